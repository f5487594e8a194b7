/*
 * Shared base of banner adapters. A subclass is bound to a host with attachActivity, gets a
 * container from createView and places its ad with attach. Its load, click and failure callbacks
 * log the network name, and load and failure pass true or false to the result listener a screen's
 * controller installs. Many methods are aliases that end in one implementation, and several fields
 * hold the same value under different names.
 */
package lib.page.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import lib.page.core.util.CLog;

/**
 * Base of the banner adapters: holds the unit, its model, the host activity and the ad view, and
 * gives the subclasses their lifecycle hooks, key lookups and result callbacks. The result
 * callbacks log and tell the screen's ad controller; the adapters drive their own views.
 */
public abstract class BaseBannerAd implements BannerModule {
    /**
     * unit, unitName, unitId and adUnit all hold the constructor's string; model and adConfig
     * share one object.
     */
    protected final String unit;
    protected final String unitName;
    protected final String unitId;
    protected final String adUnit;
    protected final Object model;
    protected final Object adConfig;
    /**
     * checker and sdkManager are the same AdSdkChecker singleton under two names.
     */
    protected final AdSdkChecker checker = AdSdkChecker.INSTANCE;
    protected final AdSdkChecker sdkManager = AdSdkChecker.INSTANCE;

    /**
     * activity, mActivity and context point at the same host once attachActivity has run, and are
     * null before it.
     */
    protected BaseActivity2 activity;
    protected BaseActivity2 mActivity;
    protected Context context;

    /**
     * createView or attach sets adContainer. adView is the view destroy and onLoadError act on.
     */
    protected ViewGroup adContainer;
    protected View adView;
    protected View bannerView;
    protected View currentView;
    protected View view;

    protected boolean initialized;
    protected boolean sdkInitialized;
    protected boolean isInitialized;
    protected boolean isSdkInit;
    /**
     * Holds at most one listener; a later call replaces it, and null stops reports.
     */
    private ResultListener resultListener;

    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    public BaseBannerAd(String unit, Object model) {
        this.unit = unit;
        this.unitName = unit;
        this.unitId = unit;
        this.adUnit = unit;
        this.model = model;
        this.adConfig = model;
    }

    // Binding to the host activity.
    public BaseBannerAd attachActivity(BaseActivity2 activity) {
        this.activity = activity;
        this.mActivity = activity;
        this.context = activity;
        return this;
    }

    // Creating the view inside a container; the base only remembers the container.
    public View createView(ViewGroup layout) {
        // Remembers the container so a later attach with a null container still knows where to go.
        // Returns adView, which stays null until a subclass sets it.
        adContainer = layout;
        return adView;
    }

    /** Moves view into container, replacing what the container showed before. */
    public void attach(ViewGroup container, View view) {
        if (view == null) return;
        // A non-null container replaces the remembered one; a null container keeps the earlier
        // one.
        if (container != null) adContainer = container;
        // The view leaves only a parent other than the target. A view already inside adContainer
        // stays put, so a repeated attach neither clears nor re-adds it.
        if (view.getParent() instanceof ViewGroup && view.getParent() != adContainer) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Only a parentless view is added; with no container ever given, the view stays detached.
        if (adContainer != null && view.getParent() == null) {
            adContainer.removeAllViews();
            adContainer.addView(view);
        }
    }

    public void attachView(ViewGroup container, View view) {
        attach(container, view);
    }

    public void addAdView(ViewGroup container, View view) {
        attach(container, view);
    }

    public void addBannerView(ViewGroup container, View view) {
        attach(container, view);
    }

    public void attachBannerView(ViewGroup container, View view) {
        attach(container, view);
    }

    public void attachAd(ViewGroup container, View view) {
        attach(container, view);
    }

    // Lifecycle.
    public void onPause() {
    }

    public void pause() {
        onPause();
    }

    public void onStop() {
    }

    /**
     * Only adView is removed from its parent; bannerView and currentView are just dropped.
     */
    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
        bannerView = null;
        currentView = null;
    }

    public void destroy3() {
        destroy();
    }

    public void onDestroy() {
        destroy();
    }

    public void onDestroy2() {
        destroy();
    }

    public void release() {
        destroy();
    }

    // Names used in logs; the base falls back to the unit.
    public String getNetworkName() {
        // Falls back to the unit string. Every other name getter forwards here, so one override
        // renames all log lines.
        return unit;
    }

    public String getMediaName() {
        return getNetworkName();
    }

    public String getAdName() {
        return getNetworkName();
    }

    public String getAdType() {
        return getNetworkName();
    }

    public String getTypeName() {
        return getNetworkName();
    }

    public String getAdUnitName() {
        return getNetworkName();
    }

    public String getProviderName() {
        return getNetworkName();
    }

    // Ad keys: read from the app manifest's meta-data; readMeta gives null when absent, the others "".
    public String readMeta(String name) {
        // Uses the attached activity if there is one, otherwise the application context, so
        // lookups work before attachActivity.
        Context ctx = context != null ? context : AppContext.getContext();
        try {
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(name);
            // Any meta-data type becomes text, so an integer 5 gives "5". A missing bundle or key,
            // or a failed lookup, gives null.
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    public String getAdKey(String name) {
        String value = readMeta(name);
        // Turns readMeta's null into "", so getAdKey and its aliases never return null.
        return value == null ? "" : value;
    }

    public String getConfigValue(String name) {
        return getAdKey(name);
    }

    public String configValue(String name) {
        return getAdKey(name);
    }

    public String getStringValue(String name) {
        return getAdKey(name);
    }

    // Results; each adapter reports through its own names.
    public void onLoaded() {
        // Every loaded alias ends here: it logs and, if a listener is set, reports true.
        CLog.d(getNetworkName() + " loaded");
        if (resultListener != null) resultListener.onResult(true);
    }

    public void onAdStarted() {
        onLoaded();
    }

    public void onAdShow() {
        onLoaded();
    }

    public void notifyLoaded() {
        onLoaded();
    }

    public void notifyAdLoaded() {
        onLoaded();
    }

    public void adLoaded() {
        onLoaded();
    }

    public void onAdLoaded() {
        onLoaded();
    }

    public void onAdClicked() {
        // Clicks are only logged; the listener is not told.
        CLog.d(getNetworkName() + " clicked");
    }

    public void onAdClick() {
        onAdClicked();
    }

    public void handleClick() {
        onAdClicked();
    }

    public void notifyClicked() {
        onAdClicked();
    }

    public void notifyAdClicked() {
        onAdClicked();
    }

    public void adClicked() {
        onAdClicked();
    }

    public void onLoadError(String message) {
        CLog.e(getNetworkName() + " failed: " + message);
        // Hides adView so a failed slot takes no space, then reports false.
        if (adView != null) adView.setVisibility(View.GONE);
        if (resultListener != null) resultListener.onResult(false);
    }

    public void logError(String message) {
        onLoadError(message);
    }

    public void notifyFailed(String message) {
        onLoadError(message);
    }

    public void notifyAdFailed(String message) {
        onLoadError(message);
    }

    public void adFailed(String message) {
        onLoadError(message);
    }

    public void fail(String message) {
        onLoadError(message);
    }
}
