package lib.page.core;

/**
 * Event passed to StatusListener.onData.
 */
public interface ViewEvent {
}
