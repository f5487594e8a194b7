/*
 * Implements t8: a() returns j9.e(), while the Uri and headers overload delegates to
 * DefaultExtractors.createFor with this factory.
 */
package lib.page.core;

import android.net.Uri;

import com.applovin.impl.j9;
import com.applovin.impl.p8;
import com.applovin.impl.t8;

import java.util.Map;

public final class ExtractorsFactory implements t8 {
    @Override
    public final p8[] a() {
        return j9.e();
    }

    @Override
    public p8[] a(Uri uri, Map responseHeaders) {
        return DefaultExtractors.createFor(this, uri, responseHeaders);
    }
}
