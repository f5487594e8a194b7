package lib.page.core

import java.util.Calendar

/**
 * Times of day in seconds since midnight, for comparing "HH:MM" bounds with the clock.
 */
object TimeUtils {

    @JvmStatic
    fun currentTimeOfDay(): Int {
        val cal = Calendar.getInstance()
        return cal[Calendar.HOUR_OF_DAY] * 3600 + cal[Calendar.MINUTE] * 60 + cal[Calendar.SECOND]
    }

    /**
     * Parses "HH:MM"; a start bound is the first second of that minute, an end bound its last.
     */
    @JvmStatic
    fun parseTime(time: String, isStart: Boolean): Int {
        // Throws when the text has no colon or a part is not a number.
        val parts = time.split(":")
        val seconds = parts[0].trim().toInt() * 3600 + parts[1].trim().toInt() * 60
        // The end bound covers the whole minute: "22:30" gives 81000 as a start and 81059 as an
        // end.
        return if (isStart) seconds else seconds + 59
    }
}
