/*
 * A dialog lets the user pick a review range, open the statistics report or review settings, start
 * or preview the matching game, or open a delivery category. onViewCreated first hides disabled
 * sections, applies theme colors, wires the matching-game rows and builds the category sections
 * from AppInstance data. It then loads five history counts off the main thread and writes them
 * into the row labels. Each review row hands a DateReviewDao type and its count to the onDismiss
 * callback and then dismisses. The count fields are shared between that loading coroutine and the
 * click handlers, which read whatever value is present at click time.
 */
package lib.wordbit.delivery.review

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Hashtable
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.AppInstance
import lib.page.core.DeliveryItem
import lib.page.core.MatchingGamePreviewEvent
import lib.page.core.ReminderPrefs
import lib.page.core.RandomUtil
import lib.page.core.ScreenNavigator
import lib.page.core.AppContext
import lib.page.core.ExampleFormatter
import lib.page.core.EventBus
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewDao
import lib.wordbit.databinding.DialogSelectReviewBinding
import lib.wordbit.databinding.DialogSelectReviewItemBinding
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.learnstatistics.LearnStatisticsActivity

class DialogSelectDelivery : DialogFragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: DialogSelectReviewBinding

    /**
     * These start at 0 and are overwritten by the loading coroutine in onViewCreated. Click
     * handlers pass the value they hold at the moment of the click.
     */
    var todayLength = 0
    var yesterDaylength = 0
    var weekLength = 0
    var monthLength = 0
    var studyLength = 0

    /**
     * Receives the chosen DateReviewDao type and its count, or null and 0 when the dialog is
     * closed. If no listener is set, the rows only dismiss.
     */
    var onDismiss: ((type : Int?, regTo:Int) -> Unit)? = null
    fun addDismissListener(onDismiss: (type : Int?, regTo:Int) -> Unit) {
        this.onDismiss = onDismiss
    }

    /**
     * Dispatcher for the count queries, so the database work stays off the main thread.
     */
    val RUNIO: CoroutineDispatcher = Dispatchers.IO

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        RandomUtil.applyLocale(context, ScreenNavigator.constants.getLocale())
        binding = DialogSelectReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run before the theme and the listeners are wired, because it decides which
        // sections stay visible; all four calls rely on binding from onCreateView.
        initView()
        applyTheme()
        initMatchingGame()
        dynamicInflate()

        // launchWhenStarted suspends this block while the fragment is stopped. The five queries
        // run one after another, each switching to RUNIO, and resume on the main thread, where the
        // views can be updated.
        lifecycleScope.launchWhenStarted {

            // Locale.ENGLISH keeps the eight-digit year-month-day key in ASCII digits whatever the
            // device locale is.
            val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            val date = dateFormat.format(RandomUtil.getDate(0))

            todayLength = withContext(RUNIO, LoadCountType1(date)).toInt()
            yesterDaylength = withContext(RUNIO, LoadCountType2(date)).toInt()
            weekLength = withContext(RUNIO, LoadCountType3(date)).toInt()
            monthLength = withContext(RUNIO, LoadCountType4(date)).toInt()
            studyLength = withContext(RUNIO, LoadTotalCount()).toInt()

            // The progress bar is swapped for the selection container only after all five counts
            // have returned.
            binding.loadingProgressBar.visibility = View.GONE
            binding.containerSelection.visibility = View.VISIBLE

            binding.textInterval.text = getString(R.string.review_interval_count, ReminderPrefs.getIntervalCount())
            binding.textToday.text = getString(R.string.review_today_history_count, todayLength)
            binding.textYesterday.text = getString(R.string.review_yesterday_history_count, yesterDaylength)
            binding.textWeek.text = getString(R.string.review_week_history_count, weekLength)
            binding.textMonth.text = getString(R.string.review_month_history_count, monthLength)
            binding.textStudy.text = getString(R.string.review_study_history_count, studyLength)
        }

        // The interval and settings rows pass 0 as the count because no count is loaded for them.
        binding.layoutInterval.setOnClickListener {
            onDismiss?.invoke(DateReviewDao.typeFifth, 0)
            dismiss()
        }

        binding.layoutToday.setOnClickListener {
            onDismiss?.invoke(DateReviewDao.typeNone, todayLength)
            dismiss()
        }

        binding.layoutYesterday.setOnClickListener {
            onDismiss?.invoke(DateReviewDao.typeFirst, yesterDaylength)
            dismiss()
        }

        binding.layoutWeek.setOnClickListener {
            onDismiss?.invoke(DateReviewDao.typeSecond, weekLength)
            dismiss()
        }

        binding.layoutMonth.setOnClickListener {
            onDismiss?.invoke(DateReviewDao.typeThird, monthLength)
            dismiss()
        }

        binding.layoutStudy.setOnClickListener {
            onDismiss?.invoke(DateReviewDao.typeFourth, studyLength)
            dismiss()
        }

        binding.layoutSetting.setOnClickListener {
            onDismiss?.invoke(DateReviewDao.typeSixth, 0)
            dismiss()
        }

        // A null type tells the listener that the dialog was closed without a choice.
        binding.btnClose.setOnClickListener {
            onDismiss?.invoke(null,0)
            dismiss()
        }
    }

    /**
     * Turning off the review flag hides the report and review rows together with their headers and
     * dividers. The settings row is not part of either set, so it stays visible.
     */
    fun initView(){
        if(!ScreenNavigator.constants.reviewEnabled){
            binding.headerReport.visibility = View.GONE
            binding.layoutReport.visibility = View.GONE
            binding.headerReview.visibility = View.GONE
            binding.layoutInterval.visibility = View.GONE
            binding.lineInterval.visibility = View.GONE

            binding.layoutToday.visibility = View.GONE
            binding.lineToday.visibility = View.GONE

            binding.layoutYesterday.visibility = View.GONE
            binding.lineYesterday.visibility = View.GONE

            binding.layoutWeek.visibility = View.GONE
            binding.lineWeek.visibility = View.GONE

            binding.layoutMonth.visibility = View.GONE
            binding.lineMonth.visibility = View.GONE

            binding.textReport.visibility = View.GONE
            binding.layoutStudy.visibility = View.GONE
        }

        if(!ScreenNavigator.constants.matchingGameEnabled){
            binding.headerMatchingGame.visibility = View.GONE
            binding.layoutPreviewMatchingGame.visibility = View.GONE
            binding.lineMatch.visibility = View.GONE
            binding.layoutMatchingGame.visibility = View.GONE
        }

    }

    /**
     * Preview posts a MatchingGamePreviewEvent for another component to handle. The game row first
     * checks whether there is month history, and both branches end by dismissing.
     */
    fun initMatchingGame() {
        binding.layoutPreviewMatchingGame.setOnClickListener {
            CLog.d("onClick PreviewMatchGame")
            EventLogger.sendEventLog("preview_match_from_pigeon")
            EventBus.getDefault().post(MatchingGamePreviewEvent())
            dismiss()
        }

        binding.layoutMatchingGame.setOnClickListener {
            CLog.d("onClick MatchGame")
            val itemPairs = DataManager.instance.getMonthItemPairs()
            // isNullOrEmpty treats a null result and an empty list the same way: a toast is shown
            // and no activity starts.
            if (itemPairs.isNullOrEmpty()) {
                EventLogger.sendEventLog("match_empty_msg_from_dialog")
                val msgString = getString(R.string.matching_game_history_empty_msg)
                ToastUtil2.message(msgString, Toast.LENGTH_LONG)
            } else {
                EventLogger.sendEventLog("match_from_pigeon")

                val activity = Intent(context, MatchingGameActivity::class.java)
                // If the fragment is already detached, context is null and nothing is started.
                context?.startActivity(activity)
            }
            dismiss()
        }

        ThemeUtil.applyHeader(binding.headerMatchingGame)
        ThemeUtil.applyItem(binding.layoutPreviewMatchingGame, binding.textPreviewMatchingGame)
        ThemeUtil.applyItem(binding.layoutMatchingGame, binding.textMatchingGame)
    }

    /**
     * Only colors and styling are applied here; which rows are visible is still decided by
     * initView.
     */
    private fun applyTheme(){

        binding.layoutTitle.setBackgroundColor(ThemeUtil.getThemeColor())

        binding.loadingProgressBar.indeterminateTintList = ColorStateList.valueOf(ThemeUtil.getThemeColor())
        ThemeUtil.applyCloseButton(binding.btnClose)

        ThemeUtil.applyItem(binding.layoutReport, binding.textReport)
        ThemeUtil.applyItem(binding.layoutInterval, binding.textInterval)
        ThemeUtil.applyItem(binding.layoutToday, binding.textToday)
        ThemeUtil.applyItem(binding.layoutYesterday, binding.textYesterday)
        ThemeUtil.applyItem(binding.layoutWeek, binding.textWeek)
        ThemeUtil.applyItem(binding.layoutMonth, binding.textMonth)
        ThemeUtil.applyItem(binding.layoutStudy, binding.textStudy)
        ThemeUtil.applyItem(binding.layoutSetting, binding.textReviewSetting)

        binding.lineMatch.setBackgroundColor(ThemeUtil.getLineColor())
        binding.lineInterval.setBackgroundColor(ThemeUtil.getLineColor())
        binding.lineToday.setBackgroundColor(ThemeUtil.getLineColor())
        binding.lineYesterday.setBackgroundColor(ThemeUtil.getLineColor())
        binding.lineWeek.setBackgroundColor(ThemeUtil.getLineColor())
        binding.lineMonth.setBackgroundColor(ThemeUtil.getLineColor())

    }

    /**
     * The category sections are built only when AppInstance is configured. Any exception while
     * building them, such as a non-numeric subject_code, is printed and swallowed, so the fixed
     * rows still show; sections added before the failure remain.
     */
    private fun dynamicInflate(){
        ThemeUtil.applyHeader(binding.headerReview)
        ThemeUtil.applyHeader(binding.headerReport)

        binding.layoutReport.setOnClickListener {
           context?.startActivity(Intent(context, LearnStatisticsActivity::class.java))
           dismiss()
        }

        if (AppInstance.isConfigured()) {
            try{
                getDeliveryDynamicInflate()
            }catch(e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * The list is built in two passes. First, one header layout is created per subject and tagged
     * with its subject_code. Then each category is appended to every header whose tag equals its
     * subject_code. count is the category's position in the whole table list, so only the last
     * table entry hides its divider. For example, with A and B under subject 1 and C under subject
     * 2, B keeps its divider and C does not.
     */
    fun getDeliveryDynamicInflate(){
        var layoutlist: ArrayList<LinearLayout> = ArrayList()

        val mCategoryList = AppInstance.getOrCreate().getSubjects()
        val mTableList = AppInstance.getOrCreate().getAllCategories()


        if(mCategoryList!=null) {
            for (map in mCategoryList) {
                val layout = getHeaderLayout(map)
                binding.layoutDynamic.addView(layout)
                layoutlist.add(layout)
            }
        }


        if(mTableList!=null) {
            var count = 0
            for (map in mTableList) {

                CLog.d("JDOE", "setDynamicInitView table -> " + map)

                // Each item goes under the header whose tag matches its subject code
                for (layout in layoutlist) {
                    // The tag is compared with the boxed Int by equality. A table entry without
                    // subject_code gives null, which matches any header whose own subject_code was
                    // missing. A non-numeric code makes toInt throw.
                    if (layout.tag == map["subject_code"]?.toInt()) {
                        if (count == mTableList.size - 1)
                            layout.addView(getTextview(map, true))
                        else
                            layout.addView(getTextview(map, false))
                    }
                }
                count++;
            }
        }
    }

    /**
     * Builds a vertical container holding a 26dp-tall title row with 14dp of horizontal padding;
     * category rows are added under the title later.
     */
    fun getHeaderLayout(data: Hashtable<String, String>): LinearLayout{
        val inflatedLayout  = LinearLayout(requireContext())
        inflatedLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        // The tag is the key that getDeliveryDynamicInflate matches category rows against.
        inflatedLayout.tag = data["subject_code"]?.toInt()
        inflatedLayout.orientation = LinearLayout.VERTICAL

        val tv = TextView(requireContext())
        tv.text = data["subject_name"]
        tv.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ExampleFormatter.dpToPx(26))
        tv.gravity = Gravity.CENTER_VERTICAL
        tv.setPadding(ExampleFormatter.dpToPx(14), 0, ExampleFormatter.dpToPx(14), 0)
        inflatedLayout.addView(tv)

        ThemeUtil.applyHeader(tv)
        return inflatedLayout
    }

    /**
     * Inflates one category row and styles it as an item. A click opens DeliveryOthersActivity and
     * then dismisses the dialog.
     */
    fun getTextview(data: Hashtable<String, String>, isLast: Boolean): View{
        val binding: DialogSelectReviewItemBinding =
            DialogSelectReviewItemBinding.inflate(layoutInflater)

        // The drawable is looked up by the name deliv_ plus the trimmed icon value. The divider
        // color is set only when an icon entry exists, and a failed image lookup is silently
        // ignored.
        data.get("icon")?.let {
            try {
                val resId = resources.getIdentifier("deliv_${it.trim()}", "drawable", AppContext.getContext().packageName)
                binding.itemIconField.setImageResource(resId)
            } catch (e: Exception) {}
            binding.itemLine.setBackgroundColor(ThemeUtil.getLineColor())
        }

        binding.itemTextField.text = data["category_name"]
        binding.root.setOnClickListener{
            val activity = Intent(context, DeliveryOthersActivity::class.java)
            // The extra is attached only when both category_code and type parse as integers.
            // Otherwise the activity still starts, but without the extra.
            data["category_code"]?.toIntOrNull()?.let { categoryCode ->
                data["type"]?.toIntOrNull()?.let { type ->
                    val dItem = DeliveryItem(categoryCode, type)
                    // The DeliveryItem is sent as a Gson JSON string under the key
                    // DeliveryOthersActivity provides, so the receiver must parse it back from
                    // JSON.
                    activity.putExtra(DeliveryOthersActivity.getExtraKey(), Gson().toJson(dItem))
                }
            }
            context?.startActivity(activity)

            dismiss()
        }

        ThemeUtil.applyItem(binding.root, binding.itemTextField)
        // The last row hides its divider so no line is drawn below the final item.
        if(isLast) binding.itemLine.visibility = View.GONE

        return binding.root
    }

}
