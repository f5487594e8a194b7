package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps three classes to a list of classes, reusing one key object across lookups to avoid an
 * allocation each time.
 */
public class ClassTripleCache {

    public final AtomicReference<ClassTripleKey> cachedKey = new AtomicReference<>();
    public final ArrayMap<ClassTripleKey, List<Class<?>>> cache = new ArrayMap<>();

    @Nullable
    public List<Class<?>> lookupClasses(@NonNull Class<?> firstClass, @NonNull Class<?> secondClass, @NonNull Class<?> thirdClass) {
        // Taking the key out leaves null behind, so a concurrent lookup builds its own key instead
        // of changing this one.
        ClassTripleKey key = cachedKey.getAndSet(null);
        if (key == null) {
            key = new ClassTripleKey(firstClass, secondClass, thirdClass);
        } else {
            key.set(firstClass, secondClass, thirdClass);
        }

        final List<Class<?>> classes;
        synchronized (cache) {
            classes = cache.get(key);
        }
        // The key goes back only after the map read, so it is never changed while it is in use.
        cachedKey.set(key);
        return classes;
    }

    public void putClasses(@NonNull Class<?> firstClass, @NonNull Class<?> secondClass, @NonNull Class<?> thirdClass, @NonNull List<Class<?>> superclasses) {
        synchronized (cache) {
            // Stored keys are always new objects, never the reused lookup key, so later lookups
            // cannot change entries already in the map.
            cache.put(new ClassTripleKey(firstClass, secondClass, thirdClass), superclasses);
        }
    }
}
