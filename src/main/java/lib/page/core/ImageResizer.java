package lib.page.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Context and resource must be non-null, and implementations must never return null.
 */
public interface ImageResizer<T> extends Transformation {

    @NonNull
    Resource<T> resize(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
