// Stand-in for Google Sign-In (play-services-auth), because the sign-in service can't be had here: never signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    /** The sign-in screen's action; nothing on this build answers it. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
