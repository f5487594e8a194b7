/*
 * Wraps Collections.singletonList, so the returned list is immutable and holds exactly one
 * element, which may be null.
 */
package lib.page.core;

import java.util.Collections;
import java.util.List;

/**
 * Small collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }
}
