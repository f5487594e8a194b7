// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp.part.nativead.binder;

public class AdFitViewBinder {
    private AdFitViewBinder() {
    }

    public static class Builder {
        public Builder(int nativeAdViewId, int layoutId) {
        }

        public Builder bodyViewId(int id) {
            return this;
        }

        public Builder callToActionButtonId(int id) {
            return this;
        }

        public Builder mediaViewId(int id) {
            return this;
        }

        public Builder profileIconViewId(int id) {
            return this;
        }

        public Builder titleViewId(int id) {
            return this;
        }

        public Builder testMode(boolean testMode) {
            return this;
        }

        public AdFitViewBinder build() {
            return new AdFitViewBinder();
        }
    }
}
