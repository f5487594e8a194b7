/*
 * Supplies the open and close steps and the data class for a UriFetcherBase that yields a
 * ParcelFileDescriptor for a content URI.
 */
package lib.page.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorUriFetcher extends UriFetcherBase<ParcelFileDescriptor> {
    public ParcelFileDescriptorUriFetcher(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @Override
    public ParcelFileDescriptor open(Uri uri, ContentResolver resolver)
            throws FileNotFoundException {
        // Opens the URI read-only; a null result from the resolver becomes a
        // FileNotFoundException, so callers see a single failure type.
        AssetFileDescriptor assetFd = resolver.openAssetFileDescriptor(uri, "r");
        if (assetFd == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return assetFd.getParcelFileDescriptor();
    }

    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
