/*
 * Holds the state and listener plumbing shared by ad controllers: the placement id, the current
 * AdInfo, a three-value load state and a map of extras. Subclasses override the lifecycle hooks,
 * which do nothing here, and report progress through the notify methods, which each skip the call
 * while listener is null. registerPlacement records a show in AdPrefs, and isPlacementCached asks
 * AdPrefs.shouldShow about the same placement.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.view.ViewGroup;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.AdListener;

import java.util.HashMap;
import java.util.Map;

public class BaseAdController {

    // 광고 로드 상태 값
    protected static final int IDLE = 0;
    protected static final int LOADING = 1;
    protected static final int LOADED = 2;

    /**
     * Fills the parent in both directions unless a subclass such as BannerAd overrides it.
     */
    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        return new int[]{ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT};
    }

    public AdListener listener = null;
    protected Map<String, Object> extras = new HashMap<>();

    protected int loadState = IDLE; // 광고 로드 상태

    public String placementId;
    protected AdInfo adData = null;

    public BaseAdController(String placementId) {
        this.placementId = placementId;
    }

    public final Object getExtra(String k) {
        return extras.get(k);
    }

    public void pause() {
    }

    public void destroy() {
    }

    public final String getAdKey() {
        if (adData != null) {
            // The key is appName and adName joined by an underscore, or null when no ad is held.
            return adData.appName + "_" + adData.adName;
        }
        return null;
    }

    public void init(Context context) {
    }

    public final boolean isIdle() {
        return loadState == IDLE;
    }

    public final boolean isLoaded() {
        return loadState == LOADED;
    }

    public final boolean isFresh() {
        // A controller that is not loaded counts as fresh. A loaded one stays fresh for
        // cacheDuration seconds after createdAt, e.g. 600 means ten minutes.
        if (isLoaded() && null != adData) {
            long cacheTimeout = adData.cacheDuration;
            long lastReceived = adData.createdAt;
            long now = System.currentTimeMillis();

            return now - lastReceived < cacheTimeout * 1000L;
        } else {
            return true;
        }
    }

    public final void reset() {
        loadState = IDLE;
        if (this.adData != null) {
            // Clears the ad's image cache before dropping the ad and returning to IDLE.
            this.adData.imageCache.clear();
            this.adData = null;
        }
    }

    public void resume() {
    }

    public final void notifyShown(AdItem v) {
        if (listener != null)
            listener.onShow(v);
    }

    public final void notifyLoad(AdItem v) {
        if (listener != null)
            listener.onLoad(v);
    }

    public final void registerPlacement(Context context) {
        AdPrefs prefs = AdPrefs.getInstance(context);
        prefs.recordShown(placementId);
    }

    public final boolean hasPlacementId() {
        // Null and empty ids both count as missing.
        return placementId != null && placementId.length() > 0;
    }

    public final boolean isPlacementCached(Context context) {
        AdPrefs prefs = AdPrefs.getInstance(context);
        return prefs.shouldShow(placementId);
    }

    public void load(Context context) {
    }

    public void attachTo(ViewGroup parent, ViewTemplate template) {
    }

    public void show(Context context) {
    }

    public final void notifyClick(AdItem v) {
        if (listener != null)
            listener.onClick(v);
    }

    public final void notifyVideoCompletion(AdItem v, int videoPosition) {
        if (listener != null)
            listener.onVideoCompletion(v, videoPosition);
    }

    public final void notifyError(AdItem v, AdError code) {
        if (listener != null) {
            listener.onError(v, code);
        }
    }

    public final void shareExtras(AdLayout defaultAdView) {
        // Hands over the same map, not a copy, so later putExtra calls are visible to that layout.
        defaultAdView.extras = this.extras;
    }

    public final void putExtra(String k, Object v) {
        this.extras.put(k, v);
    }
}
