package com.tnkfactory.ad.pub;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.tnkfactory.ad.BannerAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A pre-draw wait set twice lets later frames draw. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TnkBannerAdTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BannerAd banner = new BannerAd(new BannerAdView(context), "placement");

    @After
    public void tearDown() {
        banner.destroy();
    }

    @Test
    public void secondPreDrawWaitDoesNotCancelLaterDraws() {
        banner.waitForPreDraw(banner.bannerView, false);
        banner.waitForPreDraw(banner.bannerView, false);
        banner.bannerView.getViewTreeObserver().dispatchOnPreDraw();

        // dispatchOnPreDraw() returns true when a listener cancels the draw
        assertFalse(banner.bannerView.getViewTreeObserver().dispatchOnPreDraw());
    }
}
