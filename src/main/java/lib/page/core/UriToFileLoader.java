/*
 * Lets Glide turn a media-store content URI into a File. handles accepts only media-store URIs,
 * and buildLoadData keys the load on the URI and passes it to a fetcher. The fetcher queries the
 * _data column and reports that path as a File. The Factory builds loaders bound to the Context it
 * stores.
 */
package lib.page.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;


import java.io.File;
import java.io.FileNotFoundException;

/** A loader that converts a local content content URI to a File resource path. */
public final class UriToFileLoader implements ModelLoader<Uri, File> {

  public final Context context;

  public UriToFileLoader(Context context) {
    this.context = context;
  }

  @Override
  public LoadData<File> buildLoadData(
      @NonNull Uri uri, int width, int height, @NonNull Options options) {
    // The URI alone is the cache key; width, height and options are ignored, so every requested
    // size of one URI shares a key.
    return new LoadData<>(new ObjectKey(uri), new MediaStoreFileFetcher(context, uri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return MediaStoreUtil.isMediaStoreUri(uri);
  }

  public static final class Factory implements ModelLoaderFactory<Uri, File> {
    @Override
    public void teardown() {
      // Nothing to release.
    }

    public final Context context;

    public Factory(Context context) {
      this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
      return new UriToFileLoader(context);
    }

  }

  public static class MediaStoreFileFetcher implements DataFetcher<File> {
    public static final String[] PROJECTION = new String[] { "_data" };

    public final Context context;
    public final Uri uri;

    public MediaStoreFileFetcher(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> callback) {
      // The query runs synchronously on the thread that calls loadData, and only the first row is
      // read.
      Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
      String filePath = null;
      if (cursor != null) {
        try {
          if (cursor.moveToFirst()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no _data
            // column, and the finally block still closes the cursor.
            filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
          }
        } finally {
          cursor.close();
        }
      }

      // A null cursor, no rows, or a null or empty path all end in onLoadFailed; the File is not
      // checked for existence.
      if (TextUtils.isEmpty(filePath)) {
        callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
      } else {
        File file = new File(filePath);
        callback.onDataReady(file);
      }
    }

    /**
     * The work is one blocking query whose cursor is already closed, so nothing is left to
     * release.
     */
    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<File> getDataClass() {
      return File.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // LOCAL marks the data as coming from the device rather than from a remote source.
      return DataSource.LOCAL;
    }
  }
}
