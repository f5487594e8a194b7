package lib.page.core;

/**
 * The app-open ad status as AppContext posts it; an AppOpenEvent, so the splash and the other
 * AppOpenEvent subscribers receive it.
 */
public class AdStatusEvent extends AppOpenEvent {
    public AdStatusEvent(String adKey, int state) {
        // Passes key and state unchanged to AppOpenEvent, adding no fields.
        super(adKey, state);
    }
}
