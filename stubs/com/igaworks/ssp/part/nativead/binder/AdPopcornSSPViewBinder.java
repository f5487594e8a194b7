// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp.part.nativead.binder;

public class AdPopcornSSPViewBinder {
    private AdPopcornSSPViewBinder() {
    }

    public static class Builder {
        public Builder(int nativeAdViewId) {
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder descViewId(int id) {
            return this;
        }

        public Builder iconImageViewId(int id) {
            return this;
        }

        public Builder mainImageViewId(int id) {
            return this;
        }

        public Builder titleViewId(int id) {
            return this;
        }

        public AdPopcornSSPViewBinder build() {
            return new AdPopcornSSPViewBinder();
        }
    }
}
