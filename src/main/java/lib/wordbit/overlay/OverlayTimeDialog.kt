/*
 * Shows a settings dialog for the overlay's delay time and its on/off switch, with a live preview
 * of an overlay item. onCreate looks up the views and then runs initSetting, which loads the
 * stored minutes and switch state and wires the click handlers, and then applyTheme. Tapping the
 * time row opens a TimePickerDialog, whose selected index is turned into minutes. Those minutes
 * are saved through Prefs, shown in the time label and the preview title, passed to the dismiss
 * listener as a string, and announced with a TimeSettingChangedEvent.
 */
package lib.wordbit.overlay

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import lib.page.core.BaseDialog
import lib.page.core.EventBus
import lib.page.core.ItemRepository
import lib.page.core.NotificationHelper
import lib.page.core.meaning
import lib.page.core.Prefs
import lib.page.core.TimeSettingChangedEvent
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class OverlayTimeDialog(context: Context) : BaseDialog(context) {


    private var doneButton: Button? = null
    private var titleLayout: LinearLayout? = null
    private var timeLayout: LinearLayout? = null
    private var titleText: TextView? = null
    private var settingLayout: LinearLayout? = null
    /**
     * Readable from outside but set only in onCreate; it shows the arrow-formatted delay.
     */
    var text_time_permission: TextView? = null
        private set
    private var permissionCheck: CheckBox? = null
    private var descriptionText: TextView? = null
    /**
     * Container for the preview overlay, whose cont_title, content_field, txt_meaning and
     * close_btn children are filled or hidden here.
     */
    var overlayField: View? = null
        private set

    /**
     * Receives the newly chosen delay in minutes as text, for example "60", each time a time is
     * picked rather than when the dialog closes.
     */
    var onDismissListener: ((String) -> Unit)? = null
        private set

    companion object {
        /**
         * Minutes used by both dialogs when no delay has been stored yet.
         */
        val DEFAULT_TIME = 15
    }

    fun setOnDismiss(onDismiss: (String) -> Unit) {
        onDismissListener = onDismiss
    }


    @Suppress("UNUSED_PARAMETER")
    fun onDoneClicked(view: View) {
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onTimeClicked(view: View) {

        // The listener is attached after show(), which is enough because TimePickerDialog only
        // invokes it from its OK button.
        val dialog = TimePickerDialog(context)

        dialog.show()
        dialog.onValueSelectedListener = {

            Log.d("JDOE_OVERLAY", "NUM :: $it")

            var time = 0

            // picker index (1..6) to minutes
            when (it) {
                // Picker index 4 becomes 60 minutes. Any index outside 1..6 leaves time at 0,
                // which is then stored as-is.
                1 -> time = 15
                2 -> time = 20
                3 -> time = 30
                4 -> time = 60
                5 -> time = 120
                6 -> time = 180
            }
            val helper = OverlayPopup.helper
            Prefs.putInt(helper.delayTimeKey, time)

            val timeStr = helper.formatDurationWithArrow(time)
            onDismissListener?.invoke(time.toString())

            text_time_permission?.text = timeStr

            val str = String.format(context.getString(R.string.setting_overlay_continuous_use), helper.formatDuration(context, time))
            overlayField?.findViewById<TextView>(R.id.cont_title)?.text = str


            EventBus.getDefault().post(TimeSettingChangedEvent())
        }



    }

    @Suppress("UNUSED_PARAMETER")
    fun onPermissionChanged(button: CompoundButton, checked: Boolean) {
        val key = OverlayPopup.helper.delayOnKey
        // The worker is enqueued whether the box was checked or unchecked.
        Prefs.putBoolean(key, checked)
        // Switching it on schedules the first overlay; the popup's close button re-arms it later.
        OverlayPopup.enqueueWorker()
    }

    fun applyTheme() {
        ThemeUtil.applyItemSettingStyle(timeLayout, titleText)

        descriptionText?.setTextColor(ThemeUtil.getThemedTitleColor())

        findViewById<View>(R.id.container)?.setBackgroundColor(ThemeUtil.getContentBgColor())
        titleLayout?.setBackgroundColor(ThemeUtil.getStatusBarColor())

        permissionCheck?.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
        doneButton?.let { ThemeUtil.applyPlainButtonStyle(it) }
    }

    fun initSetting() {

        val helper = OverlayPopup.helper
        // With nothing stored, the label and preview use 15 minutes.
        val usingTime = Prefs.getInt(helper.delayTimeKey, DEFAULT_TIME)
        val isUsingPermission = Prefs.getBoolean(helper.delayOnKey, false)

        val timeStrs = helper.formatDurationWithArrow(usingTime)

        text_time_permission?.text = timeStrs
        // The checked state is restored before the change listener is attached below, so opening
        // the dialog doesn't save the value again or enqueue a worker.
        permissionCheck?.isChecked = isUsingPermission
        doneButton?.setBackgroundResource(ThemeUtil.getDefaultRoundColorButtonRes())

        doneButton?.setOnClickListener {
            onDoneClicked(it)
        }

        timeLayout?.setOnClickListener {
            onTimeClicked(it)

        }

        permissionCheck?.setOnCheckedChangeListener { compoundButton, b ->
            onPermissionChanged(compoundButton, b)
        }

        val str = String.format(context.getString(R.string.setting_overlay_continuous_use), helper.formatDuration(context, usingTime))

        overlayField?.findViewById<TextView>(R.id.cont_title)?.text = str
        // The preview's close button is hidden so the sample overlay can't be dismissed from
        // inside the dialog.
        overlayField?.findViewById<ImageButton>(R.id.close_btn)?.visibility = View.GONE


        // Uses the item from category 100 as sample content. If there is none, the preview keeps
        // its layout defaults.
        ItemRepository.instance.getCategoryItem(100)?.let {

            val itemContent: String = it.content
            val itemType = it.type


            var content: String = NotificationHelper.formatContent(itemContent, itemType)
            // Every "∎" in the formatted content is shown as "_".
            content = content.replace("∎", "_", false)

            try {

                overlayField?.findViewById<TextView>(R.id.content_field)?.apply {
                    text = content
                    // The cast throws if the view's layout params aren't ConstraintLayout params.
                    // The catch below then logs the error, and any text already set stays.
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                }



                overlayField?.findViewById<TextView>(R.id.txt_meaning)?.apply {
                    text = it.itemData.meaning
                    // Keeps the meaning to one line so the preview height stays fixed.
                    setMaxLines(1)
                    setSingleLine()
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)

                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_using_time_setting)

        doneButton = findViewById(R.id.button_done)
        titleLayout = findViewById(R.id.layout_title)
        timeLayout = findViewById(R.id.layout_time_mother)
        titleText = findViewById(R.id.text_title_permission)
        settingLayout = findViewById(R.id.layout_setting)
        text_time_permission = findViewById(R.id.text_time_permission)
        permissionCheck = findViewById(R.id.check_permission)
        descriptionText = findViewById(R.id.text_descrption)
        overlayField = findViewById(R.id.field_overlay)
        // initSetting and applyTheme need the fields found above. Any id missing from the layout
        // leaves its field null, and the ?. calls then skip it.
        initSetting()

        applyTheme()
    }
}
