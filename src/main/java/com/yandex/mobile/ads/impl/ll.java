package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.R;

import java.io.IOException;
import java.io.InputStream;

import lib.page.core.av3;
import lib.page.core.pb0;
import lib.page.core.y00;

public class ll implements cu {

    private final Context a;

    public ll(Context context) {
        av3.j(context, "context");
        // Keeps the application context so an activity passed in is not held.
        this.a = context.getApplicationContext();
    }

    @Override
    public byte[][] a() {
        try {
            // Reads the bundled certificate on every call; the result is a single-entry array.
            final InputStream input = a.getResources().openRawResource(R.raw.monetization_ads_bundled_cert);
            final byte[] bytes;
            try {
                bytes = y00.c(input);
            } catch (Throwable th) {
                // close the stream, passing along the failure
                pb0.a(input, th);
                throw th;
            }
            pb0.a(input, null);
            return new byte[][] { bytes };
        } catch (Exception e) {
            if (e instanceof IOException) {
                // IO failures become an unchecked IllegalStateException; other exceptions pass
                // through unchanged.
                throw new IllegalStateException("Failed to create cert", e);
            }
            throw e;
        }
    }
}
