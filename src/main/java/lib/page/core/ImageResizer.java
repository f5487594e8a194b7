/*
 * Extends Glide's Transformation with a resize method that takes a resource and a target width and
 * height, and returns a non-null resource.
 */
package lib.page.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public interface ImageResizer<T> extends Transformation {

    @NonNull
    Resource<T> resize(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
