// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp.part.nativead.binder;

public class AppLovinMaxViewBinder {
    private AppLovinMaxViewBinder() {
    }

    public static class Builder {
        public Builder(int nativeAdViewId, int layoutId) {
        }

        public Builder bodyViewId(int id) {
            return this;
        }

        public Builder ctaViewId(int id) {
            return this;
        }

        public Builder iconViewId(int id) {
            return this;
        }

        public Builder mediaViewId(int id) {
            return this;
        }

        public Builder titleViewId(int id) {
            return this;
        }

        public AppLovinMaxViewBinder build() {
            return new AppLovinMaxViewBinder();
        }
    }
}
