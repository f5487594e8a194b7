// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

import android.content.Context;

/** Adlib image loader's setup. */
public class ImageLoaderConfig {
    public final ImageDisplayOptions defaultOptions;
    public final FileCache diskCache;

    private ImageLoaderConfig(Builder builder) {
        defaultOptions = builder.defaultOptions;
        diskCache = builder.diskCache;
    }

    public static class Builder {
        private ImageDisplayOptions defaultOptions;
        private FileCache diskCache;

        public Builder(Context context) {
        }

        public Builder defaultDisplayImageOptions(ImageDisplayOptions options) {
            defaultOptions = options;
            return this;
        }

        public Builder diskCache(FileCache cache) {
            diskCache = cache;
            return this;
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
