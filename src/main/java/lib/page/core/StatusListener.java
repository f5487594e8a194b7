/*
 * Declares callbacks for start by page, progress, completion, view events, requests and closing.
 */
package lib.page.core;

public interface StatusListener {
    void onStart(int page);
    void onProgress(int progress);
    void onComplete();
    void onData(ViewEvent viewEvent);
    void onRequest(RequestCallback request);
    void close();
}
