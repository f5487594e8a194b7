/*
 * Abstract Glide AppGlideModule whose subclasses must return a non-null set of registered classes;
 * getFactory returns null unless overridden.
 */
package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

import java.util.Set;

public abstract class AbstractTypeRegistry extends AppGlideModule {
    @NonNull
    public abstract Set<Class<?>> getRegisteredClasses();

    @Nullable
    public RequestManagerRetriever.RequestManagerFactory getFactory() {
        return null;
    }
}
