/*
 * Loads one file from the app's assets as a single String; when the file can't be opened it logs
 * the error and returns an empty string.
 */
package lib.page.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

public class HtmlTemplateLoader {
    public static final String TAG = "xz6";

    public static String readHtmlTemplate(Context applicationContext, String fileName) {
        try {
            InputStream stream = applicationContext.getAssets().open(fileName);
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            // The bytes are decoded with the platform default charset.
            String content = new String(buffer);
            return TextUtils.isEmpty(content) ? "" : content;
        } catch (IOException e) {
            AppLogger.error(TAG, "getHtmlTemplateFileContent :: error opening template file " + e.toString());
            return "";
        }
    }
}
