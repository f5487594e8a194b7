package lib.wordbit.userdelivery

import android.content.Intent
import android.os.Bundle
import android.view.View
import lib.page.core.Prefs
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.ActivityMyMemoDeliverySettingBinding

class MyMemoDeliverySettingActivity : LockScreenActivity2() {


    /**
     * Most constants are private and reached only through getter properties, so other code reads
     * the same key strings and defaults. Changing a key string here means values stored under the
     * old string are no longer read.
     */
    companion object {
        private const val MY_TODO_DEFALT_BOOLEAN = false
        private const val MY_WISH_DEFALT_BOOLEAN = false
        private const val MY_GOAL_DEFALT_BOOLEAN = true
        private const val MY_NOTE_DEFALT_BOOLEAN = true

        /**
         * Defaults for the two switches in initView. The bubble switch is read under
         * MY_MEMO_BUBBLE_KEY, and the loading switch under the key from
         * AdDialog.getMemoLoadingKey().
         */
        internal val MY_MEMO_BUBBLE_DEFAULT = true
        internal val MY_MEMO_LOADING_DEFAULT = true

        private const val MY_PRAY_SUBJECT_DEFALT_TIME = 24 * 60 * 60 * 1000L //하루
        private const val MY_PRAY_WISH_DEFALT_TIME = 24 * 60 * 60 * 1000L
        private const val MY_PRAY_TODO_DEFALT_TIME = 12 * 60 * 60 * 1000L
        private const val MY_PRAY_NOTE_DEFALT_TIME = 24 * 60 * 60 * 1000L

        val myGoalDefaultBooleanStr get() = MY_GOAL_DEFALT_BOOLEAN_STR
        val myWishDefaultBooleanStr get() = MY_WISH_DEFALT_BOOLEAN_STR
        val myTodoDefaultBooleanStr get() = MY_TODO_DEFALT_BOOLEAN_STR
        val myNoteDefaultBooleanStr get() = MY_NOTE_DEFALT_BOOLEAN_STR

        val myMemoBubbleKey get() = MY_MEMO_BUBBLE_KEY
        /**
         * Prefs keys under which initView reads, and the checkbox listeners write, each category's
         * checked state.
         */
        private const val MY_GOAL_DEFALT_BOOLEAN_STR = "MY_GOAL_DEFALT_BOOLEAN"
        private const val MY_WISH_DEFALT_BOOLEAN_STR = "MY_WISH_DEFALT_BOOLEAN"
        private const val MY_TODO_DEFALT_BOOLEAN_STR = "MY_TODO_DEFALT_BOOLEAN"
        private const val MY_NOTE_DEFALT_BOOLEAN_STR = "MY_NOTE_DEFALT_BOOLEAN"


        private const val MY_MEMO_BUBBLE_KEY = "MY_MEMO_BUBBLE_KEY"


        val myPraySubjectDefaultTime get() = MY_PRAY_SUBJECT_DEFALT_TIME
        val myPrayWishDefaultTime get() = MY_PRAY_WISH_DEFALT_TIME
        val myPrayTodoDefaultTime get() = MY_PRAY_TODO_DEFALT_TIME
        val myPrayNoteDefaultTime get() = MY_PRAY_NOTE_DEFALT_TIME

        /**
         * Prefs keys holding each category's delivery interval in milliseconds, read by initView
         * and by the picker fields.
         */
        private const val MY_GOAL_INTERVAL = "MY_GOAL_INTERVAL"
        private const val MY_WISH_INTERVAL = "MY_WISH_INTERVAL"
        private const val MY_TODO_INTERVAL = "MY_TODO_INTERVAL"
        private const val MY_NOTE_INTERVAL = "MY_NOTE_INTERVAL"

        val myGoalInterval get() = MY_GOAL_INTERVAL
        val myWishInterval get() = MY_WISH_INTERVAL
        val myTodoInterval get() = MY_TODO_INTERVAL
        val myNoteInterval get() = MY_NOTE_INTERVAL

        /**
         * The delivery keys are only exposed through getters; this class itself never reads or
         * writes them.
         */
        private const val MY_GOAL_DELIVERY = "MY_GOAL_DELIVERY"
        private const val MY_WISH_DELIVERY = "MY_WISH_DELIVERY"
        private const val MY_TODO_DELIVERY = "MY_TODO_DELIVERY"
        private const val MY_NOTE_DELIVERY = "MY_NOTE_DELIVERY"

        val myGoalDefaultBoolean get() = MY_GOAL_DEFALT_BOOLEAN
        val myWishDefaultBoolean get() = MY_WISH_DEFALT_BOOLEAN
        val myTodoDefaultBoolean get() = MY_TODO_DEFALT_BOOLEAN
        val myNoteDefaultBoolean get() = MY_NOTE_DEFALT_BOOLEAN

        val myGoalDelivery get() = MY_GOAL_DELIVERY
        val myWishDelivery get() = MY_WISH_DELIVERY
        val myTodoDelivery get() = MY_TODO_DELIVERY
        val myNoteDelivery get() = MY_NOTE_DELIVERY
        val oneHour: Long get() = ONE_HOUR

        /**
         * 3,600,000 ms; convertMinToText divides an interval by this to get whole hours.
         */
        private const val ONE_HOUR = 60 * 60 * 1000L


        private const val MY_GOAL_DELIVERY_ACCESS_COUNT = "MY_GOAL_DELIVERY_ACCESS_COUNT"
        private const val MY_DELIVERY_SHOW_GUIDE_COUNT = "MY_DELIVERY_SHOW_GUIDE_COUNT"
        private const val MY_DELIVERY_GUIDE_DONE = "MY_DELIVERY_GUIDE_DONE"

        val myGoalDeliveryAccessCount get() = MY_GOAL_DELIVERY_ACCESS_COUNT
        val myDeliveryShowGuideCount get() = MY_DELIVERY_SHOW_GUIDE_COUNT
        val myDeliveryGuideDone get() = MY_DELIVERY_GUIDE_DONE

        /**
         * Key and default for the number chosen with the five count buttons; the value is 3 when
         * unset.
         */
        private const val KEY_MY_DELIVERY_COUNT = "MY_DELIVERY_COUNT_KEY"
        private const val MY_DELIVERY_COUNT_DEFAULT = 3

        private const val KEY_MY_DELIVERY_DONE_SHOW = "MY_DELIVERY_DONE_SHOW"
        private const val KEY_MY_DELIVERY_CONTINUE_SHOW = "MY_DELIVERY_CONTINUE_SHOW"


        val keyMyDeliveryCount get() = KEY_MY_DELIVERY_COUNT
        /**
         * Reads Prefs on every access instead of caching, so it reflects a count-button tap right
         * away.
         */
        val myDeliveryCount get() = Prefs.getInt(KEY_MY_DELIVERY_COUNT, MY_DELIVERY_COUNT_DEFAULT)
        val myDeliveryCountDefault get() = MY_DELIVERY_COUNT_DEFAULT
        val keyMyDeliveryDoneShow get() = KEY_MY_DELIVERY_DONE_SHOW
        val keyMyDeliveryContinueShow get() = KEY_MY_DELIVERY_CONTINUE_SHOW


        /**
         * Keys for guide and animation state; this screen only declares them and never reads or
         * writes them.
         */
        private const val KEY_MY_MEMO_MAIN_GUIDE_DONE = "MY_MEMO_MAIN_GUIDE_DONE"
        internal val KEY_MY_MEMO_MAIN_GUIDE_COUNT = "MY_MEMO_MAIN_GUIDE_COUNT"

        val keyMyMemoMainGuideDone get() = KEY_MY_MEMO_MAIN_GUIDE_DONE
        private const val MY_DELIVERY_ANI_COUNT_KEY = "MY_DELIVERY_ANI_COUNT_KEY"
        val myDeliveryAniCountKey get() = MY_DELIVERY_ANI_COUNT_KEY
        /** Set once the main card's memo button was tapped (its first-use hint stops). */
        const val fabClickedKey = "MY_MEMO_FAB_CLICKED"
    }

    /**
     * Assigned in onCreate before applyTheme and initView run; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityMyMemoDeliverySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityMyMemoDeliverySettingBinding.inflate(layoutInflater)

        setContentView(mBinding.root)

        // applyTheme must come after setContentView because it styles the bound views; initView
        // then fills in the stored values.
        applyTheme()
        initView()
    }

    /**
     * Clears all five count buttons and then selects the tapped one. This keeps at most one button
     * highlighted, matching the single count stored in Prefs.
     */
    private fun updateSelection(view: View) {
        mBinding.btnCountOne.isSelected = false
        mBinding.btnCountTwo.isSelected = false
        mBinding.btnCountThree.isSelected = false
        mBinding.btnCountFour.isSelected = false
        mBinding.btnCountFive.isSelected = false
        view.isSelected = true
    }

    /**
     * Gives every count button and category checkbox its theme drawable from ThemeUtil and colours
     * the title bar. The close button only finishes the activity, because each listener has
     * already saved its own change.
     */
    fun applyTheme() {
        ThemeUtil.applyPlainButtonStyle(mBinding.buttonClose)
        ThemeUtil.applyCustomWindowStyle(this)

        // 타이틀바 배경색 적용

        mBinding.layoutSettingTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())


        mBinding.btnCountOne.setBackgroundResource(ThemeUtil.getMemoCountBgRes())
        mBinding.btnCountTwo.setBackgroundResource(ThemeUtil.getMemoCountBgRes())
        mBinding.btnCountThree.setBackgroundResource(ThemeUtil.getMemoCountBgRes())
        mBinding.btnCountFour.setBackgroundResource(ThemeUtil.getMemoCountBgRes())
        mBinding.btnCountFive.setBackgroundResource(ThemeUtil.getMemoCountBgRes())

        mBinding.checkMySubject.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
        mBinding.checkMyTodo.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
        mBinding.checkMyNote.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
        mBinding.checkMyWish.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())

        mBinding.buttonClose.setOnClickListener { finish() }
    }

    /**
     * The argument is a duration in milliseconds, not minutes. 900,000 and 1,800,000 give the
     * minute label with 15 or 30, and 3,600,000 gives the single-hour label. Any other value gives
     * the plural hour label with the whole-hour count, e.g. 43,200,000 / 3,600,000 = 12.
     */
    fun convertMinToText(min: Long): String {
        CLog.d("GHLEE", "covert $min")
        val minute = resources.getString(R.string.minute)
        val hour = resources.getString(R.string.hour)
        return when (min) {
            15 * 60 * 1000L -> resources.getString(R.string.noti_permission_sub_every_minute, 15)
            30 * 60 * 1000L -> resources.getString(R.string.noti_permission_sub_every_minute, 30)
            60 * 60 * 1000L -> resources.getString(R.string.noti_permission_sub_every_hour, 1)
            else -> resources.getString(
                R.string.noti_permission_sub_every_hours,
                (min / ONE_HOUR).toInt()
            )
        }
    }

    /**
     * Text shown in each interval row: the label from convertMinToText followed by " >".
     */
    fun parseTime(time: Long): String {
        return convertMinToText(time) + " >"
    }

    fun initView() {
         mBinding.textMySubjectTime.text = parseTime(Prefs.getLong(MY_GOAL_INTERVAL, MY_PRAY_SUBJECT_DEFALT_TIME))
         mBinding.textMyWishTime.text = parseTime(Prefs.getLong(MY_WISH_INTERVAL, MY_PRAY_WISH_DEFALT_TIME))
         mBinding.textMyTodoTime.text = parseTime(Prefs.getLong(MY_TODO_INTERVAL, MY_PRAY_TODO_DEFALT_TIME))
         mBinding.textMyNoteTime.text = parseTime(Prefs.getLong(MY_NOTE_INTERVAL, MY_PRAY_NOTE_DEFALT_TIME))
         // Checkbox states are set before any listener is attached, so loading them causes no
         // Prefs write and no event log.
         mBinding.checkMySubject.isChecked =Prefs.getBoolean(MY_GOAL_DEFALT_BOOLEAN_STR, MY_GOAL_DEFALT_BOOLEAN)
         mBinding.checkMyWish.isChecked = Prefs.getBoolean(MY_WISH_DEFALT_BOOLEAN_STR, MY_WISH_DEFALT_BOOLEAN)
         mBinding.checkMyTodo.isChecked = Prefs.getBoolean(MY_TODO_DEFALT_BOOLEAN_STR, MY_TODO_DEFALT_BOOLEAN)
         mBinding.checkMyNote.isChecked = Prefs.getBoolean(MY_NOTE_DEFALT_BOOLEAN_STR, MY_NOTE_DEFALT_BOOLEAN)
         mBinding.checkboxBubble.isChecked = Prefs.getBoolean(MY_MEMO_BUBBLE_KEY, MY_MEMO_BUBBLE_DEFAULT)
         mBinding.checkboxLoading.isChecked = Prefs.getBoolean(AdDialog.getMemoLoadingKey(), MY_MEMO_LOADING_DEFAULT)
         mBinding.checkMySubject.setOnCheckedChangeListener { _, b ->
            Prefs.putBoolean(MY_GOAL_DEFALT_BOOLEAN_STR, b)
        }
         mBinding.checkMyWish.setOnCheckedChangeListener { _, b ->
            Prefs.putBoolean(MY_WISH_DEFALT_BOOLEAN_STR, b)
        }

         mBinding.checkMyTodo.setOnCheckedChangeListener { _, b ->
            Prefs.putBoolean(MY_TODO_DEFALT_BOOLEAN_STR, b)
        }

         mBinding.checkMyNote.setOnCheckedChangeListener { _, b ->
            Prefs.putBoolean(MY_NOTE_DEFALT_BOOLEAN_STR, b)
        }
         // The event name includes the new value, e.g. my_memo_lock_state_change_to_false; the
         // value is stored right after logging.
         mBinding.checkboxBubble.setOnCheckedChangeListener { _, b ->
            EventLogger.sendEventLog("my_memo_lock_state_change_to_$b")
            Prefs.putBoolean(MY_MEMO_BUBBLE_KEY, b)
        }

         mBinding.checkboxLoading.setOnCheckedChangeListener { _, b ->
            EventLogger.sendEventLog("my_memo_ad_state_change_to_$b")
            Prefs.putBoolean(AdDialog.getMemoLoadingKey(), b)
        }

         // Each picker opens at the currently stored interval. onValueSelected is assigned right
         // after show(), using the setter for that category built with this activity.
         mBinding.fieldMySubject.setOnClickListener {
            val dialog = NumberPickerDialog(this,  Prefs.getLong(MY_GOAL_INTERVAL, MY_PRAY_SUBJECT_DEFALT_TIME))
            dialog.show()
            dialog.onValueSelected = SubjectDeliveryTimeSetter(this)
        }

         mBinding.fieldMyWish.setOnClickListener {
            val dialog = NumberPickerDialog(this,  Prefs.getLong(MY_WISH_INTERVAL, MY_PRAY_WISH_DEFALT_TIME))
            dialog.show()
            dialog.onValueSelected = WishDeliveryTimeSetter(this)
        }

         mBinding.fieldMyTodo.setOnClickListener {
            val dialog = NumberPickerDialog(this,  Prefs.getLong(MY_TODO_INTERVAL, MY_PRAY_TODO_DEFALT_TIME))
            dialog.show()
            dialog.onValueSelected = TodoDeliveryTimeSetter(this)
        }

         mBinding.fieldMyNote.setOnClickListener {
            val dialog = NumberPickerDialog(this,  Prefs.getLong(MY_NOTE_INTERVAL, MY_PRAY_NOTE_DEFALT_TIME))
            dialog.show()
            dialog.onValueSelected = MemoDeliveryTimeSetter(this)
        }

         mBinding.btnMySubject.setOnClickListener {
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("type", "goal")
            startActivity(intent)
        }

         mBinding.btnMyWish.setOnClickListener {
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("type", "wish")
            startActivity(intent)
        }

         mBinding.btnMyTodo.setOnClickListener {
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("type", "todo")
            startActivity(intent)
        }

         mBinding.btnMyNote.setOnClickListener {
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("type", "note")
            startActivity(intent)
        }

        // Highlights the button for the stored count; a stored value outside 1 to 5 leaves no
        // button selected until one is tapped.
        val myCount = Prefs.getInt(KEY_MY_DELIVERY_COUNT, MY_DELIVERY_COUNT_DEFAULT)
        when (myCount) {
            1 -> mBinding.btnCountOne.isSelected = true
            2 -> mBinding.btnCountTwo.isSelected = true
            3 -> mBinding.btnCountThree.isSelected = true
            4 -> mBinding.btnCountFour.isSelected = true
            5 -> mBinding.btnCountFive.isSelected = true
        }

        // Each count button updates the highlight first, then stores its number (1 through 5),
        // which myDeliveryCount returns on its next read.
        mBinding.btnCountOne.setOnClickListener {
            updateSelection(it)
            Prefs.putInt(KEY_MY_DELIVERY_COUNT, 1)
        }

        mBinding.btnCountTwo.setOnClickListener {
            updateSelection(it)
            Prefs.putInt(KEY_MY_DELIVERY_COUNT, 2)
        }

        mBinding.btnCountThree.setOnClickListener {
            updateSelection(it)
            Prefs.putInt(KEY_MY_DELIVERY_COUNT, 3)
        }

        mBinding.btnCountFour.setOnClickListener {
            updateSelection(it)
            Prefs.putInt(KEY_MY_DELIVERY_COUNT, 4)
        }

        mBinding.btnCountFive.setOnClickListener {
            updateSelection(it)
            Prefs.putInt(KEY_MY_DELIVERY_COUNT, 5)
        }

    }


}
