// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.universalimageloader.core;

import android.content.Context;

import com.altelin.exelbid.lib.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderConfiguration {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder threadPriority(int priority) {
            return this;
        }

        public Builder denyCacheImageMultipleSizesInMemory() {
            return this;
        }

        public Builder memoryCache(com.altelin.exelbid.lib.universalimageloader.cache.memory.impl.c cache) {
            return this;
        }

        public Builder diskCacheFileNameGenerator(com.altelin.exelbid.lib.universalimageloader.cache.disc.naming.c generator) {
            return this;
        }

        public Builder tasksProcessingOrder(QueueProcessingType type) {
            return this;
        }

        public Builder diskCacheExtraOptions(int maxWidth, int maxHeight, Object processor) {
            return this;
        }

        public Builder defaultDisplayImageOptions(DisplayImageOptions options) {
            return this;
        }

        /**
         * Each setting given to this builder is dropped, so build returns a configuration with no
         * memory cache, disk cache naming, queue order or display options, whereas Universal Image
         * Loader's builder keeps every setting.
         */
        public ImageLoaderConfiguration build() {
            return new ImageLoaderConfiguration();
        }
    }
}
