// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

import java.io.File;

/** Adlib image loader's disk cache in a folder. */
public class FileCache {
    public final File dir;

    public FileCache(File dir) {
        this.dir = dir;
    }
}
