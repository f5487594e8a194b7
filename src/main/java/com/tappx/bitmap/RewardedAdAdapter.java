/*
 * Wraps a Google Mobile Ads rewarded ad behind the RewardedAdapter interface. load requests an ad
 * asynchronously, stores it and reports success or failure to the listener; show later displays
 * the stored ad on the activity remembered by load, forwarding click, dismiss, show failure,
 * impression and reward events. The activity reference, loaded ad and listener are shared between
 * these calls, so load must come before show. destroy clears the ad and listener, after which show
 * does nothing and callbacks are not forwarded.
 */
package com.tappx.bitmap;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class RewardedAdAdapter implements RewardedAdapter {
    /**
     * Weak so the adapter does not keep the activity alive; show returns without effect once it
     * has been collected.
     */
    private WeakReference activityRef;
    private RewardedAd rewardedAd;
    private RewardedAdListener listener;

    /**
     * getMethod throws rather than returning null when the signature is absent, so any Throwable,
     * such as a missing class or method in the ads library, yields false.
     */
    public static boolean isAvailable() {
        try {
            final Method loadMethod = RewardedAd.class.getMethod("load", Context.class, String.class, AdRequest.class, RewardedAdLoadCallback.class);
            return loadMethod != null;
        } catch (final Throwable t) {
            return false;
        }
    }

    /**
     * Starts empty so a show before any load finds no activity and returns.
     */
    public RewardedAdAdapter() {
        this.activityRef = new WeakReference(null);
    }

    @Override
    public void load(Activity activity, String adUnitId, final RewardedAdListener listener) {
        // Each load replaces the activity and listener; callbacks read the listener field when
        // they fire, so they report to the newest listener.
        this.activityRef = new WeakReference(activity);
        this.listener = listener;
        try {
            // The request completes later, in exactly one of the two callbacks below.
            RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    super.onAdLoaded(ad);
                    // Stored before notifying, so a listener can call show directly from onLoaded.
                    rewardedAd = ad;
                    if (RewardedAdAdapter.this.listener != null) {
                        RewardedAdAdapter.this.listener.onLoaded(RewardedAdAdapter.this);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The LoadAdError detail is not passed on; the listener learns only which
                    // adapter failed.
                    if (RewardedAdAdapter.this.listener != null) {
                        RewardedAdAdapter.this.listener.onLoadFailed(RewardedAdAdapter.this);
                    }
                }
            });
        } catch (Throwable ign) {
            // Synchronous failures from the load call are reported through the parameter, which
            // holds the same listener just stored in the field.
            listener.onLoadFailed(this);
        }
    }

    @Override
    public void destroy() {
        // After this, show finds no ad and returns, and the listener null checks drop pending
        // events.
        this.rewardedAd = null;
        this.listener = null;
    }

    @Override
    public void show() {
        final Activity activity = (Activity) this.activityRef.get();
        if (activity != null) {
            // Copied to a local so a destroy during this call cannot null the ad between the check
            // and its use.
            RewardedAd rewardedAd = this.rewardedAd;
            if (rewardedAd != null) {
                try {
                    // Set before show so that events raised while displaying are already routed to
                    // the listener.
                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            if (listener != null) {
                                listener.onClicked(RewardedAdAdapter.this);
                            }
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            if (listener != null) {
                                listener.onDismissed(RewardedAdAdapter.this);
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            if (listener != null) {
                                listener.onShowFailed(RewardedAdAdapter.this);
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            if (listener != null) {
                                listener.onImpression(RewardedAdAdapter.this);
                            }
                        }

                        // Not forwarded; callers see onImpression instead.
                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }
                    });
                    // The reward arrives apart from the dismissal, so onRewarded and onDismissed
                    // are separate listener events.
                    rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            if (listener != null) {
                                listener.onRewarded(RewardedAdAdapter.this);
                            }
                        }
                    });
                } catch (final Throwable ignore) {

                }
            }
        }
    }
}
