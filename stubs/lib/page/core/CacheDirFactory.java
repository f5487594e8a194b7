// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

import android.content.Context;

import java.io.File;

/** Adlib image loader's cache folder: the app's cache dir. */
public final class CacheDirFactory {
    private CacheDirFactory() {
    }

    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }
}
