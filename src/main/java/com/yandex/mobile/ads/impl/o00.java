/*
 * Extension of l00 that accepts only the custom type "video_progress", matched exactly and
 * case-sensitively, and hands preloading to si1.a with itself as the first argument.
 */
package com.yandex.mobile.ads.impl;

import kotlin.jvm.internal.Intrinsics;
import lib.page.core.ei1;
import lib.page.core.fx1;
import lib.page.core.si1;

public final class o00 extends l00 {
    @Override
    public final boolean isCustomTypeSupported(String customType) {
        Intrinsics.checkNotNullParameter(customType, "customType");
        return Intrinsics.areEqual("video_progress", customType);
    }

    public fx1.d preload(ei1 div, fx1.a_2 callback) {
        return si1.a(this, div, callback);
    }
}
