// Stand-in for Google Sign-In (play-services-auth), because the sign-in service can't be had here: never signed in.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            return this;
        }

        /**
         * Requested email and scopes are dropped.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
