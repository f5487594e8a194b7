/*
 * Loads a bitmap for a URL through a per-URL cache file. loadCachedBitmap gets a key and a file
 * from CacheFiles, then decodeBitmapFromFileOrUrl reads that file or downloads the image into it,
 * and old cache entries are cleaned afterwards. decodeBitmapFromFileOrUrl never throws; it logs
 * errors and returns null or whatever bitmap it had already decoded.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tnkfactory.ad.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class BitmapLoader extends CacheFiles {

    /**
     * A non-empty cache file is used before the network, and a zero-length file counts as missing.
     * On a download the whole body is buffered so the same bytes can be decoded and written to the
     * file.
     */
    private static Bitmap decodeBitmapFromFileOrUrl(File file, String url) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        Bitmap bitMap = null;
        try {
            if (file.exists() && file.length() > 0) {
                Logger.d("info #1007 : " + file.getPath());
                inputStream = new FileInputStream(file);
            } else {
                Logger.d("info #1008 : " + url);
                URL urlObject = new URL(url);
                HttpURLConnection urlConnection = (HttpURLConnection)urlObject.openConnection();
                urlConnection.setConnectTimeout(10000);
                urlConnection.setReadTimeout(20000);
                // Any status other than 200 returns null and leaves the cache file untouched.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
                    inputStream = urlConnection.getInputStream();

                    byte[] imageBytes = CacheFiles.readBytes(inputStream);
                    bitMap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    try {
                        fileOutputStream = new FileOutputStream(file);
                        fileOutputStream.write(imageBytes);
                    } catch (Exception fileException) {
                        Logger.e("## error writing to file " + fileException.toString());
                    } finally {
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException ignored) {  }
                        }
                    }
                    return bitMap;
                }
                return null;
            }
            bitMap = BitmapFactory.decodeStream(inputStream);
            return bitMap;
        } catch (Throwable e) {
            Logger.e("error #1003 : " + e.toString());
            return bitMap;
        } finally {
            // Closes whichever stream was opened, file or network, on every path including the
            // early returns.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {  }
            }
        }
    }

    public static Bitmap loadCachedBitmap(final Context context, String url) {
        String key = CacheFiles.hashUrl(url);
        if (key == null) {
            return null;
        }
        File file = CacheFiles.cacheFile(context, key);
        if (file == null) {
            return null;
        }
        Bitmap bitMap = decodeBitmapFromFileOrUrl(file, url);

        // Runs after every attempt, whether or not a bitmap was produced.
        CacheFiles.cleanOldCache(context);

        return bitMap;
    }
}
