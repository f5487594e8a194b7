/*
 * Shows a 24-hour time picker that starts at the given hour and minute; tapping its button closes
 * the dialog and passes the picked hour and minute to onTimeChanged.
 */
package lib.page.core.weather

import android.content.Context
import android.os.Bundle
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatButton
import lib.page.core.BaseDialog
import lib.page.core.R
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

class DialogTimeWeather(
    context: Context,
    var hour: Int,
    var minute: Int,
    val themeColor: Int,
) : BaseDialog(context) {
    /**
     * Must be set before the button is tapped, or the picked time is dropped when the dialog
     * closes.
     */
    var onTimeChanged: ((hour: Int, minute: Int) -> Unit)? = null

    private lateinit var button: AppCompatButton
    private lateinit var timepicker: TimePicker

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(R.layout.dialog_weather_time)
        button = findViewById(R.id.btn_pray_ok)
        // -1 means no theme colour, so the button keeps the background from its layout.
        if (themeColor != -1) {
            button.setBackgroundColor(themeColor)
        }
        timepicker = findViewById(R.id.time_picker)
        timepicker.setIs24HourView(true)
        timepicker.setHour(hour)
        timepicker.setMinute(minute)
        setBtnListener()
    }

    fun setBtnListener() {
        button.onThrottleClick {
            this.dismiss()
            CLog.d("JDOE", "timepicker.hour ${timepicker.hour} timepicker.minute ${timepicker.minute} ")
            // The values are read from the picker at tap time, so the hour and minute properties
            // are never updated.
            onTimeChanged?.invoke(timepicker.hour, timepicker.minute)
        }
    }
}
