/*
 * Fluent builder that collects up to four drawables, one for each view state, and assembles them
 * into a StateListDrawable, leaving out any state that was not set.
 */
package com.tappx.bitmap;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class StateDrawableBuilder {

    private static final int[] STATE_SELECTED = new int[] { android.R.attr.state_selected };
    private static final int[] STATE_PRESSED = new int[] { android.R.attr.state_pressed };
    private static final int[] STATE_ENABLED = new int[] { android.R.attr.state_enabled };
    /**
     * A negative attribute id means the state must be absent, so this entry matches views that are
     * not enabled.
     */
    private static final int[] STATE_DISABLED = new int[] { -android.R.attr.state_enabled };

    private Drawable selected;
    private Drawable pressed;
    private Drawable enabled;
    private Drawable disabled;

    public StateDrawableBuilder setDisabled(Drawable disabled) {
        this.disabled = disabled;
        return this;
    }

    public StateDrawableBuilder setEnabled(Drawable enabled) {
        this.enabled = enabled;
        return this;
    }

    public StateDrawableBuilder setPressed(Drawable pressed) {
        this.pressed = pressed;
        return this;
    }

    public StateDrawableBuilder setSelected(Drawable selected) {
        this.selected = selected;
        return this;
    }

    public StateListDrawable build() {
        // StateListDrawable uses the first entry whose states match, so the order of adds sets
        // priority. A view that is both enabled and pressed shows the pressed drawable. A disabled
        // but selected view shows the selected drawable, because those sets do not mention
        // enabled.
        StateListDrawable drawable = new StateListDrawable();
        if (selected != null) {
            drawable.addState(STATE_SELECTED, selected);
        }
        if (pressed != null){
            drawable.addState(STATE_PRESSED, pressed);
        }
        if (enabled != null) {
            drawable.addState(STATE_ENABLED, enabled);
        }
        if (disabled != null) {
            drawable.addState(STATE_DISABLED, disabled);
        }
        return drawable;
    }

}
