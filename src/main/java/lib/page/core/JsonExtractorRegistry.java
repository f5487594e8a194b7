/*
 * Supplies a table of value extractors keyed by Java type, each reading one named field from a
 * JSONObject. The extractors for boxed types return null when the field cannot be read. Those for
 * primitive int and boolean return 0 and false, so their result can always be unboxed. Every
 * failure is logged under the jc7 tag.
 */
package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonExtractorRegistry {

    public static final String logTag = "jc7";

    public static String getLogTag() {
        return logTag;
    }

    public static HashMap<Type, Extractor> createExtractors() {
        // Each call builds a new map through an anonymous HashMap subclass, so one caller's
        // changes do not reach another. int.class and Integer.class are both registered because
        // they are distinct Type keys.
        return new HashMap<Type, Extractor>() {{
            put(String.class, new StringExtractor());
            put(Integer.class, new IntegerExtractor());
            put(int.class, new PrimitiveIntExtractor());
            put(Boolean.class, new BooleanExtractor());
            put(boolean.class, new PrimitiveBooleanExtractor());
        }};
    }

    public static abstract class Extractor {
        @Nullable
        public abstract Object extract(@NonNull String fieldName, @NonNull JSONObject data);
    }

    public static class StringExtractor extends Extractor {
        @Nullable
        public Object extract(@NonNull String fieldName, @NonNull JSONObject data) {
            try {
                // org.json throws JSONException for a missing key, and that case ends here as a
                // null result.
                return data.getString(fieldName);
            } catch (JSONException exception) {
                AppLogger.debug(getLogTag(),
                        String.format("Failed to extract data as String to object, data with key - %s, Exception= %s", fieldName, exception.getLocalizedMessage()));
                return null;
            }
        }
    }

    public static class IntegerExtractor extends Extractor {
        public Object extract(@NonNull String fieldName, @NonNull JSONObject data) {
            // Catches any Exception, unlike the String and Boolean extractors, and logs through
            // AppLogger.warn instead of debug.
            try {
                return data.getInt(fieldName);
            } catch (Exception exception) {
                AppLogger.warn(getLogTag(),
                        String.format("Failed to extract data as Integer to object, data with key - %s, Exception= %s", fieldName, exception.getLocalizedMessage()));
                return null;
            }
        }
    }

    public static class PrimitiveIntExtractor extends Extractor {
        public Object extract(@NonNull String fieldName, @NonNull JSONObject data) {
            try {
                // Example: for {"n":"abc"}, extracting "n" with the Integer extractor gives null,
                // but this one gives 0. A stored zero and a failure therefore look the same.
                return data.getInt(fieldName);
            } catch (Exception exception) {
                AppLogger.warn(getLogTag(),
                        String.format("Failed to extract data as int to object, data with key - %s, Exception= %s", fieldName, exception.getLocalizedMessage()));
                return 0;
            }
        }
    }

    public static class BooleanExtractor extends Extractor {
        public Object extract(@NonNull String fieldName, @NonNull JSONObject data) {
            try {
                // Only JSONException is caught here; a missing key and a non-boolean value both
                // end in null.
                return data.getBoolean(fieldName);
            } catch (JSONException exception) {
                AppLogger.debug(getLogTag(),
                        String.format("Failed to extract data as Boolean to object, data with key - %s, Exception= %s", fieldName, exception.getLocalizedMessage()));
                return null;
            }
        }
    }

    public static class PrimitiveBooleanExtractor extends Extractor {
        public Object extract(@NonNull String fieldName, @NonNull JSONObject data) {
            try {
                // A failure returns false, which cannot be told apart from a stored false.
                return data.getBoolean(fieldName);
            } catch (JSONException exception) {
                AppLogger.debug(getLogTag(),
                        String.format("Failed to extract data as boolean to object, data with key - %s, Exception= %s", fieldName, exception.getLocalizedMessage()));
                return false;
            }
        }
    }
}
