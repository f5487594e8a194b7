// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp.part.nativead.binder;

public class PangleViewBinder {
    private PangleViewBinder() {
    }

    public static class Builder {
        public Builder(int nativeAdViewId, int layoutId) {
        }

        public Builder creativeButtonViewId(int id) {
            return this;
        }

        public Builder descriptionViewId(int id) {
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

        public PangleViewBinder build() {
            return new PangleViewBinder();
        }
    }
}
