/*
 * Disposable holding one non-null resource; disposing clears the reference and hands the old value
 * to onDispose.
 */
package lib.page.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicReferenceDisposable<T> extends AtomicReference<T> implements Disposable2 {

    public AtomicReferenceDisposable(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    public abstract void onDispose(T value);

    @Override
    public final void dispose() {
        T value = get();
        if (value != null) {
            // getAndSet lets only one racing dispose call receive the value, so onDispose runs at
            // most once.
            value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
