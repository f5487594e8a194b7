/*
 * Serializable overlay configuration: an enabled flag and index fixed at construction, a position
 * defaulting to right and top, a label, and a text in which an override replaces the default.
 */
package com.tappx.bitmap;

import java.io.Serializable;

public class OverlaySettings implements Serializable {

    private boolean enabled = false;
    private int index = 0;
    private Position horizontalPosition = Position.RIGHT;
    private Position verticalPosition = Position.TOP;
    private String label = null;
    private String defaultText = null;
    private String overrideText = null;

    public OverlaySettings(boolean enabled, int index) {
        this.enabled = enabled;
        this.index = index;
    }

    public void setHorizontalPosition(Position horizontalPosition) {
        this.horizontalPosition = horizontalPosition;
    }

    public void setVerticalPosition(Position verticalPosition) {
        this.verticalPosition = verticalPosition;
    }

    public Position getHorizontalPosition() {
        return horizontalPosition;
    }

    public Position getVerticalPosition() {
        return verticalPosition;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the same enabled flag as isEnabled; no separate countdown setting is stored.
     */
    public boolean isCountdownEnabled() { return enabled; }

    public void setOverrideText(String overrideText) {
        this.overrideText = overrideText;
    }

    public String getLabel() {
        return label;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    /**
     * The override wins whenever it is non-null: with default "Skip" and no override the result is
     * "Skip", and setting the override to "Close" yields "Close".
     */
    public String getText() {
        return overrideText == null ? defaultText : overrideText;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
