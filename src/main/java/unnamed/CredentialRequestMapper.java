/*
 * Turns an AuthCredential into a VerifyAssertionRequest by testing its runtime class against the
 * Google, Facebook, Twitter and GitHub credential types in that order and handing it to that
 * type's static zza. The credential goes to Checks.checkNotNull before any type test.
 */
package unnamed;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.api.model.VerifyAssertionRequest;

public class CredentialRequestMapper {

    public static VerifyAssertionRequest toVerifyAssertionRequest(AuthCredential credential) {
        Checks.checkNotNull(credential);
        // isAssignableFrom also accepts subclasses, so the first matching branch in this order
        // wins.
        if (GoogleAuthCredential.class.isAssignableFrom(credential.getClass())) {
            return GoogleAuthCredential.zza((GoogleAuthCredential) credential);
        } else if (FacebookAuthCredential.class.isAssignableFrom(credential.getClass())) {
            return FacebookAuthCredential.zza((FacebookAuthCredential) credential);
        } else if (TwitterAuthCredential.class.isAssignableFrom(credential.getClass())) {
            return TwitterAuthCredential.zza((TwitterAuthCredential) credential);
        } else if (GithubAuthCredential.class.isAssignableFrom(credential.getClass())) {
            return GithubAuthCredential.zza((GithubAuthCredential) credential);
        } else {
            // Reached for any credential outside the four checked types, so a new provider needs
            // its own branch above.
            throw new IllegalArgumentException("Unsupported credential type.");
        }
    }

}
