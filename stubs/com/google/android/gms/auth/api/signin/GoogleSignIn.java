// Stand-in for Google Sign-In (play-services-auth), because the sign-in service can't be had here: never signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }
}
