/*
 * Mutable ad description: the url is fixed at construction, while size, duration, offset and the
 * visible, clickable and muted flags start at 0 or false until their setters are called.
 * InterstitialAdapter reads getHeight as its timeout value.
 */
package com.tappx.bitmap;

/**
 * Ad configuration holding its url and display settings.
 */

public class AdConfig5 extends Ad {

    private int width;
    private int height;
    private int duration;
    private boolean visible;
    private boolean clickable;
    private boolean muted;
    private int offset;
    /**
     * Only field set by the constructor, and the only one without a setter.
     */
    private final String url;

    public AdConfig5(String url){
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setVisible(boolean v) {
        this.visible = v;
    }

    public void setClickable(boolean v) {
        this.clickable = v;
    }

    public void setHeight(int h) {
        this.height = h;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getUrl() {
        return this.url;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getOffset() {
        return this.offset;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

}
