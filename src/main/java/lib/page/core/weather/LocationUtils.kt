package lib.page.core.weather

import android.graphics.Color
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Weather helpers tied to the device locale.
 */
object LocationUtils {
    /**
     * Default temperature unit for the weather setting: 0 Celsius, 1 Fahrenheit (the countries
     * that use Fahrenheit: US, Liberia, Myanmar).
     */
    val tempType: Int
        get() = if (Locale.getDefault().country in listOf("US", "LR", "MM")) 1 else 0

    /** Hour of the day of an epoch-seconds time, e.g. "14:00". */
    fun convertTime(dt: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(dt * 1000))

    /** "M/d:day" of an epoch-seconds time; day is Calendar.DAY_OF_WEEK (1 Sunday .. 7 Saturday). */
    fun convertDate(dt: Long): String {
        // Epoch seconds times 1000, since Calendar takes milliseconds.
        val calendar = Calendar.getInstance().apply { timeInMillis = dt * 1000 }
        // E.g. "M/d:1" for a Sunday; the number after the colon feeds convertDayOfWeek and
        // convertDayOfWeekColor.
        return SimpleDateFormat("M/d", Locale.getDefault()).format(calendar.time) + ":" + calendar.get(Calendar.DAY_OF_WEEK)
    }

    /** Short weekday name of a Calendar.DAY_OF_WEEK number. */
    fun convertDayOfWeek(day: String): String = DateFormatSymbols.getInstance().shortWeekdays[day.toInt()]

    /** Sunday red, Saturday blue, other days white. */
    fun convertDayOfWeekColor(day: String): Int = when (day.toInt()) {
        // day must be a Calendar day number (Sunday 1, Saturday 7); a non-number throws on toInt.
        Calendar.SUNDAY -> Color.RED
        Calendar.SATURDAY -> Color.BLUE
        else -> Color.WHITE
    }
}
