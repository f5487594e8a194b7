/*
 * Robolectric tests for the rewarded ad adapter and the VAST response builder. One test loads a
 * rewarded ad into a freshly set-up activity, drains the main looper and checks that the listener
 * heard exactly one loaded event. The other builds a response from hand-made VAST objects, reports
 * an error on it and checks that the error tracker passed in was fired.
 */
package com.tappx.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import lib.page.core.VastMediaFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TappxAdsTest {

    @Test
    public void rewardedLoadIsReportedAsLoaded() {
        // Each callback appends its own tag, so the final check proves both that the load was
        // reported and that no impression or failure came with it.
        final List<String> events = new ArrayList<>();
        RewardedAdListener listener = new RewardedAdListener() {
            public void onLoaded(RewardedAdapter a) { events.add("loaded"); }
            public void onImpression(RewardedAdapter a) { events.add("impression"); }
            public void onLoadFailed(RewardedAdapter a) { events.add("failed"); }
            public void onClicked(RewardedAdapter a) {}
            public void onDismissed(RewardedAdapter a) {}
            public void onShowFailed(RewardedAdapter a) {}
            public void onRewarded(RewardedAdapter a) {}
        };
        new RewardedAdAdapter().load(Robolectric.buildActivity(Activity.class).setup().get(), "unit", listener);
        // The load result reaches the listener through the main looper; without idling it the list
        // would still be empty at the assertion.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), events);
    }

    @Test
    public void vastErrorTrackersFireOnError() {
        final TrackingEvent error = new TrackingEvent("https://example.com/error");
        final VastMediaFile mp4 = new VastMediaFile() {
            public Integer a() { return 720; }
            public String b() { return "video/mp4"; }
            public String c() { return "https://example.com/ad.mp4"; }
            public Integer d() { return 1280; }
        };
        AdExtension vast = new AdExtension() {
            public List b() { return List.of(error); }
            public Iterable d() { return List.of(new VastCreative() { public List f() { return List.of(mp4); } }); }
        };
        Context context = RuntimeEnvironment.getApplication();
        // The anonymous AdExtension's b() returns the error tracker and its d() returns one
        // creative whose f() lists the mp4 file; the assertion below depends on the built response
        // keeping that tracker.
        AdResponse response = new VastAdBuilder(context, null).buildFromResponse(vast, new ArrayList());
        response.trackError(context, ErrorCode.GENERAL_LINEAR_ERROR, 0);
        assertTrue(error.isFired());
    }
}
