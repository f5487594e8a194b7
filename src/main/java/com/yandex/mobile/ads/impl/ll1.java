package com.yandex.mobile.ads.impl;

import android.content.Context;

import lib.page.core.av3;

public final class ll1 {

    private final vs1 a;

    public ll1(vs1 sensitiveModeChecker) {
        av3.j(sensitiveModeChecker, "sensitiveModeChecker");
        this.a = sensitiveModeChecker;
    }

    public final boolean a(Context context) {
        av3.j(context, "context");
        // Returns true only when the static check reports sensitive mode as off; the stored
        // checker field is not used here.
        return !vs1.b(context);
    }
}
