// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp.part.nativead.binder;

public class CoupangViewBinder {
    private CoupangViewBinder() {
    }

    public static class Builder {
        public Builder(int nativeAdViewId, int layoutId) {
        }

        public Builder callToActionViewId(int id) {
            return this;
        }

        public Builder logoViewId(int id) {
            return this;
        }

        public Builder mainImageViewId(int id) {
            return this;
        }

        public Builder priceViewId(int id) {
            return this;
        }

        public Builder titleViewId(int id) {
            return this;
        }

        public CoupangViewBinder build() {
            return new CoupangViewBinder();
        }
    }
}
