/*
 * Immutable holder for three references, with equality, hashing and text built from all three. The
 * constructor rejects any null argument through Kotlin's parameter checks, so the getters never
 * return null. The getters a and c return the fields c and a, the reverse of their own names,
 * while b returns b.
 */
package com.yandex.mobile.ads.impl;

import kotlin.jvm.internal.Intrinsics;

public final class l11 {
    private final n31 a;
    private final d8<?> b;

    private final g3 c;

    public final g3 a() {
        return this.c;
    }

    public final d8<?> b() {
        return this.b;
    }

    public final n31 c() {
        return this.a;
    }

    public l11(d8<?> adResponse, g3 adConfiguration, n31 nativeAdResponse) {
        Intrinsics.checkNotNullParameter(nativeAdResponse, "nativeAdResponse");
        Intrinsics.checkNotNullParameter(adResponse, "adResponse");
        Intrinsics.checkNotNullParameter(adConfiguration, "adConfiguration");
        this.a = nativeAdResponse;
        this.b = adResponse;
        this.c = adConfiguration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof l11)) {
            return false;
        }
        l11 nativeAdBlock = (l11) other;
        // Two instances are equal only when each of the three fields matches by its own equals.
        return Intrinsics.areEqual(this.a, nativeAdBlock.a) && Intrinsics.areEqual(this.b, nativeAdBlock.b) && Intrinsics.areEqual(this.c, nativeAdBlock.c);
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination starting from a: with field hashes 1, 2 and 3 for a, b and
        // c, the result is (2 + 1*31)*31 + 3 = 1026.
        return this.c.hashCode() + ((this.b.hashCode() + (this.a.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        n31 nativeAdResponse = this.a;
        d8<?> adResponse = this.b;
        g3 adConfiguration = this.c;
        StringBuilder sb = new StringBuilder();
        sb.append("NativeAdBlock(nativeAdResponse=");
        sb.append(nativeAdResponse);
        sb.append(", adResponse=");
        sb.append(adResponse);
        sb.append(", adConfiguration=");
        sb.append(adConfiguration);
        sb.append(")");
        return sb.toString();
    }
}
