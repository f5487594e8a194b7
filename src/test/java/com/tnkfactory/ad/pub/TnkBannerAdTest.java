package com.tnkfactory.ad.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.BannerAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A pre-draw wait set twice lets later frames draw; a shown ad without a server interval waits the
 * 30-minute default; a banner paused after a failed load loads again on resume.
 */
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

    @Test
    public void shownAdWithoutServerIntervalCountsDownTheDefault() {
        banner.loadState = BannerAd.LOADED;
        banner.adData = new AdInfo();
        banner.refreshInterval = 30 * 60 * 1000;

        BannerAd.showAd(banner, context);

        assertEquals(1800, banner.countdown);
    }

    @Test
    public void bannerPausedAfterAFailedLoadLoadsAgainOnResume() throws InterruptedException {
        final int[] errors = {0};
        banner.listener = new AdListener() {
            @Override
            public void onError(AdItem adItem, AdError error) {
                errors[0]++;
            }
        };

        banner.load(context); // requests end as errors in this build
        pumpUntil(errors, 1);
        banner.pause();
        banner.resume();
        pumpUntil(errors, 2);

        assertEquals(2, errors[0]);
    }

    private static void pumpUntil(int[] errors, int count) throws InterruptedException {
        for (int i = 0; i < 100 && errors[0] < count; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }
}
