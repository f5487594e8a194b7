// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationFactory {
    private static final long DURATION = 300L;

    private static Animation timed(Animation a) {
        a.setDuration(DURATION);
        return a;
    }

    private static Animation slide(float fromX, float fromY) {
        return timed(new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0f));
    }

    public static Animation fromLeft() {
        return slide(-1f, 0f);
    }

    public static Animation fromRight() {
        return slide(1f, 0f);
    }

    public static Animation fromTop() {
        return slide(0f, -1f);
    }

    public static Animation fromBottom() {
        return slide(0f, 1f);
    }

    public static Animation createSlideUp() {
        return fromBottom();
    }

    public static Animation createSlideDown() {
        return fromTop();
    }

    public static Animation createZoomOut() {
        return timed(new ScaleAnimation(1.2f, 1f, 1.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    public static Animation createFade() {
        return timed(new AlphaAnimation(0f, 1f));
    }

    /** Types 1-4 slide in from left, right, top, bottom; others fade. */
    public static Animation createAnimation(int type) {
        switch (type) {
            case 1: return fromLeft();
            case 2: return fromRight();
            case 3: return fromTop();
            case 4: return fromBottom();
            default: return createFade();
        }
    }

    public static Animation createAnimation(String name) {
        return forName(name);
    }

    /** "left", "right", "top" or "bottom" slide in from that side; anything else fades, null gives none. */
    public static Animation forName(String name) {
        if (name == null) return null;
        switch (name.trim()) {
            case "left": return fromLeft();
            case "right": return fromRight();
            case "top": return fromTop();
            case "bottom": return fromBottom();
            default: return createFade();
        }
    }
}
