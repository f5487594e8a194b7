/*
 * Tracks whether the app is visible to the user by combining the activity lifecycle with the
 * device screen state, and tells registered listeners when that combined value flips. The
 * constructor registers a LifecycleTracker on the Application and a screen listener on the
 * ScreenMonitor. These feed setForeground and onScreenStateChanged, which store their flag and
 * call updateVisible. updateVisible recomputes the result and notifies listeners only on a real
 * change. All three flags start true, so the first notification can only be a change to false.
 */
package com.tappx.bitmap;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ActivityVisibilityMonitor {
    /**
     * Guarded by its own monitor in addListener and notifyListeners; because it is a HashSet,
     * adding the same listener twice registers it once.
     */
    private final Set<VisibilityListener> listeners = new HashSet();
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private final ScreenMonitor screenMonitor;
    private final ScreenMonitor.ScreenStateListener screenStateListener;
    private boolean foreground = true;
    private boolean screenOn = true;
    private boolean visible = true;

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public ActivityVisibilityMonitor(Context context, ScreenMonitor screenMonitor) {
        // The context's application context must be an Application, since the callbacks are
        // registered on it through a cast.
        Application.ActivityLifecycleCallbacks callbacks = new LifecycleTracker();
        this.lifecycleCallbacks = callbacks;
        this.screenStateListener = new ScreenMonitor.ScreenStateListener() {
            @Override
            public void onDeviceScreenStateChanged(boolean screenOn) {
                ActivityVisibilityMonitor.this.onScreenStateChanged(screenOn);
            }
        };
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
        this.screenMonitor = screenMonitor;
        screenMonitor.addStateListener(this.screenStateListener);
    }

    public void onScreenStateChanged(boolean screenOn) {
        // A repeated report of the same screen state is ignored, so visibility is not recomputed
        // for nothing.
        if (this.screenOn == screenOn) {
            return;
        }
        this.screenOn = screenOn;
        updateVisible();
    }

    public void addListener(VisibilityListener visibilityListener) {
        synchronized (this.listeners) {
            this.listeners.add(visibilityListener);
        }
    }

    private void notifyListeners() {
        synchronized (this.listeners) {
            // Listeners are called while the set's lock is held, and visible already holds the new
            // value.
            Iterator<VisibilityListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onVisibilityChanged(this.visible);
            }
        }
    }

    private void setForeground(boolean foreground) {
        if (this.foreground == foreground) {
            return;
        }
        this.foreground = foreground;
        updateVisible();
    }

    // Visible only while an activity is started and the screen is on.
    private void updateVisible() {
        boolean isVisible = this.foreground && this.screenOn;
        // Example: foreground is true and the screen turns off, so isVisible is false and differs
        // from visible (true), and listeners get false. A later activity stop also yields false
        // and notifies nobody.
        if (isVisible == this.visible) {
            return;
        }
        this.visible = isVisible;
        notifyListeners();
    }

    /**
     * Decides foreground from start and stop events. Any started activity becomes the tracked one,
     * and only the stop of that same activity clears it. Example: A starts, then B starts (B is
     * tracked), then A stops; B is still tracked, so the app stays foreground. When B stops,
     * foreground becomes false.
     */
    private class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Held weakly so the tracker does not keep a stopped or finished activity alive.
         */
        public WeakReference<Activity> activityRef = null;
        public boolean notStarted = true;

        LifecycleTracker() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            this.notStarted = false;
            updateActivity(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            WeakReference<Activity> weakReference = this.activityRef;
            if (weakReference == null) {
                // A stop that arrives before any start counts as background. Once any activity has
                // started, a stop with nothing tracked changes nothing.
                if (this.notStarted) {
                    updateActivity(null);
                    return;
                }
                return;
            }
            if (weakReference.get() == activity) {
                updateActivity(null);
            }
        }

        public final void updateActivity(Activity activity) {
            // A null activity clears the reference, which is what sends false to setForeground.
            this.activityRef = activity != null ? new WeakReference<>(activity) : null;
            ActivityVisibilityMonitor.this.setForeground(this.activityRef != null);
        }
    }
}
