/*
 * Holds a decoded Bitmap with its source, an optional Uri and optional raw bytes, as final public
 * fields with matching getters.
 */
package lib.page.core;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Convenience wrapper class for loaded image data.
 */
public class LoadedImage {

    @NonNull
    public final Bitmap bitmap;
    @Nullable
    public final Uri uri;

    /**
     * Optional raw bytes; the three-argument constructor leaves this null.
     */
    @Nullable
    public final byte[] bytes;
    @NonNull
    public final ImageSource source;

    public LoadedImage(@NonNull Bitmap bitmap, @Nullable Uri uri, @NonNull ImageSource source) {
        this(bitmap, null, uri, source);
    }

    public LoadedImage(@NonNull Bitmap bitmap, @Nullable byte[] bytes, @Nullable Uri uri, @NonNull ImageSource source) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.bytes = bytes;
        this.source = source;
    }

    public @NonNull Bitmap getBitmap() {
        return bitmap;
    }

    @Nullable
    public byte[] getBytes() {
        return bytes;
    }

    public @Nullable Uri getUri() {
        return uri;
    }

    public @NonNull ImageSource getSource() {
        return source;
    }

    /**
     * Two images are equal when bitmap, source and uri all match. Bytes are ignored, so images
     * that differ only in bytes compare equal. Source is compared by reference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        LoadedImage that = (LoadedImage) o;

        if (!bitmap.equals(that.getBitmap())) {
            return false;
        }

        if (source != that.getSource()) {
            return false;
        }

        Uri thatUri = that.getUri();
        return uri != null ? uri.equals(thatUri) : thatUri == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes; a
        // null uri adds 0.
        int result = bitmap.hashCode();
        result = 31 * result + source.hashCode();
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        return result;
    }
}
