package lib.page.core;

import android.view.View;
import android.view.ViewGroup;

import lib.page.core.util.CLog;

/**
 * Base of the mediation banner: holds the unit, its model, the host activity and the attached
 * view. The result callbacks log and tell the screen's ad controller; the subclass drives its own
 * view.
 */
public abstract class BaseBannerAd2 implements BannerModule {
    protected final String unit;
    protected final Object model;
    protected BaseActivity2 activity;
    private View attachedView;
    private boolean sdkReady;
    private ResultListener resultListener;

    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    /** The base falls back to the unit. */
    public String getNetworkName() {
        return unit;
    }

    public BaseBannerAd2(String unit, Object model) {
        this.unit = unit;
        this.model = model;
    }

    public BaseBannerAd2 attachActivity(BaseActivity2 activity) {
        this.activity = activity;
        return this;
    }

    public android.content.Context context() {
        return activity;
    }

    public View createView(ViewGroup container) {
        // The view set by setAttachedView, null before that; the container is not used here.
        return attachedView;
    }

    public void pause() {
    }

    public void destroy() {
        // Detached before the field is cleared, so the container stops showing the old banner.
        if (attachedView != null && attachedView.getParent() instanceof ViewGroup) {
            ((ViewGroup) attachedView.getParent()).removeView(attachedView);
        }
        attachedView = null;
    }

    public void release() {
        destroy();
    }

    public View attachedView() {
        return attachedView;
    }

    public void setAttachedView(View view) {
        attachedView = view;
    }

    public boolean isSdkReady() {
        return sdkReady;
    }

    public void setSdkReady(boolean ready) {
        sdkReady = ready;
    }

    /** Moves view into container, replacing what the container showed before. */
    public void addToContainer(ViewGroup container, View view) {
        if (container == null || view == null) return;
        // Taken out of its old parent first, since addView throws for a view that still has one.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.removeAllViews();
        container.addView(view);
    }

    /** The ad key from the app manifest's meta-data, "" when absent. */
    public String configValue(String name) {
        try {
            // Uses the application context, so it works before attachActivity.
            android.content.Context ctx = AppContext.getContext();
            android.os.Bundle meta = ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            Object value = meta == null ? null : meta.get(name);
            // A missing bundle or name gives ""; a numeric value comes back as text, e.g. 5 as
            // "5".
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    public void notifyLoaded() {
        CLog.d(unit + " loaded");
        // Without a listener the result is only logged.
        if (resultListener != null) resultListener.onResult(true);
    }

    public void notifyClicked() {
        CLog.d(unit + " clicked");
    }

    public void notifyFailed(String message) {
        CLog.e(unit + " failed: " + message);
        // Only a view set through setAttachedView is hidden; GONE takes it out of the layout.
        if (attachedView != null) attachedView.setVisibility(View.GONE);
        if (resultListener != null) resultListener.onResult(false);
    }
}
