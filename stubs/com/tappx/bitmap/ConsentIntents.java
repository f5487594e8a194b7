// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;
import android.content.Intent;

import com.tappx.sdk.android.PrivacyConsentActivity;

public final class ConsentIntents {
    public static Intent create(Context context, String partnerId, String language) {
        return new Intent(context, PrivacyConsentActivity.class);
    }
}
