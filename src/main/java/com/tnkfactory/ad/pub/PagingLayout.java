/*
 * A paged carousel whose pages sit in a LinearLayout inside a ScrollView or HorizontalScrollView.
 * Every page is assumed to be pageSize long, with pageMargin between pages. Touches go through
 * handleTouch, which lets the scroll view drag; on release it picks a page and calls notifyEvent,
 * which clamps that page and drives a Scroller animation stepped by scrollRunnable. Optional
 * auto-play, started on attach and stopped on detach or touch, advances the page on a timer. An
 * optional PageIndicator shows currentPage.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

public final class PagingLayout extends RelativeLayout
{
    /**
     * Static accessors used from the anonymous runnables and listeners below.
     */
    public static Scroller getScroller(final PagingLayout aLayout)
    {
        return aLayout.scroller;
    }

    public static HorizontalScrollView getHorizontalView(final PagingLayout aLayout)
    {
        return aLayout.horizontalScrollView;
    }

    public static ScrollView getVerticalView(final PagingLayout aLayout)
    {
        return aLayout.verticalScrollView;
    }

    public static PageIndicator getIndicator(final PagingLayout aLayout)
    {
        return aLayout.indicator;
    }

    /**
     * Upper bound, in ms, that notifyEvent's scroll duration approaches as the scroll distance
     * grows.
     */
    private final static float speedScale = 1000.0f;

    private int orientation = LinearLayout.HORIZONTAL;
    private LinearLayout pageContainer;
    private RoundOutlineProvider clipProvider = null;

    private PageIndicator indicator = null;
    private Scroller scroller;
    private HorizontalScrollView horizontalScrollView = null;
    private ScrollView verticalScrollView = null;

    private float touchDownPosition = -1;
    private float touchLastPosition = -1;

    private int currentPage = 0;
    private int pageMargin = 50;
    private int sidePadding = 100;
    private int pageSize = 800;
    /**
     * Defaults to 800 + (50 + 100) * 2 = 1100. It is the divisor in the scroll duration and is
     * recomputed only by setPageMargin.
     */
    private int viewportSize = pageSize + (pageMargin + sidePadding) * 2;

    /**
     * Zero disables auto-play. The value is read only in onAttachedToWindow, so setAutoPlay must
     * be called before the view is attached.
     */
    private long autoPlayDelay = 0;
    private long autoPlayInterval = 2000;
    private Runnable autoPlayRunnable = null;

    public static long getAutoPlayInterval(final PagingLayout owner)
    {
        return owner.autoPlayInterval;
    }

    public PagingLayout(final Context context, final int aOrientation, final int aAlignment)
    {
        super(context);

        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        final FrameLayout.LayoutParams pageLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        // Any orientation other than VERTICAL builds the horizontal variant.
        if (aOrientation == LinearLayout.VERTICAL) {
            this.orientation = LinearLayout.VERTICAL;

            this.verticalScrollView = new ScrollView(context);
            this.verticalScrollView.setLayoutParams(layoutParams);
            this.verticalScrollView.setVerticalScrollBarEnabled(false);
            this.verticalScrollView.setHorizontalScrollBarEnabled(false);

            // alignment 1: start, 2: end, otherwise centered
            switch (aAlignment) {
                case 1:
                    pageLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                    break;
                case 2:
                    pageLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
                    break;
                default:
                    pageLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            }

            this.pageContainer = new LinearLayout(context);
            this.pageContainer.setLayoutParams(pageLayoutParams);
            this.pageContainer.setOrientation(LinearLayout.VERTICAL);

            this.verticalScrollView.addView(this.pageContainer);

            this.addView(this.verticalScrollView);

            this.scroller = new Scroller(this.verticalScrollView.getContext(), new DecelerateInterpolator(2));
            // Each run applies the Scroller's current offset to the scroll view, then reposts
            // itself until the animation finishes, so the scroll advances once per posted frame.
            this.scrollRunnable = new Runnable() {
                @Override
                public void run() {
                    if (PagingLayout.getScroller(PagingLayout.this).computeScrollOffset()) {
                        PagingLayout.getVerticalView(PagingLayout.this).scrollTo(
                                PagingLayout.getScroller(PagingLayout.this).getCurrX(), PagingLayout.getScroller(PagingLayout.this).getCurrY());
                    }

                    if (!PagingLayout.getScroller(PagingLayout.this).isFinished()) {
                        PagingLayout.this.post(this);
                    }
                }
            };

            // Returns handleTouch's result. Down and move events are not consumed, so the
            // ScrollView still drags; the up event is consumed, which skips the scroll view's own
            // handling of the release in favour of the paged snap.
            this.verticalScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (view != PagingLayout.getVerticalView(PagingLayout.this)) {
                        return false;
                    }

                    return PagingLayout.handleTouch(PagingLayout.this, motionEvent);
                }
            });
        } else {
            this.orientation = LinearLayout.HORIZONTAL;

            this.horizontalScrollView = new HorizontalScrollView(context);
            this.horizontalScrollView.setLayoutParams(layoutParams);
            this.horizontalScrollView.setVerticalScrollBarEnabled(false);
            this.horizontalScrollView.setHorizontalScrollBarEnabled(false);

            // alignment 1: start, 2: end, otherwise centered
            switch (aAlignment) {
                // Here the alignment acts across the scroll axis: 1 pins pages to the top, 2 to
                // the bottom, and anything else centers them vertically.
                case 1:
                    pageLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                    break;
                case 2:
                    pageLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    break;
                default:
                    pageLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            }

            this.pageContainer = new LinearLayout(context);
            this.pageContainer.setLayoutParams(pageLayoutParams);
            this.pageContainer.setOrientation(LinearLayout.HORIZONTAL);

            this.horizontalScrollView.addView(this.pageContainer);

            this.addView(this.horizontalScrollView);

            this.scroller = new Scroller(this.horizontalScrollView.getContext(), new DecelerateInterpolator(2));
            this.scrollRunnable = new Runnable() {
                @Override
                public void run() {
                    if (PagingLayout.getScroller(PagingLayout.this).computeScrollOffset()) {
                        PagingLayout.getHorizontalView(PagingLayout.this).scrollTo(
                                PagingLayout.getScroller(PagingLayout.this).getCurrX(), PagingLayout.getScroller(PagingLayout.this).getCurrY());
                    }

                    if (!PagingLayout.getScroller(PagingLayout.this).isFinished()) {
                        PagingLayout.this.post(this);
                    }
                }
            };


            this.horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (view != PagingLayout.getHorizontalView(PagingLayout.this)) {
                        return false;
                    }

                    return PagingLayout.handleTouch(PagingLayout.this, motionEvent);
                }
            });
        }
    }

    private float getTouchPosition(final MotionEvent motionEvent)
    {
        if (this.orientation == LinearLayout.VERTICAL) {
            return motionEvent.getY();
        }

        return  motionEvent.getX();
    }

    /**
     * On down, auto-play and any running snap stop and the touch position is recorded; move only
     * tracks the last position; cancel stops the animation and resets the positions without
     * snapping.
     */
    public static boolean handleTouch(final PagingLayout aLayout, final MotionEvent motionEvent)
    {
        boolean consumed = false;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                aLayout.getVideoView();
                aLayout.onShown();

                aLayout.touchDownPosition = aLayout.getTouchPosition(motionEvent);
                aLayout.touchLastPosition = aLayout.touchDownPosition;
                break;
            case MotionEvent.ACTION_MOVE:
                aLayout.touchLastPosition = aLayout.getTouchPosition(motionEvent);
                break;
            case MotionEvent.ACTION_UP:
                float dragD = aLayout.touchDownPosition - aLayout.touchLastPosition;
                float currentScroll = aLayout.getCurrentScrollPosition();
                // dragD > 0 means the finger moved toward lower coordinates, which pages forward.
                // With a stride of 850 (800 + 50), forward from scroll 300 gives (300 + 800) / 850
                // = 1. Backward from 1000 gives (1000 - 800) / 850 + 1 = 1, and backward from 300
                // gives -0.59 + 1, truncated to 0. A release with no movement takes the backward
                // branch.
                int page = (int)((dragD > 0)
                        ? (currentScroll + aLayout.pageSize) / (aLayout.pageSize + aLayout.pageMargin)
                        : (currentScroll - aLayout.pageSize) / (aLayout.pageSize + aLayout.pageMargin) + 1);

                // currentPage and the indicator receive the page as computed; notifyEvent clamps
                // only its own scroll target.
                aLayout.currentPage = page;

                aLayout.notifyEvent(page);
                if (aLayout.indicator != null) {
                    aLayout.indicator.setSelectedIndex(page);
                }
                consumed = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                aLayout.onShown();
                break;
        }
        return consumed;
    }

    /**
     * Scroll offset along the paging axis, in pixels.
     */
    private int getCurrentScrollPosition()
    {
        if (this.orientation == LinearLayout.VERTICAL) {
            return this.verticalScrollView.getScrollY();
        }

        return  this.horizontalScrollView.getScrollX();
    }

    public static int readCurrentPage(final PagingLayout aLayout)
    {
        return aLayout.currentPage;
    }

    public final int getCurrentPage()
    {
        return this.currentPage;
    }

    public final int getPageCount()
    {
        // Counts the container's children, so it is zero before any page is added.
        return this.pageContainer == null ? 0: this.pageContainer.getChildCount();
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        if (this.autoPlayDelay > 0) {
            // Advances one page and wraps: with 3 pages, page 2 goes to 0, and with no pages it
            // stays 0. The runnable reposts itself every autoPlayInterval until it is removed.
            this.autoPlayRunnable = new Runnable() {
                @Override
                public void run() {
                    int pos = (getPageCount() == 0) ? 0 : ((PagingLayout.readCurrentPage(PagingLayout.this) + 1) % getPageCount());

                    PagingLayout.writeCurrentPage(PagingLayout.this, pos);
                    PagingLayout.smoothScrollToPageOf(PagingLayout.this, readCurrentPage(PagingLayout.this));
                    if(PagingLayout.getIndicator(PagingLayout.this) != null) {
                        PagingLayout.getIndicator(PagingLayout.this).setSelectedIndex(readCurrentPage(PagingLayout.this));
                    }

                    PagingLayout.this.postDelayed(this, PagingLayout.getAutoPlayInterval(PagingLayout.this));
                }
            };
            this.postDelayed(this.autoPlayRunnable, this.autoPlayDelay);
        }
    }

    @Override
    public final void onDetachedFromWindow()
    {
        // Stops auto-play so the runnable does not keep reposting while detached; a later attach
        // builds a new runnable.
        super.onDetachedFromWindow();
        getVideoView();
    }

    public static int writeCurrentPage(final PagingLayout aLayout, final int aPage)
    {
        // Sets currentPage and returns the same value; the auto-play runnable relies on this.
        aLayout.currentPage = aPage;
        return aPage;
    }

    public static void smoothScrollToPageOf(final PagingLayout aLayout, final int aPage)
    {
        aLayout.notifyEvent(aPage);
    }

    // stops the auto play
    private void getVideoView()
    {
        if (this.autoPlayRunnable != null) {
            this.removeCallbacks(this.autoPlayRunnable);
        }
    }

    private void onShown()
    {
        // Aborts a running snap and drops its pending frame callback, then marks both touch
        // positions as unset with -1.
        if (!this.scroller.isFinished()) {
            this.scroller.abortAnimation();
            this.removeCallbacks(scrollRunnable);
        }
        this.touchDownPosition = -1;
        this.touchLastPosition = -1;
    }

    private Runnable scrollRunnable;
    private void notifyEvent(int aPage)
    {
        // With no pages nothing scrolls. Otherwise the page is clamped to 0..count-1, and the
        // target offset is page * (pageSize + pageMargin).
        if (this.getPageCount() == 0) {
            return;
        }

        if (aPage < 0) {
            aPage = 0;
        } else if (aPage >= this.getPageCount()) {
            aPage = this.getPageCount() - 1;
        }

        int currentScrollPosition = this.getCurrentScrollPosition();
        int scrollPosition = (this.pageSize + this.pageMargin) * aPage;
        int d = scrollPosition - currentScrollPosition;

        float distance = Math.abs(d);
        // The duration grows with distance and stays below speedScale: a distance of 850 with
        // viewportSize 1100 gives 850 / 1950 * 1000 = 435 ms, and a distance of 0 gives 0 ms.
        int speed = (int)(distance / (viewportSize + distance) * PagingLayout.speedScale);

        // Only the paging axis moves, and the start position is read again from the scroll view.
        if (this.orientation == LinearLayout.VERTICAL) {
            this.scroller.startScroll(
                    0,
                    this.getCurrentScrollPosition(),
                    0,
                    d,
                    speed);

        } else {
            this.scroller.startScroll(
                    this.getCurrentScrollPosition(),
                    0,
                    d,
                    0,
                    speed);
        }

        this.post(scrollRunnable);
    }

    public final void setAutoPlay(final long aDelay, final long aInterval)
    {
        // A positive delay enables auto-play. The interval is accepted only above 1000 ms;
        // otherwise the previous value, 2000 ms by default, is kept.
        this.autoPlayDelay = aDelay;
        if (aInterval > 1000) {
            this.autoPlayInterval = aInterval;
        }
    }

    public final void addPage(final View aPage)
    {
        if (aPage == null) {
            return;
        }

        // Null pages are ignored, and each page must already have layout params. The page's
        // height, or its width when horizontal, becomes pageSize for all paging math, so the last
        // page added decides it.
        this.pageSize = this.orientation == LinearLayout.VERTICAL ? aPage.getLayoutParams().height: aPage.getLayoutParams().width;

        // Only pages added after setPageClipRound get the rounded outline.
        if (this.clipProvider != null) {
            aPage.setOutlineProvider(this.clipProvider);
        }
        this.pageContainer.addView(aPage);
    }

    public final void setPageMargin(final int aMargin)
    {
        this.pageMargin = aMargin;

        // This layout's params must already be set, because viewportSize comes from their height
        // or width. sidePadding is the space left after one page and two margins, halved; for
        // example (1080 - 900) / 2 = 90.
        this.viewportSize = this.orientation == LinearLayout.VERTICAL ? this.getLayoutParams().height : this.getLayoutParams().width;
        this.sidePadding = (int) ((this.viewportSize - (this.pageSize + this.pageMargin * 2)) / 2.0f);
    }

    public final void setPageClipRound(final int aRadius)
    {
        this.clipProvider = new RoundOutlineProvider(aRadius);
    }

    public final void setPageIndicator(final PageIndicator indicator)
    {
        // Replaces any previous indicator and adds the new one as a later child, drawn over the
        // scroll view. The count is taken now, so pages should be added first.
        if (this.indicator != null) {
            this.removeView(this.indicator);
        }

        this.indicator = indicator;
        if (this.indicator != null) {
            this.indicator.setCount(this.getPageCount());
            this.addView(this.indicator);
        }
    }
}
