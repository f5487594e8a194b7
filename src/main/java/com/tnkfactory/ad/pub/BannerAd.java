/*
 * Drives a self-refreshing banner inside a BannerAdView. load() requests an ad, and on success a
 * countdown runs on a background HandlerThread; it loses one second only while the screen is
 * interactive and the banner's parent is visible. When the countdown reaches zero, the tick goes
 * to the Handler created in the constructor, whose showAd either builds the ad view or, after an
 * earlier render that AdPrefs lets refresh, starts a new load. Both threads share state,
 * countdown, pausedAt and refreshInterval. measureed size must be recorded by measure() before
 * showAd, because until then measuredHeight is 0 and the height check fails.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.BannerAdView;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.transport.AdLoadCallback;
import com.tnkfactory.ad.pub.transport.BannerRequest;

public final class BannerAd extends BaseAdController {

    // 배너 동작 상태
    private static final int PAUSE = 0;
    /**
     * Load progress is kept separately in loadState; state only tracks pause, active and
     * destroyed. Nothing here leaves DESTROYED: resume() acts only from PAUSE and pause() only
     * from ACTIVE.
     */
    private static final int ACTIVE = 1;
    private static final int DESTROYED = 3;

    /**
     * The constructor casts the AdItem to this type, so any other AdItem fails there with
     * ClassCastException.
     */
    BannerAdView bannerView;

    int state = ACTIVE;
    /**
     * Bound to the Looper of the thread that runs the constructor. Message 0 runs showAd and 1
     * runs load on that thread, and RefreshThread forwards its ticks here.
     */
    Handler handler = null;
    RefreshThread refreshThread = null;
    /**
     * Visible seconds left before the next show tick. showAd sets it, a tick lowers it only after
     * checkVisible passes, and load() zeroes it.
     */
    long countdown = 0;
    /**
     * Time of the last successful load, 0 until one succeeds. load() treats a nonzero value as a
     * refresh, and the failure paths compare against it to decide whether the old creative is
     * stale.
     */
    long loadTime = 0;
    /**
     * When the banner was paused or first seen hidden, 0 otherwise. Only the first moment is kept,
     * so a long hidden spell is measured from its start.
     */
    private long pausedAt = 0;
    /**
     * Milliseconds between refreshes. It is 0 before the first load; afterwards it is 30 minutes
     * or the server's intervalSeconds times 1000, e.g. 45 becomes 45,000.
     */
    long refreshInterval = 0;
    /**
     * When showAd last added a view, reset to 0 by load(). A nonzero value makes the next show
     * tick try a reload instead of redrawing.
     */
    private long lastShownAt = 0;

    /**
     * Pixel size stored by measure(), read by showAd for the height check and for the ad layout's
     * size.
     */
    private float measuredWidth;
    private float measuredHeight;
    private int screenWidth;
    private int screenHeight;
    /**
     * Copied from ScreenSize.orientation. measure() caps the width at the maximum only when this
     * is 0.
     */
    private int screenDensity;
    private float maxWidth;
    private float wideMaxWidth;
    private float bannerHeight;

    private boolean removeViewsOnStop = false;

    /**
     * The pending pre-draw listener, kept so destroy() can detach it. A second waitForPreDraw call
     * replaces the reference.
     */
    ViewTreeObserver.OnPreDrawListener preDrawListener = null;

    public BannerAd(AdItem v, String placementId) {
        super(placementId);

        this.bannerView = (BannerAdView) v;

        ViewUtils.ScreenSize _screenSize = ViewUtils.getScreenSize(bannerView.getContext());

        this.screenWidth = _screenSize.width;
        this.screenHeight = _screenSize.height;
        this.screenDensity = _screenSize.orientation;

        DisplayMetrics dm = bannerView.getResources().getDisplayMetrics();
        // 320dp, 360dp and 50dp converted to pixels and truncated, e.g. 320dp at density 2.0 gives
        // 640.
        this.maxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, dm);
        this.wideMaxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, dm);
        this.bannerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, dm);

        final Context context = bannerView.getContext();

        // A new controller starts IDLE with refreshInterval 0, so resume() does nothing until the
        // first load settles.
        loadState = 0;

        refreshThread = new RefreshThread(context);

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Both cases run on the constructor's thread, so the view work in showAd and load
                // happens there rather than on RefreshThread.
                switch (msg.what) {
                    case 0:
                        showAd(BannerAd.this, context);
                        return true;
                    case 1:
                        load(context);
                        return true;
                }
                return false;
            }
        });

        // Started once here. Its Handler is created lazily, and getLooper() waits until this
        // thread's looper exists.
        refreshThread.start();
    }

    /**
     * Acts only when leaving PAUSE. After a long pause it reloads. Otherwise it restarts ticks in
     * 300 ms, or on the next pre-draw when the parent is not shown. A banner whose last load failed
     * reloads at once; one never loaded stays idle.
     */
    @Override
    public final void resume() {
        if (!hasPlacementId()) {
            return;
        }

        if (state != PAUSE) {
            return;
        }

        state = ACTIVE;

        // Only a loaded banner resumes its countdown. pausedAt holds the start of the pause, set
        // by pause() or by checkVisible.
        if (loadState == LOADED && refreshThread != null) {
            // A pause of at least one interval, e.g. 40 minutes against 30, replaces the creative
            // instead of continuing the countdown.
            if (pausedAt > 0 && (System.currentTimeMillis() - pausedAt >= refreshInterval)) {
                refreshThread.requestReload();
            } else if (bannerView != null) {
                final ViewParent vp = bannerView.getParent();
                // A null parent, or one that is not a ViewGroup, also throws here. Every case
                // where the parent cannot be confirmed as shown therefore falls back to waiting
                // for the next pre-draw.
                try {
                    if (((ViewGroup) vp).isShown()) {
                        // pause() left countdown untouched, so this short delay continues the
                        // remaining count.
                        refreshThread.postCountdown(300);
                    } else {
                        throw new Exception();
                    }
                } catch (Exception e) {
                    waitForPreDraw(bannerView, true);
                }
            }
            // Cleared so the next pause or hidden check starts a new measurement.
            pausedAt = 0;
        } else if (loadState == IDLE && refreshInterval > 0 && refreshThread != null) {
            // A failed load's retry was dropped by pause(); refreshInterval is still 0 before the
            // first load.
            refreshThread.requestReload();
        }
    }

    @Override
    public final void pause() {
        if (state != ACTIVE) {
            return;
        }

        state = PAUSE;

        // An earlier timestamp from checkVisible is kept, so the pause length includes time the
        // banner was already hidden.
        if (pausedAt == 0) {
            pausedAt = System.currentTimeMillis();
        }

        if (refreshThread != null) {
            // Drops queued ticks and delayed reloads alike; resume() posts again whichever one is
            // needed.
            refreshThread.cancel();
        }

        if (bannerView.getChildAt(0) != null) {
            bannerView.getChildAt(0).clearAnimation();
        }
    }

    @Override
    public final void destroy() {
        // Set first so load callbacks still in flight see DESTROYED and return early.
        state = DESTROYED;

        if (refreshThread != null) {
            // quitSafely lets messages that are already due run and then ends the looper. The null
            // reference stops later calls from posting to it.
            refreshThread.quitSafely();
            refreshThread = null;
        }

        if (handler != null) {
            // Removes any show or load message still queued for the constructor's thread.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (bannerView != null) {
            final ViewTreeObserver vto = bannerView.getViewTreeObserver();
            if (vto != null && preDrawListener != null) {
                vto.removeOnPreDrawListener(preDrawListener);
                preDrawListener = null;
            }

            if (removeViewsOnStop) {
                bannerView.removeAllViews();
            }
        }
    }

    @Override
    public final void load(final Context context) {
        // Each precondition reports its own error code and leaves the load state untouched; a call
        // made while LOADING gets FAIL_DUP_LOAD.
        if (!hasPlacementId()) {
            notifyError(this.bannerView, AdError.FAIL_NO_PLACEMENT_ID);
            return;
        } else if (null == this.bannerView) {
            notifyError(this.bannerView, AdError.FAIL_SYSTEM);
            return;
        } else if (state == DESTROYED) {
            notifyError(this.bannerView, AdError.FAIL_INVALID_STATE);
            return;
        } else if (loadState == LOADING) {
            notifyError(this.bannerView, AdError.FAIL_DUP_LOAD);
            return;
        }

        // 배너 새로고침 시에만 true
        if (this.loadTime > 0) {
            // On a refresh that AdPrefs does not allow, the current creative stays, a retry is
            // queued for 20 seconds later, and FAIL_CANCELED is reported.
            if (!isPlacementCached(context)) {
                if (refreshThread != null) {
                    refreshThread.postReload(20 * 1000);
                }
                notifyError(this.bannerView, AdError.FAIL_CANCELED);
                return;
            }
        }

        // From here the old ad is dropped. Resetting countdown and lastShownAt makes the first
        // show tick after this load render instead of reload.
        loadState = LOADING;
        adData = null;

        countdown = 0;
        lastShownAt = 0;
        refreshInterval = 30 * 60 * 1000;

        if (refreshThread != null) {
            // Stops the previous ad's ticks and reloads so none fires during the new request.
            refreshThread.cancel();
        }

        // The callbacks below may arrive after destroy(), which is why each one checks for
        // DESTROYED.
        new BannerRequest(context).requestPage(placementId, 4, new AdLoadCallback() {
            @Override
            public void onSuccess(final Object obj) {

                if (state == DESTROYED) return;

                adData = (AdInfo) obj;

                // Success needs a non-null result with its failed flag clear. Anything else falls
                // through to the failure branch, which takes its error from the result.
                if (adData != null && !adData.failed) {

                    loadTime = System.currentTimeMillis();
                    refreshInterval = 30 * 60 * 1000;
                    if (adData.intervalSeconds > 0) {
                        refreshInterval = adData.intervalSeconds * 1000L;
                    }

                    loadState = LOADED;
                    // The listener hears onLoad before any countdown or view work starts.
                    notifyLoad(bannerView);

                    if (bannerView != null) {
                        ViewParent vp = bannerView.getParent();

                        try {
                            // Same shown check as in resume(). With countdown and lastShownAt at
                            // 0, the immediate tick from startCountdown reaches showAd at once and
                            // renders.
                            if (((ViewGroup) vp).isShown()) {
                                if (refreshThread != null) {
                                    refreshThread.startCountdown();
                                }
                            } else {
                                throw new Exception();
                            }
                        } catch (Exception e) {
                            waitForPreDraw(bannerView, false);
                        }
                        // Requests a new layout pass so measure() can size for the new subtype and
                        // image ratio.
                        bannerView.requestLayout();
                    }
                    return;
                }

                loadState = IDLE;

                long _now = System.currentTimeMillis();

                // The old creative is cleared only once it has outlived the interval, e.g. loaded
                // 35 minutes ago against 30. Before any success loadTime is 0, so the test always
                // passes.
                if (_now - loadTime >= refreshInterval && bannerView != null && bannerView.getChildCount() > 0) {
                    bannerView.removeAllViews();
                    bannerView.invalidate();
                }

                if (refreshThread != null) {
                    // A result the server marked as failed, or no result, retries after 30
                    // minutes.
                    refreshThread.postReload(30 * 60 * 1000);
                }

                // A null result has no error of its own, so it is reported as FAIL_NO_AD.
                AdError code = (adData == null ? AdError.FAIL_NO_AD : adData.getError());
                notifyError(bannerView, code);
            }

            @Override
            public void handleError(Throwable e) {
                // Transport errors retry sooner, after 20 seconds.
                int nextLoadInSec = 20;
                if (e.getMessage() != null) {
                    Logger.e(e.getMessage());
                } else {
                    Logger.e(e.toString());
                }

                // Logging comes before this check, so errors that arrive after destroy() are still
                // logged.
                if (state == DESTROYED) return;

                loadState = IDLE;

                long _now = System.currentTimeMillis();
                // Same staleness rule as the failure branch of onSuccess.
                if ((_now - loadTime >= refreshInterval) && bannerView != null && bannerView.getChildCount() > 0) {
                    bannerView.removeAllViews();
                    bannerView.invalidate();
                }

                if (refreshThread != null) {
                    refreshThread.postReload(nextLoadInSec * 1000);
                }

                notifyError(bannerView, AdError.FAIL_SYSTEM);
            }
        });
    }

    /**
     * Runs on RefreshThread for each tick, synchronized on this controller. It returns true only
     * when the screen is interactive, the parent has a visible area and no long hidden spell
     * forced a reload. Every false result except the null-pointer case schedules the next tick or
     * a reload itself.
     */
    public final synchronized boolean checkVisible(Context context) {

        boolean ret = false;

        boolean screenOn = false;
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // If the power state cannot be read, the screen counts as off, so the tick keeps
            // polling once per second.
            screenOn = pm.isInteractive();
        } catch (Exception e) {
        }

        if (!screenOn) {
            // Marks when the hidden time began, unless an earlier mark exists.
            if (pausedAt == 0) {
                pausedAt = System.currentTimeMillis();
            }

            if (refreshThread != null) {
                refreshThread.postCountdown(1000);
            }
            return false;
        }

        if (bannerView != null) {
            try {
                final Rect currentViewRect = new Rect();
                // A null parent throws NullPointerException into the catch below.
                // getLocalVisibleRect returns false when no part of the parent is visible.
                boolean viewVisible = ((ViewGroup) bannerView.getParent()).getLocalVisibleRect(currentViewRect);

                if (!viewVisible) {
                    if (pausedAt == 0) {
                        pausedAt = System.currentTimeMillis();
                    }

                    if (refreshThread != null) {
                        refreshThread.postCountdown(1000);
                    }
                } else {
                    ret = true;
                    // Hidden for a full interval, e.g. 30 minutes, so a reload is requested; this
                    // tick neither lowers the count nor shows.
                    if (pausedAt > 0 && (System.currentTimeMillis() - pausedAt >= refreshInterval)) {
                        if (refreshThread != null) {
                            refreshThread.requestReload();
                        }
                        ret = false;
                    }

                    pausedAt = 0;
                }
            } catch (NullPointerException e) {
                // Logs one of two messages, chosen by whether the banner was destroyed. No tick is
                // posted again, so the countdown stops here.
                String message;
                if (state == DESTROYED) {
                    message = "e4790f98ec43d163f26c24413bfc3bf08edf100d2b57d18c1419";
                } else {
                    message = "e4790f98ec43d163f26c24413bfc3bf08edf100d364ad18c1417b86c5ff6a935305ccf59a28323f65f328c4abb";
                }
                Logger.e(StringDecryptor.decrypt(message));
            }
        }

        return ret;
    }

    /**
     * Waits for the next pre-draw of the view tree and then starts ticking once. checkTime true
     * continues an existing countdown after 300 ms, as resume() needs; false starts a new one at
     * once, as load() needs.
     */
    public final void waitForPreDraw(BannerAdView bannerView, final boolean checkTime) {
        bannerView.getViewTreeObserver().addOnPreDrawListener(preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                try {
                    // Removed first so the listener fires only once, even if the calls below
                    // throw.
                    BannerAd.this.bannerView.getViewTreeObserver().removeOnPreDrawListener(this);
                    preDrawListener = null;

                    if (refreshThread != null) {
                        if (checkTime) {
                            refreshThread.postCountdown(300);
                        } else {
                            refreshThread.startCountdown();
                        }
                    }
                } catch (Exception e) {
                    String message;
                    if (state == DESTROYED) {
                        message = "e4790f98ec43d163f26c24413bfc3bf08edf100d2b57d18c1419";
                    } else {
                        message = "e4790f98ec43d163f26c24413bfc3bf08edf100d364ad18c1417b86c5ff6a935305ccf59a28323f65f328c4abb";
                    }
                    Logger.e(StringDecryptor.decrypt(message));
                }
                // Returning false cancels the current drawing pass, as the ViewTreeObserver
                // contract defines.
                return false;
            }
        });
    }

    /**
     * Background timer whose Handler is created lazily on this thread's looper. Message 0 is a
     * countdown tick and 1 a reload, and both hand off to the outer Handler instead of loading or
     * drawing here.
     */
    public final class RefreshThread extends HandlerThread implements Handler.Callback {
        private Handler handler;
        private Context context;

        public RefreshThread(Context context) {
            super(StringDecryptor.decrypt("e4790f98ec43b06fdf7065473beb"));
            this.context = context;
        }

        /**
         * Sends a tick with no delay. With countdown at 0, a show is forwarded at once if the
         * banner is visible.
         */
        public final void startCountdown() {
            if (handler == null) {
                handler = new Handler(getLooper(), this);
            }
            handler.sendEmptyMessage(0);
        }

        public final void requestReload() {
            if (handler == null) {
                handler = new Handler(getLooper(), this);
            }
            handler.sendEmptyMessage(1);
        }

        /**
         * Removes every queued tick and reload. A null handler means nothing was ever posted.
         */
        public final void cancel() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public final boolean handleMessage(Message msg) {
            // 메인 스레드 핸들러로 표시(0) 또는 재로드(1)를 요청한다.
            Handler mainHandler;
            switch (msg.what) {
                case 0:
                    // Paused ticks are dropped without being posted again; resume() restarts them.
                    if (state == PAUSE) {
                        return true;
                    }

                    if (!checkVisible(context)) {
                        return true;
                    }

                    // Only visible seconds are counted: countdown 30 takes 30 visible ticks one
                    // second apart, and hidden ticks return above without lowering it.
                    if (countdown > 0) {
                        countdown--;
                        postCountdown(1000);
                        return true;
                    }

                    // Read each time because destroy() sets the outer handler to null.
                    mainHandler = BannerAd.this.handler;
                    if (mainHandler != null) {
                        mainHandler.sendEmptyMessage(0);
                    }

                    return true;
                case 1:
                    // A reload while paused is dropped; resume() requests it again after a long
                    // pause or a failed load.
                    if (state == PAUSE) {
                        return true;
                    }
                    mainHandler = BannerAd.this.handler;
                    if (mainHandler != null) {
                        mainHandler.sendEmptyMessage(1);
                    }

                    return true;
            }
            return false;
        }

        public final void postCountdown(long after) {
            if (handler == null) {
                handler = new Handler(getLooper(), this);
            }
            handler.sendEmptyMessageDelayed(0, after);
        }

        public final void postReload(long after) {
            if (handler == null) {
                handler = new Handler(getLooper(), this);
            }
            handler.sendEmptyMessageDelayed(1, after);
        }
    }

    /**
     * Runs on the main thread. After the first render, a show tick becomes a new load whenever
     * AdPrefs allows this placement. Otherwise it starts a countdown of refreshInterval seconds and
     * builds the view for subtypes 26 and above.
     */
    public static void showAd(final BannerAd banner, final Context context) {
        // The checks run in order (missing view, not loaded, paused). Each one reports an error
        // and posts no tick, so the countdown stays stopped.
        final BannerAdView bannerView = banner.bannerView;
        if (bannerView == null) {
            banner.notifyError(banner.bannerView, AdError.FAIL_SYSTEM);
            return;
        } else if (banner.loadState != LOADED) {
            banner.notifyError(banner.bannerView, AdError.FAIL_SHOW_BEFORE_LOAD);
            return;
        }

        if (banner.state == PAUSE) {
            banner.notifyError(banner.bannerView, AdError.FAIL_BANNER_ON_PAUSE);
            Logger.d(StringDecryptor.decrypt("e4790f98ec43d163f26c24413bfc3bf09adb160a214186"));
            return;
        }

        // lastShownAt is 0 right after a load, so the first tick renders. Later expiries reload
        // when AdPrefs.shouldShow allows; otherwise the same ad is drawn again and a new countdown
        // starts.
        if (banner.lastShownAt > 0 && banner.isPlacementCached(context)) {
            banner.load(context);
            return;
        }

        // Old views go for every subtype, including those below 26, which add nothing back.
        if (banner.bannerView.getChildCount() > 0) {
            banner.bannerView.removeAllViews();
        }

        // load() set refreshInterval to the server interval or, without one, the 30-minute default.
        banner.countdown = banner.refreshInterval / 1000;

        // Ticks resume one second later. A 45,000 ms interval gives countdown 45, so about 45
        // visible seconds pass before the next show tick.
        if (banner.refreshThread != null) {
            banner.refreshThread.postCountdown(1000);
        }

        AdInfo data = banner.adData;
        if (data != null && data.adSubType >= 26) {
            banner.bannerView.removeAllViews();

            // Subtype 90 is the 100dp banner, matching the doubled height in measure(); every
            // other subtype here uses 50dp.
            float heightValue = data.adSubType == 90 ? 100 : 50;
            int calculatedHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightValue, banner.bannerView.getResources().getDisplayMetrics());
            AdLayout defaultAdView;

            // The measured height must reach 85% of the required height. At density 2.0 a 50dp
            // banner needs 100 px, so 85 px passes and 80 px fails.
            if (banner.measuredHeight < calculatedHeight * 0.85F) {
                if (heightValue == 50) {
                    banner.notifyError(banner.bannerView, AdError.FAIL_BANNER_HEIGHT_50DP);
                } else {
                    banner.notifyError(banner.bannerView, AdError.FAIL_BANNER_HEIGHT_100DP);
                }
                // destroy() ends the refresh cycle for good. The null view then takes the else
                // branch below, so the listener also receives FAIL_AD_FRAME.
                banner.destroy();
                defaultAdView = null;
            } else {
                // Rounded to whole pixels, e.g. 319.6 becomes 320. BannerAdView2.create receives
                // the size through these fields, and the layout params reuse it.
                data.extraInt1 = (int) (banner.measuredWidth + 0.5);
                data.extraInt2 = (int) (banner.measuredHeight + 0.5);
                defaultAdView = BannerAdView2.create(context, data);
            }

            if (defaultAdView != null && defaultAdView.ready) {
                defaultAdView.setListener(new AdEventCallback() {
                    // Layout events map onto the listener: a failure code goes to
                    // notifyVideoCompletion, shown and clicked map directly, and close is ignored.
                    @Override
                    public void onFailed(int code) {
                        banner.notifyVideoCompletion(banner.bannerView, code);
                    }

                    @Override
                    public void onShown() {
                        banner.notifyShown(banner.bannerView);
                    }

                    @Override
                    public void onClicked() {
                        banner.notifyClick(banner.bannerView);
                    }

                    @Override
                    public void onClosed(int code) {
                    }
                });

                // Sized to the rounded measured size and centered in the banner.
                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(data.extraInt1, data.extraInt2);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);

                bannerView.addView(defaultAdView, params);

                // With useWebView, the layout passes its go label here once it is ready. The
                // callback styles it and adds a transparent wrapper of the same size on top of the
                // ad.
                if (banner.adData.useWebView) {
                    defaultAdView.clickListener = new AdLayout.ViewCallback() {
                        @Override
                        public void onViewReady(View view) {
                            Context context = view.getContext();
                            final TextView goTextView = (TextView) view;

                            RelativeLayout outer = new RelativeLayout(context);
                            outer.setBackgroundColor(Color.parseColor("#00000000"));

                            // Pins the label to the right edge at full height.
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            lp.addRule(RelativeLayout.CENTER_VERTICAL);
                            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                            goTextView.setLayoutParams(lp);
                            goTextView.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, context.getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, context.getResources().getDisplayMetrics()), 0);
                            goTextView.setGravity(Gravity.CENTER);
                            // At most seven ems wide; longer text scrolls as a marquee once the
                            // view is selected.
                            goTextView.setMaxEms(7);
                            goTextView.setSingleLine(true);
                            goTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            goTextView.setTextColor(ViewUtils.createColorStateList("0xFFFFFFFF", "0xFF006B00"));
                            goTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            goTextView.setText(LocalizedStrings.getInstance().goLabel);

                            GradientDrawable gd = new GradientDrawable();
                            gd.setColor(ViewUtils.createColorStateList("0xFF00BF00", "0xFF008F00"));
                            goTextView.setBackground(gd);

                            // The label starts hidden and becomes visible together with the
                            // animation AnimationFactory builds for "right".
                            goTextView.setVisibility(View.INVISIBLE);
                            outer.addView(goTextView);

                            if (goTextView.getVisibility() != View.VISIBLE) {
                                Animation animation = AnimationFactory.createAnimation("right");
                                animation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Clearing the animation and selecting the label starts
                                        // its marquee.
                                        goTextView.clearAnimation();
                                        goTextView.setSelected(true);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }
                                });
                                goTextView.setAnimation(animation);
                                goTextView.setVisibility(View.VISIBLE);
                                outer.setOnClickListener(null);
                            }

                            banner.bannerView.addView(outer, params);
                        }
                    };
                }

                // Records the show in AdPrefs and stamps lastShownAt, so the next countdown expiry
                // considers a reload.
                banner.registerPlacement(context);
                banner.lastShownAt = System.currentTimeMillis();
            } else {
                // A layout that is not ready reports FAIL_AD_FRAME and adds nothing.
                banner.notifyError(banner.bannerView, AdError.FAIL_AD_FRAME);
            }
        }
    }

    /**
     * Computes the pixel size from the measure specs and adData, stores measuredWidth and
     * measuredHeight for showAd, and returns {width, height}. The returned width is the spec size,
     * or the screen width when unspecified, not the capped measuredWidth.
     */
    @Override
    public final int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        float calculatedMaxHeight = this.bannerHeight;
        float calculatedMaxWidth = this.maxWidth;

        if (this.adData != null) {
            int adType = this.adData.adSubType;
            if (adType == 90) {
                // Subtype 90 doubles the 50dp height to 100dp.
                calculatedMaxHeight *= 2;
            }

            // 이미지 비율이 기본 배너보다 넓으면 넓은 최대 폭을 사용한다.

            if (this.adData.imageWidth > 0 && this.adData.imageHeight > 0) {
                // The thresholds equal the default banner's ratio: 320/50 = 6.4 for subtype 26 and
                // 320/100 = 3.2 for subtype 90. A 720x100 image (ratio 7.2) therefore widens a
                // subtype 26 banner to 360dp.
                float imgRatio = (float) this.adData.imageWidth / this.adData.imageHeight;

                if (adType == 26 && imgRatio > 6.4F) {
                    calculatedMaxWidth = this.wideMaxWidth;
                } else if (adType == 90 && imgRatio > 3.2F) {
                    calculatedMaxWidth = this.wideMaxWidth;
                }
            }
        }

        int measuredHeightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int measuredHeightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // Loose specs take the maximum height. An exact spec caps the stored height but returns
        // the spec size, e.g. EXACTLY 300 px against a 150 px maximum stores 150 and returns 300.
        if (measuredHeightMode == android.view.View.MeasureSpec.AT_MOST || measuredHeightMode == android.view.View.MeasureSpec.UNSPECIFIED) {
            this.measuredHeight = calculatedMaxHeight;
        } else {

            this.measuredHeight = Math.min(measuredHeightSize, calculatedMaxHeight);

            calculatedMaxHeight = measuredHeightSize;
        }

        int measuredWidthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int measuredWidthSize = View.MeasureSpec.getSize(widthMeasureSpec);

        switch (measuredWidthMode) {
            // AT_MOST keeps the whole offered width, and EXACTLY is capped at the maximum; e.g.
            // EXACTLY 1080 px at density 3.0 stores 960. UNSPECIFIED uses the screen width for
            // both the stored and the returned value.
            case android.view.View.MeasureSpec.AT_MOST:
                this.measuredWidth = measuredWidthSize;
                break;
            case android.view.View.MeasureSpec.EXACTLY:
                this.measuredWidth = Math.min(measuredWidthSize, calculatedMaxWidth);
                break;
            default:
                measuredWidthSize = this.screenWidth;
                this.measuredWidth = measuredWidthSize;
                break;
        }

        if (this.screenDensity == 0) {
            // Only when screenDensity is 0 is the AT_MOST or screen width also capped.
            this.measuredWidth = Math.min(this.measuredWidth, calculatedMaxWidth);
        }

        return new int[]{measuredWidthSize, (int) calculatedMaxHeight};
    }

}
