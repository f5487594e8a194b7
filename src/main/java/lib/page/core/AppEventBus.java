/*
 * Both getters return EventBus's process-wide default bus, so posts and subscriptions made through
 * either one meet.
 */
package lib.page.core;

import org.greenrobot.eventbus.EventBus;

/**
 * The app-wide event bus.
 */
public final class AppEventBus {
    private AppEventBus() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
