package com.facebook.accountkit;

/**
 * Stand-in for Account Kit's AccountKitCallback: the answer to an account request.
 */
public interface AccountKitCallback<RESULT> {
    void onSuccess(RESULT result);

    void onError(AccountKitError error);
}
