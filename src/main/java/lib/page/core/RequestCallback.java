package lib.page.core;

/**
 * Request passed to StatusListener.onRequest.
 */
public interface RequestCallback {
}
