/*
 * Runnable that AdRenderer schedules for the ad's timeout; it closes the renderer with CLOSE_AUTO
 * and no animation.
 */
package com.tnkfactory.ad.pub;

import com.tnkfactory.ad.AdListener;

final class AutoCloseTask implements Runnable {
    final AdRenderer renderer;

    public AutoCloseTask(final AdRenderer aView) {
        this.renderer = aView;
    }

    @Override
    public void run() {
        this.renderer.clearAnimations(AdListener.CLOSE_AUTO, false);
    }
}
