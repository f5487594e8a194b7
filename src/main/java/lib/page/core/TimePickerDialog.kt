package lib.page.core

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A clock picker opened at a "yyyy-MM-dd HH:mm" time (now when empty or unreadable); the chosen
 * hour and minute of today go to the listener, with the flag given at construction (null here).
 */
open class TimePickerDialog(private val context: Context, private val time: String?, private val flag: Boolean? = null) {
    /**
     * Null until set; a pick made with no listener is dropped.
     */
    private var onTimeChanged: ((Date, Boolean?) -> Unit)? = null

    fun setOnTimeChanged(listener: (Date, Boolean?) -> Unit) {
        onTimeChanged = listener
    }

    fun show() {
        val start = Calendar.getInstance()
        // A null, empty or unreadable time leaves start at now. Only its hour and minute are used,
        // to open the clock.
        runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time.orEmpty()) }.getOrNull()?.let { start.time = it }
        // The last argument asks for a 24-hour clock.
        android.app.TimePickerDialog(context, { _, hour, minute ->
            val picked = Calendar.getInstance()
            // The result is always today at the picked hour and minute, with seconds and millis
            // zeroed, whatever date the given time held.
            picked.set(Calendar.HOUR_OF_DAY, hour)
            picked.set(Calendar.MINUTE, minute)
            picked.set(Calendar.SECOND, 0)
            picked.set(Calendar.MILLISECOND, 0)
            onTimeChanged?.invoke(picked.time, flag)
        }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true).show()
    }
}
