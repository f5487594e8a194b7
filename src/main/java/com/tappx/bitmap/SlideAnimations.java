/*
 * Builds slide-in animations for an AnimationType. createAnimation first resolves RANDOM to one of
 * four directions, picked from a shared Random. It then chooses the side and timing: plain slides
 * take 800 ms with acceleration, and bounce slides take 1500 ms with a bounce interpolator.
 */
package com.tappx.bitmap;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import java.util.Random;

public abstract class SlideAnimations {

    private static final AnimationType[] DIRECTIONS = {
        AnimationType.FROM_LEFT,
        AnimationType.FROM_RIGHT,
        AnimationType.FROM_LEFT_BOUNCE,
        AnimationType.FROM_RIGHT_BOUNCE
    };
    private static final Random random = new Random();

    public static Animation createAnimation(AnimationType direction)
    {
        if (direction == AnimationType.RANDOM) {
            direction = pickRandomDirection();
        }
        switch (direction) {
            case FROM_LEFT: return createLeftSlide(new AccelerateInterpolator(), 800);
            case FROM_RIGHT: return createRightSlide(new AccelerateInterpolator(), 800);
            case FROM_LEFT_BOUNCE: return createLeftSlide(new BounceInterpolator(), 1500);
            case FROM_RIGHT_BOUNCE: return createRightSlide(new BounceInterpolator(), 1500);
        }
        // NONE, or any type not listed above, returns null, so the caller gets no animation.
        return null;
    }


    private static Animation createRightSlide(Interpolator interpolator, int duration)
    {
        // Starts one parent width to the right and ends at the view's own position; the vertical
        // offset stays 0.
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0,
                                             Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        a.setDuration(duration);
        a.setInterpolator(interpolator);
        return a;
    }

    public static AnimationType pickRandomDirection()
    {
        // nextInt(4) returns 0 to 3, so each of the four directions has an equal chance.
        return DIRECTIONS[random.nextInt(DIRECTIONS.length)];
    }

    private static Animation createLeftSlide(Interpolator interpolator, int duration)
    {
        // Mirror of createRightSlide: starts one parent width to the left.
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT, 0,
                                             Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        a.setDuration(duration);
        a.setInterpolator(interpolator);
        return a;
    }
}
