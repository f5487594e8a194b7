/*
 * Answers a yes/no check for a context by negating the static vs1.b result; the constructor
 * requires a non-null vs1 instance and stores it.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ll1 {

    private final vs1 a;

    public ll1(vs1 sensitiveModeChecker) {
        Intrinsics.checkNotNullParameter(sensitiveModeChecker, "sensitiveModeChecker");
        this.a = sensitiveModeChecker;
    }

    public final boolean a(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return !vs1.b(context);
    }
}
