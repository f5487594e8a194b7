// Stand-in for Google Mobile Ads (AdMob) (service not available here): only the members this project calls.
package com.google.android.gms.ads;

public class VideoOptions {
    private VideoOptions() {
    }

    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public Builder setCustomControlsRequested(boolean requested) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
