package com.tnkfactory.ad.pub;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.InterstitialAdItem;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.transport.AdApiClient;
import com.tnkfactory.ad.pub.transport.AdLoadCallback;

/**
 * The controller for an interstitial ad unit.
 *
 * <p>This class loads an ad for its placement, shows it as a full-screen
 * overlay window on the host Activity and forwards the ad's events
 * (shown, clicked, closed, error) to the host app's
 * {@link com.tnkfactory.ad.AdListener}.
 *
 * <p>Load states used here: 0 = idle, 1 = loading, 2 = loaded, 3 = showing.
 *
 * @see BaseAdController
 * @see InterstitialFrameView
 * @see AdRenderer
 */
public final class InterstitialAdController extends BaseAdController {

    /** The public-facing ad item instance for this controller. */
    InterstitialAdItem ad;

    private InterstitialFrameView frame;
    private AdRenderer renderer;

    /** Loads only while the placement's show interval allows it. */
    private boolean checkRequirements(Context context) {
        return isPlacementCached(context);
    }

    final void attachRenderer(AdRenderer renderer) {
        this.renderer = renderer;
    }

    final void onRendered(Context context) {
        registerPlacement(context);
    }

    final void removeFrame() {
        if (frame != null) {
            frame.dismiss();
            frame = null;
        }
        renderer = null;
    }

    /**
     * Creates a new interstitial ad controller for the specified placement.
     *
     * @param ad the publisher-facing ad item (receives callbacks)
     * @param placementId the placement identifier
     */
    public InterstitialAdController(AdItem ad, String placementId) {
        super(placementId);
        this.ad = (InterstitialAdItem) ad;
    }

    // ── load ───────────────────────────────────────────────

    /**
     * Requests an interstitial ad from the server.
     *
     * <p>This method must be called before {@link #show(Context)}. It contacts
     * the ad server and handles the response asynchronously:
     * <ul>
     *   <li>On success: the load state becomes loaded (2) and the host
     *       app's {@code onLoaded} callback fires.</li>
     *   <li>On failure: the load state returns to idle (0) and the host
     *       app's {@code onError} callback fires with an
     *       {@link com.tnkfactory.ad.AdError}.</li>
     * </ul>
     *
     * @param context the application or activity context (also used to read
     *                the current screen size)
     */
    @Override
    public final void load(Context context) {
        if (!hasPlacementId()) {
            notifyError(ad, AdError.FAIL_NO_PLACEMENT_ID);
            return;
        }

        // Only an idle controller may start a new load.
        if (loadState != 0) {
            notifyError(ad, AdError.FAIL_DUP_LOAD);
            return;
        }

        // The base controller decides whether loading may go on for this context.
        if (!checkRequirements(context)) {
            notifyError(ad, AdError.FAIL_CANCELED);
            return;
        }

        // ── Step 1: mark as loading ──
        loadState = 1;

        // ── Step 2: determine screen orientation (portrait vs landscape) ──
        final ViewUtils.ScreenSize screenSize = ViewUtils.getScreenSize(context);
        // Orientation code sent to the server (0 = landscape, 1 = portrait).
        final int orientationValue = screenSize.orientation == 0 ? 0 : 1;

        // ── Step 3: request the ad via the AD API ──
        // The callback handles the result and forwards success/failure to the controller.
        AdLoadCallback callback = new AdLoadCallback() {
            @Override
            public void onSuccess(Object result) {
                InterstitialAdController.this.onLoaded(ad, (AdInfo) result, null);
            }

            @Override
            public void handleError(Throwable error) {
                InterstitialAdController.this.onLoaded(ad, null, error);
            }
        };

        AdApiClient apiClient = new AdApiClient(context);
        // The callback reports through the private onLoaded, which sets loadState back to 0 or on
        // to 2; until it runs the state stays 1, so load() calls made meanwhile fail with
        // FAIL_DUP_LOAD and show() calls fail with FAIL_SHOW_BEFORE_LOAD.
        apiClient.requestPage(placementId, orientationValue, callback);
    }

    /**
     * Handles the async result from the {@link AdApiClient#requestAd} call.
     *
     * <p>On success: the load state becomes loaded (2) and the host app's
     * {@code AdListener.onLoaded} callback fires.
     * <p>On failure: the load state returns to idle (0) and the error is
     * delivered through the host app's {@code AdListener.onError}.
     *
     * @param item the interstitial ad instance (for passing to the
     *             {@code AdListener} callbacks)
     * @param result the server response, or {@code null}
     * @param error the throwable caught during the load (on failure)
     */
    private void onLoaded(InterstitialAdItem item, AdInfo result, Throwable error) {
        // ── Error path ──
        if (error != null) {
            // Going back to idle lets the host app call load() again after a failure; adInfo is
            // left unchanged on this path.
            loadState = 0;
            Logger.e("error #2102 : " + error.toString());
            notifyError(item, AdError.FAIL_SYSTEM);
            return;
        }

        // adInfo is stored before the checks, so a response with hasError still replaces the
        // previous ad data even though the state returns to idle.
        adData = result;

        // ── No-ad / error-in-response path ──
        if (result == null || result.failed) {
            loadState = 0;
            // Extract the appropriate error from the server response, falling
            // back to FAIL_NO_AD if the response is completely empty.
            AdError errorCode = result == null ? AdError.FAIL_NO_AD : result.getError();
            notifyError(item, errorCode);
            return;
        }

        // ── Success path ──
        loadState = 2;
        notifyLoad(item);
    }

    // ── show ───────────────────────────────────────────────

    /**
     * Displays the loaded interstitial ad as a full-screen overlay.
     *
     * <p>This method must only be called after {@link #load(Context)} has
     * completed successfully (i.e., the host app's {@code onLoaded}
     * callback has fired). If called before loading finishes, the
     * {@code onError} callback fires instead.
     *
     * <p>The overlay is added through the WindowManager as a
     * {@link WindowManager.LayoutParams#TYPE_APPLICATION} window.
     *
     * <p>After this method is called, the load state becomes showing (3),
     * so a second call fails with {@code FAIL_DUP_SHOW}.
     *
     * @param context the activity context (must be a running Activity;
     *                finished or non-activity contexts will fail)
     */
    @Override
    public final void show(Context context) {
        InterstitialFrameView frame;
        ViewManager wm;
        boolean success;

        // ── State guard: only allow showing after a successful load ──

        // Already being shown — prevent re-entry
        if (loadState == 3) {
            notifyError(ad, AdError.FAIL_DUP_SHOW);
            return;
        }

        // The ad isn't loaded yet (idle or still loading).
        // The host app must call load() first.
        if (loadState == 0 || loadState == 1) {
            notifyError(ad, AdError.FAIL_SHOW_BEFORE_LOAD);
            return;
        }

        // ── State transition: mark as showing to prevent duplicate show ──
        loadState = 3;

        // ── Step 1: construct the overlay frame view ──
        frame = new InterstitialFrameView(context);
        this.frame = frame;

        // ── Step 2: configure the WindowManager layout params ──
        boolean fullscreen = adData.fullScreen;

        WindowManager.LayoutParams params =
                new WindowManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // TRANSLUCENT format: the overlay can paint semi-transparent
        // backgrounds while still letting the host app behind show through.
        params.format = PixelFormat.TRANSLUCENT;

        if (fullscreen) {
            // Full screen: the overlay hides the status bar.
            params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        } else {
            // Not full screen: the frame is told the status bar height.
            params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

            Resources res = frame.getContext().getResources();
            // getIdentifier returns 0 when the resource does not exist; topInset is then left as
            // it is.
            int statusHeight = res.getIdentifier(
                    "status_bar_height", "dimen", "android");
            if (statusHeight > 0) {
                frame.topInset = res.getDimensionPixelSize(statusHeight);
            }
        }

        // ── Step 3: configure the frame view root ──

        // setFitsSystemWindows(true) tells Android that this view's padding
        // should account for system bar insets (status bar, navigation bar).
        frame.setFitsSystemWindows(true);

        // Semi-transparent dark overlay behind the ad.
        frame.setBackgroundColor(0xA0000000);

        // Click listener on the frame background.
        frame.setOnClickListener(new InterstitialFrameView.ClickListener(frame));

        // ── Step 4: add the frame view to the window manager ──

        // Verify the context is a valid, non-finished Activity.
        // Without a window token, the WindowManager cannot attach the overlay.
        boolean canAttach = true;

        // Non-activity context has no window token.
        if (!(frame.getContext() instanceof Activity)) canAttach = false;

        // Attaching an overlay to a finishing Activity's window
        // would cause a BadTokenException.
        if (canAttach && ((Activity) frame.getContext()).isFinishing()) canAttach = false;

        // All three failure causes (non-Activity context, finishing Activity, missing
        // WindowManager) reach the host as FAIL_FINISHED_ACTIVITY.
        if (canAttach == true) {
            // Obtain the WindowManager for this context's window.
            wm = (WindowManager) frame.getContext().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                wm.addView(frame, params);
                success = true;

            } else {
                // WindowManager service is not available.
                success = false;
            }
        } else {
            success = false;
        }

        if (success) {
            // ── Step 5: defer AdRenderer creation to after layout pass ──

            // The frame view must be laid out before its dimensions
            // can be queried, so the renderer setup is posted to the view.
            final InterstitialAdController self = this;

            // Posting runs renderAd on the UI thread after the pending layout, so getViewSize
            // reports the attached size rather than zero.
            frame.post(new Runnable() {
                @Override
                public void run() {
                    renderAd(self, frame);
                }
            });

        } else {
            // ── Failure path: notify the host app ──
            loadState = 2;
            notifyError(ad, AdError.FAIL_FINISHED_ACTIVITY);
        }
    }

    // ── Helpers ─────────────────────────────────────────

    /**
     * Renders the ad into the frame view once the frame has been laid out;
     * run by the Runnable posted in {@link #show(Context)}.
     *
     * <p>Its responsibilities are:
     * <ol>
     *   <li>Obtain the frame view's size.</li>
     *   <li>Create the {@link AdRenderer} for that size and the loaded ad.</li>
     *   <li>Attach the renderer's listener to forward events to the host
     *       app's {@link com.tnkfactory.ad.AdListener}.</li>
     *   <li>Render the ad into the frame view.</li>
     *   <li>Signal that the ad was successfully rendered.</li>
     * </ol>
     *
     * <p>If no usable renderer can be created, the frame is dismissed and
     * the host app receives {@code FAIL_AD_FRAME}.
     *
     * @param controller the controller instance (used for
     *                   callbacks back to the host app)
     * @param frame the newly created {@link InterstitialFrameView}
     */
    public static void renderAd(
            final InterstitialAdController controller,
            InterstitialFrameView frame) {

        // Grab the context from the frame view.
        final Context context = frame.getContext();

        // ── Step 1: extract the frame view's dimensions ──
        final int[] wh = frame.getViewSize();
        // Both values come from the laid-out frame and are given to AdRenderer.create unchanged.
        final int width = (int) wh[0];
        final int height = (int) wh[1];

        // ── Step 2: create the renderer and verify it's ready ──
        AdRenderer renderer = AdRenderer.create(context, width, height,controller.adData);
        // Both the frame and the controller's frame reference are released before the error is
        // sent, so the host sees no overlay when FAIL_AD_FRAME arrives.
        if (renderer == null || !renderer.ready) {
            // Renderer couldn't be created or isn't ready. Dismiss the
            // frame and fire an error to the host app.
            frame.dismiss();
            controller.removeFrame();
            controller.notifyError(controller.ad, AdError.FAIL_AD_FRAME);
            return;
        }

        // ── Step 3: wire up the renderer event listener ──
        // Receives the renderer's events and forwards them to the host
        // app's AdListener.
        renderer.setListener(new AdEventCallback() {
            @Override
            public void onShown() {
                controller.notifyShown(controller.ad);
            }

            @Override
            public void onFailed(int errorCode) {
                controller.notifyVideoCompletion(controller.ad, errorCode);
            }

            @Override
            public void onClicked() {
                controller.notifyClick(controller.ad);
            }

            @Override
            public void onClosed(int action) {
                // The frame is removed before onClose is called, so the host app's callback runs
                // with the overlay already gone.
                controller.removeFrame();
                // Notify the host app's AdListener that the ad was closed.
                AdListener listener = controller.listener;
                // With no listener registered, closing still removes the frame but nobody is told.
                if (listener != null) {
                    listener.onClose(controller.ad, action);
                }
            }
        });

        // Hand the renderer to the controller.
        controller.attachRenderer(renderer);

        // ── Step 4: render the ad into the frame view ──
        renderer.attachTo(frame);

        // ── Step 5: notify that rendering succeeded ──
        controller.onRendered(context);
    }

}
