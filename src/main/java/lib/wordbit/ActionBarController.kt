/*
 * Drives a main screen's top action bar on behalf of a MainActivity. attach must run first: it
 * stores the activity and its action-bar binding, which every other method reads, then registers
 * click handlers and applies theme colors. Button clicks open dialogs for the word list, repeat,
 * review, mode change and category; a category click may first go through a one-time permission
 * guide. Category, repeat and study-mode state lives in shared singletons (DataManager,
 * RepeatController, UserSettings, Prefs), which the controller reads to refresh its labels and
 * writes when a selection is made.
 */
package lib.wordbit

import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import lib.page.core.AppContext
import lib.page.core.ClickEvent
import lib.page.core.ItemRepository
import lib.page.core.ModeChangeDialog
import lib.page.core.Prefs
import lib.page.core.RepeatController
import lib.page.core.ScreenNavigator
import lib.page.core.StudyModeChangedEvent
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.EventBus
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import lib.wordbit.category.CategoryDialog
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.LayoutActionbarBinding
import lib.wordbit.delivery.review.DialogSelectDelivery
import lib.wordbit.learning.contentlist.ContentListDialog
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Handles the top action bar: category, repeat, word list, review, search and setting buttons,
 * plus the clock and date display.
 */
class ActionBarController {

    /**
     * Set by attach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity
    private lateinit var binding: LayoutActionbarBinding
    /**
     * Non-null while the permission guide is showing, so a second category click does not open
     * another one; the guide's dismiss listener clears it.
     */
    var permissionDialog: CommonPermissionBottomSheetDialog? = null

    /**
     * Starts with the full function row visible and the simple bottom bar hidden, the same pair
     * that setFunctionsVisible(true) produces.
     */
    fun attach(activity: MainActivity) {
        this.activity = activity
        val b = activity.binding.actionbar
        this.binding = b
        bindClickListeners()
        b.layoutFunctions.visibility = View.VISIBLE
        b.simpleActionbarBottom.visibility = View.GONE
        applyColors()
    }

    // ========== Public API ==========

    fun performSettingClick() {
        binding.buttonSetting.performClick()
    }

    fun performCategoryClick() {
        binding.buttonCategory.performClick()
    }

    /**
     * Fragments are checked in order and only the first added one decides the buttons; if none is
     * added, visibilities stay as they were.
     */
    fun updateFunctionButtons() {
        val b = binding
        val a = activity
        if (a.mLearningFragment.isAdded) {
            b.buttonWordlist.visibility = View.VISIBLE
            b.buttonQuiz.visibility = View.GONE
            b.buttonWronglist.visibility = View.GONE
        } else if (a.mLearnFragment.isAdded) {
            b.buttonWordlist.visibility = View.VISIBLE
            b.buttonQuiz.visibility = View.GONE
            b.buttonWronglist.visibility = View.GONE
        } else if (a.mQuizFragment.isAdded) {
            b.buttonWordlist.visibility = View.GONE
            b.buttonWronglist.visibility = View.VISIBLE
        } else if (a.mCoverLearningFragment.isAdded) {
            b.buttonWordlist.visibility = View.VISIBLE
            b.buttonQuiz.visibility = View.GONE
            b.buttonWronglist.visibility = View.GONE
        }
    }

    /**
     * The function row and the simple bottom bar are kept mutually exclusive: exactly one of them
     * is visible.
     */
    fun setFunctionsVisible(visible: Boolean) {
        binding.layoutFunctions.visibility = if (visible) View.VISIBLE else View.GONE
        binding.simpleActionbarBottom.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Repeat is offered only in planned order with the category id equal to
     * EditedItemsDb.Flags.one. Otherwise the button is hidden and repeating is switched off, so
     * the button and the shared repeat state cannot disagree. The label is then redrawn from that
     * state.
     */
    fun refreshRepeatState() {
        if (UserSettings.isPlannedOrder() && DataManager.getCategoryId() == EditedItemsDb.Flags.one) {
            setRepeatVisible(true)
        } else {
            setRepeatVisible(false)
            RepeatController.getRepeatState().setRepeating(false)
        }
        updateRepeatButton()
    }

    fun updateRepeatButton() {
        val b = binding
        // While repeating, the button shows the repeat count and is selected; otherwise it is
        // blank and unselected.
        if (RepeatController.getRepeatState().isRepeating()) {
            val count = RepeatController.getRepeatState().getRepeatCount()
            b.buttonRepeat.text = count.toString()
            b.buttonRepeat.isSelected = true
        } else {
            b.buttonRepeat.text = ""
            b.buttonRepeat.isSelected = false
        }
    }

    fun setCategoryText(category: String?, categoryCount: String?) {
        binding.textCategory.text = category
        binding.textCategoryCount.text = categoryCount
    }

    /**
     * Builds the "(position/total)" label in one of two ways. In the Flags.one category, the
     * repository index is shown as returned, e.g. "(3/120)" with the category title. Otherwise the
     * title comes from the edit level, and the list index is shifted by one, so index 4 among 20
     * stored ids shows "(5/20)".
     */
    fun updateCategoryLabel(item: Item3) {
        val category = DataManager.instance
        if (category.getCategoryId() == EditedItemsDb.Flags.one) {
            val index = ItemRepository.instance.getItemIndex(item.categoryId, item.itemId)
            val categoryText = item.category.title
            val categoryCount = String.format(Locale.US, "(%d/%d)", index, item.category.count)
            setCategoryText(categoryText, categoryCount)
        } else {
            val level = category.getEditLevels().toInt()
            var categoryText: String? = null
            val context = AppContext.getContext().resources
            // A level that matches none of these branches leaves categoryText null, which
            // setCategoryText still applies when level is positive.
            if (level == 4) {
                categoryText = context.getString(R.string.dialog_category_toplevel_unknown_uncertain_title)
            } else if (level == 1) {
                categoryText = context.getString(R.string.dialog_category_toplevel_unknown_title)
            } else if (level == 2) {
                categoryText = context.getString(R.string.dialog_category_toplevel_uncertain_title)
            } else if (level == 3) {
                categoryText = context.getString(R.string.dialog_category_toplevel_learned_title)
            } else if (level == EditedItemsDb.Levels.favoriteLevel) {
                categoryText = context.getString(R.string.favorite_text)
            } else if (level == EditedItemsDb.Levels.wrongLevel) {
                categoryText = context.getString(R.string.wrong_text)
            }
            // For level zero or below the label is left unchanged.
            if (level > 0) {
                val index = category.getListIndex()
                val total = UserStudyStore.getItemIds().size
                val categoryCount = String.format(Locale.US, "(%d/%d)", index + 1, total)
                setCategoryText(categoryText, categoryCount)
            }
        }
    }

    fun setRepeatVisible(visible: Boolean) {
        if (visible) binding.buttonRepeat.visibility = View.VISIBLE
        else binding.buttonRepeat.visibility = View.GONE
    }

    /**
     * Every listener is registered through ViewExtensions.onThrottleClick; several of them also
     * send a named event log.
     */
    private fun bindClickListeners() {
        val b = binding
        val a = activity

        ViewExtensions.onThrottleClick(b.buttonQuiz) {
            EventLogger.sendEventLog("action_click_wordlist")
            val dialog = ContentListDialog(a)
            dialog.setLearningFragment(a.mLearningFragment).show()
        }
        // Opens the list bound to whichever learning fragment is added, checked in the same order
        // as updateFunctionButtons; the cover fragment is passed through setLearningFragment.
        ViewExtensions.onThrottleClick(b.buttonWordlist) {
            EventLogger.sendEventLog("action_click_wordlist")
            if (a.mLearningFragment.isAdded) {
                ContentListDialog(a)
                    .setLearningFragment(a.mLearningFragment)
                    .show()
            } else if (a.mLearnFragment.isAdded) {
                ContentListDialog(a)
                    .setLearnFragment(a.mLearnFragment)
                    .show()
            } else if (a.mCoverLearningFragment.isAdded) {
                ContentListDialog(a)
                    .setLearningFragment(a.mCoverLearningFragment)
                    .show()
            }
        }
        ViewExtensions.onThrottleClick(b.buttonWronglist, WordListClickHandler())
        ViewExtensions.onThrottleClick(b.buttonRepeat) {
            EventLogger.sendEventLog("action_click_repeat")
            RepeatController.showRepeatDialog(a, ItemControllerCallback(this))
        }
        ViewExtensions.onThrottleClick(b.buttonStatistic, StatisticsClickHandler())
        // ReviewTypeClickHandler gets the clicked view and this controller, and it runs when the
        // delivery dialog is dismissed.
        ViewExtensions.onThrottleClick(b.buttonReview) {
            val dialog = DialogSelectDelivery()
            dialog.addDismissListener(ReviewTypeClickHandler(it, this))
            dialog.show(a.supportFragmentManager, "DialogSelection")
            EventLogger.sendEventLog("action_click_review")
        }
        ViewExtensions.onThrottleClick(b.buttonSearch, SearchClickHandler())
        ViewExtensions.onThrottleClick(b.buttonSetting, SettingClickHandler())
        // While repeating with the repeat not yet checked, a reset confirmation comes before the
        // category dialog; RefreshCallback receives this controller.
        ViewExtensions.onThrottleClick(b.buttonCategory) {
            CLog.e("ButtonCategory Clicked")
            if (RepeatController.getRepeatState().isRepeating() && !RepeatController.isRepeatChecked()) {
                RepeatController.showRepeatResetDialog(RefreshCallback(this))
            } else {
                onClickCategoryButton()
            }
        }
        ViewExtensions.onThrottleClick(b.buttonChangeMode) {
            EventLogger.sendEventLog("action_click_mode_change")
            val dialog = ModeChangeDialog(a)
            dialog.show()
        }
        ViewExtensions.onThrottleClick(b.textDate, CalendarClickHandler())
        ViewExtensions.onThrottleClick(b.textClock, ClockClickHandler())
        // Each change to the clock view's text reruns updateClock, so the AM/PM label and the date
        // follow the clock.
        b.textClock.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { updateClock() }
        })
    }

    private fun applyColors() {
        val b = binding
        b.root.setBackgroundColor(ThemeUtil.getActionbarColor())
        ThemeUtil.applyTextColors(b.textClock, b.textAmpm, b.textDate)
        b.buttonSearch.setImageResource(ThemeUtil.getSearchIconRes())
        b.buttonSetting.setImageResource(ThemeUtil.getSettingIconRes())
        b.iconCategoryMore.setImageResource(ThemeUtil.getCategoryMoreIconRes())
        b.textCategory.setTextColor(ThemeUtil.getSecondaryTextColor())
    }

    /**
     * Logs the click, posts a ClickEvent and writes 5 under the activity's resume-count key before
     * any dialog is shown. The deleted flag is passed through to the permission guide.
     */
    fun onClickCategoryButton(deleted: Boolean = false) {
        EventLogger.sendEventLog("action_click_category")
        EventBus.getDefault().post(ClickEvent("category_clicked"))
        Prefs.setInt(MainActivity.Companion.getResumeCountKey(), 5)
        if (::activity.isInitialized) {
            // Without the required permissions, the permission guide is shown once before the category dialog
            if (!Utils.isRequirePermissionOK(activity) && !Prefs.getBoolean("ONETIME_CATEGORY_GUIDE_REQ", false)) {
                if (permissionDialog == null) {
                    val dialog = CommonPermissionBottomSheetDialog.newInstance(
                        MainActivity::class.java.getName(), deleted, true, true
                    )
                    permissionDialog = dialog
                    dialog.addDismissListener { type ->
                        permissionDialog = null
                        if ("category" == type) {
                            CLog.e("JDI111 : $dialog")
                            showCategoryDialog()
                            Prefs.setBoolean("ONETIME_CATEGORY_GUIDE_REQ", true)
                        } else {
                            CLog.i("JDI Dismiss Null : $dialog")
                        }
                    }
                    dialog.show(activity.supportFragmentManager, "permissionDialog")
                }
                return
            }
        }
        CLog.e("JDI222")
        showCategoryDialog()
    }

    /**
     * Wires three callbacks on a new CategoryDialog. resetCallbackSet is a mutable holder shared
     * by the selection filter and ExamGuidePopupCallback; it becomes true when picking an exam
     * item forced quiz mode.
     */
    private fun showCategoryDialog() {
        val a = activity
        val resetCallbackSet = AtomicReference<Boolean?>(false)
        val dialog = CategoryDialog(a)
        dialog.setOnActionListener { seleteced ->
            DataManager.instance.setLevelAndReload(seleteced ?: return@setOnActionListener)
            RepeatController.getRepeatState().setRepeating(false)
            subscribeLearnLevel2(ItemBrowser.MoveType.CURRENT)
        }
        // The lambda's last expression is its Boolean result: false when the repository has no
        // stored item, after the id list has already been saved; true once the item has been made
        // current and the study mode settled.
        dialog.setOnSelectionFilter { selectionIdList ->
            DataManager.instance.saveIdList(selectionIdList)
            val repo = ItemRepository.instance
            val item = repo.storedItem
            if (item == null) {
                false
            } else {
                repo.setCurrentItem(item)
                // Clearing the repeat-checked flag means the next category click while repeating
                // asks for a reset again.
                RepeatController.setRepeatChecked(false)
                subscribeCategory(ItemBrowser.MoveType.CURRENT)
                if (item.getType() == Item3.ItemType.EXAM) {
                    // The current mode, unless already quiz, is saved before switching to quiz so
                    // a later non-exam selection can restore it.
                    if (UserSettings.studyMode != "quiz") {
                        Prefs.setString("BFR_STUDY_MODE", UserSettings.studyMode)
                    }
                    UserSettings.setStudyMode("quiz", false)
                    resetCallbackSet.set(true)
                    EventBus.getDefault().post(StudyModeChangedEvent())
                } else {
                    // Restores the mode saved before an exam switch, falling back to the current
                    // mode if none was saved. The saved value is not cleared, so a later restore
                    // reads it again.
                    val mode = Prefs.getString("BFR_STUDY_MODE", UserSettings.studyMode)
                    UserSettings.setStudyMode(mode)
                    EventBus.getDefault().post(StudyModeChangedEvent())
                }
                true
            }
        }
        dialog.setOnResultCallback(ExamGuidePopupCallback(resetCallbackSet, a))
        dialog.show()
    }

    /**
     * Delegates to the activity, which owns the category subscription.
     */
    fun subscribeCategory(move: ItemBrowser.MoveType) {
        activity.subscribeCategory(move)
    }

    /**
     * Forwards to the first added fragment among learning, quiz and cover learning; if none is
     * added, nothing happens.
     */
    fun subscribeLearnLevel2(move: ItemBrowser.MoveType) {
        val a = activity
        if (a.mLearningFragment.isAdded) {
            a.mLearningFragment.subscribeLearnLevel(move)
        } else if (a.mQuizFragment.isAdded) {
            a.mQuizFragment.subscribeLearnLevel(move)
        } else if (a.mCoverLearningFragment.isAdded) {
            a.mCoverLearningFragment.subscribeLearnLevel(move)
        }
    }

    /**
     * The date text is formatted from System.currentTimeMillis, while AM/PM is read from a
     * separate Calendar instance. In 24-hour format the AM/PM label is hidden.
     */
    fun updateClock() {
        val time = System.currentTimeMillis()
        val today = Calendar.getInstance()
        val isUse24 = android.text.format.DateFormat.is24HourFormat(AppContext.getContext())
        if (isUse24) {
            binding.textAmpm.visibility = View.GONE
        } else {
            val amPm = today[Calendar.AM_PM]
            binding.textAmpm.visibility = View.VISIBLE
            binding.textAmpm.text = if (amPm == Calendar.AM) "AM" else "PM"
        }
        binding.textDate.text = formatDateWithWeek(time)
    }

    /**
     * Builds a two-line string of weekday and date from the platform's formatting. The weekday's
     * first character is uppercased by a first-match replacement, so "tuesday" becomes "Tuesday"
     * and an already capitalized name is unchanged.
     */
    private fun formatDateWithWeek(current: Long): String {
        val date_value = DateUtils.formatDateTime(AppContext.getContext(), current, DateUtils.FORMAT_SHOW_DATE)
        val week_value = DateUtils.formatDateTime(AppContext.getContext(), current, DateUtils.FORMAT_SHOW_WEEKDAY)
        val week_name = week_value.substring(0, 1)
        val week_uppercase = Regex(week_name).replaceFirst(week_value, week_name.uppercase(Locale.getDefault()))
        // The navigator's constants choose the line order: the weekday line above the date, or
        // below it.
        return if (ScreenNavigator.constants.isWeekdayFirst()) {
            String.format("%s\n%s", week_uppercase, date_value)
        } else {
            String.format("%s\n%s", date_value, week_uppercase)
        }
    }
}
