/*
 * Runnable that AdRenderer.animateClose posts for the hide animation's duration; it dismisses the
 * containing frame, then reports the stored close type.
 */
package com.tnkfactory.ad.pub;

final class DelayedCloseTask implements Runnable {
    final AdRenderer target;
    final int closeType;

    public DelayedCloseTask(final AdRenderer aView, final int aCloseType) {
        this.target = aView;
        this.closeType = aCloseType;
    }

    @Override
    public void run() {
        AdRenderer.notifyContainerClosedOf(this.target);
        this.target.notifyEvent(this.closeType);
    }
}
