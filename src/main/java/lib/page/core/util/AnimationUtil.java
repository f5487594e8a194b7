/*
 * Starts view animations: a scale about the view's centre with a start delay and a duration, and
 * an endless full turn about the centre. Each method builds the animation and hands it straight to
 * the view.
 */
package lib.page.core.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

public class AnimationUtil {
    
    public static void doScale(View view, float fromX, float fromY, float toX, float toY, long offset, long duration, boolean isFillAfrter) {
        // The pivot is given in absolute pixels from the measured size. A view that has not been
        // measured yet has a size of 0 and so scales from its top-left corner.
        Animation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY,
                view.getMeasuredWidth() * 0.5f, view.getMeasuredHeight() * 0.5f);
        scaleAnimation.setStartOffset(offset);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setFillAfter(isFillAfrter);

        view.startAnimation(scaleAnimation);
    }

    public static void rotate(View view, long duration, boolean isFillAfrter) {
        Animation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(duration);
        // A repeat count of -1 is Animation.INFINITE, so the spin goes on until the view's
        // animation is cleared or replaced.
        animation.setRepeatCount(-1);
        animation.setFillAfter(isFillAfrter);

        view.startAnimation(animation);
    }
}
