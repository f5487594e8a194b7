/*
 * Fills in and wires up the delivery, overlay and weather rows of the settings screen held in an
 * ActivitySettingBinding. All the work runs from the constructor. It hides the delivery rows when
 * the delivery flag is off, attaches the click handlers, fills each row's icon and text, and
 * applies theme colors. The receive-notification checkbox and the overlay duration title are read
 * from Prefs and written back to it. So a row shows the saved value when built and after each
 * change. refreshHeaders is public and can be called again to reapply the review-row and header
 * styling.
 */
package lib.wordbit.setting

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import lib.page.core.NotificationEnabler
import lib.page.core.Prefs
import lib.page.core.ScreenNavigator
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import lib.page.core.weather.DialogWeatherSettingCore
import lib.wordbit.R
import lib.wordbit.ThemeUtil as ThemeColors
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.lockservice.DeliveryAlarmReceiver
import lib.wordbit.overlay.OverlayPopup
import lib.wordbit.overlay.OverlayTimeDialog
import lib.wordbit.popup.PopupHelper
import lib.wordbit.setting.others.DialogDeliverySetting
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity

class DeliverySub(val binding: ActivitySettingBinding) {

    /**
     * The delivery rows are hidden before the bind calls, but every bind still runs on them.
     * initWeather runs later and sets the weather row's visibility from its own pref, so that
     * row's final visibility is decided there.
     */
    init {
        val isDeliveryEnabled = ScreenNavigator.constants.deliveryEnabled
        if (isDeliveryEnabled.not()) {
            binding.headerDelivery.visibility = View.GONE
            binding.itemReviewSetting.root.visibility = View.GONE
            binding.itemReviewReceiveSetting.root.visibility = View.GONE
            binding.itemWeatherSetting.root.visibility = View.GONE
            binding.itemMemo.root.visibility = View.GONE
        }
        initListener()
        bindReviewSetting()
        bindReviewReceiveSetting()
        initOverlay()
        bindMemoSetting()
        initWeather()
        refreshHeaders()
    }

    /**
     * Restyles only the two review rows and the two section headers. The memo, overlay and weather
     * rows are styled once, in their own bind methods.
     */
    fun refreshHeaders() {
        styleReviewItems()
        ThemeColors.applyTextViewStyle(binding.headerDelivery)
        ThemeColors.applyTextViewStyle(binding.headerOverlay)
    }

    /**
     * Sets the icons of both review rows here rather than in their bind methods. Only the receive
     * row has a checkbox, so only it gets the themed checkbox drawable.
     */
    fun styleReviewItems() {
        binding.itemReviewSetting.imageItemSettingIcon.setImageResource(R.drawable.wordbit_delivery_total_icon_gray)
        ThemeColors.applyItemSettingStyle(binding.itemReviewSetting.root, binding.itemReviewSetting.textItemSettingTitle)
        binding.itemReviewSetting.textItemSettingSummary.setTextColor(ThemeColors.themedSummaryColor)
        binding.itemReviewSetting.underline.setBackgroundColor(ThemeColors.dividerListColor)

        binding.itemReviewReceiveSetting.imageItemSettingIcon.setImageResource(R.drawable.ic_delivery_noti)
        ThemeColors.applyItemSettingStyle(binding.itemReviewReceiveSetting.root, binding.itemReviewReceiveSetting.textItemSettingTitle)
        binding.itemReviewReceiveSetting.textItemSettingSummary.setTextColor(ThemeColors.themedSummaryColor)
        binding.itemReviewReceiveSetting.underline.setBackgroundColor(ThemeColors.dividerListColor)
        binding.itemReviewReceiveSetting.checkItemSettingToggle.setButtonDrawable(ThemeColors.themeCheckboxRes)
    }

    /**
     * The checkbox is shown and its state comes from Prefs with a default of true. A user who has
     * never changed it sees it checked.
     */
    fun bindReviewReceiveSetting() {
        binding.itemReviewReceiveSetting.textItemSettingTitle.setText(R.string.delivery_receive_settings)
        binding.itemReviewReceiveSetting.textItemSettingSummary.visibility = View.VISIBLE
        binding.itemReviewReceiveSetting.textItemSettingSummary.setText(R.string.delivery_receive_settings_comment)
        binding.itemReviewReceiveSetting.textItemSettingTitle.setText(R.string.delivery_receive_settings)

        binding.itemReviewReceiveSetting.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemReviewReceiveSetting.checkItemSettingToggle.isChecked =
            Prefs.getBoolean(DeliveryAlarmReceiver.allNotiEnableKey, true)
    }


    /**
     * Only the title is set here and the summary is hidden. The icon and colors come from
     * styleReviewItems.
     */
    fun bindReviewSetting() {
        binding.itemReviewSetting.textItemSettingTitle.setText(R.string.delivery_settings)
        binding.itemReviewSetting.textItemSettingSummary.visibility = View.GONE
    }

    fun bindMemoSetting() {
        binding.itemMemo.imageItemSettingIcon.setImageResource(R.drawable.icon_memo_delivery)
        binding.itemMemo.textItemSettingTitle.setText(R.string.setting_my_delivery_title)
        binding.itemMemo.textItemSettingSummary.setText(R.string.setting_my_delivery_ment)
        binding.itemMemo.textItemSettingSummary.setTextColor(ThemeColors.themedSummaryColor)
        ThemeColors.applyItemSettingStyle(binding.itemMemo.root, binding.itemMemo.textItemSettingTitle)
        binding.itemMemo.underline.setBackgroundColor(ThemeColors.dividerListColor)
    }

    /**
     * Each handler goes through onThrottleClick and receives the clicked view as it. Contexts are
     * taken from that view or from the binding root.
     */
    fun initListener() {
        ViewExtensions.onThrottleClick(binding.itemMemo.root) {
            val intent = Intent(it.context, MyMemoDeliverySettingActivity::class.java)
            it.context.startActivity(intent)
        }

        ViewExtensions.onThrottleClick(binding.itemReviewSetting.root) {
            // The dialog needs the activity's supportFragmentManager. If the root context is not
            // an AppCompatActivity, the click does nothing.
            if (binding.root.context is AppCompatActivity) {
                val dialog = DialogDeliverySetting()
                dialog.show(
                    (binding.root.context as AppCompatActivity).supportFragmentManager,
                    "DialogSettingReview"
                )
            }
        }

        // Inverts the checkbox and then acts on the new state. For example, when it was checked it
        // becomes unchecked, showSecondDialog(false) runs, false is saved, and onEnabled is not
        // called.
        ViewExtensions.onThrottleClick(binding.itemReviewReceiveSetting.root) {
            val isEnable = binding.itemReviewReceiveSetting.checkItemSettingToggle.isChecked
            binding.itemReviewReceiveSetting.checkItemSettingToggle.isChecked = !isEnable
            PopupHelper.showSecondDialog(!isEnable)

            // The value saved is read back from the checkbox, so it always equals !isEnable.
            Prefs.setBoolean(
                DeliveryAlarmReceiver.allNotiEnableKey, binding.itemReviewReceiveSetting.checkItemSettingToggle.isChecked
            )
            // Runs only when the toggle moves to on. Turning it off just stores false.
            if (binding.itemReviewReceiveSetting.checkItemSettingToggle.isChecked) {
                NotificationEnabler.onEnabled(it.context)
            }

        }


        ViewExtensions.onThrottleClick(binding.itemOverlaySetting.root) {
            val dialog = OverlayTimeDialog(it.context)
            // Refresh the title with the newly saved duration once a time is picked
            dialog.setOnDismiss { userSelect ->
                val userSelectTime = OverlayPopup.helper.delayTimeKey
                // Reads the stored value under the same key and default as initOverlay, so the
                // title after the dialog matches the one built at startup.
                val savedMs = Prefs.getInt(
                    userSelectTime,
                    OverlayTimeDialog.DEFAULT_TIME
                )
                // The localized template receives the duration text produced by formatDuration
                // from the stored milliseconds.
                val savedDurationString = String.format(
                    it.context.getString(R.string.setting_overlay_continuous_use),
                    OverlayPopup.helper.formatDuration(it.context, savedMs)
                )
                binding.itemOverlaySetting.textItemSettingTitle.text = savedDurationString
            }
            dialog.show()
        }

        ViewExtensions.onThrottleClick(binding.itemWeatherSetting.root) {
            // The dialog is given the theme's status bar color and checkbox drawable before show,
            // so it matches the rest of the screen.
            val dialog = DialogWeatherSettingCore(it.context)
            dialog.setThemeColor(
                ThemeColors.statusBarColor
            )
            dialog.setCheckboxRes(
                ThemeColors.themeCheckboxRes
            )
            dialog.show()
        }
    }

    /**
     * The overlay row and its header are hidden on Android Go, or when the overlay is disabled or
     * restricted. The early return then skips all text and styling for that row.
     */
    fun initOverlay() {
        if (Utils.checkAndroidGo() || ScreenNavigator.constants.overlayDisabled || ScreenNavigator.constants.isOverlayRestricted()) {
            binding.itemOverlaySetting.root.visibility = View.GONE
            binding.headerOverlay.visibility = View.GONE
            return
        }
        binding.itemOverlaySetting.root.visibility = View.VISIBLE
        val userSelectTime = OverlayPopup.helper.delayTimeKey
        // When nothing has been saved yet, DEFAULT_TIME is used, so the title always has a
        // duration to show.
        val savedMs = Prefs.getInt(userSelectTime, OverlayTimeDialog.DEFAULT_TIME)
        val savedDurationString = String.format(
            binding.root.context.getString(R.string.setting_overlay_continuous_use),
            OverlayPopup.helper.formatDuration(binding.root.context, savedMs)
        )
        binding.itemOverlaySetting.imageItemSettingIcon.setImageResource(R.drawable.overlay_alarm_setting)
        binding.itemOverlaySetting.textItemSettingTitle.text = savedDurationString
        binding.itemOverlaySetting.textItemSettingSummary.setText(R.string.setting_overlay_continuous_use_ment)
        binding.itemOverlaySetting.textItemSettingSummary.setTextColor(ThemeColors.themedSummaryColor)
        binding.itemOverlaySetting.underline.setBackgroundColor(ThemeColors.dividerListColor)
        ThemeColors.applyItemSettingStyle(binding.itemOverlaySetting.root, binding.itemOverlaySetting.textItemSettingTitle)
    }

    /**
     * The weather row is bound and styled even when it ends up hidden, so only its visibility
     * depends on the pref.
     */
    fun initWeather() {
        binding.itemWeatherSetting.imageItemSettingIcon.setImageResource(R.drawable.ic_weather)
        binding.itemWeatherSetting.textItemSettingTitle.setText(R.string.setting_weather_title)
        binding.itemWeatherSetting.textItemSettingSummary.visibility = View.GONE
        ThemeColors.applyItemSettingStyle(binding.itemWeatherSetting.root, binding.itemWeatherSetting.textItemSettingTitle)
        // The pref defaults to false. Unless show_weather_delivery has been stored as true, the
        // row and its underline are hidden.
        val isShow = Prefs.getBoolean(
            "show_weather_delivery", false
        )
        if (isShow) {
            binding.itemWeatherSetting.root.visibility = View.VISIBLE
            binding.itemWeatherSetting.underline.visibility = View.VISIBLE
        } else {
            binding.itemWeatherSetting.root.visibility = View.GONE
            binding.itemWeatherSetting.underline.visibility = View.GONE
        }
        // The underline color is set in both branches, so it is already correct if the row is
        // later made visible.
        binding.itemWeatherSetting.underline.setBackgroundColor(ThemeColors.dividerListColor)
    }

}
