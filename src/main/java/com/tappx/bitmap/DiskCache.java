package com.tappx.bitmap;

import android.content.Context;
import android.os.StatFs;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Disk cache for downloaded resources, kept under the app's cache directory.
 */
public abstract class DiskCache {
    /**
     * 16 KiB copy buffer.
     */
    private static final int BUFFER_SIZE = (int) Math.pow(2, 14);
    /**
     * Shared by all callers; it is created once by init and is null until then.
     */
    private static CacheStore cache;

    /*
     * Returns the cache subdirectory, or null when the app has no cache directory.
     */

    private static File cacheDirectory(Context context){
        File baseDir = context.getCacheDir();

        if(baseDir == null) {
            return null;
        }
        // Example path: <cacheDir>/tappx-cache.
        return new File(baseDir.getPath() + File.separator + "tappx-cache");
    }

    private static long maxCacheSize(File directory) {
        // Example: a 10 GB volume gives 2%, about 200 MB, which is clamped to 100 MB. A 500 MB
        // volume gives 10 MB, which is raised to 25 MB.
        long defaultSize = 25 * 1024 * 1024; //25MB
        try {
            final StatFs statsFS = new StatFs(directory.getAbsolutePath());
            //We asume the the 2% of the disk will be a good size for this corner cache, but the min will be 25MB and the max 100MB.
            defaultSize = (long) (statsFS.getBlockCount() * (long) statsFS.getBlockSize() * 0.02f);
        } catch (IllegalArgumentException ignored) {}
        return Math.max(Math.min(defaultSize, 100 * 1024 * 1024), 25 * 1024 * 1024); // Returns maximun or minimun size of the cache;
    }

    private static String keyFor(String url) {
        // Keys are the SHA-1 of the URL, so any URL maps to a fixed-format key.
        return HashUtil.sha1(url);
    }

    /**
     * Returns true once the cache is open; later calls do not reopen it. Returns false for a null
     * context, a missing cache directory or an open failure.
     */
    public static boolean init(Context context) {
        if(context == null) {
            return false;
        }

        if(cache == null) {
            File directory = cacheDirectory(context);
            if(directory == null) {
                return false;
            }

            long maxSize = maxCacheSize(directory);
            try {
                cache = CacheStore.open(directory, 1, 1, maxSize);
            } catch(IOException e) {
                return false;
            }
        }

        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // A null stream counts as an I/O failure, so put aborts the edit.
        if (in == null || out == null) {
            throw new IOException();
        }

        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public static String getCachedPath(String url) {
        if (cache == null) {
            return null;
        }

        // Checking if the element exists and obtain its File.getAbsolutePath().
        File file = cache.fileFor(keyFor(url));
        return file == null ? null : file.getAbsolutePath();
    }

    public static boolean contains(String url) {
        if (cache == null) {
            return false;
        }

        try {
            return cache.get(keyFor(url)) != null;
        } catch (Exception ignored) {}
        return false;
    }

    /**
     * Writes the stream into slot 0 under the URL's key. Returns false if the cache is not open,
     * the entry is already being edited, or the write fails.
     */
    public static boolean put(String url, InputStream in) {
        if (cache == null) {
            return false;
        }

        CacheStore.CacheEditor editor = null;
        try {
            editor = cache.edit(keyFor(url));
            if (editor == null) {
                return false;
            }

            OutputStream out = new BufferedOutputStream(editor.newOutputStream(0));
            copy(in, out);
            out.flush();
            out.close();
            cache.flush();

            // Commit happens only after the data is fully written and flushed.
            editor.commit();
            return true;
        } catch (Exception e) {
            if (BuildConfig.DEBUG) e.printStackTrace();
            // If it fails try to unlock it.
            if (editor != null) {
                try {
                    // Aborting releases the entry so later edits are not blocked.
                    editor.abort();
                } catch (IOException ignored) {}
            }
        }

        return false;
    }
}
