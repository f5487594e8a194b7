/*
 * Manages the image cache folder "tnkpub" under the app's external Pictures files directory. Cache
 * file names are an MD5 hex of each URL's path, cleanOldCache deletes files older than 21 days
 * once 24 hours have passed since its last run, and readBytes drains a stream into memory.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.tnkfactory.ad.Logger;
import com.tnkfactory.framework.crypto.EncryptUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class CacheFiles {

    /**
     * Returns only a handle; the file may not exist yet. Null means the folder could not be
     * resolved.
     */
    public static File cacheFile(Context context, String urlAsPathToken) {
        File pubDir = getPubDir(context);
        if (pubDir == null) {
            return null;
        }
        return new File(pubDir, urlAsPathToken);
    }

    private static File getPubDir(Context context) {
        try {
            File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tnkpub");

            // The folder is created on first use.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        } catch (Exception e) {
            Logger.e("error #1001 : " + e.toString());
            return null;
        }
    }

    public static String hashUrl(String url) {
        try {
            // Drops the scheme and host so only the path is hashed: a URL with host h and path
            // img/a.png hashes "img/a.png". The same path on two hosts therefore shares one cache
            // file, and a string with no slash is hashed whole.
            String path = url.replace("http://", "").replace("https://", "");
            int slash = path.indexOf("/");
            if (slash > 0)
                path = path.substring(slash + 1);
            return EncryptUtils.md5Hex(path);
        } catch (Exception e) {
            Logger.e(url);
            Logger.e("error #1002 : " + e.toString());
            return null;
        }
    }

    public static void cleanOldCache(Context context) {

        SharedPreferences prefs = AdPrefs.getPrefs(AdPrefs.getInstance(context).appContext);
        // The last cleanup time lives in AdPrefs' preferences. The scan is skipped until 24 hours
        // have passed since that time, and 0 means it has never run.
        long lastCachedAt = prefs.getLong("__tnk_0007_", 0);
        if ((System.currentTimeMillis() - lastCachedAt) >= 24 * 60 * 60 * 1000) {

            Logger.d("info #1005");

            try {
                // 21일 전의 캐시 파일은 제거하기
                final long thresh = (System.currentTimeMillis() - (21 * 24 * 60 * 60 * 1000));
                File cacheDir = getPubDir(context);
                if (cacheDir != null && cacheDir.listFiles() != null) {
                    for (File f : cacheDir.listFiles()) {
                        // Only plain files directly in the folder are checked; subfolders are left
                        // alone.
                        if (f.exists() && f.isFile()) {
                            if (f.lastModified() < thresh) {
                                Logger.d("info #1006 : " + f.getName());
                                f.delete();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e("error #1005 : " + e.toString());
            }

            // The timestamp is written even after a failed scan, so the next attempt waits another
            // day.
            SharedPreferences.Editor editor = AdPrefs.getPrefs(AdPrefs.getInstance(context).appContext).edit();
            editor.putLong("__tnk_0007_", System.currentTimeMillis());
            editor.apply();
        }
    }

    /**
     * Reads in 32 KB chunks until end of stream and returns all bytes at once. The stream stays
     * open for the caller to close.
     */
    public static byte[] readBytes(InputStream is) throws IOException {
        int len;
        int size = 1024 * 32;
        byte[] buf = new byte[size];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        while ((len = is.read(buf)) != -1) {
            outputStream.write(buf, 0, len);
        }

        byte[] bytes = outputStream.toByteArray();
        return bytes;
    }
}
