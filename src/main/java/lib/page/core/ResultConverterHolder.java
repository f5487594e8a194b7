/*
 * Hands a holder's request to ResultConverter.convert and returns the processed result it
 * produces.
 */
package lib.page.core;

public final class ResultConverterHolder implements ValueProvider3 {
    public static ProcessedResult delay(RequestHolder requestHolder) {
        return ResultConverter.convert(requestHolder.getRequest());
    }
}
