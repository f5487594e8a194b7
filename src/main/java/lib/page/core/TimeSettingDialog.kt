/*
 * Dialog for entering a start and end time as HH:MM plus a checkbox flag, which it stores in
 * UserSettings. onCreate binds the views, then onAttachedToWindow loads the stored values, wires
 * the OK button and applies theme colors. Two inner text watchers format input as it is typed:
 * they insert the colon and reject bad hours or times. When one field is complete, its watcher
 * rewrites the other field so the span stays above zero and at most one hour. Pressing OK with
 * both fields at five characters dismisses the dialog, saves, and notifies the optional confirm
 * listener.
 */
package lib.page.core

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import java.util.Calendar
import java.util.Date
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings

public class TimeSettingDialog : BaseDialog() {
    private var background: LinearLayout? = null
    private var titleLayout: LinearLayout? = null
    private var titleText: TextView? = null
    private var underline: View? = null
    private var timeText: TextView? = null
    private var startTimeEdit: EditText? = null
    private var endTimeEdit: EditText? = null
    private var alarmCheck: CheckBox? = null
    private var okButton: Button? = null
    private var listener: OnConfirmListener? = null
    /**
     * Start-field text from just before the latest edit, captured in beforeTextChanged;
     * onTextChanged compares against it to spot growth and restores it to reject input.
     */
    private var startText: String? = null
    /**
     * End-field counterpart of startText, kept by EndTimeWatcher.
     */
    private var endText: String? = null
    /**
     * One watcher instance per field, created with the dialog and attached in loadSettings.
     */
    private val startWatcher: StartTimeWatcher = this.StartTimeWatcher()
    private val endWatcher: EndTimeWatcher = this.EndTimeWatcher()

    /**
     * Only binds views here; every later method dereferences these fields with !!, so they must
     * all be found in the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_setting_off_for_alarms)
        this.background = this.findViewById<View>(R.id.bg) as LinearLayout
        this.titleLayout = this.findViewById<View>(R.id.layout_title) as LinearLayout
        this.titleText = this.findViewById<View>(R.id.text_title) as TextView
        this.underline = this.findViewById(R.id.underline)
        this.timeText = this.findViewById<View>(R.id.text_time) as TextView
        this.startTimeEdit = this.findViewById<View>(R.id.edit_start_time) as EditText
        this.endTimeEdit = this.findViewById<View>(R.id.edit_end_time) as EditText
        this.alarmCheck = this.findViewById<View>(R.id.check_alarm) as CheckBox
        this.okButton = this.findViewById<View>(R.id.button_ok) as Button
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // loadSettings runs first and registers the watchers before writing stored text, so loaded
        // values pass through the same formatting and range logic as typed input.
        this.loadSettings()
        this.bindOkButton()
        this.applyColors()
    }

    /**
     * When the current span is invalid, returns the start time shifted one hour later; otherwise
     * returns the end field unchanged.
     */
    private fun computeEnd(): String {
        val range = this.isRangeInvalid()
        var result: String? = null
        if (range) {
            val startTime = this.startTimeEdit!!.text.toString()
            // Assumes the start text is HH:MM; the hour wraps 23 to 0, so 23:40 yields 00:40.
            var hour = Integer.parseInt(startTime.substring(0, 2))
            hour += 1
            if (hour == 24) {
                hour = 0
            }

            var h = Integer.toString(hour)
            if (h.length == 1) {
                h = "0$h"
            }

            val mbf = StringBuffer()
            mbf.append(h)
            // Copies the ":MM" part, so the result keeps the start's minutes.
            mbf.append(startTime.substring(2, 5))
            result = mbf.toString()
        } else {
            result = this.endTimeEdit!!.text.toString()
        }

        return result
    }

    /**
     * Mirror of computeEnd: with an invalid span it returns the end time one hour earlier,
     * wrapping 0 to 23, so an end of 00:20 gives 23:20.
     */
    private fun computeStart(): String {
        val range = this.isRangeInvalid()
        var result: String? = null
        if (range) {
            val endTime = this.endTimeEdit!!.text.toString()
            var hour = Integer.parseInt(endTime.substring(0, 2))
            --hour
            if (hour == -1) {
                hour = 23
            }

            var h = Integer.toString(hour)
            if (h.length == 1) {
                h = "0$h"
            }

            val mbf = StringBuffer()
            mbf.append(h)
            mbf.append(endTime.substring(2, 5))
            result = mbf.toString()
        } else {
            result = this.startTimeEdit!!.text.toString()
        }

        return result
    }

    private fun confirm() {
        // Saves before notifying, so the listener sees the stored values.
        this.saveSettings()
        if (this.listener != null) {
            this.listener!!.onConfirm()
        }
    }

    private fun saveSettings() {
        val userSettings = UserSettings
        // The flag is stored even when the times fail validation; only the interval depends on the
        // check below.
        userSettings.offForAlarm = this.alarmCheck!!.isChecked
        val startTime = this.startTimeEdit!!.text.toString()
        val endTime = this.endTimeEdit!!.text.toString()
        if (this.isHourValid(startTime) && this.isMinuteValid(startTime) && this.isHourValid(endTime) && this.isMinuteValid(
                endTime
            )
        ) {
            userSettings.setOffForAlarmInterval(startTime, endTime)
        }
    }

    /**
     * Builds today's date at the given hour and minute with seconds and milliseconds zeroed; needs
     * digits at positions 0-1 and 3-4, or parseInt throws.
     */
    private fun parseTime(time: String): Date {
        val hour = Integer.parseInt(time.substring(0, 2))
        val minute = Integer.parseInt(time.substring(3, 5))
        var nextDay = 0
        val cal = Calendar.getInstance()
        // Hour 0 is placed on the next day so a span crossing midnight stays positive: 23:30 to
        // 00:20 gives 50 minutes.
        if (hour == 0) {
            nextDay = 1
        }

        // Indexed Calendar fields: hour of day, minute, second, millisecond; the add call then
        // moves the day of month.
        cal[11] = hour
        cal[12] = minute
        cal[13] = 0
        cal[14] = 0
        cal.add(5, nextDay)
        return cal.time
    }

    /**
     * Accepts two- or five-character text whose first two characters parse to 0-23, so "09" and
     * "09:15" pass.
     */
    private fun isHourValid(hour: String): Boolean {
        return if (hour.length != 2 && hour.length != 5) false else this.isNumeric(hour.substring(0, 2)) && Integer.parseInt(
            hour.substring(0, 2)
        ) < 24 && Integer.parseInt(hour.substring(0, 2)) >= 0
    }

    /**
     * Checks lengths only; content is validated elsewhere.
     */
    private fun isInputComplete(): Boolean {
        val startTime = this.startTimeEdit!!.text.toString()
        val endTime = this.endTimeEdit!!.text.toString()
        return startTime.length == 5 && endTime.length == 5
    }

    /**
     * Requires exactly five characters with positions 3-4 parsing to 0-59.
     */
    private fun isMinuteValid(time: String): Boolean {
        return time.length == 5 && this.isNumeric(time.substring(3, 5)) && Integer.parseInt(
            time.substring(
                3,
                5
            )
        ) <= 59 && Integer.parseInt(time.substring(3, 5)) >= 0
    }

    private fun isNumeric(str: String): Boolean {
        try {
            Integer.parseInt(str)
            return true
        } catch (e: NumberFormatException) {
            return false
        }
    }

    /**
     * True when end minus start is not positive or exceeds one hour (3600000 ms): 10:00 to 11:00
     * is valid, 10:00 to 11:01 or 11:00 to 10:00 is not.
     */
    private fun isRangeInvalid(): Boolean {
        val startTime = this.startTimeEdit!!.text.toString()
        val endTime = this.endTimeEdit!!.text.toString()
        // An incomplete field counts as 0, so a missing start gives a huge positive span and a
        // missing end a negative one; both report invalid.
        val startDate = if (startTime.length == 5) this.parseTime(startTime).time else 0L
        val rawEnd = if (endTime.length == 5) this.parseTime(endTime).time else 0L
        val rangeDate = rawEnd - startDate
        return rangeDate <= 0L || rangeDate > 3600000L
    }

    private fun isValidTime(time: String): Boolean {
        // Also needs a colon somewhere, which isHourValid and isMinuteValid do not check.
        return this.isHourValid(time) && this.isMinuteValid(time) && time.contains(":")
    }

    private fun normalizeTime(time: String): String {
        // Turns a typed "9:" into "09"; text without a colon, such as "09", is returned as is.
        return if (time.contains(":")) "0" + time.replace(":", "") else time
    }

    public fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    /**
     * Dismisses and confirms only when both fields have five characters; otherwise it shows an
     * error toast and the dialog stays open.
     */
    private fun bindOkButton() {
        this.okButton!!.setOnClickListener { v: View? ->
            if (this.isInputComplete()) {
                this.dismiss()
                this.confirm()
            } else {
                Toast.makeText(AppContext.getContext(), R.string.error_invaild_time, 1).show()
            }
        }
    }

    private fun loadSettings() {
        this.startTimeEdit!!.addTextChangedListener(this.startWatcher as TextWatcher)
        this.endTimeEdit!!.addTextChangedListener(this.endWatcher as TextWatcher)
        // Refuses to be checked unless both fields are complete, unchecking itself and showing the
        // same error toast.
        this.alarmCheck!!.setOnCheckedChangeListener { button: CompoundButton?, isChecked: Boolean ->
            if (isChecked && !this.isInputComplete()) {
                Toast.makeText(AppContext.getContext(), R.string.error_invaild_time, 1).show()
                this.alarmCheck!!.setChecked(false)
            }
        }
        val userSettings = UserSettings
        val timeInterval = userSettings.offForAlarmTimeInterval
        // Expects the stored interval to hold the start at 0-4 and the end at 6-10 with one
        // separator between; a shorter string throws.
        val startTime = timeInterval.substring(0, 5)
        val endTime = timeInterval.substring(6, 11)
        this.startTimeEdit!!.setText(startTime as CharSequence)
        this.endTimeEdit!!.setText(endTime as CharSequence)
        this.alarmCheck!!.setChecked(userSettings.isOffForAlarm())
    }

    private fun applyColors() {
        // Applies theme colors and styles to each bound view; it has no effect on stored values.
        this.background!!.setBackgroundColor(ThemeUtil.getBackgroundColor())
        this.titleLayout!!.setBackgroundColor(ThemeUtil.getStatusBarColor())
        this.underline!!.setBackgroundColor(ThemeUtil.getDividerListColor())
        this.timeText!!.setTextColor(ThemeUtil.getNormalTextColor())
        ThemeUtil.applyEditTextStyle(this.startTimeEdit!!)
        ThemeUtil.applyEditTextStyle(this.endTimeEdit!!)
        this.alarmCheck!!.setButtonDrawable(ThemeUtil.themeCheckboxRes)
        ThemeUtil.applyPlainButtonStyle(this.okButton!!)
    }

    /**
     * Callback run after the settings are saved on OK.
     */
    public interface OnConfirmListener {
        public fun onConfirm()
    }

    /**
     * Formats the end field as it grows and, once it holds a valid time, pulls the start field to
     * within an hour before it.
     */
    private inner class EndTimeWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            this@TimeSettingDialog.endText = s!!.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Acts only when text grew, so deleting characters is never reformatted or reverted.
            if (s!!.length > this@TimeSettingDialog.endText!!.length) {
                if (s.length == 2) {
                    // At two characters, a valid hour gets a colon appended ("9:" becomes "09:");
                    // an invalid one reverts to the previous text.
                    val normalized = this@TimeSettingDialog.normalizeTime(
                        s.toString()
                    )
                    if (this@TimeSettingDialog.isHourValid(normalized)) {
                        val newValue = "$normalized:"
                        this@TimeSettingDialog.endTimeEdit!!.setText(newValue as CharSequence)
                        this@TimeSettingDialog.endTimeEdit!!.setSelection(newValue.length)
                    } else {
                        this@TimeSettingDialog.endTimeEdit!!.setText(this@TimeSettingDialog.endText as CharSequence)
                    }
                } else if (s.length == 5) {
                    if (this@TimeSettingDialog.isValidTime(s.toString())) {
                        // The rewritten start triggers StartTimeWatcher, but its computeEnd then
                        // sees a valid span and returns the end unchanged, so the exchange stops.
                        this@TimeSettingDialog.startTimeEdit!!.setText(this@TimeSettingDialog.computeStart() as CharSequence)
                    } else {
                        this@TimeSettingDialog.endTimeEdit!!.setText(this@TimeSettingDialog.endText as CharSequence)
                    }
                }
            }

            // Runs after every change, including reverts and rewrites, so the cursor always ends
            // up after the last character.
            this@TimeSettingDialog.endTimeEdit!!.setSelection(
                this@TimeSettingDialog.endTimeEdit!!.text.length
            )
        }
    }

    /**
     * Same rules as EndTimeWatcher, but a completed valid start pushes the end field to within an
     * hour after it.
     */
    private inner class StartTimeWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            this@TimeSettingDialog.startText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s!!.length > this@TimeSettingDialog.startText!!.length) {
                if (s.length == 2) {
                    val normalized = this@TimeSettingDialog.normalizeTime(
                        s.toString()
                    )
                    if (this@TimeSettingDialog.isHourValid(normalized)) {
                        val newValue = "$normalized:"
                        this@TimeSettingDialog.startTimeEdit!!.setText(newValue as CharSequence)
                    } else {
                        this@TimeSettingDialog.startTimeEdit!!.setText(this@TimeSettingDialog.startText as CharSequence)
                    }
                } else if (s.length == 5) {
                    if (this@TimeSettingDialog.isValidTime(s.toString())) {
                        // A span of zero, a negative span or one over an hour moves the end to
                        // start plus one hour: start 10:30 with end 09:00 sets end to 11:30.
                        this@TimeSettingDialog.endTimeEdit!!.setText(this@TimeSettingDialog.computeEnd() as CharSequence)
                    } else {
                        this@TimeSettingDialog.startTimeEdit!!.setText(this@TimeSettingDialog.startText as CharSequence)
                    }
                }
            }

            // The length-2 branch sets no selection itself; this line moves the cursor after the
            // inserted colon.
            this@TimeSettingDialog.startTimeEdit!!.setSelection(
                this@TimeSettingDialog.startTimeEdit!!.text.length
            )
        }
    }
}
