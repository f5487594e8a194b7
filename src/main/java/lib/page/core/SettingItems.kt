/*
 * Fills in, styles and wires the support rows of the settings screen held in an
 * ActivitySettingBinding, all from the constructor. Click listeners are attached first. Next a
 * banner configuration is read from Firebase Remote Config into four fields. Then each row gets
 * its icon, text and visibility, and the shortcut row is shown or hidden from the banner fields.
 * Theme colors are applied last. Those banner fields are the only state shared between methods:
 * fetchRemoteConfig writes them, updateShortcut reads them once, and the shortcut click reads
 * bannerUrl at click time.
 */
package lib.page.core

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.setting.SettingActivity
import lib.wordbit.setting.isIgnoringBatteryOptimizations

class SettingItems(val binding: ActivitySettingBinding) {

    /**
     * Set by fetchRemoteConfig during construction; stays null if getInstance throws.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Banner values copied from the remote BannerConfig. They keep these defaults when no config
     * parses, and showBanner is forced to false on a null config or any exception.
     */
    private var showBanner: Boolean = false
    private var bannerText = ""
    private var bannerUrl = ""
    private var shortcutIconUrl = ""

    /**
     * fetchRemoteConfig must run before setupShortcut, because updateShortcut reads the banner
     * fields only once and nothing in this class calls it again.
     */
    init {
        setupClickListeners()
        fetchRemoteConfig()
        setupCautionBatteryContent()
        setupOtherLanguagesContent()
        setupShareContent()
        setupFeedbackContent()
        setupGoPlaystoreContent()
        setupTutorialContent()
        setupShortcut()
        setupCallAlert()
        setupItems()

    }

    //region setup items self
    private fun setupItems(){
        // 헤더 스타일 적용
        ThemeUtil.applyTextViewStyle(binding.headerSupport)

        setupCautionBattery()
        setupOtherLanguages()
        setupShare()
        setupFeedback()
        setupGoPlaystore()
        setupTutorial()
    }

    /**
     * Same pattern as the other row stylers: the shared item style, then the themed summary color
     * and the list divider color on the underline.
     */
    private fun setupFeedback(){
        // container 및 타이틀 스타일
        ThemeUtil.applyItemSettingStyle(binding.itemFeedback.root, binding.itemFeedback.textItemSettingTitle)
        binding.itemFeedback.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemFeedback.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun setupGoPlaystore(){
        // container 및 타이틀 스타일
        ThemeUtil.applyItemSettingStyle(binding.itemGoPlaystore.root, binding.itemGoPlaystore.textItemSettingTitle)
        binding.itemGoPlaystore.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemGoPlaystore.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun setupOtherLanguages(){
        // container 및 타이틀 스타일
        ThemeUtil.applyItemSettingStyle(binding.itemOtherLanguages.root, binding.itemOtherLanguages.textItemSettingTitle)
        binding.itemOtherLanguages.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemOtherLanguages.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

    }

    private fun setupShare(){
        // container 및 타이틀 스타일
        ThemeUtil.applyItemSettingStyle(binding.itemShare.root, binding.itemShare.textItemSettingTitle)
        binding.itemShare.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemShare.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun setupTutorial(){
        // container 및 타이틀 스타일
        ThemeUtil.applyItemSettingStyle(binding.itemTutorial.root, binding.itemTutorial.textItemSettingTitle)
        binding.itemTutorial.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemTutorial.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun setupCautionBattery(){
        // container 및 타이틀 스타일 (title에 alt color 적용)
        ThemeUtil.applyItemSettingStyle(binding.itemCautionBattery.root, binding.itemCautionBattery.textItemSettingTitle)
        // Set after applyItemSettingStyle so the alt color replaces any title color that call
        // applies, marking this row as a warning.
        binding.itemCautionBattery.textItemSettingTitle.setTextColor(ThemeUtil.getAltSelectableColorStates())
        binding.itemCautionBattery.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemCautionBattery.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun setupShortcut(){
        // shortcut 구분선에 themed divider color 적용
        binding.itemShortcut.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        // The row starts hidden and updateShortcut settles its final visibility from showBanner.
        binding.itemShortcut.root.visibility = View.GONE
        updateShortcut()
    }


    /**
     * Two layouts. With an icon URL the row becomes an image banner: the downloaded drawable
     * replaces the row background and title, icon and short icon are cleared. Without one it shows
     * the default shortcut icon with bannerText as the title and no summary. For example,
     * showBanner true and imageUrl empty gives a visible text row, while showBanner false hides
     * the row whatever the URL.
     */
    private fun updateShortcut(){
        if(showBanner){
            binding.itemShortcut.root.visibility = View.VISIBLE
        }else{
            binding.itemShortcut.root.visibility = View.GONE
        }
        if(shortcutIconUrl != ""){
            try {
                // Glide loads asynchronously, so the background changes only when onResourceReady
                // fires; on a failed load that callback is not called and the row keeps its
                // previous background.
                Glide.with(binding.root.context)
                    .load(shortcutIconUrl).error(R.drawable.transparent)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(loadedImage: Drawable,
                                                     transition: Transition<in Drawable>?) {
                            binding.itemShortcut.root.background = loadedImage
                        }
                    })
            } catch (e: Exception) {
                // Only exceptions thrown while starting the request land here; load failures
                // arrive later through Glide's callbacks.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Text and icons are cleared so the banner image alone fills the row.
            binding.itemShortcut.textItemSettingTitle.text = ""
            binding.itemShortcut.imageItemSettingIcon.visibility = View.GONE
            binding.itemShortcut.shortIcon.visibility = View.GONE
        }else{
            binding.itemShortcut.shortIcon.setImageResource(R.drawable.icon_shortcut)
            binding.itemShortcut.shortIcon.visibility = View.VISIBLE
            binding.itemShortcut.imageItemSettingIcon.visibility = View.VISIBLE
            binding.itemShortcut.textItemSettingTitle.text = bannerText
            binding.itemShortcut.textItemSettingSummary.visibility = View.GONE
        }
    }

    private fun setupCallAlert(){
        // 아이콘 설정
        binding.itemCallAlert.imageItemSettingIcon.setImageResource(R.drawable.ic_call_permission)
        binding.itemCallAlert.textItemSettingTitle.setText(R.string.title_call_permission)
        binding.itemCallAlert.textItemSettingSummary.setText(R.string.sub_title_call_permission_in_setting)

        // 스타일 적용
        ThemeUtil.applyItemSettingStyle(binding.itemCallAlert.root, binding.itemCallAlert.textItemSettingTitle)
        binding.itemCallAlert.textItemSettingTitle.setTextColor(ThemeUtil.getAltSelectableColorStates())
        binding.itemCallAlert.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemCallAlert.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        // Throttled click logs an event, then asks the host activity for phone-call permission.
        // The cast requires the binding's context to be a BaseActivity2, and any other context
        // throws ClassCastException.
        binding.itemCallAlert.root.onThrottleClick {
            EventLogger.sendEventLog("click_call_permission_request")
            (binding.root.context as BaseActivity2).checkPhoneCallPermission(true)
        }
    }

    //Setting 페이지 동작 설정하는 부분.
    private fun setupFeedbackContent() {
        binding.itemFeedback.imageItemSettingIcon.setImageResource(R.drawable.setting_send)
        binding.itemFeedback.textItemSettingTitle.setText(R.string.title_voice_of_customer)
        binding.itemFeedback.textItemSettingSummary.setText(R.string.des_voice_of_customer)
    }

    private fun setupGoPlaystoreContent() {
        binding.itemGoPlaystore.imageItemSettingIcon.setImageResource(R.drawable.setting_rating)
        binding.itemGoPlaystore.textItemSettingTitle.setText(R.string.setting_go_google_play_title)
        binding.itemGoPlaystore.textItemSettingSummary.setText(R.string.setting_go_google_play_description)
    }

    private fun setupCautionBatteryContent() {
        // The warning row is hidden only when both the required permissions and the
        // battery-optimization exemption are granted; if either is missing it stays visible.
        // Nothing here rechecks it after construction.
        if( Utils.isRequirePermissionOK(binding.root.context) && binding.root.context.isIgnoringBatteryOptimizations() ){
            binding.itemCautionBattery.root.visibility = View.GONE
        } else {
            binding.itemCautionBattery.root.visibility = View.VISIBLE
        }
        binding.itemCautionBattery.imageItemSettingIcon.setImageResource(R.drawable.ic_importance)
        binding.itemCautionBattery.textItemSettingTitle.setText(R.string.label_notice_lockscreen_require)
        binding.itemCautionBattery.textItemSettingSummary.setText(R.string.txt_click_to_allow_permission)
    }

    private fun setupClickListeners() {
        // The cast requires the host to be SettingActivity, which receives its own class name and
        // true for the permission request.
        binding.itemCautionBattery.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_permission_request")
            (binding.root.context as SettingActivity).startPermissionRequest(SettingActivity::class.java.name, true)
        }

        // The shared click objects are (View) -> Unit, so onThrottleClick takes them directly,
        // like a lambda.
        binding.itemOtherLanguages.root.onThrottleClick(OtherLanguagesClick)

        binding.itemShare.root.onThrottleClick(ShareClick)

        binding.itemFeedback.root.onThrottleClick(FeedbackClick)

        // bannerUrl is read when the click happens, so it holds whatever fetchRemoteConfig stored;
        // an empty URL makes the click a no-op.
        binding.itemShortcut.root.onThrottleClick {
            if(bannerUrl != "") {
                val bourl = Uri.parse(bannerUrl)
                val botten = Intent(Intent.ACTION_VIEW, bourl)
                botten.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.context.startActivity(botten)
            }
        }

        binding.itemGoPlaystore.root.onThrottleClick(PlaystoreClick)

        binding.itemTutorial.root.onThrottleClick(TutorialClick)

    }

    private fun setupOtherLanguagesContent() {
        val urlstr = AppContext.getContext().resources.getString(R.string.url_other_languages)
        // An empty url_other_languages resource hides the row, so its click listener cannot be
        // reached without a URL.
        if(!TextUtils.isEmpty(urlstr)) {
            binding.itemOtherLanguages.imageItemSettingIcon.setImageResource(R.drawable.setting_otherlanguages)
            binding.itemOtherLanguages.textItemSettingTitle.setText(R.string.title_other_language)
            binding.itemOtherLanguages.textItemSettingSummary.setText(R.string.des_other_language)
        } else {
            binding.itemOtherLanguages.root.visibility = View.GONE
        }
    }

    private fun setupShareContent() {
        binding.itemShare.imageItemSettingIcon.setImageResource(R.drawable.setting_share)
        binding.itemShare.textItemSettingTitle.setText(R.string.title_share)
        binding.itemShare.textItemSettingSummary.setText(R.string.des_share)
    }

    private fun setupTutorialContent() {
        binding.itemTutorial.imageItemSettingIcon.setImageResource(R.drawable.setting_tutorial)
        binding.itemTutorial.textItemSettingTitle.setText(R.string.title_guide)
        // The tutorial row has a title only; its summary is hidden.
        binding.itemTutorial.textItemSettingSummary.visibility = View.GONE
    }

    private fun fetchRemoteConfig() {
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance()
            // Built with default settings, so no custom fetch interval or timeout is applied.
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            remoteConfig!!.setConfigSettingsAsync(configSettings)
            // fetchAndActivate is asynchronous and not awaited, so getString below reads whatever
            // values are already active, from an earlier activation or the defaults. Newly fetched
            // values show only when SettingItems is next constructed.
            remoteConfig!!.fetchAndActivate()

            // The key is the prefix from ScreenNavigator's constants plus "_banner"; a prefix
            // "abc" gives "abc_banner".
            val key = ScreenNavigator.getConstants().keyPrefix + "_banner"
            val bannerConfigure = remoteConfig!!.getString(key)
            CLog.d("devuser","bannerConfigure    "+bannerConfigure.length)
            // An empty value parses to null and takes the else branch; malformed JSON throws and
            // is caught below. Both paths leave the banner hidden.
            val config = Gson().fromJson(bannerConfigure, BannerConfig::class.java)
            if(config != null) {
                CLog.d("devuser","adConfig != null    adConfig.is_show_banner   "+config.isShowBanner+"   bannerText    "+bannerText+"    bannerUrl    "+bannerUrl)
                showBanner = config.isShowBanner
                bannerText = config.bannerText
                bannerUrl = config.bannerUrl
                shortcutIconUrl = config.imageUrl
            }else{
                CLog.d("devuser","adConfig = null")
                showBanner = false
            }

        } catch (e: Exception) {
            // On any failure the banner stays hidden, while bannerText, bannerUrl and
            // shortcutIconUrl keep whatever values they had.
            CLog.d("devuser","e   :::   "+e)
            showBanner = false
        }

    }
    //endregion setup items self

}
