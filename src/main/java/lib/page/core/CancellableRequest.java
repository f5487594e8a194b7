/*
 * Declares a request started with a millisecond timeout that can also be cancelled.
 */
package lib.page.core;

public interface CancellableRequest {
    void request(long timeOutMs);

    void cancel();
}
