/*
 * Holds an AdapterIdentifiersCallback in public field a so it can be passed where an
 * IIdentifierCallback is expected.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import com.yandex.metrica.IIdentifierCallback;
import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

public final class h implements IIdentifierCallback {

    public final AdapterIdentifiersCallback a;

    public h(AdapterIdentifiersCallback callback) {
        this.a = callback;
    }
}
