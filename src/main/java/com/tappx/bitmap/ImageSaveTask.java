/*
 * Downloads one image URL on a background thread into the Pictures folder on external storage and
 * reports success or failure through DownloadCallback on the UI thread. doInBackground hands off
 * to downloadImage, which makes sure the folder exists and passes the URL to ImageDownloader. A
 * non-null File counts as success. The downloader streams the HTTP body into a file named after
 * the URL path, adds an image extension taken from Content-Type, then asks MediaIndexer to scan
 * the file.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class ImageSaveTask extends AsyncTask<String, Void, Boolean> {

    private final Context context;
    private final DownloadCallback callback;
    private final ImageSaveTask.ImageDownloader downloader;

    public ImageSaveTask(Context context, DownloadCallback callback) {
        this(context, callback, new ImageSaveTask.ImageDownloader());
    }

    public ImageSaveTask(Context context, DownloadCallback callback, ImageSaveTask.ImageDownloader downloader) {
        this.context = context;
        this.callback = callback;
        this.downloader = downloader;
    }

    private  File getPicturesDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        // The mkdirs result is ignored: a folder that already exists makes it return false, and a
        // folder that cannot be created shows up later as a failure to open the output file.
        dir.mkdirs();
        return  dir;
    }


    public Boolean downloadImage(String... params) {
        // Only the first parameter is used, and a missing or null URL returns false without
        // touching storage or the network.
        if(params == null || params.length==0 || params[0] == null)
            return false;
        String url = params[0];
        File dir = getPicturesDir();
        File file = downloader.downloadFile(context, url,dir);
        return file != null;
    }

    @Override
    public Boolean doInBackground(String... params) {
        return downloadImage(params);
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // Runs on the UI thread, and because downloadImage always returns a non-null Boolean, the
        // unboxing here cannot throw.
        if(result) {
           callback.onSuccess();
        } else {
            callback.onError();

        }
    }

    public interface DownloadCallback {
        void onSuccess();
        void onError();
    }

    public static final class ImageDownloader {

        public ImageDownloader() {
        }

        private File downloadFile(Context context, String url, File dir) {
            // URI.create runs inside the try block, so a malformed URL returns null like any other
            // failure.
            URI uri;
            BufferedInputStream in = null;
            OutputStream out = null;
            HttpURLConnection urlConnection;
            File file;
            try {
                uri = URI.create(url);
                // resolveUrl returns its input unchanged, so the connection goes to the given URL.
                String resolvedUrl = resolveUrl(url);
                URL resolvedUri = new URL(resolvedUrl);
                urlConnection = (HttpURLConnection) resolvedUri.openConnection();
                // Connecting and reading each time out after 15 seconds, and a timeout throws into
                // the catch below, so the method returns null.
                urlConnection.setConnectTimeout(15000);
                urlConnection.setReadTimeout(15000);
                in = new BufferedInputStream(urlConnection.getInputStream());
                // When the response has a Location header, the file is named from that URI instead
                // of the requested one.
                String location = urlConnection.getHeaderField("Location");
                uri = !TextUtils.isEmpty(location) ? URI.create(location) : uri;
                Map headerFields = urlConnection.getHeaderFields();
                String filename = resolveFileName(uri, headerFields);
                // If resolveFileName returns null, this constructor throws NullPointerException,
                // which the catch turns into a null result.
                file = new File(dir, filename);
                // An existing file with the same name in the folder is overwritten.
                out = new FileOutputStream(file);
                byte[] buffer = new byte[16384];

                int read;
                // Copies the body in chunks of up to 16 KB until read returns -1 at end of stream.
                while((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // The media scan is requested only after the whole body has been written.
                MediaIndexer mediaIndexer = new MediaIndexer(context);
                mediaIndexer.scanFile(file, null);
            } catch (Exception e) {
                // Any failure from URI parsing through the copy returns null, and the finally
                // block still closes whichever streams were opened.
                file = null;
                return file;
            } finally {
                this.closeQuietly(in);
                this.closeQuietly(out);
            }

            return file;
        }

        private String resolveUrl(String url) {
            return url;
        }

        /**
         * Takes the last path segment and appends the first "image/" subtype from Content-Type
         * unless the name already ends with it. For example, path "/img/cat" with "image/png;
         * charset=x" gives "cat.png", while "/img/cat.png" stays the same. Returns null when the
         * path or the header map is null.
         */
        private String resolveFileName(URI uri, Map headerFields) {
            String path = uri.getPath();
            if (path != null && headerFields != null) {
                String filename = (new File(path)).getName();
                List contentTypes = (List)headerFields.get("Content-Type");
                if (contentTypes != null && !contentTypes.isEmpty() && contentTypes.get(0) != null) {
                    String[] types = ((String)contentTypes.get(0)).split(";");
                    int count = types.length;

                    for(int i = 0; i < count; ++i) {
                        String type = types[i];
                        // Segments are checked in header order and the loop stops at the first
                        // match, so later image types are ignored.
                        if (type.contains("image/")) {
                            String extension = "." + type.split("/")[1];
                            if (!filename.endsWith(extension)) {
                                filename = filename + extension;
                            }
                            break;
                        }
                    }
                }

                return filename;
            } else {
                return null;
            }
        }

        /**
         * Swallows IOException from close, so cleanup in the finally block cannot throw over the
         * method's result.
         */
        private void closeQuietly(Closeable closeable) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                }
            }

        }
    }
}
