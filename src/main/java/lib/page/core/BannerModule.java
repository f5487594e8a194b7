package lib.page.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * A banner or rect ad network module as a screen's ad controller ({@link AdController2},
 * {@link RectAdController}) drives it: the bases {@link BaseBannerAd}, {@link BaseBannerAd2} and
 * {@link BaseAdView} implement it, and report each load's result to the controller's listener.
 */
public interface BannerModule {
    String getNetworkName();

    /**
     * The bases return the module itself, so calls can chain.
     */
    Object attachActivity(BaseActivity2 activity);

    View createView(ViewGroup container);

    void pause();

    void destroy();

    void release();

    void setResultListener(ResultListener listener);

    interface ResultListener {
        /**
         * true when the ad loaded, false when it failed; on failure the bases also hide their ad
         * view.
         */
        void onResult(boolean loaded);
    }
}
