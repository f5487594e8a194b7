// Stand-in for Google Sign-In (play-services-auth-base), because the sign-in service can't be had here: never signed in.
package com.google.android.gms.auth;

public class UserRecoverableAuthException extends Exception {
    public UserRecoverableAuthException(String message) {
        super(message);
    }
}
