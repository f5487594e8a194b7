/*
 * Shows an interstitial ad inside an InterstitialFrameView and runs its close flow. attachTo adds
 * and shows the view and may schedule an AutoCloseTask. The back key, a layout orientation change
 * and the timeout all lead to clearAnimations. That method may first ask for confirmation while a
 * video plays. It then cancels the timeout and either animates out, letting DelayedCloseTask
 * finish, or dismisses the container and reports the close type at once.
 */
package com.tnkfactory.ad.pub;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.tnkfactory.ad.AdListener;

import java.util.List;

final class AdRenderer extends AdLayout
{
    private boolean backKeyPressed = false;
    /**
     * Taken from ad.closeDelay and used as the back key's close type; a negative value makes
     * back-key presses do nothing.
     */
    private int defaultCloseType;

    /**
     * Kept so that clearAnimations can remove the scheduled AutoCloseTask before it closes the ad
     * a second time.
     */
    private Runnable pendingAutoClose = null;

    private AdRenderer(final Context context, final int width, final int height, final AdInfo ad)
    {
        super(context, width, height, ad, true);
        this.defaultCloseType = ad.closeDelay;
    }

    public static AdRenderer create(final Context context, final int width, final int height, final AdInfo ad)
    {
        // Returns null when construction throws, so callers must check the result.
        try {
            long startTime = System.currentTimeMillis();
            AdRenderer adView = new AdRenderer(context, width, height, ad);
            return adView;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Dismisses the nearest InterstitialFrameView ancestor, if there is one.
     */
    private void removeWindowListeners()
    {
        ViewParent rootView = this.getParent();
        InterstitialFrameView ad = findContainer(rootView);
        if (ad != null) {
            ad.dismiss();
        }
    }

    @Override
    public final void onShown()
    {
        this.addOnLayoutChangeListener(new View.OnLayoutChangeListener(){
            @Override
            public void onLayoutChange(View adView, int l, int t, int r, int b, int oL, int oT, int oR, int oB) {
                // A width below the height gives 1 and anything else gives 0; for example
                // 1080x1920 gives 1. A mismatch with ad.adType closes the ad with CLOSE_SIMPLE and
                // no animation, after clearing videoStarted so that no video prompt appears. Each
                // onShown call adds another listener.
                int width = r - l;
                int height = b - t;
                int newAdType = (width < height) ? 1 : 0;
                if (ad.adType != newAdType) {
                    // orientation changed
                    videoStarted = false;
                    clearAnimations(AdListener.CLOSE_SIMPLE, false);
                }
            }
        });
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent keyEvent)
    {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only the down event is consumed here; closing waits for the matching up
                    // event in onKeyUp.
                    this.backKeyPressed = true;
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(final int keyCode, final KeyEvent keyEvent)
    {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (this.backKeyPressed) {
                        this.backKeyPressed = false;
                        if (this.defaultCloseType >= 0) {
                            clearAnimations(this.defaultCloseType, true);
                        }
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    /**
     * Walks up the parent chain and returns null when no InterstitialFrameView ancestor exists.
     */
    private static InterstitialFrameView findContainer(final ViewParent aView)
    {
        ViewParent parent = aView;
        do {
            if (parent == null) return null;
            if (parent instanceof InterstitialFrameView) {
                return (InterstitialFrameView) parent;
            }
            parent = parent.getParent();
        } while (true);
    }

    @Override
    public final void clearAnimations(final int closeType, final boolean animate)
    {
        // While a video plays, closing is deferred: the video pauses and a non-cancelable dialog
        // offers close or resume. Close clears videoStarted and re-enters with the same arguments,
        // so the second pass skips the dialog. Returning here leaves the ad open and its timeout
        // still scheduled.
        if (this.videoStarted) {
            final VideoView videoView = getVideoView();
            if (videoView != null) {
                videoView.pause();

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(Html.fromHtml(LocalizedStrings.getInstance().closeVideoPrompt));
                builder.setMessage(LocalizedStrings.getInstance().rewardLostMessage);
                builder.setNegativeButton(Html.fromHtml(LocalizedStrings.getInstance().closeVideoLabel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AdRenderer.this.videoStarted = false;
                        AdRenderer.this.clearAnimations(closeType, animate);
                    }
                });
                builder.setPositiveButton(Html.fromHtml(LocalizedStrings.getInstance().resumeVideoLabel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // force resume
                        videoView.forceResume = true;
                        videoView.resume();
                    }
                });
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
        }
        super.clearAnimations(closeType, animate);

        // Cancels the pending timeout so that AutoCloseTask cannot close the ad again after
        // another path has closed it.
        if (this.pendingAutoClose != null) {
            this.handler.removeCallbacks(this.pendingAutoClose);
            this.pendingAutoClose = null;
        }

        final InterstitialFrameView ad = findContainer(this.getParent());
        if (ad == null) {
            return;
        }

        ad.setBackgroundColor(Color.TRANSPARENT);

        // Animates only when asked to, when a hideAnimation is set, and for any close type except
        // CLOSE_EXIT. CounterTagView descendants are hidden first, and animateClose is posted so
        // that it runs after this call returns.
        if (animate && this.hideAnimation != null && closeType != AdListener.CLOSE_EXIT) {
            List<CounterTagView> counterTagViews = ViewUtils.findViewsByType(this, CounterTagView.class);
            for (View view : counterTagViews) {
                view.setVisibility(View.GONE);
            }
            this.post(new Runnable(){
                public void run() {
                    animateClose(AdRenderer.this, closeType);
                }
            });
            return;
        }

        // Unanimated path: dismiss the container, then report the close type.
        this.removeWindowListeners();
        notifyEvent(closeType);
    }

    public static void notifyContainerClosedOf(final AdRenderer adView)
    {
        adView.removeWindowListeners();
    }

    /**
     * DelayedCloseTask is posted for the animation's duration, so dismissal and the close event
     * come after the animation; a 300 ms animation, for example, closes 300 ms later.
     */
    public static void animateClose(final AdRenderer aView, final int closeType)
    {
        aView.setVisibility(View.GONE);
        aView.postDelayed(new DelayedCloseTask(aView, closeType), aView.hideAnimation.getDuration());
        aView.startAnimation(aView.hideAnimation);
    }

    public final void attachTo(final InterstitialFrameView view)
    {
        // With fixedSize the ad sits in a centered FrameLayout sized from getViewSize(), read as
        // {width, height}; otherwise it is added to the container directly.
        if (view.fixedSize) {
            // set to fixed size
            int[] viewSize = view.getViewSize();
            final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(viewSize[0], viewSize[1]);
            lp.gravity = Gravity.CENTER;
            FrameLayout wrapperLayout = new FrameLayout(view.getContext());
            wrapperLayout.setLayoutParams(lp);
            view.addView(wrapperLayout);

            wrapperLayout.addView(this);
        } else {
            view.addView(this);
        }
        this.show();

        // A positive timeoutSeconds schedules an automatic close; for example 5 becomes a 5000 ms
        // delay. Zero or less disables the timeout.
        if (this.ad.timeoutSeconds > 0L) {
            this.pendingAutoClose = new AutoCloseTask(this);
            this.handler.postDelayed(this.pendingAutoClose, this.ad.timeoutSeconds * 1000L);
        }
    }
}
