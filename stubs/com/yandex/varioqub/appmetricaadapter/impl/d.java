// Stand-in for Yandex Varioqub (not served on Maven Central): only the members this project calls.
package com.yandex.varioqub.appmetricaadapter.impl;

import android.content.Context;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import java.util.LinkedHashMap;

/** The analytics adapter, under its minified name. */
public interface d {
    void a(Context context, String apiKey);

    void b(LinkedHashMap configParams);

    void c(Context context, AdapterIdentifiersCallback callback);

    void a(Context context, AdapterIdentifiersCallback callback);

    void a(byte[] events);
}
