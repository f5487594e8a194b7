/*
 * Drives the quiz screen's toolbar controls, the remote-configured banner icon, the game nudges
 * and the floating memo menu for one QuizFragment. attachFragment has to run first: it captures
 * the fragment and its binding, subscribes to bus events, paints the saved settings, theme and
 * banner, registers the result launcher and only then wires the clicks; setQuizSub must also run
 * before the simple-actionbar button is tapped. isExtraMenuOpen is the state shared by the
 * mother-button toggle and collapseExtraMenu, and the banner fields filled from remote config are
 * read later by the banner click handlers. Background work runs on lifecycle scopes and switches
 * to the main dispatcher before it touches views.
 */
package lib.page.core

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.page.core.util.EventLogger
import lib.page.core.weather.WeatherActivity
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.data.user.UserStudyStore
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View.ROTATION
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.launch
import lib.page.core.util.CLog
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.LayoutQuizCoordinatorFrameBinding
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.quiz.QuizSettings
import lib.wordbit.userdelivery.MemoDeliveryActivity
import lib.wordbit.userdelivery.UserEditActivity
import lib.page.core.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Most members read views through binding or mBaseFragment, both lateinit, so calling them before
 * attachFragment throws UninitializedPropertyAccessException.
 */
class QuizCoordinator {
    /**
     * Taken from the fragment's fieldQuiz sub-binding in attachFragment.
     */
    lateinit var binding: LayoutQuizCoordinatorFrameBinding
    /**
     * True while the four memo shortcuts are shown. The mother-button click flips it, and
     * collapseExtraMenu sets it back to false.
     */
    private var isExtraMenuOpen = false
    /**
     * Read only by the simple-actionbar click handler. It stays unset until setQuizSub is called.
     */
    private lateinit var mQuizBlock: QuizBlock
    /**
     * Kept after the first remote config load; null until then.
     */
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Whether the banner area is shown. It becomes false when the config is missing, parses to
     * null, says to hide, or the load throws.
     */
    private var isShowIcon = false
    private var iconImageUrl = ""
    /**
     * Link opened by both banner views. When it is empty, a tap still counts in ReminderPrefs but
     * opens nothing.
     */
    var iconUrl = ""
        private set
    private var iconText = ""
    /**
     * Copied into ReminderPrefs as the want-day and max-count values each time the banner is
     * refreshed.
     */
    private var txtWantDay = 0
    private var txtMaxCount = 0
    /**
     * Cast from the Fragment passed to attachFragment, so any other Fragment type throws
     * ClassCastException there.
     */
    private lateinit var mBaseFragment: QuizFragment
    /**
     * openUserEdit launches through this. attachFragment registers it before the click handlers
     * exist, so the add buttons always find it set.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Order matters: binding and mBaseFragment must be set before any view update below.
     * registerActivityLauncher runs before initClickListeners so the add-item handlers can use the
     * launcher.
     */
    fun attachFragment(fragment: Fragment) {
        mBaseFragment = fragment as QuizFragment
        binding = fragment.binding.fieldQuiz
        // Subscribes this instance, so onMessageEvent receives MatchEvent posts from here on.
        EventBus.getDefault().register(this)
        // Paints the icons for the persisted difficulty and switch mode.
        QuizSettings.difficulty.let { updateDifficultyIcon(it) }
        updateSwitchIcon(QuizSettings.mode)
        applyAdState(QuizIconPrefs.isShowIcon)
        // Loads remote config synchronously on this call and then decides the banner's visibility
        // from it and the ReminderPrefs counter.
        updateCoupangBanner()
        applyGameIcons()
        applyTheme()
        // mBaseFragment is already set at this point, so a due help bubble takes the blinking
        // coroutine path rather than the reset path.
        showGameHelpBubble()
        // AndroidX rejects activity-result registration once the fragment has reached STARTED, so
        // attachFragment has to run early in the fragment's lifecycle.
        registerActivityLauncher()
        initExtraButton()
        initClickListeners()
    }

    /**
     * Every handler is throttled, and each one reads the shared state (isExtraMenuOpen, iconUrl,
     * QuizSettings) when it is clicked rather than when it is wired.
     */
    fun initClickListeners() {
        // Flips the persisted flag and passes the new value to the quiz block. This throws if
        // setQuizSub has not been called.
        binding.containerQuizContent.buttonSimpleActionbar.onThrottleClick {
            val current = QuizIconPrefs.isShowIcon
            applyAdState(!current)
            mQuizBlock.setShowIcon(!current)
        }
        // Cycles EASY → NORMAL → HARD → EASY, so from HARD the next tap gives EASY. Any other
        // value is saved back unchanged.
        binding.containerQuizContent.buttonDifficulty.onThrottleClick {
            var difficulty = QuizSettings.difficulty
            if (difficulty == QuizSettings.Difficulty.EASY)
                difficulty = QuizSettings.Difficulty.NORMAL
            else if (difficulty == QuizSettings.Difficulty.NORMAL)
                difficulty = QuizSettings.Difficulty.HARD
            else if (difficulty == QuizSettings.Difficulty.HARD)
                difficulty = QuizSettings.Difficulty.EASY

            QuizSettings.difficulty = difficulty
            updateDifficultyIcon(difficulty)
            // Hands the current item back to the item controller so the quiz reflects the new
            // difficulty.
            mBaseFragment.mItemContoller.updateItem(mBaseFragment.currentItem, true)
        }
        // The mode itself changes only when the rotation ends, inside animateSwitchButton's
        // listener.
        binding.containerQuizContent.buttonSwitch.onThrottleClick ( action = {
            animateSwitchButton()
        })
        // Casts the host activity to BaseActivity2; a host of any other type throws
        // ClassCastException.
        binding.containerQuizContent.buttonQuizMode.onThrottleClick ( action = {
            EventLogger.sendEventLog("action_click_mode_change")
            ModeChangeDialog((mBaseFragment.activity as BaseActivity2)).show()
        })
        binding.containerQuizContent.buttonFavoriteQuiz.onThrottleClick ( action = {
            bindClicksFavorite()
        })
        // Writing 15 pins the help-bubble counter at its cap, so once the game is opened from this
        // button showGameHelpBubble returns early for good. A null or empty history only logs and
        // shows a toast.
        binding.containerQuizContent.buttonGame.onThrottleClick ( action = {
            Prefs.putInt("SHOW_GAME_DIALOG_POPUP_COUNT", 15)
            val monthItemPairs = DataManager.instance.monthItemPairs
            if (monthItemPairs.isNullOrEmpty()) {
                // No month history means there is nothing to match, so this branch navigates
                // nowhere.
                EventLogger.sendEventLog("match_empty_msg_from_main")
                ToastUtil2.message(R.string.matching_game_history_empty_msg, 1)
            } else {
                // Any failure while starting the game screen is recorded in Crashlytics instead of
                // crashing the click.
                try {
                    EventLogger.sendEventLog("user_click_match_game")
                    // Without a fragment there is no activity to build the intent from, so the
                    // click does nothing.
                    if (this::mBaseFragment.isInitialized) {
                        val intent = Intent(mBaseFragment.activity, MatchingGameActivity::class.java)
                        intent.putExtra("from_icon", true)
                        mBaseFragment.startActivity(intent)
                    }
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        })
        // Posts a bus event instead of navigating; PrevMatchClickHandler holds the logic.
        binding.containerQuizContent.buttonPreviewGame.onThrottleClick ( action = PrevMatchClickHandler)
        // Each tap on either banner view bumps the ReminderPrefs counter. The link opens only when
        // remote config supplied a non-empty iconUrl; the text bubble below behaves the same.
        binding.containerQuizContent.buttonCoupang.onThrottleClick ( action = {
            ReminderPrefs.incrementCount()
            if (iconUrl != "") {
                ScreenNavigator.openUrl(iconUrl)
            }
        })
        binding.containerQuizContent.notiCoupang.onThrottleClick ( action = {
            ReminderPrefs.incrementCount()
            if (iconUrl != "") {
                ScreenNavigator.openUrl(iconUrl)
            }
        })

        // Toggles the memo menu. The shortcuts are made visible and enabled before either branch
        // runs, so the slide-up is seen when opening. When closing, they are hidden and disabled
        // only by ExtraHideAnimationListener after the slide-down finishes.
        binding.containerQuizContent.fieldQuizExtra.btnFabMotherExtra.onThrottleClick {
            Prefs.putBoolean("MY_MEMO_MAIN_GUIDE_DONE", true)
            binding.containerQuizContent.fieldQuizExtra.fieldMylistExtra.visibility = View.VISIBLE
            binding.containerQuizContent.fieldQuizExtra.fieldWishExtra.visibility = View.VISIBLE
            binding.containerQuizContent.fieldQuizExtra.fieldTodoExtra.visibility = View.VISIBLE
            binding.containerQuizContent.fieldQuizExtra.fieldNoteExtra.visibility = View.VISIBLE
            binding.containerQuizContent.fieldQuizExtra.fieldMylistExtra.isEnabled = true
            binding.containerQuizContent.fieldQuizExtra.fieldTodoExtra.isEnabled = true
            binding.containerQuizContent.fieldQuizExtra.fieldNoteExtra.isEnabled = true
            binding.containerQuizContent.fieldQuizExtra.fieldWishExtra.isEnabled = true
            val fromBottom =
                AnimationUtils.loadAnimation(binding.containerQuizContent.fieldQuizExtra.fieldMylistExtra.context, R.anim.from_bottom_ani)
            val toBottom =
                AnimationUtils.loadAnimation(binding.containerQuizContent.fieldQuizExtra.fieldMylistExtra.context, R.anim.to_bottom_ani)
            val floating =
                AnimationUtils.loadAnimation(binding.containerQuizContent.fieldQuizExtra.fieldMylistExtra.context, R.anim.ani_floating_mother)
            // Until the slide-down ends, the shortcuts remain enabled and tappable.
            toBottom.setAnimationListener(ExtraHideAnimationListener())
            // The cast requires the parent to be a LinearLayout. The margin is changed on this
            // object and reassigned at the end of the handler.
            val layoutParams = binding.containerQuizContent.fieldQuizExtra.fieldFabMotherExtra.layoutParams as LinearLayout.LayoutParams
            // Closing branch: the margin goes back to 0, the memo icon is restored, the shortcuts
            // slide down, and their arrow images spin from 180 to 0 degrees.
            if (isExtraMenuOpen) {
                layoutParams.marginStart = 0
                binding.containerQuizContent.fieldQuizExtra.fieldFabMotherExtra.setBackgroundResource(ThemeUtil.getMemoFloatingBtnRes())
                binding.containerQuizContent.fieldQuizExtra.btnFabMotherExtra.setImageResource(R.drawable.icon_memo_delivery)
                binding.containerQuizContent.fieldQuizExtra.fieldMylistExtra.startAnimation(toBottom)
                binding.containerQuizContent.fieldQuizExtra.fieldWishExtra.startAnimation(toBottom)
                binding.containerQuizContent.fieldQuizExtra.fieldTodoExtra.startAnimation(toBottom)
                binding.containerQuizContent.fieldQuizExtra.fieldNoteExtra.startAnimation(toBottom)
                ObjectAnimator.ofFloat(binding.containerQuizContent.fieldQuizExtra.imgMylistExtra, ROTATION, 180f, 0f).start()
                ObjectAnimator.ofFloat(binding.containerQuizContent.fieldQuizExtra.imgWishExtra, ROTATION, 180f, 0f).start()
                ObjectAnimator.ofFloat(binding.containerQuizContent.fieldQuizExtra.imgTodoExtra, ROTATION, 180f, 0f).start()
                ObjectAnimator.ofFloat(binding.containerQuizContent.fieldQuizExtra.imgNoteExtra, ROTATION, 180f, 0f).start()
            } else {
                // Opening branch: the mother button shifts by 10.toPx(), shows the close icon and
                // plays the floating animation, and the shortcuts slide up.
                layoutParams.marginStart = 10.toPx()
                binding.containerQuizContent.fieldQuizExtra.fieldFabMotherExtra.setBackgroundResource(R.drawable.bg_floating_theme)
                binding.containerQuizContent.fieldQuizExtra.btnFabMotherExtra.setImageResource(R.drawable.ic_memo_close)
                binding.containerQuizContent.fieldQuizExtra.btnFabMotherExtra.startAnimation(floating)
                binding.containerQuizContent.fieldQuizExtra.fieldMylistExtra.startAnimation(fromBottom)
                binding.containerQuizContent.fieldQuizExtra.fieldWishExtra.startAnimation(fromBottom)
                binding.containerQuizContent.fieldQuizExtra.fieldTodoExtra.startAnimation(fromBottom)
                binding.containerQuizContent.fieldQuizExtra.fieldNoteExtra.startAnimation(fromBottom)
            }
            // Reassigning layoutParams requests a relayout; mutating the object alone would leave
            // the new margin unapplied.
            binding.containerQuizContent.fieldQuizExtra.fieldFabMotherExtra.layoutParams = layoutParams
            // The flip happens after the branch, so the branch always tests the state from before
            // this click.
            isExtraMenuOpen = !isExtraMenuOpen
        }
        // The mylist row uses type "goal". Rows open the list screen for their type and add
        // buttons open the editor. Both helpers already call collapseExtraMenu, so the second call
        // here sees isExtraMenuOpen false and returns without doing anything.
        binding.containerQuizContent.fieldQuizExtra.fieldMylistExtra.onThrottleClick {
            openMemoDelivery(it.context, "goal")
            collapseExtraMenu()
        }
        binding.containerQuizContent.fieldQuizExtra.btnMylistAddExtra.onThrottleClick {
            openUserEdit(it.context, "goal")
            collapseExtraMenu()
        }
        binding.containerQuizContent.fieldQuizExtra.fieldWishExtra.onThrottleClick {
            openMemoDelivery(it.context, "wish")
            collapseExtraMenu()
        }
        binding.containerQuizContent.fieldQuizExtra.btnWishAddExtra.onThrottleClick {
            openUserEdit(it.context, "wish")
            collapseExtraMenu()
        }
        binding.containerQuizContent.fieldQuizExtra.fieldTodoExtra.onThrottleClick {
            openMemoDelivery(it.context, "todo")
            collapseExtraMenu()
        }
        binding.containerQuizContent.fieldQuizExtra.btnTodoAddExtra.onThrottleClick {
            openUserEdit(it.context, "todo")
            collapseExtraMenu()
        }
        binding.containerQuizContent.fieldQuizExtra.fieldNoteExtra.onThrottleClick {
            openMemoDelivery(it.context, "note")
            collapseExtraMenu()
        }
        binding.containerQuizContent.fieldQuizExtra.btnNoteAddExtra.onThrottleClick {
            openUserEdit(it.context, "note")
            collapseExtraMenu()
        }
        // Opens the weather screen through WeatherClickHandler.
        binding.containerQuizContent.fieldQuizExtra.fieldWeatherExtra.onThrottleClick ( action = WeatherClickHandler)
    }

    /**
     * Runs the favorite lookups on Dispatchers.Default. The coroutine belongs to the fragment's
     * lifecycleScope, so it is cancelled when the fragment is destroyed.
     */
    fun processItem(item: Item3) {
        mBaseFragment.lifecycleScope.launch(Dispatchers.Default) {
            favoriteIconCoroutine(item)
        }
    }

    /**
     * Sets both game buttons to the current theme's icons.
     */
    fun applyGameIcons() {
        binding.containerQuizContent.buttonGame.setImageResource(ThemeUtil.getMatchGameIconRes())
        binding.containerQuizContent.buttonPreviewGame.setImageResource(ThemeUtil.getPreviewMatchIconRes())
    }

     /**
      * Reads the key "<region>_icon" from remote config as JSON into AdConfig and copies its
      * fields. fetchAndActivate is asynchronous and not awaited, so getString returns whatever
      * values were already active, and a newly fetched value applies only on a later call. A null
      * parse, a hide flag or any exception leaves isShowIcon false and clears ReminderPrefs.
      */
     fun loadRemoteConfigCoupang() {
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // Builds default settings with no interval or timeout overrides.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig!!.fetchAndActivate()
            // For a region code R, the key becomes "R_icon".
            val bannerConfigure = ScreenNavigator.getConstants().getRegion() + "_icon"
            val configSettingData = mFirebaseRemoteConfig!!.getString(bannerConfigure)
            CLog.d("BannerLog", "quiz bannerConfigure    $configSettingData")
            var configSettingDataNew = ""
            val content = mutableListOf<String>().apply {
                addAll(configSettingData.map { it.toString() })
            }
            for (s in content) {
                configSettingDataNew += s
            }
            CLog.d("BannerLog", "quizconfigName   ::   [$bannerConfigure]   내용 ::  $configSettingDataNew")

            // Malformed JSON makes Gson throw, and the catch below turns that into a hidden
            // banner.
            val adConfig = Gson().fromJson(configSettingDataNew, AdConfig::class.java)
            if (adConfig != null) {
                CLog.d(
                    "BannerLog",
                    """quiz adConfig.is_show_icon   ${adConfig.isShowIcon}
adConfig.icon_img   ${adConfig.iconImg}
adConfig.icon_url   ${adConfig.iconUrl}
adConfig.icon_txt     ${adConfig.iconTxt}
adConfig.txt_want_day     ${adConfig.txtWantDay}
adConfig.txt_max_count    ${adConfig.txtMaxCount}"""
                )
                isShowIcon = adConfig.isShowIcon
                // The !! assertions throw NullPointerException when any of the three string fields
                // is null. The catch then resets isShowIcon to false, even though it was set true
                // just above.
                iconImageUrl = adConfig.iconImg!!
                iconUrl = adConfig.iconUrl!!
                iconText = adConfig.iconTxt!!
                txtWantDay = adConfig.txtWantDay
                txtMaxCount = adConfig.txtMaxCount
                // A config that disables the icon also clears the stored reminder state.
                if (!isShowIcon)
                    ReminderPrefs.clear()
            } else {
                isShowIcon = false
                ReminderPrefs.clear()
            }
        } catch (e: Exception) {
            Log.d("MainActionbar", "FirebaseRemoteConfig  error   :::   $e")
            isShowIcon = false
            ReminderPrefs.clear()
        }
    }

    /**
     * Decides the visibility of the banner area, the icon and the text bubble. The config load
     * must come first, because it fills iconImageUrl, iconText and the want-day and max-count
     * values that every later step reads.
     */
    fun updateCoupangBanner() {
        loadRemoteConfigCoupang()

        // Starting from a count of 0, this call raises it to 1; unless resetCount below changes
        // it, the icon stays hidden this time. A count of 1 becomes 2 and the icon shows.
        if (ReminderPrefs.getCount() < 2)
            ReminderPrefs.incrementCount()

        CLog.d("BannerLog", "isShowicon   $isShowIcon")
        // When the config says hide, the whole area is hidden and no counters or day values are
        // written.
        if (!isShowIcon) {
            binding.containerQuizContent.buttonCoupang.visibility = View.GONE
            binding.containerQuizContent.notiCoupang.visibility = View.GONE
            binding.containerQuizContent.coupangField.visibility = View.GONE
            return
        }
        binding.containerQuizContent.coupangField.visibility = View.VISIBLE
        // Glide ties the request to the fragment's lifecycle. An empty, null or failing URL shows
        // the transparent drawable instead.
        Glide.with(mBaseFragment)
            .load(iconImageUrl)
            .placeholder(R.drawable.transparent)
            .error(R.drawable.transparent)
            .fallback(R.drawable.transparent)
            .into(binding.containerQuizContent.buttonCoupang)
        binding.containerQuizContent.notiCoupang.text = "$iconText "
        // The stored want-day is seeded when it is 0, and the check after setMaxCount rewrites it
        // whenever it differs. After both checks it always equals txtWantDay.
        if (ReminderPrefs.getStoredWantDay() == 0)
            ReminderPrefs.setStoredWantDay(txtWantDay)

        ReminderPrefs.setWantDay(txtWantDay)
        ReminderPrefs.setMaxCount(txtMaxCount)

        if (ReminderPrefs.getStoredWantDay() != txtWantDay)
            ReminderPrefs.setStoredWantDay(txtWantDay)

        // Only while the counter is under the max, resetCount runs with the max once the day has
        // moved past the stored last day.
        if (ReminderPrefs.getCount() < txtMaxCount) {
            // The day is formatted as a yyyyMMdd integer in the device's default time zone, so
            // each later day is a larger number and the boundary falls at local midnight.
            val date = SimpleDateFormat("yyyyMMdd").format(Date()).toInt()

            if (date > ReminderPrefs.getLastDay().toInt())
                ReminderPrefs.resetCount(txtMaxCount)
        }

        // The icon needs a count of at least 2 to show.
        if (ReminderPrefs.getCount() < 2) {
            binding.containerQuizContent.buttonCoupang.visibility = View.GONE
            binding.containerQuizContent.notiCoupang.visibility = View.GONE
        } else {
            binding.containerQuizContent.buttonCoupang.visibility = View.VISIBLE

            CLog.d("PreferenceUtils.showAdCoupang()   " + ReminderPrefs.isShowAdCoupang())
            // When the ReminderPrefs check allows it, the text bubble shows and is hidden again 7
            // × 1000 = 7000 ms later. The Handler() constructor binds to the calling thread's
            // Looper, so the hide runs on that thread; otherwise the bubble stays hidden.
            if (ReminderPrefs.isShowAdCoupang()) {
                CLog.d("binding.containerQuizContent.notiCoupang.visibility = View.VISIBLE")
                binding.containerQuizContent.notiCoupang.visibility = View.VISIBLE

                Handler().postDelayed({
                    binding.containerQuizContent.notiCoupang.visibility = View.GONE
                }, 7 * 1000.toLong())
            } else
                binding.containerQuizContent.notiCoupang.visibility = View.GONE

        }
    }

    /**
     * Must run before the simple-actionbar button is tapped, since that handler reads mQuizBlock.
     */
    fun setQuizSub(quizSub: QuizBlock) {
        mQuizBlock = quizSub
    }

     /**
      * Only writes the preference; no view changes here.
      */
     fun applyAdState(isShow: Boolean) {
        QuizIconPrefs.isShowIcon = isShow
    }

     /**
      * Reached from checkBackupRemind once it has switched to the main dispatcher.
      */
     fun showPopup() {
        PopupDialog().show()
    }

     /**
      * ORDERING_EXAM and the choice types fall into the GONE branch. updateQuizTypeLayout calls
      * this after it swaps the layouts.
      */
     fun updateDifficultyVisibility() {
        if (QuizSettings.type == QuizSettings.QuizType.SPELLING || QuizSettings.type == QuizSettings.QuizType.ORDERING_WORD_SPELLING
            || QuizSettings.type == QuizSettings.QuizType.ORDERING_SENTENCE || QuizSettings.type == QuizSettings.QuizType.ORDERING_PATTERN
        )
            binding.containerQuizContent.layoutButtonDifficulty.visibility = View.VISIBLE
        else
            binding.containerQuizContent.layoutButtonDifficulty.visibility = View.GONE
    }

     fun setFavoriteVisible(show:Boolean) {
        binding.containerQuizContent.buttonFavoriteQuiz.visibility = if (show) View.VISIBLE else View.GONE
    }

     /**
      * Shown only for the two choice quiz types; updateQuizTypeLayout refreshes it whenever the
      * type layout changes.
      */
     fun updateSwitchVisibility() {
        if (QuizSettings.type == QuizSettings.QuizType.x1CHOICE || QuizSettings.type == QuizSettings.QuizType.x1CHOICE_SWITCH)
            binding.containerQuizContent.layoutButtonSwitch.visibility = View.VISIBLE
        else
            binding.containerQuizContent.layoutButtonSwitch.visibility = View.GONE
    }

     /**
      * Two-stage nudge. The start animation plays over the paw-less game icon; when it ends, the
      * normal icon returns and the end animation plays from 0 and then hides itself. Old listeners
      * are removed first because every "match" event calls this, and stacked listeners would each
      * react to the same animation end.
      */
     fun playGameNudge() {
        binding.containerQuizContent.lottiNudgeStart.removeAllAnimatorListeners()
        binding.containerQuizContent.lottiNudgeEnd.removeAllAnimatorListeners()
        binding.containerQuizContent.lottiNudgeStart.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.containerQuizContent.buttonGame.setImageResource(ThemeUtil.getMatchGameIconRes())
                binding.containerQuizContent.lottiNudgeStart.visibility = View.GONE
                binding.containerQuizContent.lottiNudgeEnd.setProgress(0f)
                binding.containerQuizContent.lottiNudgeEnd.visibility = View.VISIBLE
                binding.containerQuizContent.lottiNudgeEnd.playAnimation()
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

        })
        binding.containerQuizContent.lottiNudgeEnd.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.containerQuizContent.lottiNudgeEnd.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

        })
        // Rewinding to 0 makes a replay start from the beginning, even after a "cancel" event
        // stopped it part-way.
        binding.containerQuizContent.lottiNudgeStart.setProgress(0f)
        binding.containerQuizContent.lottiNudgeStart.visibility = View.VISIBLE
        // This icon is swapped out only while the start animation plays; its onAnimationEnd
        // listener puts the normal icon back.
        binding.containerQuizContent.buttonGame.setImageResource(ThemeUtil.getGameIconNoPawRes())
        binding.containerQuizContent.lottiNudgeStart.playAnimation()
    }

     /**
      * Same two-stage chain as playGameNudge, driven by the preview-nudge views and their own
      * listener reset.
      */
     fun playPrevGameNudge() {
        binding.containerQuizContent.lottiPrevNudgeStart.removeAllAnimatorListeners()
        binding.containerQuizContent.lottiPrevNudgeEnd.removeAllAnimatorListeners()
        binding.containerQuizContent.lottiPrevNudgeStart.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.containerQuizContent.buttonGame.setImageResource(ThemeUtil.getMatchGameIconRes())
                binding.containerQuizContent.lottiPrevNudgeStart.visibility = View.GONE
                binding.containerQuizContent.lottiPrevNudgeEnd.setProgress(0f)
                binding.containerQuizContent.lottiPrevNudgeEnd.visibility = View.VISIBLE
                binding.containerQuizContent.lottiPrevNudgeEnd.playAnimation()
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

        })
        binding.containerQuizContent.lottiPrevNudgeEnd.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.containerQuizContent.lottiPrevNudgeEnd.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

        })
        binding.containerQuizContent.lottiPrevNudgeStart.setProgress(0f)
        binding.containerQuizContent.lottiPrevNudgeStart.visibility = View.VISIBLE
        binding.containerQuizContent.buttonGame.setImageResource(ThemeUtil.getGameIconNoPawRes())
        binding.containerQuizContent.lottiPrevNudgeStart.playAnimation()
    }

     /**
      * Failures from the bounce effect are recorded in Crashlytics rather than breaking
      * attachFragment.
      */
     fun initExtraButton() {
        try {
            val btnFabMotherExtra = binding.containerQuizContent.fieldQuizExtra.btnFabMotherExtra
            FlowHelper.bounce(btnFabMotherExtra)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

     /**
      * All three tints are cleared first, so exactly one icon carries the accent color for EASY,
      * NORMAL or HARD. Any other value leaves all three untinted.
      */
     private fun updateDifficultyIcon(difficulty: QuizSettings.Difficulty) {
        binding.containerQuizContent.iconDifficultyEasy.clearColorFilter()
        binding.containerQuizContent.iconDifficultyNormal.clearColorFilter()
        binding.containerQuizContent.iconDifficultyHard.clearColorFilter()

        when (difficulty) {
            QuizSettings.Difficulty.EASY -> binding.containerQuizContent.iconDifficultyEasy.setColorFilter(ThemeUtil.getThemedAccentColor())
            QuizSettings.Difficulty.NORMAL -> binding.containerQuizContent.iconDifficultyNormal.setColorFilter(ThemeUtil.getThemedAccentColor())
            QuizSettings.Difficulty.HARD -> binding.containerQuizContent.iconDifficultyHard.setColorFilter(ThemeUtil.getThemedAccentColor())
            else -> {}
        }
    }

     /**
      * Nothing happens when there is no current item. Otherwise, the Boolean returned by
      * toggleFavorite is used as the new favorite state.
      */
     fun bindClicksFavorite() {
        mBaseFragment.currentItem?.let { item ->
            updateFavoriteState(UserStudyStore.toggleFavorite(item))
        }
    }

     /**
      * Adding a favorite can lead on to the backup reminder; removing one never does.
      */
     fun updateFavoriteState(isFavorite: Boolean) {
        ExampleFormatter.flash(binding.containerQuizContent.buttonFavoriteQuiz)
        setFavoriteSelected(isFavorite)
        if (isFavorite) {
            ToastUtil2.messageTop(R.string.bookmark_saved, 0)
            checkBackupRemind()
        } else
            ToastUtil2.messageTop(R.string.bookmark_delete, 0)
    }

    /**
     * Counts the edited items on Dispatchers.Default and shows the popup on Main only when the
     * count is above DataManager's totalLimit and below 900. For example, with a limit of 100,
     * counts from 101 to 899 show it, while 100 or 900 do not.
     */
    fun checkBackupRemind() {
        mBaseFragment.lifecycleScope.launch(Dispatchers.Default) {
            val checkEditItemCount = UserStudyStore.countEditedItems()
            if (checkEditItemCount > DataManager.instance.totalLimit && checkEditItemCount < 900) {
                withContext(Dispatchers.Main) {
                    backupRemindCoroutine()
                }
            }

        }
    }

     /**
      * NORMAL and SWITCH use the same image and differ only by the accent tint. The NORMAL branch
      * does not clear a tint itself; animateSwitchButton clears it before calling this.
      */
     private fun updateSwitchIcon(b: QuizSettings.QuizMode) {
        if (b == QuizSettings.QuizMode.NORMAL)
            binding.containerQuizContent.buttonSwitch.setImageResource(R.drawable.switching_icon)
        else if (b == QuizSettings.QuizMode.SWITCH) {
            binding.containerQuizContent.buttonSwitch.setImageResource(R.drawable.switching_icon)
            binding.containerQuizContent.buttonSwitch.setColorFilter(ThemeUtil.getThemedAccentColor())
        } else if (b == QuizSettings.QuizMode.RANDOM) {
            binding.containerQuizContent.buttonSwitch.setImageResource(R.drawable.random_icon)
        }
    }

     /**
      * Applies theme drawables and colors. With showExtraMenu off, the memo and weather buttons
      * are hidden instead of themed.
      */
     fun applyTheme() {
        binding.containerQuizContent.apply {
            buttonFavoriteQuiz.setImageDrawable(ThemeUtil.getFavoriteIconDrawable())
            buttonSimpleActionbar.setImageResource(ThemeUtil.getSimpleActionbarIconRes())
            root.background = ThemeUtil.getDetailBackground()
        }
        binding.navigator.root.setBackgroundColor(ThemeUtil.getContentBgColor())
        if (ScreenNavigator.getConstants().showExtraMenu) {
            binding.containerQuizContent.fieldQuizExtra.fieldFabMotherExtra.setBackgroundResource(ThemeUtil.getMemoFloatingBtnRes())
            binding.containerQuizContent.fieldQuizExtra.fieldWeatherExtra.setBackgroundResource(
                if (ThemeUtil.isDarkTheme()) R.drawable.bg_weather_floating_btn_dark else R.drawable.bg_weather_floating_btn
            )
        } else {
            binding.containerQuizContent.fieldQuizExtra.fieldFabMotherExtra.visibility = View.GONE
            binding.containerQuizContent.fieldQuizExtra.fieldWeatherExtra.visibility = View.GONE
        }
        binding.containerQuizContent.fieldQuizExtra.btnWeatherExtra.setImageResource(
            if (ThemeUtil.isDarkTheme()) R.drawable.ic_weather else R.drawable.ic_weather
        )
    }

     /**
      * Hides all seven type layouts, then shows the one for the current type. The choice and
      * spelling types show the quiz button row, while the sentence, pattern and exam ordering
      * types hide it. Any other type leaves every layout hidden and the row as it was. The
      * difficulty and switch controls depend on the same type, so they are refreshed last.
      */
     fun updateQuizTypeLayout() {
        val type = QuizSettings.type
        binding.containerQuizContent.layoutQuizType4x1.root.visibility = View.GONE
        binding.containerQuizContent.layoutQuizType4x1Switch.root.visibility = View.GONE
        binding.containerQuizContent.layoutQuizTypeSpelling.root.visibility = View.GONE
        binding.containerQuizContent.layoutQuizTypeOrderingSentence.root.visibility = View.GONE
        binding.containerQuizContent.layoutQuizTypeOrderingWordSpelling.root.visibility = View.GONE
        binding.containerQuizContent.layoutQuizTypeOrderingPattern.root.visibility = View.GONE
        binding.containerQuizContent.layoutQuizType5x1ExamSwitch.root.visibility = View.GONE
        when (type) {
            QuizSettings.QuizType.x1CHOICE -> {
                binding.containerQuizContent.layoutQuizType4x1.root.visibility = View.VISIBLE
                binding.containerQuizContent.layoutButtonQuiz.visibility = View.VISIBLE
            }
            QuizSettings.QuizType.x1CHOICE_SWITCH -> {
                binding.containerQuizContent.layoutQuizType4x1Switch.root.visibility = View.VISIBLE
                binding.containerQuizContent.layoutButtonQuiz.visibility = View.VISIBLE
            }
            QuizSettings.QuizType.SPELLING -> {
                binding.containerQuizContent.layoutQuizTypeSpelling.root.visibility = View.VISIBLE
                binding.containerQuizContent.layoutButtonQuiz.visibility = View.VISIBLE
            }
            QuizSettings.QuizType.ORDERING_WORD_SPELLING -> {
                binding.containerQuizContent.layoutQuizTypeOrderingWordSpelling.root.visibility = View.VISIBLE
                binding.containerQuizContent.layoutButtonQuiz.visibility = View.VISIBLE
            }
            QuizSettings.QuizType.ORDERING_SENTENCE -> {
                binding.containerQuizContent.layoutQuizTypeOrderingSentence.root.visibility = View.VISIBLE
                binding.containerQuizContent.layoutButtonQuiz.visibility = View.GONE
            }
            QuizSettings.QuizType.ORDERING_PATTERN -> {
                binding.containerQuizContent.layoutQuizTypeOrderingPattern.root.visibility = View.VISIBLE
                binding.containerQuizContent.layoutButtonQuiz.visibility = View.GONE
            }
            QuizSettings.QuizType.ORDERING_EXAM -> {
                binding.containerQuizContent.layoutQuizType5x1ExamSwitch.root.visibility = View.VISIBLE
                binding.containerQuizContent.layoutButtonQuiz.visibility = View.GONE
            }
            else -> {}
        }
        updateDifficultyVisibility()
        updateSwitchVisibility()
    }

    fun registerEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * On RESULT_OK from the editor, a saved toast is shown; other result codes do nothing.
     */
    fun registerActivityLauncher() {

        activityResultLauncher = mBaseFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->

            if (activityResult.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val userContent = activityResult.data?.getExtra("user_content", UserContent::class.java)

                // context is null once the fragment is detached, and the toast is skipped in that
                // case.
                if (mBaseFragment.context != null) {
                    ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, 0)
                }
            }
        }
    }

    /**
     * Returns early when the menu is already closed, which makes the repeated calls from the
     * shortcut handlers harmless. The closing steps match the mother button's close branch, with
     * an inline listener that hides and disables the four shortcuts once the slide-down ends.
     */
    fun collapseExtraMenu() {
        CLog.d("MenuLog", "cloase $isExtraMenuOpen")
        if (isExtraMenuOpen) {
            val layoutParams = binding.containerQuizContent.fieldQuizExtra.fieldFabMotherExtra.layoutParams as LinearLayout.LayoutParams
            val toBottom =
                AnimationUtils.loadAnimation(binding.containerQuizContent.fieldQuizExtra.fieldMylistExtra.context, R.anim.to_bottom_ani)
            layoutParams.marginStart = 0
            toBottom.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(a: Animation) {}
                override fun onAnimationRepeat(a: Animation) {}
                override fun onAnimationEnd(a: Animation) {
                    binding.containerQuizContent.fieldQuizExtra.fieldMylistExtra.visibility = View.GONE
                    binding.containerQuizContent.fieldQuizExtra.fieldTodoExtra.visibility = View.GONE
                    binding.containerQuizContent.fieldQuizExtra.fieldNoteExtra.visibility = View.GONE
                    binding.containerQuizContent.fieldQuizExtra.fieldWishExtra.visibility = View.GONE
                    binding.containerQuizContent.fieldQuizExtra.fieldMylistExtra.isEnabled = false
                    binding.containerQuizContent.fieldQuizExtra.fieldTodoExtra.isEnabled = false
                    binding.containerQuizContent.fieldQuizExtra.fieldNoteExtra.isEnabled = false
                    binding.containerQuizContent.fieldQuizExtra.fieldWishExtra.isEnabled = false
                }
            })
            binding.containerQuizContent.fieldQuizExtra.fieldFabMotherExtra.layoutParams = layoutParams
            binding.containerQuizContent.fieldQuizExtra.fieldFabMotherExtra.setBackgroundResource(ThemeUtil.getMemoFloatingBtnRes())
            binding.containerQuizContent.fieldQuizExtra.btnFabMotherExtra.setImageResource(R.drawable.icon_memo_delivery)
            binding.containerQuizContent.fieldQuizExtra.fieldMylistExtra.startAnimation(toBottom)
            binding.containerQuizContent.fieldQuizExtra.fieldWishExtra.startAnimation(toBottom)
            binding.containerQuizContent.fieldQuizExtra.fieldTodoExtra.startAnimation(toBottom)
            binding.containerQuizContent.fieldQuizExtra.fieldNoteExtra.startAnimation(toBottom)
            ObjectAnimator.ofFloat(binding.containerQuizContent.fieldQuizExtra.imgMylistExtra, ROTATION, 180f, 0f).start()
            ObjectAnimator.ofFloat(binding.containerQuizContent.fieldQuizExtra.imgWishExtra, ROTATION, 180f, 0f).start()
            ObjectAnimator.ofFloat(binding.containerQuizContent.fieldQuizExtra.imgTodoExtra, ROTATION, 180f, 0f).start()
            ObjectAnimator.ofFloat(binding.containerQuizContent.fieldQuizExtra.imgNoteExtra, ROTATION, 180f, 0f).start()
            // Set to false right away, without waiting for the animation to end.
            isExtraMenuOpen = false
        }
    }

    /**
     * Launches through activityResultLauncher, so the editor's result reaches the callback set up
     * in registerActivityLauncher.
     */
    fun openUserEdit(
        context: Context,
        type: String
    ) {
        val intent = Intent(
            context,
            UserEditActivity::class.java
        )
        intent.putExtra("type", type)
        activityResultLauncher.launch(intent)
        collapseExtraMenu()
    }

    /**
     * Logs my_delivery_click_<type>, for example my_delivery_click_wish, and starts the list
     * screen with a plain startActivity, so no result comes back.
     */
    fun openMemoDelivery(
        context: Context,
        type: String
    ) {
        EventLogger.sendEventLog("my_delivery_click_$type")
        val intent = Intent(context, MemoDeliveryActivity::class.java)
        intent.putExtra("type", type)
        context.startActivity(intent)
        collapseExtraMenu()
    }

    /**
     * Delivered on the main thread. "cancel" stops all four nudge animations and rewinds them to
     * 0; "match" and "prev_match" start the matching nudge; any other action is ignored. Events
     * that arrive before attachFragment has run are dropped by the early return.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MatchEvent) {
        CLog.d("BusLog", "good! bus 받음")
        if (!this::mBaseFragment.isInitialized)
            return

        if (event.action.equals("cancel")) {
            binding.containerQuizContent.lottiNudgeStart.cancelAnimation()
            binding.containerQuizContent.lottiNudgeEnd.cancelAnimation()
            binding.containerQuizContent.lottiPrevNudgeStart.cancelAnimation()
            binding.containerQuizContent.lottiPrevNudgeEnd.cancelAnimation()
            binding.containerQuizContent.lottiNudgeEnd.setProgress(0f)
            binding.containerQuizContent.lottiNudgeStart.setProgress(0f)
            binding.containerQuizContent.lottiPrevNudgeEnd.setProgress(0f)
            binding.containerQuizContent.lottiPrevNudgeStart.setProgress(0f)
        } else if (event.action.equals("match")) {
            // Launched in the activity's lifecycleScope. When the fragment has no activity, the
            // safe calls skip the launch and nothing plays.
            mBaseFragment.activity?.lifecycleScope?.launch(Dispatchers.Main) {
                playGameNudge()
            }
        } else if (event.action.equals("prev_match")) {
            mBaseFragment.activity?.lifecycleScope?.launch(Dispatchers.Main) {
                playPrevGameNudge()
            }
        }
    }

    /**
     * The button is disabled while the rotation runs, so taps cannot start overlapping cycles.
     * When the rotation ends, the mode cycles NORMAL → SWITCH → RANDOM → NORMAL and is saved, the
     * icon is repainted, and the item controller is told about the current item.
     */
    private fun animateSwitchButton() {
        val an1: Animation = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.rotate_180)
        an1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.containerQuizContent.buttonSwitch.isEnabled = false
            }

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.containerQuizContent.buttonSwitch.isEnabled = true
                binding.containerQuizContent.buttonSwitch.clearColorFilter()
                var b = QuizSettings.mode
                if (b == QuizSettings.QuizMode.NORMAL)
                    b = QuizSettings.QuizMode.SWITCH
                else if (b == QuizSettings.QuizMode.SWITCH)
                    b = QuizSettings.QuizMode.RANDOM
                else if (b == QuizSettings.QuizMode.RANDOM)
                    b = QuizSettings.QuizMode.NORMAL

                QuizSettings.mode = b
                updateSwitchIcon(b)
                mBaseFragment.mItemContoller.updateSwitch(mBaseFragment.currentItem)
            }
        })
        binding.containerQuizContent.buttonSwitch.startAnimation(an1)
    }

    /**
     * Shows the bubble at most 15 times, and no more than once every 5 hours (1000 × 60 × 60 × 5 =
     * 18,000,000 ms). The count and the time are written only in gameHelpVisibilityCoroutine, so
     * returning early here uses up no showing. If AppContext state says help is already shown, the
     * bubble is hidden instead.
     */
    fun showGameHelpBubble() {
        val count = Prefs.getInt("SHOW_GAME_DIALOG_POPUP_COUNT", 0)
        if (count >= 15) {
            return
        }
        val lastTime = Prefs.getLong("SHOW_GAME_DIALOG_POPUP_TIME", 0)
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastTime
        val timeTriggerValue = 1000 * 60 * 60 * 5L
        // On a first run lastTime is 0, so the difference equals the current epoch time and this
        // check passes.
        if (timeDiff > timeTriggerValue) {
            if (AppContext.getState().isHelpShown) {
                binding.containerQuizContent.bubbleGameHelp.visibility = View.GONE
                return
            }
            binding.containerQuizContent.bubbleGameHelp.visibility = View.VISIBLE
            // Without a fragment, the bubble and the game highlight are reset instead of blinked.
            if (this::mBaseFragment.isInitialized) {
                this.mBaseFragment.activity?.lifecycleScope?.launch(Dispatchers.Main) {
                    gameHelpVisibilityCoroutine(currentTime)
                }
            } else {
                binding.containerQuizContent.bubbleGameHelp.visibility = View.GONE
                binding.containerQuizContent.buttonGameMother.visibility = View.INVISIBLE
                binding.containerQuizContent.buttonGame.isSelected = false
            }
        }
    }

    fun setFavoriteSelected(isFavorite: Boolean) {
        binding.containerQuizContent.buttonFavoriteQuiz.isSelected = isFavorite
    }

    /**
     * Must run on Main because the popup touches the UI; checkBackupRemind switches dispatchers
     * before calling it.
     */
    private suspend fun backupRemindCoroutine() {
        showPopup()
    }

    /**
     * Records the showing first, so a count of 14 becomes 15 and ends further bubbles. Then it
     * blinks the mother view and the selected state twice, 750 ms per step (3000 ms in all), and
     * hides the bubble. Only the delays run under Dispatchers.IO; each view change runs back on
     * the caller's Main context. A cancellation during a delay lands in the catch, and the views
     * stay at the step reached.
     */
    private suspend fun gameHelpVisibilityCoroutine(time: Long) {
        Prefs.putInt(
            "SHOW_GAME_DIALOG_POPUP_COUNT",
            Prefs.getInt("SHOW_GAME_DIALOG_POPUP_COUNT", 0) + 1
        )
        Prefs.putLong("SHOW_GAME_DIALOG_POPUP_TIME", time)
        try {
            withContext(Dispatchers.IO) {
                delay(750)
            }
            binding.containerQuizContent.buttonGameMother.visibility = View.VISIBLE
            binding.containerQuizContent.buttonGame.isSelected = true
            withContext(Dispatchers.IO) {
                delay(750)
            }
            binding.containerQuizContent.buttonGameMother.visibility = View.INVISIBLE
            binding.containerQuizContent.buttonGame.isSelected = false
            withContext(Dispatchers.IO) {
                delay(750)
            }
            binding.containerQuizContent.buttonGameMother.visibility = View.VISIBLE
            binding.containerQuizContent.buttonGame.isSelected = true
            withContext(Dispatchers.IO) {
                delay(750)
            }
            binding.containerQuizContent.buttonGameMother.visibility = View.INVISIBLE
            binding.containerQuizContent.buttonGame.isSelected = false


            // hide
            binding.containerQuizContent.bubbleGameHelp.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    /**
     * Called from processItem on Dispatchers.Default. Both lookups finish off the main thread, and
     * only the two view updates switch to Main.
     */
    private suspend fun favoriteIconCoroutine(item: Item3) {
        // favorite icon selection  확인할 정답의 item ID 와 현재 itemId 같을 경우
        val showToDo = item.itemId != AppConfig.PinCodeManager.getCheckTarget().getItemId()

        // 즐겨찾기 상태확인
        val mylist = UserStudyStore.hasItemRecord(EditedItemsDb.Levels.levels.getCurrent(), item.itemId)

        withContext(Dispatchers.Main) {
            // 정답확인할 경우 favorite 영역 안보임
            setFavoriteVisible(showToDo)
            setFavoriteSelected(mylist)
        }
    }

    // extra
    internal inner class ExtraHideAnimationListener : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
        }

        /**
         * Inner class so it can reach binding. Disabling the shortcuts as well as hiding them
         * keeps them from taking taps while the menu is closed.
         */
        override fun onAnimationEnd(animation: Animation) {
            with(binding.containerQuizContent.fieldQuizExtra) {
                fieldMylistExtra.visibility = View.GONE
                fieldTodoExtra.visibility = View.GONE
                fieldNoteExtra.visibility = View.GONE
                fieldWishExtra.visibility = View.GONE
                fieldMylistExtra.isEnabled = false
                fieldTodoExtra.isEnabled = false
                fieldNoteExtra.isEnabled = false
                fieldWishExtra.isEnabled = false
            }
        }
    }

    /**
     * Stateless object used directly as a click lambda. It passes a fixed background color and the
     * current theme's button, status-bar and checkbox values as extras to WeatherActivity.
     */
    object WeatherClickHandler : (View) -> Unit {
        override fun invoke(it: View) {
            it.context.startActivity(Intent(it.context, WeatherActivity::class.java).apply {
                putExtra("bg_color", Color.parseColor("#323232"))
                putExtra("btn_bg_res", ThemeUtil.getDefaultRoundColorButtonRes())
                putExtra("theme_color", ThemeUtil.getStatusBarColor())
                putExtra("checkbox_res", ThemeUtil.getThemeCheckboxRes())
            })
        }
    }

    /**
     * Opens no screen itself; it posts MatchGameEvent(true) on the bus and leaves the reaction to
     * its subscribers.
     */
    object PrevMatchClickHandler : (View) -> Unit {
        override fun invoke(it: View) {
            EventLogger.sendEventLog("user_click_prev_match_game")
            EventBus.getDefault().post(MatchGameEvent(true))
        }
    }

}
