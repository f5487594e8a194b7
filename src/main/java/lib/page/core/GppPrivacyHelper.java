/*
 * Reads the stored GPP consent string and section IDs through PrefsReader and packs them into a
 * JSON object under the keys id and sid.
 */
package lib.page.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class GppPrivacyHelper {

    public static final String TAG = "y07";

    /**
     * Returns null for a null context, an empty consent string, or any exception while reading or
     * building. The sid value can be an empty string, because that is the default passed for a
     * missing key.
     */
    @Nullable
    public static JSONObject getGppPrivacyJson(Context context) {
        if (context == null) {
            AppLogger.error(TAG, "Cannot check GPP - context is null");
            return null;
        }

        try {
            String gppString = getGppString(context);
            if (TextUtils.isEmpty(gppString)) {
                return null;
            }
            JSONObject gppPrivacyJson = new JSONObject();
            gppPrivacyJson.put("id", gppString);
            gppPrivacyJson.put("sid", getGppSid(context));

            return gppPrivacyJson;
        } catch (Exception e) {
            AppLogger.exception(TAG, "Unable to get gpp privacy json", e);
        }

        return null;
    }

    public static String getGppSid(Context context) {
        return PrefsReader.getString(context, "IABGPP_GppSID", "");
    }

    public static String getGppString(Context context) {
        return PrefsReader.getString(context, "IABGPP_HDR_GppString", "");
    }
}
