/*
 * Declares the account operations the auth layer exposes: reading the current user, and signing
 * in, linking, unlinking, reloading, deleting or updating the profile, email and password of a
 * given FirebaseUser. Every method except getCurrentUser returns a Task, so callers attach
 * listeners instead of blocking.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.UserProfileChangeRequest;

public interface AuthInternalApi {
    FirebaseUser getCurrentUser();

    Task<Void> signInWithCredential(FirebaseUser firebaseUser, AuthCredential authCredential);

    Task<Void> updateProfile(FirebaseUser firebaseUser, UserProfileChangeRequest userProfileChangeRequest);

    Task<Object> updateEmail(FirebaseUser firebaseUser, String email);

    Task<GetTokenResult> getAccessToken(FirebaseUser firebaseUser, boolean forceRefresh);

    Task<Void> reload(FirebaseUser firebaseUser);

    Task<Object> linkWithCredential(FirebaseUser firebaseUser, AuthCredential authCredential);

    Task<Void> updatePassword(FirebaseUser firebaseUser, String newPassword);

    Task<Void> delete(FirebaseUser firebaseUser);

    Task<Void> unlink(FirebaseUser firebaseUser, String provider);

}
