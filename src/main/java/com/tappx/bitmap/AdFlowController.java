/*
 * Runs an ad's reaction to three user actions, each behind a frequency-capping check. The actions
 * map to capping types: audio is 1, skip is 2 and close is 3. When checkCapping returns true, the
 * listener gets onFallback. Otherwise type 1 reports onAdReady, and types 2 and 3 walk their
 * slot's ordered action list until the listener accepts an action. setListener must come before
 * any show or click call, because the listener is used without a null check.
 */
package com.tappx.bitmap;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.List;

public class AdFlowController {
    private AdFlowListener listener;
    private AdUnitConfig config;
    private final SparseArray cache = new SparseArray<>();
    /**
     * Calls seen per capping type since the last setConfig; a missing key reads as 0.
     */
    private final SparseIntArray impressionCounts = new SparseIntArray();
    private final EventSink sink;

    public AdFlowController(EventSink sink) {
        this.sink = sink;
    }

    public interface AdFlowListener {
        void onAdReady();

        void onFallback();

        void onClose();

        boolean canShowEndcard();

        boolean canShowLastFrame();

        boolean canShowStore();

        boolean runIfAvailable(Runnable r);
    }

    private void loadPrimary() {
        if (config == null) {
            listener.onClose();
            return;
        }
        PrimarySlot p = config.getPrimarySlot();
        if (p == null) {
            listener.onClose();
            return;
        }
        tryRules(p.getPrimaryActions());
    }

    private void loadSecondary() {
        if (config == null) return;
        SecondarySlot s = config.getSecondarySlot();
        if (s == null) {
            listener.onClose();
            return;
        }
        tryRules(s.getSecondaryActions());
    }

    public void showSecondary() {
        if (checkCapping(3)) {
            listener.onFallback();
            return;
        }
        // When runIfAvailable returns true, loadSecondary is not run here; otherwise it runs at
        // once on the calling thread.
        if (listener.runIfAvailable(this::loadSecondary)) return;
        loadSecondary();
    }

    public void setConfig(AdUnitConfig c) {
        // Clearing the counts here makes capping apply per config, so a new ad starts counting
        // from zero.
        cache.clear();
        impressionCounts.clear();
        config = c;
    }

    public void showPrimary() {
        if (checkCapping(2)) {
            listener.onFallback();
            return;
        }
        if (listener.runIfAvailable(this::loadPrimary)) return;
        loadPrimary();
    }

    private CappingRule getRule(int i) {
        CappingSlot s = getSlot(i);
        return s != null ? s.getCappingRule() : null;
    }

    public void showAd() {
        if (checkCapping(1)) {
            listener.onFallback();
            return;
        }
        listener.onAdReady();
    }

    private CappingSlot getSlot(int i) {
        if (config == null) return null;
        switch (i) {
            case 1:
                return config.getMainSlot();
            case 2:
                return config.getPrimarySlot();
            case 3:
                return config.getSecondarySlot();
            default:
                return null;
        }
    }

    /**
     * Tries the actions in list order and stops at the first one handleAction accepts; a null
     * list, or one where nothing is accepted, ends in onClose. Example: with [SHOW_STORE,
     * CLOSE_AD] and canShowStore false, CLOSE_AD closes once and stops the loop.
     */
    private void tryRules(List r) {
        if (r == null) {
            listener.onClose();
            return;
        }
        for (Object o : r) {
            if (handleAction((ActionType) o)) return;
        }
        listener.onClose();
    }

    private void dispatchEvents(List items) {
        if (items == null || items.isEmpty()) return;
        for (Object o : items) {
            HttpRequest r = (HttpRequest) o;
            sink.dispatch(r);
        }
    }

    private boolean handleAction(ActionType a) {
        switch (a) {
            case SHOW_STORE:
                return listener.canShowStore();
            case SHOW_ENDCARD:
                return listener.canShowEndcard();
            case CLOSE_AD:
                listener.onClose();
                return true;
            case SHOW_ENDCARD_OR_LAST_FRAME:
                // Because of short-circuiting, the last frame is asked for only after the endcard
                // is refused.
                return listener.canShowEndcard() || listener.canShowLastFrame();
            default:
                return false;
        }
    }

    /**
     * Returns true while the pre-call count is below the limit, and counts the call either way.
     * Example with limit 2: the first two calls see 0 and 1, so they fire applyRule and return
     * true. The third call sees 2 and returns false. A missing or disabled rule returns false
     * without counting.
     */
    public boolean checkCapping(int type) {
        CappingRule r = getRule(type);
        if (r == null || !r.isEnabled()) return false;
        int current = impressionCounts.get(type);
        putCount(type, current + 1);
        if (r.getLimit() <= current) return false;
        applyRule(r.getFrequencyCap(), current);
        return true;
    }

    /**
     * impressions is the count before this call. So ONCE fires only on the first call (0), TWICE
     * on the first two (0 and 1), and ALWAYS on every call.
     */
    private void applyRule(FrequencyCap st, int impressions) {
        if (st == null || st.getCap() == FrequencyCap.CapPolicy.NEVER) {
            return;
        }
        boolean m = st.getCap() == FrequencyCap.CapPolicy.ALWAYS;
        if ((st.getCap() == FrequencyCap.CapPolicy.ONCE && impressions <= 0)
                || (st.getCap() == FrequencyCap.CapPolicy.TWICE && impressions <= 1)
                || m) {
            dispatchEvents(st.getItems());
        }
    }

    private void putCount(int key, int v) {
        impressionCounts.put(key, v);
    }

    public void onAudioClicked() { showAd(); }

    public void onSkipClicked() { showPrimary(); }

    public void onCloseClicked() { showSecondary(); }

    public void onAdShown(AdUnitConfig ad) { setConfig(ad); }

    public void setListener(AdFlowListener l) {
        listener = l;
    }
}
