/*
 * Shared singleton that casts any target to BaseLifecycle and returns TreeIterators.M of it.
 */
package lib.page.core;

public class ObjectIterableProvider implements Iterables.IterableFactory {

    public static final ObjectIterableProvider INSTANCE = new ObjectIterableProvider();

    @Override
    public Iterable iterate(Object target) {
        return TreeIterators.M((BaseLifecycle) target);
    }
}
