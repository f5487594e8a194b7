package lib.page.core;

/**
 * Bus event about the app-open ad. States: -1 idle, 0 fail, 1 loaded, 2 show, 3 dismiss,
 * 4 not ready.
 */
public class AppOpenEvent {
    private final String adKey;
    private final int state;
    private boolean consumed;

    public AppOpenEvent(String adKey, int state) {
        this.adKey = adKey;
        this.state = state;
    }

    public String getAdKey() {
        return adKey;
    }

    public int getState() {
        return state;
    }

    /**
     * Same value as getState; both names read the one state field.
     */
    public int getStatus() {
        return state;
    }

    /** Marks the event handled; true only for the first call. */
    public boolean consume() {
        // Read before setting, so the first call returns true and every later call false.
        boolean first = !consumed;
        consumed = true;
        return first;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public String getMessage() {
        return adKey + " (" + state + ")";
    }
}
