/*
 * Drives a feed banner ad inside a FeedAdView. load requests an ad for the placement and, on
 * success, posts loadAdIntoView to the view so it runs on the UI thread, where a BannerAdView2 is
 * built at the current banner size and added centered. measure turns measure specs into a 3.2:1
 * width-to-height banner and stores it in bannerWidth and bannerHeight, which loadAdIntoView reads
 * later. loadState guards against overlapping loads: 0 idle, 1 requesting, 2 loaded.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.FeedAdView;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.transport.AdLoadCallback;
import com.tnkfactory.ad.pub.transport.InterstitialRequest;

public final class FeedAdBanner extends BaseAdController {

    FeedAdView adView;
    private int screenWidth;
    private int screenHeight;
    private float bannerHeight;
    private float bannerWidth;
    private int minHeight;

    /**
     * The AdItem must be a FeedAdView or the cast throws. Before any measure pass the banner spans
     * the screen width at 3.2:1, e.g. 1080 px wide gives 337.5 px high; minHeight is 90 dp in
     * pixels, 270 px at a density of 3.
     */
    public FeedAdBanner(AdItem adView, String key) {
        super(key);
        this.adView = (FeedAdView) adView;
        ViewUtils.ScreenSize screenSize = ViewUtils.getScreenSize(this.adView.getContext());
        screenWidth = screenSize.width;
        screenHeight = screenSize.height;
        bannerWidth = screenWidth;
        bannerHeight = bannerWidth / 3.2F;
        minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, this.adView.getResources().getDisplayMetrics());
    }

    @Override
    public final void load(Context context) {
        if (!hasPlacementId()) {
            notifyError(adView, AdError.FAIL_NO_PLACEMENT_ID);
            return;
        }

        // A second load while one is running or after one succeeded fails as a duplicate; only a
        // failed request resets loadState to 0 so load can be tried again.
        if (loadState != 0) {
            notifyError(adView, AdError.FAIL_DUP_LOAD);
            return;
        }

        loadState = 1;
        InterstitialRequest request = new InterstitialRequest(context);
        request.requestPage(placementId, 5, new AdLoadCallback() {
            @Override
            public void onSuccess(Object result) {
                AdInfo adInfo = (AdInfo) result;
                adData = adInfo;
                if (adInfo != null && !adInfo.failed) {
                    loadState = 2;
                    notifyLoad(adView);
                    // notifyLoad fires before the banner view exists; the posted task builds it
                    // later and can still report its own error.
                    adView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadAdIntoView(FeedAdBanner.this);
                        }
                    });
                } else {
                    loadState = 0;
                    AdError error = adInfo == null ? AdError.FAIL_NO_AD : adInfo.getError();
                    notifyError(adView, error);
                }
            }

            @Override
            public void handleError(Throwable e) {
                loadState = 0;
                Logger.e("error #2102 : " + e.toString());
                notifyError(adView, AdError.FAIL_SYSTEM);
            }
        });
    }

    /**
     * Fits the widest 3.2:1 banner into the given space and returns the host size. Example: width
     * EXACTLY 1080 and height UNSPECIFIED on a 1920 px screen give ratio 0.5625, so bannerHeight
     * becomes 337.5 and the result is {1080, 337}. With height EXACTLY 200 the ratio is 5.4, so
     * the banner narrows to 640 x 200 while the result stays {1080, 200}.
     */
    @Override
    public final int[] measure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        if (widthSpecMode == View.MeasureSpec.UNSPECIFIED) {
            width = screenWidth;
        }

        bannerWidth = width;

        int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (heightSpecMode == View.MeasureSpec.UNSPECIFIED) {
            height = screenHeight;
        }
        bannerHeight = height;

        // finalHeight keeps the full available height unless the width limited the banner and the
        // height mode was not EXACTLY.
        float finalHeight = bannerHeight;
        float currentRatio = bannerWidth / bannerHeight;
        // A zero height gives an infinite ratio, so bannerWidth becomes 0; float division does not
        // throw here.
        if (currentRatio > 3.2F) {
            bannerWidth = bannerHeight * 3.2F;
        } else {
            bannerHeight = bannerWidth / 3.2F;
            if (heightSpecMode != View.MeasureSpec.EXACTLY) {
                finalHeight = bannerHeight;
            }
        }

        // The returned width is the full width, not bannerWidth; the narrower banner is centered
        // inside it.
        return new int[] { width, (int) finalHeight };
    }

    /**
     * Copies the measured size into adData's extraInt1 and extraInt2 for BannerAdView2. The banner
     * is added only when its height reaches minHeight and it was created ready; each failure is
     * reported through notifyError and nothing is added.
     */
    public static void loadAdIntoView(FeedAdBanner adController) {
        adController.adView.getWidth();
        adController.adView.getHeight();
        Context context = adController.adView.getContext();

        AdInfo adData = adController.adData;
        adData.extraInt1 = (int) adController.bannerWidth;
        adData.extraInt2 = (int) adController.bannerHeight;

        BannerAdView2 bannerAdView2 = null;
        if (adController.bannerHeight < adController.minHeight) {
            adController.notifyError(adController.adView, AdError.FAIL_BANNER_HEIGHT_100DP);
        } else {
            bannerAdView2 = BannerAdView2.create(context, adData);
            if (bannerAdView2 == null || ! bannerAdView2.ready) {
                adController.notifyError(adController.adView, AdError.FAIL_AD_FRAME);
                bannerAdView2 = null;
            }
            else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) adController.bannerWidth, (int) adController.bannerHeight);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                bannerAdView2.setLayoutParams(layoutParams);
            }
        }
        if (bannerAdView2 != null) {
            adController.adView.addView(bannerAdView2);
        }
    }
}
