/*
 * Loads a certificate bundled as a raw app resource and returns its bytes as the single entry of a
 * two-dimensional array.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.R;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;

public class ll implements cu {

    private final Context a;

    public ll(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps the application context rather than the caller's, so this object does not hold on
        // to a shorter-lived context.
        this.a = context.getApplicationContext();
    }

    @Override
    public byte[][] a() {
        try {
            final InputStream input = a.getResources().openRawResource(R.raw.monetization_ads_bundled_cert);
            final byte[] bytes;
            try {
                bytes = ByteStreamsKt.readBytes(input);
            } catch (Throwable th) {
                // close the stream, passing along the failure
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            // On success the stream is closed here with no pending failure before the bytes are
            // wrapped, so it is closed on both paths.
            CloseableKt.closeFinally(input, null);
            return new byte[][] { bytes };
        } catch (Exception e) {
            // Only I/O failures are wrapped as IllegalStateException; any other exception
            // propagates unchanged.
            if (e instanceof IOException) {
                throw new IllegalStateException("Failed to create cert", e);
            }
            throw e;
        }
    }
}
