/*
 * Thin PageRequest subclass that adds nothing beyond the inherited page request flow.
 */
package com.tnkfactory.ad.pub.transport;

import android.content.Context;

public final class InterstitialRequest extends PageRequest {

    public InterstitialRequest(Context context) {
        super(context);
    }

}
