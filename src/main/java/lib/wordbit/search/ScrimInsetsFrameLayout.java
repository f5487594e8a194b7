/*
 * Frame layout that paints a drawable over the system window insets, such as the status and
 * navigation bar areas. The drawable comes from the insetForeground attribute, and drawing stays
 * off until fitSystemWindows stores the insets and turns it on when a drawable exists. draw then
 * fills four strips along the edges, and the drawable's callback is tied to this view only while
 * the view is attached.
 */
package lib.wordbit.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import lib.wordbit.R;

public class ScrimInsetsFrameLayout extends FrameLayout {
    /**
     * Drawable painted into the inset strips; null when the attribute is absent, in which case
     * nothing extra is drawn.
     */
    public Drawable insetForeground;

    /**
     * Copy of the last insets given to fitSystemWindows; null until then.
     */
    public Rect insets;
    /**
     * Reused for each strip's bounds so draw allocates no new rectangles.
     */
    public Rect tempRect = new Rect();

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsView, defStyleAttr, 0);
        if (a == null) {
            return;
        }
        insetForeground = a.getDrawable(R.styleable.ScrimInsetsView_insetForeground);
        a.recycle();

        // Drawing is off until insets arrive, so draw does nothing extra before fitSystemWindows.
        setWillNotDraw(true);
    }

    public void draw(Canvas c) {
        super.draw(c);
        int width = getWidth();
        int height = getHeight();
        if (this.insets != null && insetForeground != null) {
            final int i = c.save();
            // Moving by the scroll offset keeps the strips fixed on the visible area while the
            // content scrolls.
            c.translate(getScrollX(), getScrollY());

            // The top and bottom strips span the full width; the left and right strips fill only
            // the height between them, so corners are painted once. For example, at 1080x1920 with
            // top 63 and bottom 126, the top strip is (0,0,1080,63) and the bottom is
            // (0,1794,1080,1920).
            tempRect.set(0, 0, width, this.insets.top);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(c);

            tempRect.set(0, height - this.insets.bottom, width, height);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(c);

            tempRect.set(0, this.insets.top, this.insets.left, height - this.insets.bottom);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(c);

            tempRect.set(width - this.insets.right, this.insets.top, width, height - this.insets.bottom);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(c);

            c.restoreToCount(i);
        }
    }

    public boolean fitSystemWindows(Rect insets) {
        this.insets = new Rect(insets);
        // Drawing is turned on only when a drawable exists to paint; returning true marks the
        // insets as consumed by this view.
        setWillNotDraw(insetForeground == null);
        ViewCompat.postInvalidateOnAnimation(this);
        return true;
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (insetForeground != null) {
            // Lets the drawable's own invalidations redraw this view while attached; the callback
            // is cleared again on detach.
            insetForeground.setCallback(this);
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (insetForeground != null) {
            insetForeground.setCallback(null);
        }
    }

    public interface OnInsetsCallback {
    }

    public void setOnInsetsCallback(OnInsetsCallback onInsetsCallback) {
    }

}
