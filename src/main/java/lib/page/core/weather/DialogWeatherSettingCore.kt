/*
 * Builds the weather settings dialog: a checkbox that turns weather delivery on or off, a row that
 * shows the delivery time and opens DialogTimeWeather, and a Celsius/Fahrenheit toggle. onCreate
 * binds the views and then calls initSetting, which reads Prefs and wires the listeners. Because
 * of that order, setThemeColor and setCheckboxRes take effect only if they are called before the
 * dialog is shown. The delivery time is kept in Prefs both as an "HH:mm" string and as the next
 * arrival time in epoch millis. The unit is stored as 0 for Celsius and 1 for Fahrenheit, and each
 * change posts a TempTypeChangeEvent.
 */
package lib.page.core.weather

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.page.core.BaseDialog
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.EventBus
import lib.page.core.util.CLog
import lib.page.core.util.Utils

class DialogWeatherSettingCore(context: Context) : BaseDialog(context) {
    var button_done: Button? = null
    var check_permission: CheckBox? = null
    var layout_setting: LinearLayout? = null
    var layout_time_mother: LinearLayout? = null
    var layout_title: LinearLayout? = null
    var text_time_permission: TextView? = null
    lateinit var text_c: TextView
    lateinit var text_f: TextView
    var onTimeChangedToWeather: ((text: String) -> Unit)? = null
    /**
     * -1 means no theme colour, and every use checks for it before tinting.
     */
    var mThemeColor: Int = -1
    /**
     * -1 keeps the checkbox drawable from the layout.
     */
    var mCheckBoxRes = -1

    fun setThemeColor(themeColor: Int) {
        mThemeColor = themeColor
    }

    fun setCheckboxRes(resInt: Int) {
        mCheckBoxRes = resInt
    }

    var mContext: Context = context

    fun initSetting() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val sdf_year = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val sdf2: DateFormat = SimpleDateFormat("HH:mm", Locale.US)

        val DEFAULT_WEATHER_TIME = Prefs.getString("DEFAULT_WEATHER_TIME", "09:00") // 기본값 9시
        // With no stored arrival time this falls back to the default time today; the value only
        // feeds the HH:mm shown below, so a default that has already passed does no harm here.
        val time_arrive = Prefs.getLong(WEATHER_DELIVERY_ARRIVE_TIME, sdf.parse(sdf_year.format(Date()) + " " + DEFAULT_WEATHER_TIME).time)

        val sw_permission = Prefs.getBoolean(WEATHER_DELIVERY_ENABLED, WEATHER_DEFAULT_BOOLEAN)

        check_permission?.isChecked = sw_permission

        // Only enabling recomputes the arrival time; disabling stores just the flag and leaves the
        // old arrival time in Prefs.
        check_permission?.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean(WEATHER_DELIVERY_ENABLED, isChecked)
            if (isChecked) {
                var DEFAULT_WEATHER_TIME = Prefs.getString(WEATHER_DELIVERY_INTERVAL_TIME, Prefs.getString("DEFAULT_WEATHER_TIME", "09:00")) // 고른 시각, 없으면 기본값 9시
                // Parsed with sdf in the device's default time zone, combining today's date with
                // the chosen time, for example today at 09:00.
                var time_arrive = sdf.parse(sdf_year.format(Date()) + " " + DEFAULT_WEATHER_TIME).time

                // 이미 지난 시각이면 다음 날로
                if (time_arrive < System.currentTimeMillis()) {
                    // Adds 86,400,000 ms; at 10:30, for example, a 09:00 slot becomes 09:00
                    // tomorrow.
                    time_arrive += 1000 * 60 * 60 * 24
                }

                Prefs.putLong(WEATHER_DELIVERY_ARRIVE_TIME, time_arrive)
            }
        }

        if (mCheckBoxRes != -1) {
            check_permission?.setButtonDrawable(mCheckBoxRes)
        }

        button_done?.setOnClickListener {
            this.dismiss()
        }

        val date = Date()
        date.setTime(time_arrive)

        val DEFAULT_WEATHER_TIME_show = sdf2.format(date)

        text_time_permission?.text = "$DEFAULT_WEATHER_TIME_show >"
        // sHour and eMin are captured by the click listener and overwritten on each pick, so the
        // next time dialog opens at the last chosen time; "07:05" gives 7 and 5.
        var sHour = DEFAULT_WEATHER_TIME_show.split(*charArrayOf(':')).get(0).toInt()
        var eMin = DEFAULT_WEATHER_TIME_show.split(*charArrayOf(':')).get(1).toInt()
        layout_time_mother?.setOnClickListener {
            val timeDialog = DialogTimeWeather(mContext, sHour, eMin, mThemeColor)
            // Stores the zero-padded HH:mm string and the next arrival time, moved a day ahead if
            // already past, whether or not delivery is enabled, then passes the same string to
            // onTimeChangedToWeather.
            timeDialog.onTimeChanged = { hour, minute ->
                text_time_permission?.text = "${hour.parseIntToHH()}:${minute.parseIntToHH()} >"
                sHour = hour
                eMin = minute
                var setTimeToTimewill = sdf.parse(sdf_year.format(Date()) + " " + "${hour.parseIntToHH()}:${minute.parseIntToHH()}").time

                Prefs.putString(WEATHER_DELIVERY_INTERVAL_TIME, "${hour.parseIntToHH()}:${minute.parseIntToHH()}")

                if (setTimeToTimewill < System.currentTimeMillis()) {
                    setTimeToTimewill += 1000 * 60 * 60 * 24
                }
                Prefs.putLong(WEATHER_DELIVERY_ARRIVE_TIME, setTimeToTimewill)

                onTimeChangedToWeather?.invoke("${hour.parseIntToHH()}:${minute.parseIntToHH()}")
            }
            timeDialog.show()
        }

        initToggleCelsius()
        if (mThemeColor != -1) {
            layout_title?.setBackgroundColor(mThemeColor)
        }
    }

    fun initToggleCelsius() {
        // On first run the unit is seeded from LocationUtils.tempType; after that, 0 selects
        // Celsius and any other value selects Fahrenheit.
        if (Prefs.getInt(WEATHER_USER_SETTING_IS_CELSIUS, -1) == -1) {
            Prefs.putInt(WEATHER_USER_SETTING_IS_CELSIUS, LocationUtils.tempType)
        }
        if (Prefs.getInt(WEATHER_USER_SETTING_IS_CELSIUS, 0) == 0) {
            toggleOn(text_c)
            toggleOff(text_f)
        } else {
            toggleOn(text_f)
            toggleOff(text_c)
        }
        text_c.setOnClickListener {
            Prefs.putInt(WEATHER_USER_SETTING_IS_CELSIUS, 0)
            toggleOn(text_c)
            toggleOff(text_f)

            // Posted on every tap, even when Celsius was already selected.
            EventBus.getDefault().post(TempTypeChangeEvent())
        }
        text_f.setOnClickListener {
            Prefs.putInt(WEATHER_USER_SETTING_IS_CELSIUS, 1)
            toggleOn(text_f)
            toggleOff(text_c)

            EventBus.getDefault().post(TempTypeChangeEvent())
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.dialog_weather_setting_core)
        // All views must be bound before initSetting runs, because text_c and text_f are lateinit
        // and initToggleCelsius uses them.
        this.button_done = findViewById<View>(R.id.button_done) as Button
        this.layout_title = findViewById(R.id.layout_title)
        this.layout_time_mother = findViewById<View>(R.id.layout_time_mother) as LinearLayout
        this.layout_setting = findViewById<View>(R.id.layout_setting) as LinearLayout
        this.text_time_permission = findViewById(R.id.text_time_permission)
        this.text_c = findViewById<TextView>(R.id.text_c)
        this.text_f = findViewById<TextView>(R.id.text_f)
        this.check_permission = findViewById(R.id.check_permission)
        initSetting()
    }

    /**
     * Pads single digits with a leading zero, so 7 becomes "07" and 12 stays "12"; a null receiver
     * throws at the !! check.
     */
    fun Int?.parseIntToHH(): String {
        var fist_txt = "" + this
        if (this!! < 10) {
            fist_txt = "0$this"
        }
        return fist_txt
    }

    companion object {
        val WEATHER_DEFAULT_BOOLEAN = false
        val WEATHER_DELIVERY_ENABLED = "WEATHER_DELIVERY_ENABLED"
        val WEATHER_DELIVERY_ARRIVE_TIME = "WEATHER_DELIVERY_ARRIVE_TIME"
        val WEATHER_DELIVERY_INTERVAL_TIME = "WEATHER_DELIVERY_INTERVAL_TIME"
        val WEATHER_USER_SETTING_IS_CELSIUS = "WEATHER_USER_SETTING_IS_CELSIUS"
    }

    /**
     * Removes the selection background and sets black text; its right padding value of 8 differs
     * from the 14 used by toggleOn.
     */
    fun toggleOff(txt: TextView) {
        txt.setBackgroundResource(0)
        txt.setTextColor(Color.parseColor("#000000"))

        val paddinng_FirstLeft_px = Utils.getPixel(txt.context, 15.0f)
        val paddinng_FirstTop_px = Utils.getPixel(txt.context, 1.5f)
        val paddinng_FirstRight_px = Utils.getPixel(txt.context, 8.0f)
        val paddinng_FirstBottom_px = Utils.getPixel(txt.context, 1.5f)

        txt.setPadding(
                paddinng_FirstLeft_px,
                paddinng_FirstTop_px,
                paddinng_FirstRight_px,
                paddinng_FirstBottom_px
        )
    }

    fun toggleOn(txt: TextView) {
        // Tints the selection background with the theme colour whether it loads as a ShapeDrawable
        // or a GradientDrawable; any other drawable type keeps its own colour.
        val drawable1 = txt.resources.getDrawable(R.drawable.bg_weather_toggle_select)
        if (drawable1 is ShapeDrawable) {
            if (mThemeColor != -1) {
                CLog.e("" + mThemeColor)
                drawable1.paint.color = mThemeColor
            }
        } else {
            if (drawable1 is GradientDrawable) {
                if (mThemeColor != -1) {
                    drawable1.setColor(mThemeColor)
                }
            }
        }

        txt.background = drawable1
        txt.setTextColor(Color.WHITE)

        val paddinng_FirstLeft_px = Utils.getPixel(txt.context, 15.0f)
        val paddinng_FirstTop_px = Utils.getPixel(txt.context, 1.5f)
        val paddinng_FirstRight_px = Utils.getPixel(txt.context, 14.0f)
        val paddinng_FirstBottom_px = Utils.getPixel(txt.context, 1.5f)

        txt.setPadding(
                paddinng_FirstLeft_px,
                paddinng_FirstTop_px,
                paddinng_FirstRight_px,
                paddinng_FirstBottom_px
        )
    }
}
