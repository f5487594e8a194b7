// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.common;

import android.view.View;

public class NativeViewBinder {
    private NativeViewBinder() {
    }

    public static class Builder {
        public Builder(View itemView) {
        }

        public Builder callToActionButtonId(int id) {
            return this;
        }

        public Builder titleTextViewId(int id) {
            return this;
        }

        public Builder textTextViewId(int id) {
            return this;
        }

        public Builder adInfoImageId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public NativeViewBinder build() {
            return new NativeViewBinder();
        }
    }
}
