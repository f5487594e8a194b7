// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.os.Handler;

public class TimeoutTask extends HandlerTask {
    private final VastVideoController controller;

    public TimeoutTask(VastVideoController controller, Handler handler) {
        super(handler);
        this.controller = controller;
    }

    @Override
    public void trackProgress() {
        controller.updateProgress();
        controller.updateProgressCompanion(controller.getPlayerPosition());
    }
}
