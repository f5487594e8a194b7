package lib.page.core;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Base of fetchers that open one content Uri through a ContentResolver and close the result.
 */
public abstract class UriFetcherBase<T> {
    protected final ContentResolver resolver;
    protected final Uri uri;

    public UriFetcherBase(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    /**
     * Gets the uri and resolver as arguments as well as holding them in fields.
     */
    public abstract T open(Uri uri, ContentResolver resolver) throws FileNotFoundException;

    public abstract void close(T data) throws IOException;

    /**
     * T at run time, which generic erasure hides from callers.
     */
    @NonNull
    public abstract Class<T> getDataClass();
}
