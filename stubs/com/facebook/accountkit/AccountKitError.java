package com.facebook.accountkit;

/**
 * Stand-in for Account Kit's AccountKitError: why a request failed.
 */
public class AccountKitError {
    private final ErrorType errorType;

    public AccountKitError(ErrorType errorType) {
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public enum ErrorType {
        /**
         * Account Kit's ErrorType has many values; this stub defines only one.
         */
        NOT_LOGGED_IN("No account is logged in");

        private final String message;

        ErrorType(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
