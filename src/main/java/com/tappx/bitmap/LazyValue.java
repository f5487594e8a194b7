/*
 * Creates a value through a Provider on the first get and caches it, using double-checked locking
 * on a volatile field so concurrent callers share one instance.
 */
package com.tappx.bitmap;

public class LazyValue {
    private final Provider provider;
    private volatile Object value;

    public LazyValue(Provider provider) {
        this.provider = provider;
    }

    public Object get() {
        Object value = this.value;
        // A null from create is not cached, so the provider runs again on the next get.
        if (value == null) {
            synchronized (this) {
                value = this.value;
                if (value == null) {
                    this.value = value = provider.create();
                }
            }
        }
        return value;
    }

    public interface Provider {
        Object create();
    }
}
