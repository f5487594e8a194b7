package lib.page.core;

/**
 * The result ResultConverter made from a request; holds that request.
 */
public final class ProcessedResult {
    public final Object request;

    public ProcessedResult(Object request) {
        // Kept as passed in: not copied, not checked, and may be null.
        this.request = request;
    }
}
