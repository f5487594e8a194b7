/*
 * Holds a width, a height and a density fixed at construction, plus a visibility flag that can
 * change.
 */
package com.tappx.bitmap;

public class RequestError {
    private final float density;
    private final int width;
    private final int height;
    private boolean visible;

    public RequestError(int width, int height, float density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public float getDensity() {
        return this.density;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public RequestError setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
