// Stand-in for Kakao AdFit SDK (not served on Maven Central): only the members this project calls.
package com.kakao.adfit.ads.na;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class AdFitNativeAdLayout {
    private AdFitNativeAdLayout() {
    }

    /**
     * Every setter here ignores its view and build() keeps none, whereas AdFit's builder records
     * the views so that binding can fill them.
     */
    public static class Builder {
        public Builder(AdFitNativeAdView containerView) {
        }

        public Builder setTitleView(TextView view) {
            return this;
        }

        public Builder setBodyView(TextView view) {
            return this;
        }

        public Builder setProfileIconView(ImageView view) {
            return this;
        }

        public Builder setProfileNameView(TextView view) {
            return this;
        }

        public Builder setMediaView(AdFitMediaView view) {
            return this;
        }

        public Builder setCallToActionButton(Button button) {
            return this;
        }

        public AdFitNativeAdLayout build() {
            return new AdFitNativeAdLayout();
        }
    }
}
