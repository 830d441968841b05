/*
 * Receives the token response and user built by CreateUserCall, GetUserInfoCall and
 * LinkCredentialCall.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.api.model.GetTokenResponse;

public interface TokenResponseCallback {

    void onTokenResponse(GetTokenResponse response, FirebaseUser user);

}
