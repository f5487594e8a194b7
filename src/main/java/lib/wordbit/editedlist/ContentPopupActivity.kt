/*
 * Shows a single learning item in a popup dialog whose body is a LearnFragment, with the header,
 * buttons and analytics chosen by intent extras. parsingData reads the item id, icon, title, extra
 * text and an optional ordered list of item ids, and initialize then adapts the header and buttons
 * to the "stage" extra and preloads an ad for the current action. Each onResume pushes currentItem
 * into the fragment and records history once per distinct item, while Prev and Next walk through
 * the id list. Closing sets result 1020, usually shows a native ad, then finishes and may route
 * onward through nextStep.
 */
package lib.wordbit.editedlist

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.LayoutDirection
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.animation.AnimationUtils
import lib.page.core.ScreenNavigator
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivityContentPopupBinding
import lib.wordbit.delivery.review.ReviewActivity
import lib.wordbit.learning.LearnFragment
import lib.wordbit.quiz.ExampleGameActivity
import lib.page.core.GameStartEvent
import lib.page.core.ItemRepository
import lib.wordbit.data.user.DataManager
import lib.page.core.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 항목 내용을 보여주는 Popup activity
 * learnfragment적용
 */
open class ContentPopupActivity : LockScreenActivity2() {
    /**
     * Inflated in onCreate before initialize runs, so it must not be touched earlier.
     */
    lateinit var binding: ActivityContentPopupBinding

    /**
     * Both ids default to -1 when the extras are absent, which leaves the layout's own icon and
     * title in place.
     */
    private var mTitleId = 0
    private var mIconId = 0
    private var mExtraText: String? = null
    /**
     * Ordered item ids used by Prev and Next; it is cleared and refilled on each parsingData, so a
     * new intent replaces the whole list.
     */
    private val mContentList = ArrayList<Int>()
    /**
     * Assigned from the intent in parsingData and by Prev and Next taps; onResume refreshes the
     * screen only when it is non-null.
     */
    var currentItem: Item3? = null
        private set
    /**
     * Last item for which history was recorded; updateContent compares it by identity, so history
     * is added once per item object rather than on every resume.
     */
    var historyItem: Item3? = null
    var learnFragment: LearnFragment? = null
    /**
     * Placement key passed to preloadAd and showNativeAd; only the game stages overwrite it, and
     * the value carries over into later intents.
     */
    var action = "review_item_popup"
    var learnedUntill = "KEY_LEAREND_UNTILL"

    private fun applyTheme() {
        binding.layoutTitle.background = ThemeUtil.getDialogHeaderDrawable()
        binding.layoutButtons.setBackgroundResource(ThemeUtil.getDialogButtonRes())

        ThemeUtil.applyPlainButtonStyle(binding.buttonClose)
        binding.fieldClose.setBackgroundResource(ThemeUtil.getDialogButtonRes())
        binding.textClose.setTextColor(ThemeUtil.getDialogButtonTextColors())

        ThemeUtil.applyPrevButtonStyle(binding.buttonPrev)
        ThemeUtil.applyNextButtonStyle(binding.buttonNext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A notType of -1 means the popup was not opened from a notification, and only then is the
        // start event logged.
        ThemeUtil.applyActionbarWindowStyle(this)
        var notiType = intent.getIntExtra("noti_type", -1)
        if (notiType == -1) {
            EventLogger.sendEventLog("content_popup_start")
        }

        binding = ActivityContentPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners are attached here once; onNewIntent calls initialize again but not
        // initListener.
        initialize()
        initListener()

        learnFragment = LearnFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        learnFragment?.let { fragmentTransaction.replace(R.id.fragment_container, it) }
        // setPopupMode runs only after the commit, so the fragment is attached when it is called;
        // commitAllowingStateLoss avoids an exception if state was already saved.
        fragmentTransaction.runOnCommit { learnFragment?.setPopupMode() }
            .commitAllowingStateLoss()
        CLog.d("GHLEE", "contentPopup ACtivity create")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes initialize, close and nextStep read the new extras instead of
        // the launch ones.
        setIntent(intent)

        // The fragment is kept; its content is refreshed by the onResume that follows a new
        // intent.
        initialize()
    }

    override fun onResume() {
        super.onResume()
        ScreenNavigator.onActivityResumed(this)
        if (currentItem != null) {
            showContent()
            updateContent()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 새로 표시될때 Activity단계에서 해야하는것 ( Fragment는 OnResume에서 해야함)
     */
    private fun initialize() {
        parsingData()

        if (mIconId > 0 && mTitleId > 0) {
            binding.icon.setImageResource(mIconId)
            binding.title.text = getString(mTitleId)
        }

        binding.dialogLottie.playAnimation()
        // The theme is applied before the stage switch, so the wrong-answer branch's solid header
        // color overrides the themed header drawable.
        applyTheme()

        // 상황에 따른 처리
        var mode = intent.getStringExtra("stage")
        if (mode != null) {
            when (mode) {
                "preview_game_correct" -> {
                    EventLogger.sendEventLog("preview_game_correct")
                    action = "preview_game_correct"
                    binding.icon.visibility = GONE
                    binding.title.text = getString(R.string.title_preview_matching_game)
                    binding.title.setTypeface(null, Typeface.BOLD)

                    // Game stages swap the close button for a full-width close field that blinks
                    // to draw the tap.
                    binding.buttonClose.visibility = GONE
                    binding.fieldClose.visibility = VISIBLE

                    val blinkAnimation =
                        AnimationUtils.loadAnimation(this, R.anim.match_hint_alpha)
                    binding.fieldClose.startAnimation(blinkAnimation)
                }

                "random_game_hint" -> {
                    EventLogger.sendEventLog("match_hint")
                    action = "match_continue_hint"
                    binding.icon.visibility = GONE
                    binding.title.text = getString(R.string.matching_game_popup_title_hint)
                    binding.buttonClose.visibility = GONE
                    binding.fieldClose.visibility = VISIBLE

                    val blinkAnimation =
                        AnimationUtils.loadAnimation(this, R.anim.match_hint_alpha)
                    binding.fieldClose.startAnimation(blinkAnimation)
                }

                "random_game_wrong" -> {
                    EventLogger.sendEventLog("match_wrong")
                    action = "match_continue"
                    binding.icon.visibility = GONE
                    binding.title.text = getString(R.string.matching_game_popup_wrong_title)
                    binding.layoutTitle.setBackgroundColor(Color.parseColor("#ff7878"))
                    binding.buttonClose.visibility = GONE
                    binding.fieldClose.visibility = VISIBLE

                    val blinkAnimation =
                        AnimationUtils.loadAnimation(this, R.anim.match_hint_alpha)
                    binding.fieldClose.startAnimation(blinkAnimation)
                }

                "overlay" -> {
                    // The overlay stage reads "count" and "name" from the delivery bundle; for
                    // example count 3 shows "3" with the delivery button, while count 0 hides that
                    // button.
                    val data = DataManager.instance.buildDeliveryBundle(this)
                    val remain = data.getInt("count", 0)
                    val nextStr = data.getString("name", "")
                    CLog.w("Overlay Remain : $remain, nextStr : $nextStr, today : ${DataManager.instance.getTotalCountPlusToday()}")
                    binding.btnStudy.setBackgroundResource(ThemeUtil.getDialogButtonRes())
                    binding.btnDelivery.setBackgroundResource(ThemeUtil.getDialogButtonRes())
                    binding.txtNextDelivery.text = "($nextStr)"
                    binding.txtDeliveryCount.text = "${remain}"
                    binding.txtTodayCount.text =
                        "(${getString(R.string.count_today_study)} ${DataManager.instance.getTotalCountPlusToday()})"
                    binding.layoutButtons.visibility = GONE
                    binding.layoutOverlayButtons.visibility = VISIBLE

                    if (remain == 0) {
                        binding.btnDelivery.visibility = GONE
                    }
                }

                else -> {}

            }
        }

        // A null extra text leaves the field empty.
        binding.textExtraInfo.text = mExtraText

        // 광고 preload
        preloadAd(action, -1, "")
    }

    /**
     * Acts only for notification launches: a noti_type opens ReviewActivity with that type,
     * otherwise the main screen is launched from the lock screen.
     */
    private fun nextStep() {
        val isNoti = intent.getBooleanExtra("is_noti", false)
        if (isNoti) {
            val notiType = intent.getIntExtra("noti_type", -1)
            if (notiType != -1) {
                val intent = Intent(this, ReviewActivity::class.java)
                intent.putExtra("type", notiType)
                intent.putExtra("is_noti", true)
                startActivity(intent)
            } else {
                ScreenNavigator.launchMainFromLock(this)
            }
        }
    }

    private fun parsingData() {
        val intent = getIntent()
        mContentList.clear()

        if (intent.hasExtra("list")) {
            try {
                // If the extra is not a list, the exception is caught and mContentList stays
                // empty, which hides Prev and Next.
                val list = intent.getSerializableExtra("list") as List<Int>
                mContentList.addAll(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mIconId = intent.getIntExtra("icon", -1)
        mTitleId = intent.getIntExtra("title", -1)
        val mItemId = intent.getIntExtra("item_id", -1)
        mExtraText = intent.getStringExtra("extra_text")

        // A type of 2 looks the item up by its new id; any other value uses the regular id.
        val changeMode = intent.getIntExtra("type", -1) == 2
        currentItem =
            if (changeMode) ItemRepository.instance.getItemByNewId(mItemId) else ItemRepository.instance.getItemById(
                mItemId
            )
    }

    private fun showContent() {
    }

    private fun updateContent() {
        // Runs on every onResume, but the identity check limits history to a change of item.
        if (historyItem == null || historyItem !== currentItem) {
            historyItem = currentItem

            var stage = intent.getStringExtra("stage");

            // History is kept only for stage launches, and any failure while recording it is
            // ignored so the popup still shows.
            if (stage != null) {
                try {
                    DataManager.instance.addHistory(stage, "popup", currentItem);
                } catch (e: Exception) {
                }
            }
        }

        val item = currentItem
        if (null != item) {
            learnFragment?.updateContent(item)
            updateUi()
        }
    }

    /**
     * With list [5, 8, 9], item 8 shows both buttons, item 5 hides Prev and item 9 hides Next;
     * INVISIBLE keeps the space so the other button does not shift, and an item not in the list
     * gives index -1 and shows both.
     */
    private fun updatePreNextButton() {
        var size = mContentList.size

        if (size == 0) {
            binding.buttonPrev.visibility = GONE
            binding.buttonNext.visibility = GONE
        } else {
            val idx = mContentList.indexOf(currentItem?.itemId)

            // button
            binding.buttonPrev.visibility = VISIBLE
            binding.buttonNext.visibility = VISIBLE

            if (size == 1) {
                binding.buttonPrev.visibility = GONE
                binding.buttonNext.visibility = GONE
            } else if (idx == 0) {
                binding.buttonPrev.visibility = INVISIBLE
            } else if (idx == size - 1) {
                binding.buttonNext.visibility = INVISIBLE
            }
        }

        // RTL reverses the row, swapping the positions of Prev and Next for users who chose button
        // swap.
        if (UserSettings.isButtonSwap()) {
            binding.layoutButtons.layoutDirection = LayoutDirection.RTL
        } else {
            binding.layoutButtons.layoutDirection = LayoutDirection.LTR
        }
    }

    private fun updateUi() {
        updatePreNextButton()
    }

    fun initListener() {
        with(ViewExtensions) {
            binding.buttonPrev.onThrottleClick {
                val idx = mContentList.indexOf(currentItem?.itemId)
                // Relies on Prev being hidden at index 0; if the current item is not in the list,
                // idx is -1 and the tap is ignored.
                if (idx < 1) return@onThrottleClick
                val nextId = mContentList[idx - 1]
                currentItem = ItemRepository.instance.getItemById(nextId)

                showContent()
                updateContent()
                binding.dialogLottie.playAnimation()
            }
            binding.buttonNext.onThrottleClick {
                val idx = mContentList.indexOf(currentItem?.itemId)
                // Moves one step forward in mContentList, then refreshes the content and replays
                // the header animation like Prev.
                val nextId = mContentList[idx + 1]
                currentItem = ItemRepository.instance.getItemById(nextId)

                showContent()
                updateContent()
                if (binding.dialogLottie != null) {
                    binding.dialogLottie.playAnimation()
                }
            }
            binding.buttonClose.onThrottleClick {
                close()
            }
            binding.fieldClose.onThrottleClick {
                close()
            }

            // The overlay study button opens the main screen with the delivery flag set, then
            // closes the popup.
            binding.btnStudy.onThrottleClick {
                ScreenNavigator.launchMainWithDelivery(this@ContentPopupActivity, true)
                finish()
            }

            binding.btnDelivery.onThrottleClick {
                ScreenNavigator.launchMainFromLock(this@ContentPopupActivity)
                finish()
            }
        }
    }

    /**
     * Back goes through close so the result code and ad flow match the close button.
     */
    override fun onBackPressed() {
        close()
    }

    /**
     * 닫기
     */
    fun close() {
        // Result 1020 is set before any finish so the caller receives it.
        setResult(1020)

        // The wrong-answer stage shows its ad with a dedicated end animation; the hint stage and
        // the default case show it without one.
        if (intent.getStringExtra("stage") == "random_game_wrong") {
            EventLogger.sendEventLog("match_wrong_continue")
            showNativeAd(action, R.raw.match_wrong_end_lottie) {
                finish()
                nextStep()
            }
        } else if (intent.getStringExtra("stage") == "random_game_hint") {
            EventLogger.sendEventLog("match_hint_continue")
            showNativeAd(action, -1) {
                finish()
                nextStep()
            }
        } else if (intent.getStringExtra("stage") == "preview_game_correct") {
            // The preview stage finishes at once, with no ad and no nextStep.
            finish()
        } else {
            showNativeAd(action, -1) {
                finish()
                nextStep()
            }
        }
    }

    /**
     * Delivered on the main thread; unless the event was cancelled, it opens the example game for
     * the current item's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coverEvent(event: GameStartEvent) {
        CLog.w("ExampleQuizEvent")

        if (!event.isCancelled()) {
            val gameIntent = Intent(this, ExampleGameActivity::class.java)
            gameIntent.putExtra("item_id", currentItem?.itemId)
            startActivity(gameIntent)
        }
    }
}
