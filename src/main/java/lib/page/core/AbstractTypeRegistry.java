package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public abstract class AbstractTypeRegistry extends BaseModule {
    @NonNull
    public abstract Set<Class<?>> getRegisteredClasses();

    /**
     * Returns null unless a subclass overrides it.
     */
    @Nullable
    public ManagerRetriever.Factory getFactory() {
        return null;
    }
}
