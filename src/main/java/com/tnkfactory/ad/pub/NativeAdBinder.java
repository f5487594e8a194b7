/*
 * Binds a loaded native ad to a caller-supplied container: it fills the views the template names,
 * adds the ad image or HTML creative, reports one impression when the container becomes visible,
 * and sends clicks to the landing URL. load fetches ad data asynchronously and attachTo records
 * the container and template. Whichever of the two finishes second runs tryBindViews, then records
 * the impression at once or starts visibility listeners. A static weak map lets attachTo keep one
 * binder per container, releasing any previous one. Clicks come from view listeners, a tap
 * detector or web view messages, and count only after the impression and a minimum interval.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.NativeAdItem;
import com.tnkfactory.ad.pub.transport.AdLoadCallback;
import com.tnkfactory.ad.pub.transport.AdLoader;
import com.tnkfactory.ad.pub.transport.AdTracker;
import com.tnkfactory.ad.pub.transport.UrlPinger;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class NativeAdBinder extends BaseAdController {

    /**
     * Computed once when the class loads, so every binder in the process shares the same tag;
     * createAdView and clearViews find the added creative view by it.
     */
    private static final String uniqueTag = String.valueOf(System.currentTimeMillis()); // 고유 태그 (tag attribute로 사용됨)

    /**
     * ViewGroup별 바인더 관리 맵
     */
    private static final WeakHashMap<View, NativeAdBinder> bindings = new WeakHashMap<View, NativeAdBinder>();

    /**
     * Passed back to listeners in every notify call; the constructor casts it, so any AdItem that
     * is not a NativeAdItem fails with ClassCastException.
     */
    private NativeAdItem adItem;
    /**
     * Wall-clock time of the recorded impression; 0 means none yet. Nothing in this class resets
     * it, so a binder reports at most one impression even if it is attached to another container.
     */
    private long shownAt = 0L;
    /**
     * Besides holding the listener, a non-null value tells trackVisibility that tracking is
     * already running.
     */
    private View.OnLayoutChangeListener layoutListener = null;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = null;
    private ViewTreeObserver.OnScrollChangedListener scrollListener = null;
    /**
     * Set only by attachTo and cleared by release; while template is non-null this is non-null
     * too, which clearViews relies on.
     */
    private ViewGroup container = null;
    /**
     * Set to null by clearViews, so views are bound again only after a fresh attachTo supplies a
     * template.
     */
    private ViewTemplate template = null;

    public NativeAdBinder(AdItem adItem, String placementId) {
        super(placementId);
        this.adItem = (NativeAdItem) adItem;
    }

    @Override
    public final void load(Context context) {
        if (!hasPlacementId()) {
            notifyError(adItem, AdError.FAIL_NO_PLACEMENT_ID);
            return;
        }
        // state - 0: 대기, 1: 로딩 중, 2: 로드 완료
        if (loadState != 0) {
            notifyError(adItem, AdError.FAIL_DUP_LOAD);
            return;
        }

        // The state moves to loading before the request, so a second call made while this one is
        // pending is rejected as a duplicate load.
        loadState = 1;
        // Drops any visibility listeners left on the current container from an earlier cycle
        // before new data arrives.
        detachListeners();

        AdLoader loader = new AdLoader(context);
        loader.requestPage(placementId, 2, new AdLoadCallback() {
            @Override
            public final void onSuccess(Object obj) {
                adData = (AdInfo) obj;
                // A null result or a failed response puts the state back to 0, so load may be
                // called again; a null result is reported as no ad.
                if (adData == null || adData.failed) {
                    loadState = 0;
                    AdError err = (adData == null) ? AdError.FAIL_NO_AD : adData.getError();
                    notifyError(adItem, err);
                } else {
                    loadState = 2;

                    notifyLoad(getAdItem());

                    // Binding happens here only if attachTo already ran; otherwise attachTo binds
                    // later, once it sees state 2.
                    if (getContainer() != null) {
                        if (tryBindViews()) {
                            if (ViewUtils.isViewVisible(getContainer(), false)) {
                                recordImpression();
                            } else {
                                trackVisibility();
                            }
                        }
                    }
                }
            }

            @Override
            public final void handleError(Throwable th) {
                // A transport error also returns to the idle state, so load can be retried.
                loadState = 0;
                Logger.e("error #2201 : " + th.toString());
                notifyError(adItem, AdError.FAIL_SYSTEM);
            }
        });
    }


    @Override
    public final void attachTo(ViewGroup viewGroup, ViewTemplate viewTemplate) {
        if (viewGroup == null)
            return;

        // If this binder already owns the container, the call does nothing and keeps its existing
        // listeners and injected view.
        NativeAdBinder binder = bindings.get(viewGroup);
        if (binder != null) {
            if (binder == this)
                return;

            // Another binder on this container is released, clearing its texts, images, creative
            // and listeners before this binder writes its own.
            binder.release();
        }
        // release clears container and template, so it must run before the new values are assigned
        // below, or it would wipe them.
        release();
        bindings.put(viewGroup, this);

        this.container = viewGroup;
        this.template = viewTemplate;

        // Bind now only if the ad is already loaded; otherwise the load callback performs the same
        // bind-and-track steps.
        if (loadState == 2 && tryBindViews()) {
            if (ViewUtils.isViewVisible(this.container, false)) {
                recordImpression();
            } else {
                trackVisibility();
            }
        }
    }

    private boolean tryBindViews() {
        // Returns false, binding nothing, until the ad is loaded, a container and template are
        // present, and the template allows binding.
        if (loadState != 2 || container == null || template == null || !template.bindable)
            return false;

        // In each optional slot, a missing id or a view of the wrong type is skipped silently; the
        // other slots are still filled.
        if (template.titleEnabled) {
            View view = container.findViewById(template.titleId);
            if (view instanceof TextView) {
                ((TextView) view).setText(adData.adName);
            }
        }
        if (template.descEnabled) {
            View view = container.findViewById(template.descId);
            if (view instanceof TextView) {
                ((TextView) view).setText(adData.adDescription);
            }
        }
        if (template.ctaEnabled) {
            View view = container.findViewById(template.ctaId);
            if (view instanceof TextView) {
                ((TextView) view).setText(adData.buttonText);
            }
        }
        if (template.iconEnabled) {
            View view = container.findViewById(template.iconId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(adData.getThumbnailImageBitmap());
            }
        }
        if (template.subTitleEnabled) {
            View view = container.findViewById(template.subTitleId);
            if (view instanceof TextView) {
                ((TextView) view).setText(adData.subtitle);
            }
        }
        if (template.badgeEnabled) {
            View view = container.findViewById(template.badgeId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(adData.getExtraImageBitmap());
            }
        }
        if (template.labelEnabled) {
            View view = container.findViewById(template.labelId);
            if (view instanceof TextView) {
                ((TextView) view).setText(adData.label);
            }
        }
        if (template.infoIconEnabled) {
            View view = container.findViewById(template.infoIconId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(adData.getInfoIcon());
                // The info click handler is added only when there is an info URL; clearViews
                // removes it either way.
                if (adData.infoUrl != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            AdLinkOpener.open(v.getContext(), adData.infoUrl, false);
                        }
                    });
                }
            }
        }

        // Rating views are touched only for a positive rating, so a rating of 0 leaves the
        // template's own rating views as they are.
        if (adData.rating > 0.0f) {
            if (template.ratingImageEnabled) {
                View view = container.findViewById(template.ratingImageId);
                if (view != null) {
                    view.setBackground(template.getRatingDrawable(adData.rating));
                }
            }
            if (template.ratingTextEnabled) {
                View view = container.findViewById(template.ratingTextId);
                if (view instanceof TextView) {
                    ((TextView) view).setText(String.valueOf(adData.rating));
                }
            }
        }

        final View imgView;
        // The creative goes into the template's main layout, which must be a ViewGroup; if it is
        // missing or of another type, a warning is logged and binding reports failure.
        View viewGroup = container.findViewById(template.mainLayoutId);
        if (viewGroup == null) {
            Logger.w(StringCodec.decode("e5770f82ec5f855dfa7a730337ea75be85ce431f2b50c68d5e"));
            imgView = null;
        } else {
            if (viewGroup instanceof ViewGroup) {
                imgView = createAdView((ViewGroup) viewGroup);
            } else {
                Logger.w(StringCodec.decode("e5770f82ec5f855dfa7a730337ea75be85ce43186473c18c0770a5710af5e8"));
                imgView = null;
            }
        }

        // Without a creative the method returns false before wiring clicks, so callers neither
        // record an impression nor track visibility, even though the text slots above were already
        // filled.
        if (imgView == null)
            return false;

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                NativeAdBinder.dispatchClick(NativeAdBinder.this);
            }
        };
        for (int id : template.clickViewIds) {
            View adView = container.findViewById(id);
            if (adView != null) {
                // Click type 0 uses a plain click listener; any other value uses a tap detector on
                // the touch stream.
                if (adData.clickType == 0) {
                    adView.setOnClickListener(listener);
                } else {
                    adView.setOnTouchListener(new TapTouchListener(adView));
                }
            }
        }

        return true;
    }

    /**
     * Undoes tryBindViews slot by slot with the same enable flags and ids, so a binder that never
     * bound still clears those slots harmlessly.
     */
    private void clearViews() {
        if (template == null)
            return;

        if (template.titleEnabled) {
            View view = container.findViewById(template.titleId);
            if (view instanceof TextView) {
                ((TextView) view).setText("");
            }
        }
        if (template.descEnabled) {
            View view = container.findViewById(template.descId);
            if (view instanceof TextView) {
                ((TextView) view).setText("");
            }
        }
        if (template.ctaEnabled) {
            View view = container.findViewById(template.ctaId);
            if (view instanceof TextView) {
                ((TextView) view).setText("");
            }
        }
        if (template.iconEnabled) {
            View view = container.findViewById(template.iconId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(null);
            }
        }
        if (template.subTitleEnabled) {
            View view = container.findViewById(template.subTitleId);
            if (view instanceof TextView) {
                ((TextView) view).setText("");
            }
        }
        if (template.badgeEnabled) {
            View view = container.findViewById(template.badgeId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(null);
            }
        }
        if (template.labelEnabled) {
            View view = container.findViewById(template.labelId);
            if (view instanceof TextView) {
                ((TextView) view).setText("");
            }
        }
        if (template.infoIconEnabled) {
            View view = container.findViewById(template.infoIconId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(null);
                view.setOnClickListener(null);
            }
        }

        // Uses the same positive-rating condition as binding, so rating views are reset only if
        // they were set.
        if (adData != null && adData.rating > 0.0f) {
            if (template.ratingImageEnabled) {
                View view = container.findViewById(template.ratingImageId);
                if (view != null) {
                    view.setBackground(null);
                }
            }
            if (template.ratingTextEnabled) {
                View view = container.findViewById(template.ratingTextId);
                if (view instanceof TextView) {
                    ((TextView) view).setText("");
                }
            }
        }

        final View imgView;
        // Only the view carrying the shared tag is removed, leaving the layout's own children in
        // place.
        View viewGroup = container.findViewById(template.mainLayoutId);
        if (viewGroup instanceof ViewGroup) {
            imgView = viewGroup.findViewWithTag(uniqueTag);
            if (imgView != null) {
                ((ViewGroup) viewGroup).removeView(imgView);
            }
        }

        // Click listeners and the touch listeners set for a non-zero click type are both
        // cleared here.
        for (int id : template.clickViewIds) {
            View adView = container.findViewById(id);
            if (adView != null) {
                adView.setOnClickListener(null);
                adView.setOnTouchListener(null);
            }
        }

        // Clearing the template makes later clearViews calls return early and stops tryBindViews
        // until the next attachTo.
        template = null;
    }

    private View createAdView(ViewGroup container) {
        // Removing a previous tagged view first stops creatives from piling up when binding
        // repeats in the same layout.
        View adView = container.findViewWithTag(uniqueTag);
        if (adView != null) {
            container.removeView(adView);
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // An image bitmap takes precedence; HTML is used only when no bitmap is available, and
        // with neither the method returns null.
        Bitmap bitmap = adData.getImageBitmap();
        if (bitmap != null) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(layoutParams);
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(bitmap);
            imageView.setTag(uniqueTag);
            container.addView(imageView);
            adView = imageView;
        } else {
            if (adData.html == null) {
                return null;
            }

            AdWebView webView = new AdWebView(container.getContext());
            webView.setLayoutParams(layoutParams);
            webView.setTag(uniqueTag);
            // The web view reports clicks through a handler that holds the binder only weakly, so
            // a queued message does not keep the binder alive.
            webView.setHandler(new WeakHandler(this));
            if (adData.clickUrl != null) {
                webView.enableClick();
            }
            container.addView(webView);

            // Loading with the ad's base URL lets relative links in the HTML resolve against it.
            webView.loadDataWithBaseURL(adData.baseUrl, adData.html, "text/html", "utf-8", null);
            adView = webView;
        }

        return adView;
    }

    /**
     * <b>Impression 이벤트 추적을 시작한다.<br></b>
     * <br>
     * 광고 레이아웃이 화면에 노출되면 노출 이벤트를 전송하도록 리스너를 등록한다.
     */
    private void trackVisibility() {
        // Skips if the ad is not loaded, no container is attached, the impression is already
        // recorded, or tracking is already running.
        if (loadState != 2 || container == null || shownAt > 0 || layoutListener != null)
            return;

        attachLayoutListener(container);
        attachListeners(container);
    }

    private void attachLayoutListener(final View view) {
        if (view == null)
            return;

        if (layoutListener != null)
            return;

        // This check passes false as the second visibility argument, while the tree-observer
        // listeners below pass true.
        layoutListener = new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (ViewUtils.isViewVisible(view, false)) {
                    recordImpression();
                }
            }
        };
        view.addOnLayoutChangeListener(layoutListener);
    }

    private void detachLayoutListener(View view) {
        if (view == null)
            return;

        if (layoutListener == null)
            return;

        view.removeOnLayoutChangeListener(layoutListener);
        layoutListener = null;
    }

    /**
     * Each listener is created only if absent, so repeated calls never register a second copy.
     */
    private void attachListeners(final View view) {
        if (view == null)
            return;

        if (scrollListener == null) {
            scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public final void onScrollChanged() {
                    // On the first check that passes, both tree-observer listeners remove
                    // themselves before the impression is recorded.
                    if (ViewUtils.isViewVisible(view, true)) {
                        removeListeners(view);
                        recordImpression();
                    }
                }
            };
            view.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }

        if (globalLayoutListener == null) {
            globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    if (ViewUtils.isViewVisible(view, true)) {
                        removeListeners(view);
                        recordImpression();
                    }
                }
            };
            view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * Nulling each field after removal lets attachListeners register fresh listeners later.
     */
    private void removeListeners(View view) {
        if (view == null)
            return;

        if (globalLayoutListener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            globalLayoutListener = null;
        }

        if (scrollListener != null) {
            view.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            scrollListener = null;
        }
    }

    private void detachListeners() {
        if (container == null)
            return;

        detachLayoutListener(container);
        removeListeners(container);
    }

    private NativeAdItem getAdItem() {
        return adItem;
    }

    private ViewGroup getContainer() {
        return container;
    }

    /**
     * Order matters: listeners go first, then views are cleared while container is still set, then
     * the map entry is removed and the container forgotten.
     */
    private void release() {
        detachListeners();
        clearViews();
        if (container != null) {
            bindings.remove(container);
        }
        container = null;
    }

    private void recordImpression() {
        // The guards make this idempotent: several listeners may fire around the same layout pass,
        // but only the first call gets through.
        if (shownAt > 0 || loadState != 2 || container == null) {
            return;
        }

        // shownAt is set before the tracker runs, so a callback fired during sending sees an
        // impression already recorded and returns.
        shownAt = System.currentTimeMillis();
        detachListeners();
        // The impression is reported through the tracker first, then listeners are notified with
        // notifyShown.
        new AdTracker(container.getContext(), adData).sendAction();
        notifyShown(adItem);
    }

    private static void dispatchClick(NativeAdBinder binder) {
        binder.onAdClick();
    }

    private void onAdClick() {
        if (!acceptsClick())
            return;
        // The tracking ping is started before the landing page opens and does not wait for it to
        // finish.
        if (adData.clickTrackUrl != null) {
            new UrlPinger(adData.clickTrackUrl).start();
        }
        openLandingUrl(adData.clickUrl);
    }

    /**
     * Rejects clicks before the impression and within minClickInterval of it. For example, with
     * shownAt 10000 and an interval of 1000, a click at 10500 is refused (500 elapsed) and one at
     * 11200 is accepted.
     */
    private boolean acceptsClick() {
        if (loadState != 2 || shownAt == 0 || container == null)
            return false;

        long elapsed = System.currentTimeMillis() - shownAt;
        return elapsed >= adData.minClickInterval;
    }

    /**
     * Also reachable straight from a web view message, so it checks acceptsClick again rather than
     * relying on onAdClick.
     */
    private void openLandingUrl(String clickUrl) {
        if (clickUrl == null)
            return;

        if (!acceptsClick())
            return;

        // The landing URL is built from the ad id, session key and inherited extras, and the click
        // is reported only after the open call.
        String finalUrl = AdLinkOpener.buildUrl(adData.adId, clickUrl, adData.sessionKey, extras);
        AdLinkOpener.open(container.getContext(), finalUrl, true);
        notifyClick(adItem);
    }

    /**
     * Lets the web view post messages to the binder without a strong reference; messages arriving
     * after the binder is collected are dropped.
     */
    public static final class WeakHandler extends Handler {

        private final WeakReference<NativeAdBinder> ownerRef;
        public WeakHandler(NativeAdBinder binder) {
            ownerRef = new WeakReference<NativeAdBinder>(binder);
        }

        @Override
        public final void handleMessage(Message msg) {
            NativeAdBinder binder = ownerRef.get();
            if (binder != null) {
                NativeAdBinder.dispatchMessage(binder, msg);
            }
        }
    }

    /**
     * Message 1 runs the full click path with the tracking ping; message 9 opens the String URL in
     * obj directly; other codes and null messages are ignored.
     */
    public static void dispatchMessage(NativeAdBinder binder, Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 1:
                    binder.onAdClick();
                    break;
                case 9:
                    binder.openLandingUrl((String) msg.obj);
                    break;
            }
        }
    }

    /**
     * An inner class, so its tap callback can reach the enclosing binder; used for click views
     * when the click type is not 0.
     */
    public final class TapTouchListener implements View.OnTouchListener {

        private GestureDetector detector;

        public TapTouchListener(final View view) {
            // A non-clickable view may not get the whole touch sequence, which the tap detector
            // needs to see a single tap.
            if (!view.isClickable())
                view.setClickable(true);

            detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public final boolean onSingleTapUp(MotionEvent e) {
                    dispatchClick(NativeAdBinder.this);
                    return true;
                }
            });
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Returns the detector's result, so the event counts as consumed only when the
            // detector handled it.
            return detector.onTouchEvent(event);
        }
    }
}
