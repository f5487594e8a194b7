/*
 * Fills the learn-info block of the settings screen with three per-level word counts and three
 * study totals, and makes each level block open that level's word list. The constructor wires the
 * click handlers, then starts two coroutines on the activity's lifecycleScope. Each coroutine
 * reads its counts into the private fields and then switches with withContext to write them into
 * the views. Styling runs right after those launches return, so the numbers fill in later. The
 * fields are the only state shared between the reads and the show methods.
 */
package lib.wordbit.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import lib.page.core.Dispatchers
import lib.page.core.ExampleFormatter
import lib.page.core.ScreenNavigator
import lib.page.core.launch
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.page.core.withContext
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.ActivitySettingBinding

/**
 * 설정 - 학습 정보 서브 뷰
 */
class LearnInfoSub(val binding : ActivitySettingBinding) {

    /**
     * Per-level word counts for levels 1, 2 and 3, filled by updateLearnLevelCount and shown by
     * showLevelCounts; they stay 0 until the first read finishes.
     */
    private var mUnknown    = 0
    private var mConfuse    = 0
    private var mKnown      = 0

    /**
     * Kept as the strings DataManager returns; showCountTexts parses each one with toInt, so every
     * value stored here must be a plain integer string, as the "0" defaults are.
     */
    private var mTotalCount    = "0"
    private var mTodayCount    = "0"
    private var mMaxcomboCount = "0"


    /**
     * Listeners come first so the blocks are clickable at once; the two loads only launch
     * coroutines and return, so updateVisibility's styling runs before any count arrives.
     */
    init {
        initListener()
        loadLearnCount()
        loadLearnLevelCount()

        updateVisibility()
    }

    /**
     * 앱 상태와 테마 조건이 모두 맞으면 헷갈림 버튼 숨김
     * */
    fun updateVisibility() {
        // The block hides only when both conditions hold, and nothing in this class shows it
        // again, so a later call with either condition false leaves it gone.
        if ( ScreenNavigator.getAppState().isRestricted && ThemeUtil.hasThemeFlag()) {
            binding.fieldLearnInfo.layoutConfuse.visibility = View.GONE
        }
        applyCountStyle()
        applyTheme()
    }

    fun applyTheme() {
        // Each branch swaps icons, block backgrounds and divider colors as one set; the text
        // colors below come from ThemeUtil in both themes.
        if (ThemeUtil.isDarkTheme()) {
            binding.fieldLearnInfo.iconUnknown.setImageResource(R.drawable.record_dontknow_icon_bk)
            binding.fieldLearnInfo.iconConfuse.setImageResource(R.drawable.record_confused_icon_bk)
            binding.fieldLearnInfo.iconKnown.setImageResource(R.drawable.record_learned_icon_bk)

            binding.fieldLearnInfo.layoutUnknown.setBackgroundResource(R.drawable.setting_learnlevel_icon_bg_dark)
            binding.fieldLearnInfo.layoutConfuse.setBackgroundResource(R.drawable.setting_learnlevel_icon_bg_dark)
            binding.fieldLearnInfo.layoutKnown.setBackgroundResource(R.drawable.setting_learnlevel_icon_bg_dark)

            binding.fieldLearnInfo.delimiter1.setBackgroundColor(Color.parseColor("#545454"))
            binding.fieldLearnInfo.delimiter2.setBackgroundColor(Color.parseColor("#545454"))
        } else {
            binding.fieldLearnInfo.iconUnknown.setImageResource(R.drawable.record_dontknow_icon)
            binding.fieldLearnInfo.iconConfuse.setImageResource(R.drawable.record_confused_icon)
            binding.fieldLearnInfo.iconKnown.setImageResource(R.drawable.record_learned_icon)

            binding.fieldLearnInfo.layoutUnknown.setBackgroundResource(R.drawable.setting_learnlevel_icon_bg_light)
            binding.fieldLearnInfo.layoutConfuse.setBackgroundResource(R.drawable.setting_learnlevel_icon_bg_light)
            binding.fieldLearnInfo.layoutKnown.setBackgroundResource(R.drawable.setting_learnlevel_icon_bg_light)

            binding.fieldLearnInfo.delimiter1.setBackgroundColor(Color.parseColor("#cdcdcd"))
            binding.fieldLearnInfo.delimiter2.setBackgroundColor(Color.parseColor("#cdcdcd"))
        }
        binding.fieldLearnInfo.textUnknown.setTextColor( ThemeUtil.normalTextColor)
        binding.fieldLearnInfo.textConfuse.setTextColor( ThemeUtil.normalTextColor)
        binding.fieldLearnInfo.textKnown.setTextColor( ThemeUtil.normalTextColor)

    }

    fun applyCountStyle () {
        binding.fieldLearnInfo.layoutLearnCount.setBackgroundColor( ThemeUtil.statusBarColor)

        // Only the three title labels get the asset font; the count values keep the font from the
        // layout.
        TextUtil.applyFontFromAsset(binding.fieldLearnInfo.textTitleTotal, "font/Quicksand-Medium.ttf")
        TextUtil.applyFontFromAsset(binding.fieldLearnInfo.textTitleToday, "font/Quicksand-Medium.ttf")
        TextUtil.applyFontFromAsset(binding.fieldLearnInfo.textTitleMaxcombo, "font/Quicksand-Medium.ttf")
    }

    fun loadLearnLevelCount() {
        updateLearnLevelCount()
    }

    fun loadLearnCount() {
        updateLearnCount()
    }

    /**
     * Reads the three level sizes inside the launched coroutine; the context cast requires the
     * binding to belong to an AppCompatActivity, and SettingActivity also calls this method on
     * every resume.
     */
    internal fun updateLearnLevelCount() {
        (binding.root.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.b()) {
            mUnknown   = UserStudyStore.getLevelSize(1)
            mConfuse   = UserStudyStore.getLevelSize(2)
            mKnown     = UserStudyStore.getLevelSize(3)

            // Views are written only here, after all three fields are set, so the three texts
            // change together.
            withContext(Dispatchers.c()) {
                showLevelCounts()
            }
        }
    }

    /**
     * Called from the constructor, from SettingActivity's StudyCountEvent handler and from
     * resetUi, so several reads can run at once and all of them write the same fields.
     */
    fun updateLearnCount(){
        (binding.root.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.b()) {

            DataManager.let {
                mTotalCount    = it.getTotalCount()
                mTodayCount    = it.getTotalCountPlusToday()
                mMaxcomboCount = it.getMaxCombo()
            }

            // A max combo of "-1" is shown as 0; any other value passes through unchanged.
            if(mMaxcomboCount == "-1") mMaxcomboCount = "0"

            CLog.d("learninfo", "mTotalCount   $mTotalCount    mTodayCount    $mTodayCount      mMaxcomboCount    $mMaxcomboCount")

            withContext(Dispatchers.c()) {
                showCountTexts()
            }
        }
    }

    /**
     * 선택한 레벨의 단어 리스트 화면 열기
     * */
    fun openEditLevel( loadLevel : Int ) {
        // -1 means no level and opens nothing; the click handlers only pass 1, 2 or 3, so the
        // level list always opens from them.
        if ( loadLevel != -1 ) {
            val bundle = Bundle().apply {
                putInt("edit_level", loadLevel)
            }
            // The level travels under the key "edit_level"; for example, tapping the confuse block
            // sends 2.
            ScreenNavigator.openEditedList( bundle )
        }
    }

    /**
     * 총 단어, 오늘 ++, 최대 정답 세팅
     * */
    fun showCountTexts() {

        CLog.d("mTotal: $mTotalCount" )

        binding.fieldLearnInfo.run {
            // Each string is parsed to Int and then passed through ExampleFormatter.formatCount,
            // unlike the level counts, which are shown as raw numbers.
            textTotal.text    = ExampleFormatter.formatCount(mTotalCount.toInt())
            textToday.text    = ExampleFormatter.formatCount(mTodayCount.toInt())
            textMaxcombo.text = ExampleFormatter.formatCount(mMaxcomboCount.toInt())
        }
    }

    /**
     * 모름, 헷갈림, 앎 단어 수 세팅
     * */
    fun showLevelCounts() {

        binding.fieldLearnInfo.run {
            // Plain toString with no grouping, so 1234 is shown as "1234".
            textUnknown.text = mUnknown.toString()
            textConfuse.text = mConfuse.toString()
            textKnown.text   = mKnown.toString()
        }
    }

    /**
     * Each block maps to a fixed level (unknown 1, confuse 2, known 3); onThrottleClick comes into
     * scope through with(ViewExtensions).
     */
    fun initListener() {
        with(ViewExtensions) {
            binding.fieldLearnInfo.layoutUnknown.onThrottleClick { openEditLevel( 1 ) }
            binding.fieldLearnInfo.layoutConfuse.onThrottleClick { openEditLevel( 2 ) }
            binding.fieldLearnInfo.layoutKnown.onThrottleClick { openEditLevel( 3 ) }
        }
    }
}
