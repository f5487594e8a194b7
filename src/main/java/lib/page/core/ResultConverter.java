package lib.page.core;

/**
 * Converts a request into its ProcessedResult.
 */
public final class ResultConverter {

    private ResultConverter() {
    }

    /**
     * Each call wraps the request in a new ProcessedResult; nothing is cached or checked here.
     */
    public static ProcessedResult convert(Object request) {
        return new ProcessedResult(request);
    }
}
