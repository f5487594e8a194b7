/*
 * Runs the content area of the learning screen for a LearningFragment. It wires click handlers,
 * applies theme resources, and decides which item container, bookmark button, remote-config icon,
 * game help bubble and nudge animations are shown. bindFragment must run first, because it fills
 * the lateinit fragment and binding fields that every other method reads, and then calls
 * setupClicks and initViews. The memo floating menu's open state lives in isFabExpanded, which
 * both the mother-button handler and toggleFabMenu read and flip. fetchRemoteConfig fills private
 * icon fields, which updateCoupangIcon and the icon click handlers then use, with display counts
 * kept in ReminderPrefs.
 */
package lib.page.core

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.FragmentLearningBinding
import lib.wordbit.databinding.LayoutLearningCoordinatorFrameBinding
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.hanja.HanjaSetting
import lib.wordbit.learning.LearningFragment
import lib.wordbit.userdelivery.MemoDeliveryActivity
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity
import lib.wordbit.userdelivery.UserEditActivity

/**
 * Open so that subclasses can override bindFragment, setupClicks, applyTheme and setCoverVisible;
 * the other methods are final.
 */
open class Container {

    /**
     * These four are lateinit, so reading one before bindFragment (or, for the launcher, before
     * registerResultLauncher) throws UninitializedPropertyAccessException.
     */
    lateinit var mFragment: LearningFragment
    lateinit var binding: FragmentLearningBinding
    lateinit var contentBinding: LayoutLearningCoordinatorFrameBinding
    /**
     * Assigned in registerResultLauncher and used only by openUserEdit, so the editor's result
     * comes back to the callback registered there.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * showIcon stays false until fetchRemoteConfig parses a config with the flag set; wantDayCount
     * and maxCount are then copied into ReminderPrefs by updateCoupangIcon.
     */
    private var showIcon = false
    private var wantDayCount = 0
    private var maxCount = 0
    private var isFabExpanded = false

    private var iconImageUrl = ""
    /**
     * Public and mutable: the icon button handler refills it from ReminderPrefs when it is empty,
     * and an empty string means there is no link to open.
     */
    var iconUrl = ""
    private var iconText = ""

    /**
     * The cast throws ClassCastException for any Fragment that isn't a LearningFragment. Both
     * bindings are taken from that fragment before setupClicks and initViews run, because both
     * read them.
     */
    open fun bindFragment(fragment: Fragment) {
        this.mFragment = fragment as LearningFragment
        binding = this.mFragment.binding
        contentBinding = this.mFragment.binding.containerLearningContent

        setupClicks()
        initViews()
    }

    open fun setupClicks() {
        val fragment = this.mFragment
        val contentBinding = this.contentBinding
        // Makes all four fields visible before either branch. Expanding needs this so the slide-in
        // can be seen. Collapsing keeps them visible until toBottomAnimation ends, and its
        // listener then hides them.
        contentBinding.btnFabMother.onThrottleClick {
            Prefs.putBoolean(MyMemoDeliverySettingActivity.fabClickedKey, true)
            contentBinding.fieldMylist.isVisible = true
            contentBinding.fieldWish.isVisible = true
            contentBinding.fieldTodo.isVisible = true
            contentBinding.fieldNote.isVisible = true

            val fromBottomAnimation = AnimationUtils.loadAnimation(
                fragment.context,
                R.anim.from_bottom_ani
            )
            val toBottomAnimation =
                AnimationUtils.loadAnimation(fragment.context, R.anim.to_bottom_ani)
            val rotateAnimation =
                AnimationUtils.loadAnimation(fragment.context, R.anim.ani_floating_mother)
            val layoutParams =
                contentBinding.fieldFabMother.layoutParams as ConstraintLayout.LayoutParams

            // Only the collapse branch starts toBottomAnimation, so only a collapse hides the
            // fields when the animation ends.
            toBottomAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    contentBinding.fieldTodo.isVisible = false
                    contentBinding.fieldMylist.isVisible = false
                    contentBinding.fieldWish.isVisible = false
                    contentBinding.fieldNote.isVisible = false
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            // Collapse: margin goes back to 0, the themed background and memo icon return, the
            // fields slide down, and each field icon rotates from 180 back to 0 degrees.
            if (isFabExpanded) {
                layoutParams.marginStart = dpToPx(0)
                contentBinding.fieldFabMother.setBackgroundResource(ThemeUtil.getMemoFloatingBtnRes())
                contentBinding.btnFabMother.setImageResource(R.drawable.icon_memo_delivery)
                contentBinding.fieldMylist.startAnimation(toBottomAnimation)
                contentBinding.fieldWish.startAnimation(toBottomAnimation)
                contentBinding.fieldTodo.startAnimation(toBottomAnimation)
                contentBinding.fieldNote.startAnimation(toBottomAnimation)
                ObjectAnimator.ofFloat(contentBinding.imgMylist, View.ROTATION, 180f, 0f).start()
                ObjectAnimator.ofFloat(contentBinding.imgWish, View.ROTATION, 180f, 0f).start()
                ObjectAnimator.ofFloat(contentBinding.imgTodo, View.ROTATION, 180f, 0f).start()
                ObjectAnimator.ofFloat(contentBinding.imgNote, View.ROTATION, 180f, 0f).start()
            } else {
                // Expand: a 10 dp start margin, the fixed floating background and a close icon,
                // with the mother button spinning while the fields slide up.
                layoutParams.marginStart = dpToPx(10)
                contentBinding.fieldFabMother.setBackgroundResource(R.drawable.bg_floating_theme)
                contentBinding.btnFabMother.setImageResource(R.drawable.ic_memo_close)
                contentBinding.btnFabMother.startAnimation(rotateAnimation)
                contentBinding.fieldMylist.startAnimation(fromBottomAnimation)
                contentBinding.fieldWish.startAnimation(fromBottomAnimation)
                contentBinding.fieldTodo.startAnimation(fromBottomAnimation)
                contentBinding.fieldNote.startAnimation(fromBottomAnimation)
            }
            // Setting layoutParams again is what applies the changed margin. Changing the object
            // alone does not ask for a new layout.
            contentBinding.fieldFabMother.layoutParams = layoutParams
            // Flipped after the animations start, so the next click takes the other branch.
            isFabExpanded = !isFabExpanded
        }

        // Each field opens the delivery list for its type, and each add button opens the editor.
        // openMemoDelivery and openUserEdit already call toggleFabMenu, so the second call here
        // sees isFabExpanded false and does nothing.
        contentBinding.fieldMylist.onThrottleClick {
            openMemoDelivery(it.context, "goal")
            toggleFabMenu()
        }

        contentBinding.btnMylistAdd.onThrottleClick {
            openUserEdit(it.context, "goal")
            toggleFabMenu()
        }

        contentBinding.fieldWish.onThrottleClick {
            openMemoDelivery(it.context, "wish")
            toggleFabMenu()
        }

        contentBinding.btnWishAdd.onThrottleClick {
            openUserEdit(it.context, "wish")
            toggleFabMenu()
        }

        contentBinding.fieldTodo.onThrottleClick {
            openMemoDelivery(it.context, "todo")
            toggleFabMenu()
        }

        contentBinding.btnTodoAdd.onThrottleClick {
            openUserEdit(it.context, "todo")
            toggleFabMenu()
        }

        contentBinding.fieldNote.onThrottleClick {
            openMemoDelivery(it.context, "note")
            toggleFabMenu()
        }

        contentBinding.btnNoteAdd.onThrottleClick {
            openUserEdit(it.context, "note")
            toggleFabMenu()
        }

        // Writing 15 makes the pop < 15 check in showGameHelpBubble fail, so opening the game once
        // hides the help bubble for good.
        contentBinding.layoutContent.buttonGame.onThrottleClick {
            // 게임 도움말 말풍선 노출 중단
            Prefs.putInt("SHOW_GAME_DIALOG_POPUP_COUNT", 15)

            val monthList = DataManager.monthItemPairs
            // If there is no month history, the game is not opened; the user gets a toast and an
            // event is logged instead.
            if (monthList.isNullOrEmpty()) {
                EventLogger.sendEventLog("match_empty_msg_from_main")
                ToastUtil2.message(R.string.matching_game_history_empty_msg, 1)
            } else {
                // Any exception from starting the game is printed and recorded to Crashlytics
                // instead of being thrown out of the click handler.
                try {
                    EventLogger.sendEventLog("match_from_user")
                    if (!this::mFragment.isInitialized) {
                        return@onThrottleClick
                    }
                    val intent = Intent(fragment.activity, MatchingGameActivity::class.java)
                    intent.putExtra("from_icon", true)
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // The preview-game, weather and cover clicks are handled by separate handler objects, not
        // by lambdas here.
        contentBinding.layoutContent.buttonPreviewGame.onThrottleClick(PreviewGameClickHandler())

        // 날씨
        contentBinding.fieldWeather.onThrottleClick(WeatherClickHandler())

        contentBinding.layoutContent.buttonFavorite.onThrottleClick {
            toggleBookmark()
        }

        // Each click raises the stored display count. If no URL is held in memory, the one saved
        // by fetchRemoteConfig is used, and nothing opens when both are empty.
        contentBinding.layoutContent.buttonCoupang.onThrottleClick {
            ReminderPrefs.incrementDisplayCount()
            if (iconUrl == "") {
                iconUrl = ReminderPrefs.getIconUrl()
            }
            if (iconUrl != "") {
                ScreenNavigator.openUrl(iconUrl)
            }
        }
        // Unlike the icon button, the notice doesn't fall back to the stored URL, so it opens
        // nothing until iconUrl has been set.
        contentBinding.layoutContent.notiCoupang.onThrottleClick {
            ReminderPrefs.incrementDisplayCount()
            if (iconUrl != "") {
                ScreenNavigator.openUrl(iconUrl)
            }
        }

        contentBinding.layoutCover.root.onThrottleClick(CoverClickHandler())

        // 심플모드 전환
        contentBinding.layoutContent.buttonSimpleActionbar.onThrottleClick {
            // Reads the stored action bar state once, then stores the opposite and tells the
            // fragment to show the simple bar for that same value.
            val actionBarVisible = ActionbarState.isVisible()
            this.setBarVisible(!actionBarVisible)
            fragment.showSimpleActionBar(!actionBarVisible)
        }

    }

    /**
     * Does nothing when the fragment has no current item. toggleFavorite's result is passed on as
     * the new saved state.
     */
    fun toggleBookmark() {
        val item = mFragment.currentItem ?: return
        val userData =
            UserStudyStore.toggleFavorite(item)
        onBookmarkChanged(userData)
    }

    /**
     * Only RESULT_OK is handled. userContent is read from the "user_content" extra but not used
     * further, and the save toast is skipped if the fragment has lost its context by the time the
     * result comes back.
     */
    fun registerResultLauncher() {
        val fragment = this.mFragment
        activityResultLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val resultData = it.data
                    if (resultData != null) {
                        val userContent =
                            FlowHelper.getParcelableExtraCompat<UserContent>(
                                resultData,
                                "user_content",
                                UserContent::class.java
                            )
                    }
                    if (fragment.context == null) {
                        return@registerForActivityResult
                    }
                    ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, 0)
                }
            }
    }

    /**
     * Restores the stored action bar state, then updates the icon (which fetches remote config
     * first), the theme, the game button and the help bubble. The result launcher is registered
     * last.
     */
    fun initViews() {
        val contentBinding = this.contentBinding
        setBarVisible(ActionbarState.isVisible())

        this.updateCoupangIcon()

        this.applyTheme()
        this.refreshGameButton()

        this.showGameHelpBubble()

        contentBinding.fieldFabMother.setBackgroundResource(ThemeUtil.getMemoFloatingBtnRes())
        contentBinding.btnFabMother.ensureBorderVisible()

        this.registerResultLauncher()
    }

    /**
     * The button pulses and its selected state is set whatever the result; only a save, not a
     * delete, goes on to check the backup reminder.
     */
    fun onBookmarkChanged(saved: Boolean) {
        val contentBinding = this.contentBinding
        contentBinding.layoutContent.buttonFavorite.pulse()
        this.setFavoriteSelected(saved)

        if (saved) {
            ToastUtil2.messageTop(R.string.bookmark_saved, 0)
            this.checkGoogleBackupRemind()
        } else {
            ToastUtil2.messageTop(R.string.bookmark_delete, 0)
        }
    }

    /**
     * A custom theme replaces the detail background set just above with content_bg. When the
     * floating menu is disabled, the memo and weather buttons are set to GONE; the enabled branch
     * only sets backgrounds, so a view hidden earlier stays hidden.
     */
    open fun applyTheme() {
        val contentBinding = this.contentBinding
        val binding = this.binding

        contentBinding.layoutContent.buttonFavorite.setImageDrawable(ThemeUtil.getFavoriteIconDrawable())
        contentBinding.layoutContent.buttonSimpleActionbar.setImageResource(ThemeUtil.getSimpleActionbarIconRes())
        contentBinding.layoutContent.notiCoupang.setTextColor(ThemeUtil.getLightTextColorStates())

        // Apply background colors
        binding.containerLearningContent.root.background = ThemeUtil.getDetailBackground()
        contentBinding.fieldFabMother.setBackgroundResource(ThemeUtil.getMemoFloatingBtnRes())

        contentBinding.fieldWeather.setBackgroundResource(if (ThemeUtil.isDarkTheme()) R.drawable.bg_weather_floating_btn_dark else R.drawable.bg_weather_floating_btn)
        if (ThemeUtil.isCustomThemeActive()) {
            binding.containerLearningContent.root.setBackgroundResource(R.drawable.content_bg)
        } else {
            binding.containerLearningContent.root.background = ThemeUtil.getDetailBackground()
        }

        val constants = ScreenNavigator.constants
        if (constants.floatingMenuEnabled) {
            contentBinding.fieldFabMother.setBackgroundResource(ThemeUtil.getMemoFloatingBtnRes())
        } else {
            contentBinding.fieldFabMother.visibility = View.GONE
        }
        if (ScreenNavigator.constants.floatingMenuEnabled) {
            contentBinding.fieldWeather.setBackgroundResource(if (ThemeUtil.isDarkTheme()) R.drawable.bg_weather_floating_btn_dark else R.drawable.bg_weather_floating_btn)
        } else {
            contentBinding.fieldWeather.visibility = View.GONE
        }
    }

    /**
     * Only stores the flag in ActionbarState; it changes no view, and the fragment's
     * showSimpleActionBar handles the display.
     */
    fun setBarVisible(isShow: Boolean) {
        ActionbarState.setVisible(isShow)
    }

    /**
     * 각각 컨테이너 보여줄 때와 안보여 줄 때
     */
    fun updateContainerVisibility() {
        // All seven containers are hidden first, so at most one is visible afterwards, and none
        // when there is no item or its type isn't matched.
        val fragment = this.mFragment
        val contentBinding = this.contentBinding

        contentBinding.layoutContent.containerWordImage.root.isVisible = false
        contentBinding.layoutContent.containerWord.root.isVisible = false
        contentBinding.layoutContent.containerSentence.root.isVisible = false
        contentBinding.layoutContent.containerPattern.root.isVisible = false
        contentBinding.layoutContent.containerExam.root.isVisible = false
        contentBinding.layoutContent.containerHanja.root.isVisible = false
        contentBinding.layoutContent.containerWord2.root.isVisible = false

        val item = fragment.currentItem

        if (item == null) {
            return
        }
        when (item.type) {
            Item3.ItemType.ELEMENTRY -> {
                contentBinding.layoutContent.containerWordImage.root.isVisible = true
            }
            Item3.ItemType.WORD -> {
                // WORD items pick a layout by category displayType: 2 shows the hanja container, 4
                // shows containerWord2, and any other value, for example 1, shows the plain word
                // container.
                if (item.category.displayType == 2) {
                    contentBinding.layoutContent.containerHanja.root.isVisible = true
                } else if (item.category.displayType == 4) {
                    contentBinding.layoutContent.containerWord2.root.isVisible = true
                } else {
                    contentBinding.layoutContent.containerWord.root.isVisible = true
                }
            }
            Item3.ItemType.SENTENCE -> {
                contentBinding.layoutContent.containerSentence.root.isVisible = true
            }
            Item3.ItemType.PATTERN -> {
                contentBinding.layoutContent.containerPattern.root.isVisible = true
            }
            Item3.ItemType.EXAM -> {
                contentBinding.layoutContent.containerExam.root.isVisible = true
            }
            else -> {
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden cover takes no layout space.
     */
    open fun setCoverVisible(isShow: Boolean) {
        val contentBinding = this.contentBinding
        if (isShow) {
            contentBinding.layoutCover.root.visibility = View.VISIBLE
        } else {
            contentBinding.layoutCover.root.visibility = View.GONE
        }
    }

    fun showGuideDialog() {
        // GuideDialog is declared nowhere and nothing calls showGuideDialog: GuideDialog().show()
    }

    /**
     * The button shows only when visible is true and hanja mode is off; for example visible = true
     * with the hanja pref set to true still hides it.
     */
    fun updateFavoriteVisibility(visible: Boolean) {
        val contentBinding = this.contentBinding
        val hanjaIsVisible =
            Prefs.getBoolean(HanjaSetting.hanjaModeKey, false)
        contentBinding.layoutContent.buttonFavorite.isVisible =
            (if (!visible || hanjaIsVisible) false else true)
    }

    /**
     * Fetches remote config first, so the fields below hold the latest parsed values. Below 2, the
     * stored display count is raised by one on each call. With showIcon false, the button and its
     * notice are both hidden.
     */
    fun updateCoupangIcon() {
        val fragment = this.mFragment
        val contentBinding = this.contentBinding
        this.fetchRemoteConfig()
        if (ReminderPrefs.getDisplayCount() < 2) {
            ReminderPrefs.incrementDisplayCount()
        }
        CLog.d("gmldus", "isShowicon   $showIcon")
        if (!showIcon) {
            contentBinding.layoutContent.buttonCoupang.visibility = View.GONE
            contentBinding.layoutContent.notiCoupang.visibility = View.GONE
        } else {
            val transparent = R.drawable.transparent
            // The transparent drawable is used as placeholder, error and fallback image, so a
            // failed or empty image URL leaves the button blank rather than showing a broken
            // image.
            Glide.with(fragment)
                .load(iconImageUrl)
                .placeholder(transparent)
                .error(transparent)
                .fallback(transparent)
                .into(contentBinding.layoutContent.buttonCoupang)
            contentBinding.layoutContent.notiCoupang.text = iconText.toString() + " "
            // A stored want-day of 0 is treated as unset and filled first. The check below then
            // keeps the stored value equal to the current wantDayCount.
            if (ReminderPrefs.getStoredWantDay() == 0) {
                ReminderPrefs.setStoredWantDay(wantDayCount)
            }
            ReminderPrefs.setWantDayCount(wantDayCount)

            ReminderPrefs.setMaxCount(maxCount)
            val storedWantDay = ReminderPrefs.getStoredWantDay()
            val wantDay = wantDayCount
            if (storedWantDay != wantDay) {
                ReminderPrefs.setStoredWantDay(wantDay)
            }
            // The date is formatted as a yyyyMMdd integer, so a later day is a larger number.
            // Locale.ENGLISH keeps the digits ASCII so toInt can parse them. The count is reset
            // with maxCount only when it is below maxCount and the day has moved past the stored
            // last day.
            if (ReminderPrefs.getDisplayCount() < maxCount) {
                val today =
                    SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date()).toInt()
                val lastDay = ReminderPrefs.getLastDay()
                if (today > lastDay.toInt()) {
                    ReminderPrefs.resetDisplayCount(maxCount)
                }
            }
            // The button stays hidden while the display count is below 2; at 2 or more it shows,
            // and the notice may appear too.
            if (ReminderPrefs.getDisplayCount() < 2) {
                contentBinding.layoutContent.buttonCoupang.visibility = View.GONE
                contentBinding.layoutContent.notiCoupang.visibility = View.GONE
            } else {
                contentBinding.layoutContent.buttonCoupang.visibility = View.VISIBLE
                // 표시 여부를 확인한 후 처리
                CLog.d("PreferenceUtils.showAdCoupang()   " + ReminderPrefs.shouldShowCoupangNotice())
                if (ReminderPrefs.shouldShowCoupangNotice()) {
                    CLog.d("contentBinding.layoutContent.notiCoupang.visibility = View.VISIBLE")
                    contentBinding.layoutContent.notiCoupang.visibility = View.VISIBLE

                    // The notice is hidden again 7000 ms after it is shown, on the thread that
                    // called this method.
                    Handler().postDelayed({
                        contentBinding.layoutContent.notiCoupang.visibility = View.GONE
                    }, 7000)
                } else {
                    contentBinding.layoutContent.notiCoupang.visibility = View.GONE
                }
            }
        }
    }

    // 원격 구성 가져오기
    fun fetchRemoteConfig() {
        // Any exception, such as malformed JSON, lands in the catch below, which turns the icon
        // off and clears the stored icon settings.
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

            // The returned Task isn't awaited. getString below reads whatever values are active at
            // this point.
            mFirebaseRemoteConfig.fetchAndActivate()

            // The key is the constants prefix plus "_icon", for example prefix "abc" gives
            // "abc_icon".
            val configName = ScreenNavigator.constants.getConfigPrefix() + "_icon"
            var ret = mFirebaseRemoteConfig.getString(configName)
            CLog.d("gmldus", "bannerConfigure    $ret")

            var des = ""
            // Builds des as a character-by-character copy of ret, so the parsed text equals the
            // config string.
            for (i in ret.indices) {
                des += ret[i]
            }

            CLog.d("gmldus", "configName   ::   [$configName]   내용 ::  $des")

            // Gson returns null for empty input, which takes the else branch below and turns the
            // icon off.
            val adConfig = Gson().fromJson(des, AdConfig::class.java)

            if (adConfig != null) {
                CLog.d(
                    "gmldus", "adConfig.is_show_icon   ${adConfig.isShowIcon}" +
                            "\nadConfig.icon_img   ${adConfig.iconImg}" +
                            "\nadConfig.icon_url   ${adConfig.iconUrl}" +
                            "\nadConfig.icon_txt     ${adConfig.iconTxt}" +
                            "\nadConfig.txt_want_day     ${adConfig.txtWantDay}" +
                            "\nadConfig.txt_max_count    ${adConfig.txtMaxCount}"
                )

                showIcon = adConfig.isShowIcon
                // Missing string fields become empty strings, which later code treats as no image,
                // no link and no text.
                iconImageUrl = adConfig.iconImg ?: ""
                iconUrl = adConfig.iconUrl ?: ""
                iconText = adConfig.iconTxt ?: ""
                wantDayCount = adConfig.txtWantDay
                maxCount = adConfig.txtMaxCount

                // The URL is saved before the showIcon check, so clearIconSettings runs after it
                // whenever the icon is off.
                ReminderPrefs.saveIconUrl(iconUrl)

                if (!showIcon) {
                    ReminderPrefs.clearIconSettings()
                }
            } else {
                showIcon = false
                ReminderPrefs.clearIconSettings()
            }

        } catch (e: Exception) {
            Log.d("MainActionbar", "FirebaseRemoteConfig  error   :::   $e")
            showIcon = false
            ReminderPrefs.clearIconSettings()
        }
    }

    fun refreshGameButton() {
        val contentBinding = this.contentBinding
        // Only the icon resource changes; the button's visibility is left as it is.
        contentBinding.layoutContent.buttonGame.setImageResource(ThemeUtil.getMatchGameIconRes())
    }


    fun checkGoogleBackupRemind() {
        // The counts are read on the IO dispatcher, and BackupRemindCoroutine is then built on
        // Main with them and this container. The work is tied to the fragment's lifecycleScope, so
        // it is cancelled when the fragment is destroyed.
        mFragment.lifecycleScope.launch(Dispatchers.IO) {
            val favoriteCount = UserStudyStore.favoriteCount
            val learnedCount = DataManager.learnedCount
            withContext(Dispatchers.Main) {
                BackupRemindCoroutine(favoriteCount, learnedCount, this@Container)
            }
        }
    }

    /**
     * Only collapses: with isFabExpanded false this does nothing, which lets openMemoDelivery and
     * the click handler both call it safely. Each call loads its own to-bottom animation and hides
     * the four fields when it ends.
     */
    fun toggleFabMenu() {
        val contentBinding = this.contentBinding
        if (isFabExpanded) {
            val fragment = this.mFragment
            val layoutParams =
                contentBinding.fieldFabMother.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = dpToPx(0)
            contentBinding.fieldFabMother.layoutParams = layoutParams
            contentBinding.fieldFabMother.setBackgroundResource(ThemeUtil.getMemoFloatingBtnRes())
            val animation = AnimationUtils.loadAnimation(fragment.context, R.anim.to_bottom_ani)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    contentBinding.fieldTodo.isVisible = false
                    contentBinding.fieldMylist.isVisible = false
                    contentBinding.fieldWish.isVisible = false
                    contentBinding.fieldNote.isVisible = false
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            contentBinding.btnFabMother.setImageResource(R.drawable.icon_memo_delivery)
            contentBinding.fieldMylist.startAnimation(animation)
            contentBinding.fieldWish.startAnimation(animation)
            contentBinding.fieldTodo.startAnimation(animation)
            contentBinding.fieldNote.startAnimation(animation)
            ObjectAnimator.ofFloat(contentBinding.imgMylist, View.ROTATION, 180f, 0f).start()
            ObjectAnimator.ofFloat(contentBinding.imgWish, View.ROTATION, 180f, 0f).start()
            ObjectAnimator.ofFloat(contentBinding.imgTodo, View.ROTATION, 180f, 0f).start()
            ObjectAnimator.ofFloat(contentBinding.imgNote, View.ROTATION, 180f, 0f).start()
            // Here the flip always turns true into false, because this branch runs only when the
            // menu is expanded.
            isFabExpanded = !isFabExpanded
        }
    }

    fun openUserEdit(context: Context, type: String) {
        val intent = Intent(context, UserEditActivity::class.java)
        intent.putExtra("type", type)
        activityResultLauncher.launch(intent)
        toggleFabMenu()
    }

    /**
     * Logs my_delivery_click_<type>, for example my_delivery_click_wish, then starts the list from
     * the clicked view's context, without waiting for a result.
     */
    fun openMemoDelivery(context: Context, type: String) {
        EventLogger.sendEventLog("my_delivery_click_$type")
        val intent = Intent(context, MemoDeliveryActivity::class.java)
        intent.putExtra("type", type)
        context.startActivity(intent)
        toggleFabMenu()
    }

    fun showGameHelpBubble() {
        //  15회 이전까지 보여줌
        val pop = Prefs.getInt("SHOW_GAME_DIALOG_POPUP_COUNT", 0)
        if (pop < 15) {
            val lastTime = Prefs.getLong("SHOW_GAME_DIALOG_POPUP_TIME", 0L)
            val millis = System.currentTimeMillis()
            // 5 * 60 * 60 * 1000 = 18,000,000 ms, which is five hours and well within Int. With no
            // stored time, lastTime is 0, so the first check passes.
            if (millis - lastTime > 5 * 60 * 60 * 1000) {
                val bubbleGameHelp = contentBinding.layoutContent.bubbleGameHelp
                bubbleGameHelp.visibility = View.VISIBLE
                if (this::mFragment.isInitialized) {
                    mFragment.activity?.lifecycleScope?.launch(Dispatchers.Main) {
                        val result = false
                        withContext(Dispatchers.Main) {
                            if (result) {
                                // 노출 횟수와 노출 시간 저장
                                bubbleGameHelp.alpha = 1f
                                bubbleGameHelp.visibility = View.VISIBLE
                                Prefs.putInt("SHOW_GAME_DIALOG_POPUP_COUNT", pop + 1)
                                Prefs.putLong("SHOW_GAME_DIALOG_POPUP_TIME", millis)
                                bubbleGameHelp.visibility = View.VISIBLE
                            } else {
                                bubbleGameHelp.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    // Without a bound fragment, the bubble is hidden, the game button's parent is
                    // made invisible and the game button is deselected.
                    bubbleGameHelp.visibility = View.GONE
                    contentBinding.layoutContent.buttonGameMother.visibility = View.INVISIBLE
                    contentBinding.layoutContent.buttonGame.isSelected = false
                }
            }
        }
    }

    /**
     * Old listeners are removed first, so repeated calls don't stack callbacks. The start
     * animation shows while the game button uses the no-paw icon. When it ends, the normal icon
     * comes back, the start view hides, and the end animation plays from 0 and hides itself when
     * done.
     */
    fun playNudgeAnimation() {
        val contentBinding = this.contentBinding
        // The nudge views are reached through safe calls, so a layout without them skips these
        // steps.
        contentBinding.layoutContent.lottiNudgeStart?.removeAllAnimatorListeners()
        contentBinding.layoutContent.lottiNudgeEnd?.removeAllAnimatorListeners()
        contentBinding.layoutContent.lottiNudgeStart?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                contentBinding.layoutContent.buttonGame.setImageResource(ThemeUtil.getMatchGameIconRes())
                contentBinding.layoutContent.lottiNudgeStart?.visibility = View.GONE
                contentBinding.layoutContent.lottiNudgeEnd?.progress = 0f
                contentBinding.layoutContent.lottiNudgeEnd?.visibility = View.VISIBLE
                contentBinding.layoutContent.lottiNudgeEnd?.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        contentBinding.layoutContent.lottiNudgeEnd?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                contentBinding.layoutContent.lottiNudgeEnd?.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        contentBinding.layoutContent.lottiNudgeStart?.progress = 0f
        contentBinding.layoutContent.lottiNudgeStart?.visibility = View.VISIBLE
        contentBinding.layoutContent.buttonGame.setImageResource(ThemeUtil.getGameIconNoPawRes())
        contentBinding.layoutContent.lottiNudgeStart?.playAnimation()
    }

    /**
     * Same chain as playNudgeAnimation, using the previous-match Lottie views; both chains set the
     * same game button icons.
     */
    fun playPrevNudgeAnimation() {
        val contentBinding = this.contentBinding
        contentBinding.layoutContent.lottiPrevNudgeStart?.removeAllAnimatorListeners()
        contentBinding.layoutContent.lottiPrevNudgeEnd?.removeAllAnimatorListeners()
        contentBinding.layoutContent.lottiPrevNudgeStart?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                contentBinding.layoutContent.buttonGame.setImageResource(ThemeUtil.getMatchGameIconRes())
                contentBinding.layoutContent.lottiPrevNudgeStart?.visibility = View.GONE
                contentBinding.layoutContent.lottiPrevNudgeEnd?.progress = 0f
                contentBinding.layoutContent.lottiPrevNudgeEnd?.visibility = View.VISIBLE
                contentBinding.layoutContent.lottiPrevNudgeEnd?.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        contentBinding.layoutContent.lottiPrevNudgeEnd?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                contentBinding.layoutContent.lottiPrevNudgeEnd?.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        contentBinding.layoutContent.lottiPrevNudgeStart?.progress = 0f
        contentBinding.layoutContent.lottiPrevNudgeStart?.visibility = View.VISIBLE
        contentBinding.layoutContent.buttonGame.setImageResource(ThemeUtil.getGameIconNoPawRes())
        contentBinding.layoutContent.lottiPrevNudgeStart?.playAnimation()
    }

    /**
     * Events are ignored until bindFragment has run. "cancel" stops all four nudge animations and
     * rewinds them to 0, "match" and "prev_match" start the matching chain on the activity's main
     * scope, and other actions do nothing.
     */
    fun onMessageEvent(messageEvent: MessageEvent) {
        CLog.d("GHLEE", "good! bus 받음")
        if (this::mFragment.isInitialized) {
            if (messageEvent.action == "cancel") {
                contentBinding.layoutContent.lottiNudgeStart?.cancelAnimation()
                contentBinding.layoutContent.lottiNudgeEnd?.cancelAnimation()
                contentBinding.layoutContent.lottiPrevNudgeStart?.cancelAnimation()
                contentBinding.layoutContent.lottiPrevNudgeEnd?.cancelAnimation()
                contentBinding.layoutContent.lottiNudgeEnd?.progress = 0f
                contentBinding.layoutContent.lottiNudgeStart?.progress = 0f
                contentBinding.layoutContent.lottiPrevNudgeEnd?.progress = 0f
                contentBinding.layoutContent.lottiPrevNudgeStart?.progress = 0f
            } else if (messageEvent.action == "match") {
                mFragment.activity?.lifecycleScope?.launch(Dispatchers.Main) {
                    playNudgeAnimation()
                }
            } else if (messageEvent.action == "prev_match") {
                mFragment.activity?.lifecycleScope?.launch(Dispatchers.Main) {
                    playPrevNudgeAnimation()
                }
            }
        }
    }

    fun scrollToTop() {
        val contentBinding = this.contentBinding
        val scrollView = contentBinding.layoutContent.contentScroll
        // fullScroll with FOCUS_UP moves the content scroll view to its top edge.
        scrollView.fullScroll(View.FOCUS_UP)
    }

    fun bindItem(item: Item3) {
        // The binding work runs in ItemBindCoroutine on the IO dispatcher, which receives the item
        // and this container, under the fragment's lifecycleScope.
        mFragment.lifecycleScope.launch(Dispatchers.IO, block = ItemBindCoroutine(item, this))
    }

    fun setFavoriteSelected(selected: Boolean) {
        val contentBinding = this.contentBinding
        // Only the selected state changes; onBookmarkChanged adds the pulse and the toast.
        contentBinding.layoutContent.buttonFavorite.isSelected = selected
    }

}
