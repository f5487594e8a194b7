/*
 * Maps a triple of classes to a cached list of classes. A single MultiClassKey is reused for
 * lookups, so reads need not allocate a new key each time.
 */
package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassTripleCache {

    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    @Nullable
    public List<Class<?>> lookupClasses(@NonNull Class<?> firstClass, @NonNull Class<?> secondClass, @NonNull Class<?> thirdClass) {
        // Taking the key with getAndSet(null) means two threads never mutate the same key. A
        // caller that finds it taken builds a fresh one.
        MultiClassKey key = cachedKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(firstClass, secondClass, thirdClass);
        } else {
            key.set(firstClass, secondClass, thirdClass);
        }

        final List<Class<?>> classes;
        // ArrayMap is not thread-safe, so both get and put lock on the map. The method returns
        // null when no entry exists.
        synchronized (cache) {
            classes = cache.get(key);
        }
        // The key is handed back for the next lookup only after the map read is done.
        cachedKey.set(key);
        return classes;
    }

    public void putClasses(@NonNull Class<?> firstClass, @NonNull Class<?> secondClass, @NonNull Class<?> thirdClass, @NonNull List<Class<?>> superclasses) {
        synchronized (cache) {
            // A new key is stored because the shared lookup key is mutated on every lookup and
            // would corrupt the map entry.
            cache.put(new MultiClassKey(firstClass, secondClass, thirdClass), superclasses);
        }
    }
}
