package com.facebook.accountkit;

/**
 * Stand-in for Account Kit's Account: the logged-in phone number.
 */
public class Account {
    private final String phoneNumber;

    public Account(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
