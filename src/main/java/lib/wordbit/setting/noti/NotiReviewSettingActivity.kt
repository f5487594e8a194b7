/*
 * Lets the user choose which review categories feed the notification panel, and previews the
 * current category's item in a mock panel. Each choice is saved as a RemoteConfig boolean.
 * onCreate binds the layout, then initViews sets up each row and its click handler, and then
 * applyTheme colors the views. Seven review rows share one pattern: flip the box, save the flag,
 * and roll back if checkAtLeastOne finds all seven off. After that, setTopNotiImage refreshes the
 * header icon. The matching-game row sits outside that guard and starts or cancels its own
 * notification and background job. When the screen is destroyed, a broadcast scoped to this app's
 * package announces that settings changed.
 */
package lib.wordbit.setting.noti

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.work.WorkManager
import lib.page.core.AppContext
import lib.page.core.ExampleFormatter
import lib.page.core.ItemRepository
import lib.page.core.NotiSettings
import lib.page.core.NotificationHelper
import lib.page.core.RemoteConfig
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.page.core.getMeaning
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.ActivityReviewNotifySettingBinding
import lib.wordbit.utils.MatchGameNotiWorker

class NotiReviewSettingActivity : LockScreenActivity2() {

    /**
     * Assigned in onCreate before initViews and applyTheme run; every method here reads it, so
     * calling any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityReviewNotifySettingBinding

    /**
     * Pulls every color and style from ThemeUtil at call time. The eight rows are included layouts
     * with the same child ids, so one helper styles each of them, and each row's divider is
     * colored separately.
     */
    private fun applyTheme() {
        ThemeUtil.applyTextViewStyle(binding.headerNoti01)
        ThemeUtil.applyTextViewStyle(binding.headerNoti02)
        binding.layoutTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.root.setBackgroundColor(ThemeUtil.getContentBgColor())

        applyThemeButton(
            binding.itemUnknownCertain.root,
            binding.itemUnknownCertain.textItemSettingTitle,
            binding.itemUnknownCertain.textItemSettingSummary,
            binding.itemUnknownCertain.checkItemSettingToggle
        )
        binding.itemUnknownCertain.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(
            binding.itemInterval.root,
            binding.itemInterval.textItemSettingTitle,
            binding.itemInterval.textItemSettingSummary,
            binding.itemInterval.checkItemSettingToggle
        )
        binding.itemInterval.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(
            binding.itemToday.root,
            binding.itemToday.textItemSettingTitle,
            binding.itemToday.textItemSettingSummary,
            binding.itemToday.checkItemSettingToggle
        )
        binding.itemToday.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(
            binding.itemYesterday.root,
            binding.itemYesterday.textItemSettingTitle,
            binding.itemYesterday.textItemSettingSummary,
            binding.itemYesterday.checkItemSettingToggle
        )
        binding.itemYesterday.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(
            binding.itemWeek.root,
            binding.itemWeek.textItemSettingTitle,
            binding.itemWeek.textItemSettingSummary,
            binding.itemWeek.checkItemSettingToggle
        )
        binding.itemWeek.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(
            binding.itemMonth.root,
            binding.itemMonth.textItemSettingTitle,
            binding.itemMonth.textItemSettingSummary,
            binding.itemMonth.checkItemSettingToggle
        )
        binding.itemMonth.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(
            binding.itemStudy.root,
            binding.itemStudy.textItemSettingTitle,
            binding.itemStudy.textItemSettingSummary,
            binding.itemStudy.checkItemSettingToggle
        )
        binding.itemStudy.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(
            binding.itemMatchingGame.root,
            binding.itemMatchingGame.textItemSettingTitle,
            binding.itemMatchingGame.textItemSettingSummary,
            binding.itemMatchingGame.checkItemSettingToggle
        )
        binding.itemMatchingGame.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        // The done button gets the plain button style; its click handler is set in initViews.
        ThemeUtil.applyPlainButtonStyle(binding.btnDone)
    }

    /**
     * Styles one row: ThemeUtil applies the item style to the row and title, the summary gets the
     * summary color, and the checkbox gets the theme drawable. The container background is set to
     * the same content color on each call, so the order in which rows are styled does not change
     * the result.
     */
    private fun applyThemeButton(item_view: View, title: TextView, summary: TextView, checkbox: CheckBox) {
        binding.container.setBackgroundColor(ThemeUtil.getContentBgColor())
        ThemeUtil.applyItemSettingStyle(item_view, title)
        summary.setTextColor(ThemeUtil.getThemedSummaryColor())
        checkbox.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
    }

    /**
     * Reads the saved flags, not the checkboxes, so a caller must save its new value before
     * asking. A missing key reads as true, so an unset category counts as on. The matching-game
     * flag is not part of this check. Example: only today is on and the user unchecks it; all
     * seven reads are false, the toast shows, and false is returned.
     */
    private fun checkAtLeastOne(): Boolean {
        val noCheck = !RemoteConfig.getBoolean(NotiSettings.unknownCertainKey, true)
                && !RemoteConfig.getBoolean(NotiSettings.intervalKey, true)
                && !RemoteConfig.getBoolean(NotiSettings.todayKey, true)
                && !RemoteConfig.getBoolean(NotiSettings.yesterdayKey, true)
                && !RemoteConfig.getBoolean(NotiSettings.weekKey, true)
                && !RemoteConfig.getBoolean(NotiSettings.monthKey, true)
                && !RemoteConfig.getBoolean(NotiSettings.studyKey, true)
        // Shows the toast here so each row handler only has to undo its own change.
        if (noCheck) {
            ToastUtil2.message(getString(R.string.msg_noti_at_least_one))
            return false
        }
        return true
    }

    /**
     * Fills the preview panel, then labels each row, seeds its checkbox from the saved flag, and
     * attaches its click handler.
     */
    private fun initViews() {
        // Sets the header icon from the saved flags before any row can change them.
        setTopNotiImage()

        // The header string is a format resource, and the literal "2" is its argument.
        binding.headerNoti02.text =
            resources.getString(R.string.header_noti_panel, "2")

        binding.btnDone.setOnClickListener {
            finish()
        }

        // Looks up the item for the current category. If the lookup throws or returns null, the
        // preview keeps whatever text the layout already holds.
        try {
            val item = ItemRepository
                .getCategoryItem(ScreenNavigator.constants.currentCategoryId)

            if (item != null) {
                // The content is first formatted for the item's type, and then its tags are
                // stripped, so markup never reaches the TextView.
                binding.textMainContent.text =
                    TextStyler.stripTags(NotificationHelper.formatContent(item.content, item.type))
                binding.textMean.text = ExampleFormatter.format(item.getItemData().getMeaning())
            }
        } catch (e: Exception) {
        }

        // Tints the panel background with a color stored in RemoteConfig, falling back to the
        // fixed parsed color when no value is saved.
        binding.fieldNotiBottom.background.setTint(
            RemoteConfig.getInt("KEY_NOTI_COLOR", Color.parseColor("#fefdcf"))
        )

        // 알림 복습 설정 >
        binding.itemUnknownCertain.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_category_both)
        // 뒤에 붙는 문구만 작게 표시
        val title = getString(R.string.unknown_certain)
        // The smaller text is appended directly after the title in one SpannableString.
        val small = getString(R.string.txt_noti_origin)
        val spannable = SpannableString(title + small)
        // The span starts at title.length and ends at the combined length, so it covers only the
        // appended text. Example: a 5-char title plus 4-char suffix gives span 5..9, with 9
        // exclusive, drawn at 75% size. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // outside the span.
        spannable.setSpan(RelativeSizeSpan(0.75f), title.length, title.length + small.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.itemUnknownCertain.textItemSettingTitle.text = spannable
        binding.itemUnknownCertain.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemUnknownCertain.textItemSettingSummary.visibility = View.GONE
        binding.itemUnknownCertain.checkItemSettingToggle.isChecked = RemoteConfig.getBoolean(NotiSettings.unknownCertainKey, true)
        // The box is disabled, so its state changes only through the row's click handler below.
        binding.itemUnknownCertain.checkItemSettingToggle.isEnabled = false
        // The row flips the box and saves the new value first, because checkAtLeastOne reads saved
        // values. If that leaves every review flag off, the box is flipped back and saved again,
        // so the stored state returns to what it was.
        binding.itemUnknownCertain.root.setOnClickListener {
            binding.itemUnknownCertain.checkItemSettingToggle.isChecked = !binding.itemUnknownCertain.checkItemSettingToggle.isChecked
            RemoteConfig.setBoolean(NotiSettings.unknownCertainKey, binding.itemUnknownCertain.checkItemSettingToggle.isChecked)
            if (!checkAtLeastOne()) {
                binding.itemUnknownCertain.checkItemSettingToggle.isChecked = !binding.itemUnknownCertain.checkItemSettingToggle.isChecked
                RemoteConfig.setBoolean(NotiSettings.unknownCertainKey, binding.itemUnknownCertain.checkItemSettingToggle.isChecked)
            }
            // Runs whether or not the change was rolled back, so the header always matches the
            // saved flags.
            setTopNotiImage()
        }

        binding.itemInterval.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_interval)
        binding.itemInterval.textItemSettingTitle.text = getString(R.string.review_interval)
        binding.itemInterval.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemInterval.textItemSettingSummary.visibility = View.GONE
        // Like every review flag here, the interval flag defaults to on when no value is saved.
        binding.itemInterval.checkItemSettingToggle.isChecked = RemoteConfig.getBoolean(NotiSettings.intervalKey, true)
        binding.itemInterval.checkItemSettingToggle.isEnabled = false
        // Same flip, save, check and rollback sequence as the row above, keyed on the interval
        // flag.
        binding.itemInterval.root.setOnClickListener {
            binding.itemInterval.checkItemSettingToggle.isChecked = !binding.itemInterval.checkItemSettingToggle.isChecked
            RemoteConfig.setBoolean(NotiSettings.intervalKey, binding.itemInterval.checkItemSettingToggle.isChecked)
            if (!checkAtLeastOne()) {
                binding.itemInterval.checkItemSettingToggle.isChecked = !binding.itemInterval.checkItemSettingToggle.isChecked
                RemoteConfig.setBoolean(NotiSettings.intervalKey, binding.itemInterval.checkItemSettingToggle.isChecked)
            }
            setTopNotiImage()
        }

        binding.itemToday.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_today)
        binding.itemToday.textItemSettingTitle.text = getString(R.string.review_today_history)
        binding.itemToday.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemToday.textItemSettingSummary.visibility = View.GONE
        binding.itemToday.checkItemSettingToggle.isChecked = RemoteConfig.getBoolean(NotiSettings.todayKey, true)
        binding.itemToday.checkItemSettingToggle.isEnabled = false
        // Same sequence for today's history; each handler touches only its own key.
        binding.itemToday.root.setOnClickListener {
            binding.itemToday.checkItemSettingToggle.isChecked = !binding.itemToday.checkItemSettingToggle.isChecked
            RemoteConfig.setBoolean(NotiSettings.todayKey, binding.itemToday.checkItemSettingToggle.isChecked)
            if (!checkAtLeastOne()) {
                binding.itemToday.checkItemSettingToggle.isChecked = !binding.itemToday.checkItemSettingToggle.isChecked
                RemoteConfig.setBoolean(NotiSettings.todayKey, binding.itemToday.checkItemSettingToggle.isChecked)
            }
            setTopNotiImage()
        }

        binding.itemYesterday.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_yesterday)
        binding.itemYesterday.textItemSettingTitle.text = getString(R.string.review_yesterday_history)
        binding.itemYesterday.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemYesterday.textItemSettingSummary.visibility = View.GONE
        binding.itemYesterday.checkItemSettingToggle.isChecked = RemoteConfig.getBoolean(NotiSettings.yesterdayKey, true)
        binding.itemYesterday.checkItemSettingToggle.isEnabled = false
        // Same sequence for yesterday's history.
        binding.itemYesterday.root.setOnClickListener {
            binding.itemYesterday.checkItemSettingToggle.isChecked = !binding.itemYesterday.checkItemSettingToggle.isChecked
            RemoteConfig.setBoolean(NotiSettings.yesterdayKey, binding.itemYesterday.checkItemSettingToggle.isChecked)
            if (!checkAtLeastOne()) {
                binding.itemYesterday.checkItemSettingToggle.isChecked = !binding.itemYesterday.checkItemSettingToggle.isChecked
                RemoteConfig.setBoolean(NotiSettings.yesterdayKey, binding.itemYesterday.checkItemSettingToggle.isChecked)
            }
            setTopNotiImage()
        }

        binding.itemWeek.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_week)
        binding.itemWeek.textItemSettingTitle.text = getString(R.string.review_week_history)
        binding.itemWeek.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemWeek.textItemSettingSummary.visibility = View.GONE
        binding.itemWeek.checkItemSettingToggle.isChecked = RemoteConfig.getBoolean(NotiSettings.weekKey, true)
        binding.itemWeek.checkItemSettingToggle.isEnabled = false
        // Same sequence for the weekly history.
        binding.itemWeek.root.setOnClickListener {
            binding.itemWeek.checkItemSettingToggle.isChecked = !binding.itemWeek.checkItemSettingToggle.isChecked
            RemoteConfig.setBoolean(NotiSettings.weekKey, binding.itemWeek.checkItemSettingToggle.isChecked)
            if (!checkAtLeastOne()) {
                binding.itemWeek.checkItemSettingToggle.isChecked = !binding.itemWeek.checkItemSettingToggle.isChecked
                RemoteConfig.setBoolean(NotiSettings.weekKey, binding.itemWeek.checkItemSettingToggle.isChecked)
            }
            setTopNotiImage()
        }

        binding.itemMonth.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_month)
        binding.itemMonth.textItemSettingTitle.text = getString(R.string.review_month_history)
        binding.itemMonth.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemMonth.textItemSettingSummary.visibility = View.GONE
        binding.itemMonth.checkItemSettingToggle.isChecked = RemoteConfig.getBoolean(NotiSettings.monthKey, true)
        binding.itemMonth.checkItemSettingToggle.isEnabled = false
        // Same sequence for the monthly history.
        binding.itemMonth.root.setOnClickListener {
            binding.itemMonth.checkItemSettingToggle.isChecked = !binding.itemMonth.checkItemSettingToggle.isChecked
            RemoteConfig.setBoolean(NotiSettings.monthKey, binding.itemMonth.checkItemSettingToggle.isChecked)
            if (!checkAtLeastOne()) {
                binding.itemMonth.checkItemSettingToggle.isChecked = !binding.itemMonth.checkItemSettingToggle.isChecked
                RemoteConfig.setBoolean(NotiSettings.monthKey, binding.itemMonth.checkItemSettingToggle.isChecked)
            }
            setTopNotiImage()
        }

        binding.itemStudy.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_study)
        binding.itemStudy.textItemSettingTitle.text = getString(R.string.review_study_history)
        binding.itemStudy.checkItemSettingToggle.visibility = View.VISIBLE
        // Unlike the rows above, this row keeps its summary visible and fills it with a
        // description of the study kinds.
        binding.itemStudy.textItemSettingSummary.text = getString(R.string.txt_study_kinds)
        binding.itemStudy.checkItemSettingToggle.isChecked = RemoteConfig.getBoolean(NotiSettings.studyKey, true)
        binding.itemStudy.checkItemSettingToggle.isEnabled = false
        // Same sequence for the study history, the last flag counted by checkAtLeastOne.
        binding.itemStudy.root.setOnClickListener {
            binding.itemStudy.checkItemSettingToggle.isChecked = !binding.itemStudy.checkItemSettingToggle.isChecked
            RemoteConfig.setBoolean(NotiSettings.studyKey, binding.itemStudy.checkItemSettingToggle.isChecked)
            if (!checkAtLeastOne()) {
                binding.itemStudy.checkItemSettingToggle.isChecked = !binding.itemStudy.checkItemSettingToggle.isChecked
                RemoteConfig.setBoolean(NotiSettings.studyKey, binding.itemStudy.checkItemSettingToggle.isChecked)
            }
            setTopNotiImage()
        }

        // The icon resource comes from ThemeUtil, while the other rows use fixed drawables.
        binding.itemMatchingGame.imageItemSettingIcon.setImageResource(ThemeUtil.getMatchingGameNotiIconRes())
        binding.itemMatchingGame.textItemSettingTitle.text = getString(R.string.title_matching_game)
        binding.itemMatchingGame.checkItemSettingToggle.visibility = View.VISIBLE
        // The summary stays visible and gets its own description text.
        binding.itemMatchingGame.textItemSettingSummary.text = getString(R.string.comment_matching_game)
        // Defaults to off when no value is saved, while every other row defaults to on.
        binding.itemMatchingGame.checkItemSettingToggle.isChecked = RemoteConfig.getBoolean(NotiSettings.matchingGameKey, false)
        binding.itemMatchingGame.checkItemSettingToggle.isEnabled = false
        // Not guarded by checkAtLeastOne and does not refresh the header icon, so this flag can be
        // off alongside any other state.
        binding.itemMatchingGame.root.setOnClickListener {
            binding.itemMatchingGame.checkItemSettingToggle.isChecked = !binding
                .itemMatchingGame.checkItemSettingToggle.isChecked
            RemoteConfig.setBoolean(NotiSettings.matchingGameKey, binding.itemMatchingGame.checkItemSettingToggle.isChecked)
            // Logs the new state right after it is saved, before any notification or work is
            // started or stopped.
            EventLogger.sendAddEventLog("noti_count_match_0523", binding.itemMatchingGame.checkItemSettingToggle.isChecked)
            // Turning the row on posts the match notification at once and enqueues the worker.
            // Turning it off cancels that notification and the unique work registered under the
            // worker's WORK_NAME.
            if (binding.itemMatchingGame.checkItemSettingToggle.isChecked) {
                NotificationHelper.postMatchNotification(this)
                MatchGameNotiWorker.enqueue(this)
            } else {
                NotificationHelper.cancelMatchNoti(this)
                WorkManager.getInstance(this).cancelUniqueWork(MatchGameNotiWorker.WORK_NAME)
            }
        }
    }

    /**
     * Shows the icon of the first enabled flag in a fixed priority order, with unknown/certain
     * first and study last, and a missing key counting as on. Example: unknown/certain off,
     * interval off, today on gives the today icon. If all seven were off, the image would be left
     * unchanged; the row rollback keeps this screen from saving that state.
     */
    private fun setTopNotiImage() {
        if (RemoteConfig.getBoolean(NotiSettings.unknownCertainKey, true)) {
            binding.imgType.setImageResource(R.drawable.ic_noti_category_both)
        } else if (RemoteConfig.getBoolean(NotiSettings.intervalKey, true)) {
            binding.imgType.setImageResource(R.drawable.ic_noti_interval)
        } else if (RemoteConfig.getBoolean(NotiSettings.todayKey, true)) {
            binding.imgType.setImageResource(R.drawable.ic_noti_today)
        } else if (RemoteConfig.getBoolean(NotiSettings.yesterdayKey, true)) {
            binding.imgType.setImageResource(R.drawable.ic_noti_yesterday)
        } else if (RemoteConfig.getBoolean(NotiSettings.weekKey, true)) {
            binding.imgType.setImageResource(R.drawable.ic_noti_week)
        } else if (RemoteConfig.getBoolean(NotiSettings.monthKey, true)) {
            binding.imgType.setImageResource(R.drawable.ic_noti_month)
        } else if (RemoteConfig.getBoolean(NotiSettings.studyKey, true)) {
            binding.imgType.setImageResource(R.drawable.ic_noti_study)
        }
    }

    /**
     * The layout must be bound before initViews and applyTheme, since both write through binding.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_notify_setting)
        initViews()
        // Theming runs after initViews, so the checkbox drawables and colors are applied to rows
        // that are already filled in.
        applyTheme()
    }

    /**
     * Sends one notice when the screen closes rather than one per toggle; every change made here
     * was already saved as it happened.
     */
    public override fun onDestroy() {
        super.onDestroy()
        // setPackage limits delivery to receivers in this app's own package.
        sendBroadcast(Intent(AppContext.ACTION_SETTINGS_CHANGED).setPackage(packageName))
    }
}
