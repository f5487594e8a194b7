/*
 * Runs actions at once or, while paused, queues them in order until resume runs them. resume
 * clears the paused flag before running a copy of the queue.
 */
package com.tappx.bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PendingActions {
    private final List<Runnable> pending = new ArrayList();
    private boolean paused;

    public void runOrQueue(Runnable runnable) {
        if (this.paused) {
            this.pending.add(runnable);
        } else {
            runnable.run();
        }
    }

    public void resume() {
        this.paused = false;
        flushPending();
    }

    public void pause() {
        if (this.paused) {
            return;
        }
        this.paused = true;
    }

    private void flushPending() {
        List arrayList;
        synchronized (this.pending) {
            // Copying and clearing first means actions queued during this flush are not run by it;
            // actions already copied still run even if one of them pauses again.
            arrayList = new ArrayList(this.pending);
            this.pending.clear();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
    }
}
