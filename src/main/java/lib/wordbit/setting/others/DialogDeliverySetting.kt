/*
 * Shows a settings dialog where the user turns word-review notifications on or off, sets their
 * times, sets the review interval and a daily maximum review count, and configures two
 * matching-game reminders. onViewCreated wires the listeners, applies the theme, fills the rows
 * through initViews and, when dynamic settings are enabled, adds one row per subject under
 * category headers. Each toggle, button and picker result is written straight to UserSettings,
 * ReminderPrefs or SharedPreferenceManager, so there is no separate save step; the done button
 * only invokes settingDoneListener and dismisses. The report time lives in two keys:
 * KEY_STATISTICS_LEARNED, which is present only while the report is on, and
 * KEY_STATISTICS_LEARNED_DUMMY, which keeps the last chosen time so turning the report back on can
 * restore it.
 */
package lib.wordbit.setting.others

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import lib.page.core.AppContext
import lib.page.core.AppInstance
import lib.page.core.ScreenNavigator as Constants
import lib.page.core.DeliveryTimePicker
import lib.page.core.DisplayUtil
import lib.page.core.MatchingGamePicker
import lib.page.core.RandomUtil
import lib.page.core.ReminderPrefs
import lib.page.core.RepeatCountPicker
import lib.page.core.DeliveryScheduleUpdater as ResultUnwrapper
import lib.page.core.SharedPreferenceManager
import lib.page.core.TimePickerDialog
import lib.page.core.TwoDigitFormatter
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserDbHelper
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.DialogDeliverySettingBinding
import lib.wordbit.delivery.others.DeliveryOthersActivity

/**
 * 암기알림 설정 Dialog
 */
class DialogDeliverySetting : BaseCoreDialogFragment() {
    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: DialogDeliverySettingBinding

    /**
     * Invoked by the done button just before dismiss(). When it is null, the dialog simply closes.
     */
    var settingDoneListener: (() -> Unit)? = null

    /**
     * Gives the five max-review-count buttons the same round background and a color state list.
     * The state list lets the isSelected flag set in updateMaxReviewViews show which count is
     * active.
     */
    private fun applyLittleButtonTheme() {
        binding.btnReviewcount3.setBackgroundResource(ThemeUtil.getRoundButtonRes())
        binding.btnReviewcount3.setTextColor(ThemeUtil.getDefaultTextColorStates())
        binding.btnReviewcount5.setBackgroundResource(ThemeUtil.getRoundButtonRes())
        binding.btnReviewcount5.setTextColor(ThemeUtil.getDefaultTextColorStates())
        binding.btnReviewcount10.setBackgroundResource(ThemeUtil.getRoundButtonRes())
        binding.btnReviewcount10.setTextColor(ThemeUtil.getDefaultTextColorStates())
        binding.btnReviewcount20.setBackgroundResource(ThemeUtil.getRoundButtonRes())
        binding.btnReviewcount20.setTextColor(ThemeUtil.getDefaultTextColorStates())
        binding.btnReviewcount100.setBackgroundResource(ThemeUtil.getRoundButtonRes())
        binding.btnReviewcount100.setTextColor(ThemeUtil.getDefaultTextColorStates())
    }

    /**
     * Called once from onViewCreated. It colors the title bar and styles the done button; the rows
     * are themed separately through applyThemeButton.
     */
    private fun applyTheme() {
        binding.layoutTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        ThemeUtil.applyPlainButtonStyle(binding.btnDone)
    }

    /**
     * Styles one setting row: its item style, summary color and checkbox drawable. Each call also
     * repaints the whole container background, so every row setup repeats that step.
     */
    private fun applyThemeButton(view: View, title: TextView, summary: TextView, box: CheckBox) {
        binding.container.setBackgroundColor(ThemeUtil.getContentBgColor())
        ThemeUtil.applyItemSettingStyle(view, title)
        summary.setTextColor(ThemeUtil.getThemedSummaryColor())
        box.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
    }

    /**
     * Dispatcher on which initViews computes the history counts, so the database work stays off
     * the main thread.
     */
    val RUNIO = Dispatchers.IO

    // 화면 구성요소(복습설정, 매칭게임)  초기화
    fun initViews() {
        // When the daily report is disabled, the stored report time is removed on every call, and
        // the report and review rows, their labels and the tip are hidden.
        if (!Constants.getConfig().dailyReportEnabled) {
            // preference limpieza!!
            SharedPreferenceManager.removePreference("KEY_STATISTICS_LEARNED")

            binding.headerDaily.visibility = View.GONE // 암기알림 라벨
            binding.itemReport.root.visibility = View.GONE // 암기리포트
            // 복습관련
            binding.headerReview.visibility = View.GONE // 복습알림 라벨
            binding.itemInterval.root.visibility = View.GONE // 복습관련 - 복습간격
            binding.itemToday.root.visibility = View.GONE // 복습관련 - 오늘
            binding.itemYesterday.root.visibility = View.GONE // 복습관련 - 어제
            binding.itemWeek.root.visibility = View.GONE // 복습관련 - 1주일전
            binding.itemMonth.root.visibility = View.GONE // 복습관련 - 1달전
            binding.labelIntervalNoti.visibility = View.GONE // 복습관련 - 밑에 부가설명
            binding.itemStudy.root.visibility = View.GONE // 최신 학습단어 알림
            // 하루 몇번 복습이냐?
            binding.labelReviewCount.visibility = View.GONE
            binding.labelReviewCount.visibility = View.GONE // 버튼 라벨
            binding.labelTip.visibility = View.GONE // 하단 부가 설명
        }


        // Hides both matching-game rows and their header when the config disables the feature.
        // initSettingMatchingGame below still fills the hidden rows.
        if (!Constants.getConfig().matchingGameEnabled) {
            binding.headerMatchingGame.visibility = View.GONE //매칭게임 타이틀
            binding.itemPreviewMatchingGame.root.visibility = View.GONE // 최신학습 매칭게임
            binding.itemMatchingGame.root.visibility = View.GONE // 복습알림 매칭게임
        }




        // This block starts only once the lifecycle reaches STARTED and then suspends on each
        // withContext call. The synchronous code after the block therefore usually sets the
        // summaries and toggles first, and the titles with counts arrive later. Each call of
        // initViews, including the one made after the interval picker, launches a fresh block and
        // runs the queries again.
        lifecycleScope.launchWhenStarted {
            // The yyyyMMdd string of RandomUtil.daysAgo(0) is the date key passed to every
            // counter. The English locale keeps the digits in ASCII whatever the app language is.
            val localDateFormatter = SimpleDateFormat(
                "yyyyMMdd",
                Locale.ENGLISH
            )
            val date = localDateFormatter.format(RandomUtil.daysAgo(0))
            // The counts run one after another on RUNIO. Each withContext waits for the one before
            // it, so the title updates wait for all five.
            val todayLength = withContext(RUNIO,
                TodayLengthCounter(
                    date
                )
            )
            val yesterdayLength = withContext(RUNIO,
                YesterdayLengthCounter(
                    date
                )
            )
            val weekLength = withContext(RUNIO,
                WeekLengthCounter(
                    date
                )
            )
            val monthLength = withContext(RUNIO,
                MonthLengthCounter(
                    date
                )
            )
            val studyLength = withContext(RUNIO,
                StudyLengthCounter()
            )

            ThemeUtil.applyTextViewStyle(binding.headerReview)
            ThemeUtil.applyTextViewStyle(binding.headerDaily)
            // 1. 암기리포트
            binding.itemReport.textItemSettingTitle.setText(resources.getString(R.string.statistic_learned))
            binding.itemReport.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_10)
            applyThemeButton(
                binding.itemReport.root,
                binding.itemReport.textItemSettingTitle,
                binding.itemReport.textItemSettingSummary,
                binding.itemReport.checkItemSettingToggle
            )
            binding.itemReport.checkItemSettingToggle.visibility = View.VISIBLE
            // Temporary summary for the report row. Whenever the daily report is enabled, it is
            // replaced below by the 22:00 default or by the stored time.
            val reviewTodayTime = UserSettings.reviewTodayTime
            binding.itemReport.textItemSettingSummary.text = "$reviewTodayTime >"


            val userSelectTime = SharedPreferenceManager.getPreference("KEY_STATISTICS_LEARNED", "")
            CLog.d("DELIVERY", "SharedPreferenceManager time $userSelectTime")

            binding.itemReport.checkItemSettingToggle.isClickable = true
            // The report toggle shows on exactly when KEY_STATISTICS_LEARNED holds a non-empty
            // value. The toggle listener removes that key when switched off.
            binding.itemReport.checkItemSettingToggle.isChecked = !(userSelectTime.isNullOrEmpty())

            binding.itemReport.underline.setBackgroundColor(ThemeUtil.getDividerListColor())


            // 암기현황 리포트 시간 안잡혀 있으면 여기서 발동!!!! ㅋㅋㅋㅋ

            val dummyTime = SharedPreferenceManager.getPreference("KEY_STATISTICS_LEARNED_DUMMY", "")
            // First-time default: when no time has ever been remembered and the report is enabled,
            // the toggle is switched on and today at 22:00 is written to both keys. From then on
            // the dummy key is non-empty, so this branch does not run again unless that key is
            // cleared.
            if (dummyTime.isNullOrEmpty() && Constants.getConfig().dailyReportEnabled) {
                binding.itemReport.checkItemSettingToggle.isChecked = true
                binding.itemReport.textItemSettingSummary.text = "22:00 >"
                // preference 시간도 바꿔주기!!!!!!!!!!!!!!
                val changeDeliverFromStringDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                val changeDeliverToStringDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val currentDate = changeDeliverToStringDateFormat.format(Date())

                val mergeDeliverTime = StringBuilder()
                mergeDeliverTime.append(currentDate)
                mergeDeliverTime.append(" ")
                mergeDeliverTime.append("22")
                mergeDeliverTime.append(":")
                mergeDeliverTime.append("00")
                // The parse and format round trip yields a value of the form yyyy-MM-dd 22:00,
                // which is the layout every later reader of these keys expects.
                val changeInSettingTime = changeDeliverFromStringDateFormat.parse(mergeDeliverTime.toString())
                SharedPreferenceManager.putPreference("KEY_STATISTICS_LEARNED", changeDeliverFromStringDateFormat.format(changeInSettingTime))
                SharedPreferenceManager.putPreference("KEY_STATISTICS_LEARNED_DUMMY", changeDeliverFromStringDateFormat.format(changeInSettingTime))
            } else if (Constants.getConfig().dailyReportEnabled) {
                // The dummy value has the form yyyy-MM-dd HH:mm, so characters 11 to 15 are the
                // time. For a value ending in 21:30, the summary reads "21:30 >".
                binding.itemReport.textItemSettingSummary.text = "${dummyTime!!.substring(11, 16)} >"
            }



            // 2. 매칭게임
            initSettingMatchingGame()

            // 3. 복습관련
            // 복습 간격
            binding.itemInterval.textItemSettingTitle.setText(getString(R.string.review_interval))
            binding.itemInterval.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_04)

            // 오늘
            binding.itemToday.textItemSettingTitle.setText(getString(R.string.review_today_history_count, todayLength))
            binding.itemToday.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_05)

            // 어제
            binding.itemYesterday.textItemSettingTitle.setText(getString(R.string.review_yesterday_history_count, yesterdayLength))
            binding.itemYesterday.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_06)

            // 1주일전
            binding.itemWeek.textItemSettingTitle.setText(getString(R.string.review_week_history_count, weekLength))
            binding.itemWeek.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_07)

            // 한달전
            binding.itemMonth.textItemSettingTitle.setText(getString(R.string.review_month_history_count, monthLength))
            binding.itemMonth.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_08)

            // 최신학습 단어
            binding.itemStudy.textItemSettingTitle.setText(getString(R.string.review_study_history_count, studyLength))
            binding.itemStudy.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_09)
        }
        // 복습 간격
        binding.itemInterval.textItemSettingSummary.text =
            "${getString(R.string.txt_review_interval, ReminderPrefs.getReviewInterval())} >"
        binding.itemInterval.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemInterval.checkItemSettingToggle.isChecked =
            UserSettings.isReviewInterval()

        applyThemeButton(
            binding.itemInterval.root, binding.itemInterval.textItemSettingTitle, binding.itemInterval.textItemSettingSummary, binding.itemInterval.checkItemSettingToggle
        )

        // 오늘
        // 변경가능한 글자조 설정하는 과정.
        binding.itemToday.textItemSettingSummary.text = "${UserSettings.reviewTodayTime} >"
        binding.itemToday.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemToday.checkItemSettingToggle.isChecked = UserSettings.isReviewToday()

        applyThemeButton(binding.itemToday.root, binding.itemToday.textItemSettingTitle, binding.itemToday.textItemSettingSummary, binding.itemToday.checkItemSettingToggle)

        // 어제
        binding.itemYesterday.textItemSettingSummary.text = "${UserSettings.reviewYesterdayTime} >"
        binding.itemYesterday.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemYesterday.checkItemSettingToggle.isChecked = UserSettings.isReviewYesterday()

        applyThemeButton(binding.itemYesterday.root, binding.itemYesterday.textItemSettingTitle, binding.itemYesterday.textItemSettingSummary, binding.itemYesterday.checkItemSettingToggle)

        // 1주일전
        binding.itemWeek.textItemSettingSummary.text = "${UserSettings.reviewWeekTime} >"
        binding.itemWeek.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemWeek.checkItemSettingToggle.isChecked =UserSettings.isReviewWeek()

        applyThemeButton(binding.itemWeek.root, binding.itemWeek.textItemSettingTitle, binding.itemWeek.textItemSettingSummary, binding.itemWeek.checkItemSettingToggle)

        // 한달전
        binding.itemMonth.textItemSettingSummary.text = "${UserSettings.reviewMonthTime} >"
        binding.itemMonth.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemMonth.checkItemSettingToggle.isChecked = UserSettings.isReviewMonth()

        applyThemeButton(binding.itemMonth.root, binding.itemMonth.textItemSettingTitle, binding.itemMonth.textItemSettingSummary, binding.itemMonth.checkItemSettingToggle)

        // 최신학습단어
        binding.itemStudy.textItemSettingSummary.text = "${UserSettings.reviewStudyTime} >"
        binding.itemStudy.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemStudy.checkItemSettingToggle.isChecked = UserSettings.isReviewStudy()

        applyThemeButton(binding.itemStudy.root, binding.itemStudy.textItemSettingTitle, binding.itemStudy.textItemSettingSummary, binding.itemStudy.checkItemSettingToggle)

        // Review Max count // 버튼 가운데 라벨
        binding.labelReviewCount.setTextColor(ThemeUtil.getThemedTitleColor())
        applyLittleButtonTheme()

        // Marks the button that matches the stored maximum review count.
        updateMaxReviewViews()

        // 구분선 설정
        binding.itemInterval.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.itemToday.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.itemYesterday.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.itemWeek.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.itemMonth.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.itemStudy.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }


    private fun setListener() {
        // 여기에 토글거는거 등록
        // 토글시 SharedPreference 처리
        binding.itemReport.checkItemSettingToggle.setOnClickListener {
            // The CheckBox has already toggled when this click listener runs, so isChecked is the
            // new state. Turning the report on keeps today's date and takes the hour and minute
            // from the dummy key. This relies on the dummy key holding a yyyy-MM-dd HH:mm value,
            // which initViews writes when the key is empty and the report is enabled.
            if (binding.itemReport.checkItemSettingToggle.isChecked) { // 토글 true
                val calendar = Calendar.getInstance()

                // 1. 날짜-시간으로 저장
                val onlyDateformat = SimpleDateFormat("yyyy-MM-dd")
                val onlyTimeformat = SimpleDateFormat("HH:mm")
                val changeDeliverFromStringDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

                val currentTimeMillis = System.currentTimeMillis() // 현재시간

                val mergeDeliverTime = onlyDateformat.format(currentTimeMillis)



                val onlyhoursminuteSetting = changeDeliverFromStringDateFormat.parse(SharedPreferenceManager.getPreference("KEY_STATISTICS_LEARNED_DUMMY", ""))
                val onlyTimeSetting = onlyTimeformat.format(onlyhoursminuteSetting)
                // Today's date, a space and the remembered time form the new value. With 21:30
                // remembered, KEY_STATISTICS_LEARNED becomes today's date followed by 21:30. The
                // dummy key is left unchanged.
                val changeInSettingTime = changeDeliverFromStringDateFormat.parse(mergeDeliverTime + " " + onlyTimeSetting)
                calendar.time = changeInSettingTime

                SharedPreferenceManager.putPreference("KEY_STATISTICS_LEARNED", changeDeliverFromStringDateFormat.format(calendar.time))
            } else { // 토글 false
                // set null
                SharedPreferenceManager.removePreference("KEY_STATISTICS_LEARNED")
            }
            // Logs the toggle's state after the change.
            EventLogger.sendAddEventLog("delivery_count_report_0523", binding.itemReport.checkItemSettingToggle.isChecked)
        }
        // 요기서 timepicker 띄우기
        binding.itemReport.root.setOnClickListener {
            // Tapping the report row, rather than its checkbox, opens the time picker. The picker
            // updates both report keys.
            showPickerDialog()
        }
        binding.btnDone.setOnClickListener {
            CLog.e("settingDoneListener :: $settingDoneListener")
            settingDoneListener?.invoke()
            dismiss()
        }

        // 3. 리스너는 이벤트를 감지하는 것이며, 사용자가 상호작용해야 작동한다.
        binding.itemInterval.root.setOnClickListener {
            // The interval picker stores its choice and redraws the whole screen through
            // initViews.
            showNumberPicker()
        }

        binding.itemToday.root.setOnClickListener {
            // Each review row passes its own summary view. showTimePicker compares that view to
            // choose which stored time to show first.
            showTimePicker(binding.itemToday.textItemSettingSummary)
        }

        binding.itemYesterday.root.setOnClickListener {
            showTimePicker(binding.itemYesterday.textItemSettingSummary)
        }

        binding.itemWeek.root.setOnClickListener {
            showTimePicker(binding.itemWeek.textItemSettingSummary)
        }

        binding.itemMonth.root.setOnClickListener {
            showTimePicker(binding.itemMonth.textItemSettingSummary)
        }

        binding.itemStudy.root.setOnClickListener {
            showTimePicker(binding.itemStudy.textItemSettingSummary)
        }

        // 토글버튼 클릭 처리
        binding.itemInterval.checkItemSettingToggle.setOnClickListener {
            // The review toggles save their new checked state at once, with no confirmation step.
            UserSettings.reviewInterval = binding.itemInterval.checkItemSettingToggle.isChecked
        }

        binding.itemToday.checkItemSettingToggle.setOnClickListener {
            UserSettings.reviewToday = binding.itemToday.checkItemSettingToggle.isChecked
        }

        binding.itemYesterday.checkItemSettingToggle.setOnClickListener {
            UserSettings.reviewYesterday = binding.itemYesterday.checkItemSettingToggle.isChecked
        }

        binding.itemWeek.checkItemSettingToggle.setOnClickListener {
            UserSettings.reviewWeek = binding.itemWeek.checkItemSettingToggle.isChecked
        }

        binding.itemMonth.checkItemSettingToggle.setOnClickListener {
            UserSettings.reviewMonth = binding.itemMonth.checkItemSettingToggle.isChecked
        }

        binding.itemStudy.checkItemSettingToggle.setOnClickListener {
            UserSettings.reviewStudy = binding.itemStudy.checkItemSettingToggle.isChecked
        }

        binding.btnReviewcount3.setOnClickListener {
            // Each count button stores its value and then refreshes the selection highlight, so
            // exactly this button shows as selected.
            ReminderPrefs.setMaxReviewCount(3)
            updateMaxReviewViews()
        }

        binding.btnReviewcount5.setOnClickListener {
            ReminderPrefs.setMaxReviewCount(5)
            updateMaxReviewViews()
        }

        binding.btnReviewcount10.setOnClickListener {
            ReminderPrefs.setMaxReviewCount(10)
            updateMaxReviewViews()
        }

        binding.btnReviewcount20.setOnClickListener {
            ReminderPrefs.setMaxReviewCount(20)
            updateMaxReviewViews()
        }

        binding.btnReviewcount100.setOnClickListener {
            ReminderPrefs.setMaxReviewCount(100)
            updateMaxReviewViews()
        }
    }

    /**
     * Opens a time picker for one dynamic subject row. Only hours and minutes are parsed, so the
     * date part of firstHour is SimpleDateFormat's default and only the time carries meaning.
     * TimePickedCallback receives the summary view, the category key and the activity to handle
     * the result.
     */
    private fun showDeliveryNumberPicker(summary: TextView, key: String, minute: String) {
        // Returns without showing anything when the fragment is not attached to an activity.
        val activityNonNull = activity ?: return

        val sdf = SimpleDateFormat("HH:mm", Locale.US)
        val dateObj = sdf.parse(minute)

        val sdfTemp = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val firstHour = sdfTemp.format(dateObj)

        val timePickerDialog = TimePickerDialog(activityNonNull, firstHour)
        timePickerDialog.setOnTimeChanged(
            TimePickedCallback(summary, key, activityNonNull)
        )
        timePickerDialog.show()
    }

    /**
     * Opens the matching-game picker starting at the given delay. The preview row passes
     * isRealTime = false and the review row keeps the default true; HourRepeatSelectCallback
     * receives that flag, the summary view and this dialog.
     */
    private fun showMatchingNumberPicker(summary: TextView, delay: Long, isRealTime: Boolean = true) {//매칭게임 picker
        MatchingGamePicker(context ?: return, delay).apply {
            setOnRepeatSelected(
                HourRepeatSelectCallback(
                    isRealTime,
                    summary,
                    this@DialogDeliverySetting
                )
            )
        }.show()
    }

    /**
     * Starts from the stored interval. On selection it saves the new value and calls initViews,
     * which rewrites every row and launches the count queries again.
     */
    private fun showNumberPicker() {
        RepeatCountPicker(context ?: return, ReminderPrefs.getReviewInterval()).apply {
            setOnCountSelected {
                ReminderPrefs.setReviewInterval(it)
                initViews()
            }
        }.show()
    }

    /**
     * The summary view is matched by identity to choose which stored time seeds the picker. Any
     * other view falls back to the today time.
     */
    private fun showTimePicker(summary: TextView) {
        val currentPreferenceSettingTime = when (summary) {
            binding.itemToday.textItemSettingSummary -> UserSettings.reviewTodayTime
            binding.itemYesterday.textItemSettingSummary -> UserSettings.reviewYesterdayTime
            binding.itemWeek.textItemSettingSummary -> UserSettings.reviewWeekTime
            binding.itemMonth.textItemSettingSummary -> UserSettings.reviewMonthTime
            binding.itemStudy.textItemSettingSummary -> UserSettings.reviewStudyTime
            else -> UserSettings.reviewTodayTime
        }
        val activityNonNull = activity ?: return
        val sdf = SimpleDateFormat("HH:mm")
        // The stored time must be in HH:mm form for this parse to succeed.
        val dateObj = sdf.parse(currentPreferenceSettingTime)

        val sdfTemp = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val firstHour = sdfTemp.format(dateObj)

        val timePickerDialog = TimePickerDialog(activityNonNull, firstHour)
        timePickerDialog.setOnTimeChanged(
            DatePickedCallback(summary, this@DialogDeliverySetting, activityNonNull)
        )
        timePickerDialog.show()
    }

    /**
     * Clears all five buttons and then selects the one equal to the stored maximum. Any value
     * other than 3, 5, 10, 20 or 100 leaves none selected.
     */
    private fun updateMaxReviewViews() {
        binding.btnReviewcount3.isSelected = false
        binding.btnReviewcount5.isSelected = false
        binding.btnReviewcount10.isSelected = false
        binding.btnReviewcount20.isSelected = false
        binding.btnReviewcount100.isSelected = false

        when (ReminderPrefs.getMaxReviewCount()) {
            3 -> binding.btnReviewcount3.isSelected = true
            5 -> binding.btnReviewcount5.isSelected = true
            10 -> binding.btnReviewcount10.isSelected = true
            20 -> binding.btnReviewcount20.isSelected = true
            100 -> binding.btnReviewcount100.isSelected = true
        }
    }

    /**
     * Builds one vertical header per subject category, titled with subject_name. Its tag is
     * subject_code as an Int; setDynamicInitView compares that tag to place rows. A missing code
     * gives a null tag, and a non-numeric code makes toInt throw.
     */
    fun getHeaderLayout(data: Hashtable<String, String>): LinearLayout {
        return LinearLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tag = data["subject_code"]?.toInt()
            orientation = LinearLayout.VERTICAL

            val nameView = TextView(requireContext()).also {
                it.text = data["subject_name"]
                it.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dpToPx(26)
                )
                it.gravity = Gravity.CENTER_VERTICAL
                it.setPadding(DisplayUtil.dpToPx(14), 0, DisplayUtil.dpToPx(14), 0)
            }
            addView(nameView)
            ThemeUtil.applyTextViewStyle(nameView)
        }
    }

    /**
     * Builds one row for a dynamic subject from its table. category_code must be present, because
     * of the !! below. The icon is looked up as a drawable named "deliv_" plus the trimmed
     * category icon name; any exception while setting it is ignored, and the row keeps its layout
     * icon.
     */
    fun inflateSettingItem(table: Hashtable<String, String>): View {
        val view = layoutInflater.inflate(R.layout.item_review_setting, null)
        val icon: ImageView = view.findViewById(R.id.image_item_setting_icon)
        val title: TextView = view.findViewById(R.id.text_item_setting_title)
        val summary: TextView = view.findViewById(R.id.text_item_setting_summary)
        val toggle: CheckBox = view.findViewById(R.id.check_item_setting_toggle)
        val underline: View = view.findViewById(R.id.underline)

        AppInstance.getOrCreate().getCategoryIcon(table["category_code"]!!)?.let {
            try {
                val iconId = resources.getIdentifier(
                    "deliv_" + it.trim(),
                    "drawable",
                    AppContext.getAppContext().packageName
                )
                icon.setImageResource(iconId)
            } catch (ex: Exception) {
            }
        }

        // 현재 발송시간 checkbox toggle 정도 상태를 가져오자. 1. 활성화 / 2. text summary 설정시간 보여주기!!!
        toggle.visibility = View.VISIBLE
        toggle.isClickable = true
        toggle.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())

        // The toggle is on only when enable parses to 1. A missing value reads as off, while a
        // non-numeric value makes toInt throw.
        toggle.isChecked = table["enable"]?.toInt() == 1
        title.text = table["category_name"]
        table["default_time"]?.let {
            summary.text = "$it >"
        }

        toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The enabled state is stored as "1" or "0" under the category code itself. When
                // the code is missing, the key "1" is used instead.
                SharedPreferenceManager.putPreference(table["category_code"] ?: "1", "1")//enable
            } else {
                SharedPreferenceManager.putPreference(table["category_code"] ?: "1", "0")//disable
            }
            // The event name is built from the category code, so each category logs under its own
            // name.
            EventLogger.sendAddEventLog("delivery_count_" + table["category_code"] + "_0519", isChecked)
        }



        ThemeUtil.applyItemSettingStyle(view, title)
        // The tap opens the picker only when both category_code and default_time are present;
        // otherwise nothing happens.
        view.setOnClickListener {
            table["category_code"]?.let { category_code ->
                table["default_time"]?.let { default_time ->
                    showDeliveryNumberPicker(summary, category_code, default_time)
                }
            }
        }

        applyThemeButton(view, title, summary, toggle)
        underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        return view
    }

    /**
     * Sets up the preview matching-game row: it shows the stored interval in whole hours, saves
     * the on or off state at once, and opens the matching picker in non-real-time mode when
     * tapped.
     */
    fun initPreviewMatchingGame() {
        val rootView = binding.itemPreviewMatchingGame.root
        val icon: ImageView = rootView.findViewById(R.id.image_item_setting_icon)
        val title: TextView = rootView.findViewById(R.id.text_item_setting_title)
        val summary: TextView = rootView.findViewById(R.id.text_item_setting_summary)
        val toggle: CheckBox = rootView.findViewById(R.id.check_item_setting_toggle)

        val underline: View = rootView.findViewById(R.id.underline)


        val previewMatchingCount = ReminderPrefs.getPreviewMatchingGameInterval().toLong()
        title.text = resources.getString(R.string.title_preview_matching_game)
        // Integer division truncates to whole hours. A quotient of exactly 1 uses the singular
        // string; anything else, including 0, uses the plural one. An interval worth 1.5 hours is
        // truncated to 1 and reads as singular.
        if ((previewMatchingCount / DeliveryOthersActivity.getOneHour()).toInt() == 1) {
            summary.text = resources.getString(
                R.string.one_hour_repeat_setence,
                previewMatchingCount / DeliveryOthersActivity.getOneHour()
            )
                .plus(" >")
        } else {
            summary.text = resources.getString(R.string.hour_repeat_setence, previewMatchingCount / DeliveryOthersActivity.getOneHour())
                .plus(" >")
        }

        // 매칭게임 아이콘 설정
        icon.setImageResource(R.drawable.matching_game_setting_icon)

        //Matching 매칭게임 on off
        toggle.visibility = View.VISIBLE
        toggle.isClickable = true
        toggle.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
        // Any value other than true is shown as off.
        toggle.isChecked = ReminderPrefs.getPreviewMatchingUser() == true
        toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                EventLogger.sendEventLog("preivew_match_user_on")
                ReminderPrefs.setPreviewMatchingUser(true)
            } else {
                EventLogger.sendEventLog("preview_match_user_off")
                ReminderPrefs.setPreviewMatchingUser(false)
            }
        }

        ThemeUtil.applyItemSettingStyle(rootView, title)
        rootView.setOnClickListener {
            // Reads the interval again at tap time, so the picker starts from the latest stored
            // value rather than the one shown when the row was built.
            showMatchingNumberPicker(summary, ReminderPrefs.getPreviewMatchingGameInterval().toLong(), false)
        }

        applyThemeButton(rootView, title, summary, toggle)
        underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    /**
     * Mirrors initPreviewMatchingGame for the review matching game. It uses the review interval
     * and the matching-user flag, and the picker opens with the default isRealTime of true.
     */
    fun initReviewMatchingGame() {
        val rootView = binding.itemMatchingGame.root

        val icon: ImageView = rootView.findViewById(R.id.image_item_setting_icon)
        val title: TextView = rootView.findViewById(R.id.text_item_setting_title)
        val summary: TextView = rootView.findViewById(R.id.text_item_setting_summary)
        val toggle: CheckBox = rootView.findViewById(R.id.check_item_setting_toggle)

        val underline: View = rootView.findViewById(R.id.underline)

        val reviewMatchingCount = ReminderPrefs.getMatchingGameInterval().toLong()
        title.text = resources.getString(R.string.title_matching_game)
        // The same whole-hour rule as the preview row decides between the singular and plural
        // strings.
        if ((reviewMatchingCount / DeliveryOthersActivity.getOneHour()).toInt() == 1) {
            summary.text = resources.getString(
                R.string.one_hour_repeat_setence,
                reviewMatchingCount / DeliveryOthersActivity.getOneHour()
            )
                .plus(" >")
        } else {
            summary.text = resources.getString(R.string.hour_repeat_setence, reviewMatchingCount / DeliveryOthersActivity.getOneHour())
                .plus(" >")
        }

        // 매칭게임 아이콘 설정
        icon.setImageResource(R.drawable.matching_game_setting_icon)
        //Matching 매칭게임 on off
        toggle.visibility = View.VISIBLE
        toggle.isClickable = true
        toggle.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
        toggle.isChecked = ReminderPrefs.getMatchingUser() == true
        toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                EventLogger.sendEventLog("match_user_on")
                ReminderPrefs.setMatchingUser(true)
            } else {
                EventLogger.sendEventLog("match_user_off")
                ReminderPrefs.setMatchingUser(false)
            }
        }

        ThemeUtil.applyItemSettingStyle(rootView, title)
        rootView.setOnClickListener {
            showMatchingNumberPicker(summary, ReminderPrefs.getMatchingGameInterval().toLong())
        }

        applyThemeButton(rootView, title, summary, toggle)
        underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    /**
     * Styles the shared header and then fills both matching-game rows. initViews calls it from
     * inside its coroutine.
     */
    fun initSettingMatchingGame() {
        ThemeUtil.applyTextViewStyle(binding.headerMatchingGame)

        initPreviewMatchingGame()
        initReviewMatchingGame()
    }

    /**
     * The configured language is applied to the context before inflating, so the strings loaded
     * afterwards resolve in that language.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        RandomUtil.applyLocale(context, Constants.getConfig().getLanguage())
        // The layout is inflated without a parent; the dialog framework attaches the returned
        // root.
        binding = DialogDeliverySettingBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    /**
     * The order matters: listeners and theme come first, then initViews fills the rows, then the
     * optional dynamic rows. An exception during dynamic setup is printed and swallowed, so the
     * static part of the dialog stays usable.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        applyTheme()
        initViews()
        if (AppInstance.isDynamicSettingEnabled()) {
            try {
                setDynamicInitView() //과목 기능 설정에 따라 체크박스 on, off
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * First adds one header per category to dynamicContainer. Then each subject row is added under
     * every header whose tag equals its subject_code. A subject with no matching header gets no
     * row, and categories that share a code each receive a copy. Each call adds views again, so it
     * is run once from onViewCreated.
     */
    fun setDynamicInitView() {
        val subjectContainerLayoutList = mutableListOf<LinearLayout>()

        val categoryList = AppInstance.getOrCreate().getSubjects()
        val subjectList = UserDbHelper.getInstance().getItems()

        categoryList?.forEach {
            // category 별 레이아웃 구성하기
            val holderLayout = getHeaderLayout(it)
            binding.dynamicContainer.addView(holderLayout)
            subjectContainerLayoutList.add(holderLayout)
        }
        subjectList?.forEach {
            CLog.d("DELIVERY", "setDynamicInitView table -> $it")
            subjectContainerLayoutList.forEach { subjectContainer ->
                if (subjectContainer.tag == it["subject_code"]?.toInt()) { //subject_code 같으면 넣기
                    subjectContainer.addView(inflateSettingItem(it))
                }
            }
        }
    }

    /**
     * The picker starts at KEY_STATISTICS_LEARNED, falls back to the dummy key, and falls back
     * again to an empty string. A chosen time updates the report summary and writes both keys, so
     * the time survives the report being switched off.
     */
    fun showPickerDialog() {
        // picker with saved value!
        val onceReviewDeliveryTime = SharedPreferenceManager.getPreference("KEY_STATISTICS_LEARNED", SharedPreferenceManager.getPreference("KEY_STATISTICS_LEARNED_DUMMY", ""))

        activity?.let {
            val picker = DeliveryTimePicker(it, onceReviewDeliveryTime, false)
            picker?.setOnTimeChanged { time, _ ->
                val calendar = Calendar.getInstance()
                calendar.time = time

                // The summary shows the picked hour and minute, each passed through
                // TwoDigitFormatter.pad and joined with a colon.
                binding.itemReport.textItemSettingSummary.text = "${String.format("%s:%s", TwoDigitFormatter.pad(calendar.get(Calendar.HOUR_OF_DAY)), TwoDigitFormatter.pad(calendar.get(Calendar.MINUTE)))} >"
                SharedPreferenceManager.putPreference("KEY_STATISTICS_LEARNED", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(time))

                // 2. 한번 수신했을때, Key 제거하지말고, 다시한번 기억하자!!!

                SharedPreferenceManager.putPreference("KEY_STATISTICS_LEARNED_DUMMY", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(time))

                CLog.d("DELIVERY", "time " + SharedPreferenceManager.getPreference("KEY_STATISTICS_LEARNED", "없음"))
                CLog.d("DELIVERY", "dummytime  " + SharedPreferenceManager.getPreference("KEY_STATISTICS_LEARNED_DUMMY", "없음"))

                // The activity is read again when the callback fires, and the update is skipped
                // when the fragment has been detached by then.
                activity?.let { currentActivity ->
                    ResultUnwrapper.update(currentActivity)
                }
            }
            // 1. 시간설정 띄우기( 띄우는시간은 shared preference에 기억값(summary 참고)
            picker?.show()
        }
    }
}
