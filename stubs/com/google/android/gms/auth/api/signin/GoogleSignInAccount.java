// Stand-in for Google Sign-In (play-services-auth), because the sign-in service can't be had here: never signed in.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private GoogleSignInAccount() {
    }

    public String getEmail() {
        return null;
    }

    public Account getAccount() {
        return null;
    }
}
