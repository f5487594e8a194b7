package lib.page.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses dates with a pattern such as "yyyy-MM-dd", in the device's time zone.
 */
public class DateUtil {

    public static String formatDate(String pattern, Date date) {
        // Locale.ENGLISH keeps month and day names and digits English on any device.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static String formatMillis(String pattern, long millis) {
        return formatDate(pattern, new Date(millis));
    }

    /** The epoch millis of the text read with the pattern, or 0 when the text does not fit it. */
    public static long parseMillis(String pattern, String text) {
        try {
            // Only a leading part must fit the pattern; trailing characters are ignored.
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text).getTime();
        } catch (ParseException e) {
            // 0 is also the epoch instant, so callers cannot tell it from a failed parse.
            return 0L;
        }
    }
}
