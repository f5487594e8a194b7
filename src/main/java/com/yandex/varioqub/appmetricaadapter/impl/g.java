/*
 * Adapts an AdapterIdentifiersCallback to the IIdentifierCallback type, keeping the wrapped
 * callback in public field a.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import com.yandex.metrica.IIdentifierCallback;
import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

public final class g implements IIdentifierCallback {

    public final AdapterIdentifiersCallback a;

    public g(AdapterIdentifiersCallback callback) {
        this.a = callback;
    }
}
