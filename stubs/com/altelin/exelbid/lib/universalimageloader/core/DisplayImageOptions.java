// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.universalimageloader.core;

import android.graphics.drawable.Drawable;

public class DisplayImageOptions {
    public static class Builder {
        public Builder cacheInMemory(boolean cacheInMemory) {
            return this;
        }

        public Builder cacheOnDisk(boolean cacheOnDisk) {
            return this;
        }

        public Builder resetViewBeforeLoading(boolean reset) {
            return this;
        }

        public Builder showImageOnFail(Drawable drawable) {
            return this;
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions();
        }
    }
}
