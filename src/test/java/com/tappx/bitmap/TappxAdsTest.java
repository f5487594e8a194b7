package com.tappx.bitmap;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TappxAdsTest {

    @Test
    public void rewardedLoadIsReportedAsLoaded() {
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
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), events);
    }
}
