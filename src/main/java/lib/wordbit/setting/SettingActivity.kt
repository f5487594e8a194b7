/*
 * Hosts the settings screen. onCreate inflates one ActivitySettingBinding and passes it to each
 * section object, such as LearnInfoSub and SelectModeSub, which wire and style their part of the
 * layout. With the CLICK_ICON extra, the screen opens over a review popup of recent words and
 * counts, and closing goes straight to main. Without it, closing first shows the "close_setting"
 * native ad, preloaded in getPopup, and then launches main. Main-thread event handlers refresh the
 * learn totals and an ad status label, and onResume re-checks the level counts, the permission
 * banners and the battery banner each time the screen returns.
 */
package lib.wordbit.setting

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DecimalFormat
import java.text.Format
import lib.page.core.ActionListener
import lib.page.core.AdController2
import lib.page.core.AppContext
import lib.page.core.AppInfoSettingSection
import lib.page.core.AppOpenEvent
import lib.page.core.EventSubscriber
import lib.page.core.ScreenNavigator
import lib.page.core.SettingsScreen
import lib.page.core.OthersSettingSection
import lib.page.core.Prefs
import lib.page.core.PronunciationSettingSection
import lib.page.core.StudyCountEvent
import lib.page.core.SupportSettingSection
import lib.page.core.ExampleFormatter
import lib.page.core.ItemRepository
import lib.page.core.styleText
import lib.page.core.getMeaning
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.databinding.PopupReviewItemBinding
import lib.wordbit.setting.general.DialogTheme
import org.greenrobot.eventbus.ThreadMode
import android.content.Context
import android.os.PowerManager

class SettingActivity : LockScreenActivity2() {
    val TAG     : String = "gmlgmldus"

    /**
     * Level codes compared against UserStudyStore.WordItem.level in onBindViewHolder; any level
     * other than 1, 2 and 5 falls into that method's else branch.
     */
    companion object {
        const val UNKNOWN: Int = 1
        const val UNCERTAIN: Int = 2
        const val UNKNOWN_UNCERTAIN: Int = 3
        const val FAVORITE: Int = 5
    }

    var canOpenAdEvent = true

    private var isOpenAD = false

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onAppOpenEvent(event: AppOpenEvent){
        // Maps the ad status to a label under the ad key: -1 idle, 0 fail, 1 loaded, 2 shown; any
        // other status gives an empty label.
        val strText = when(event.status){
            -1 -> "${event.adKey}\nIDLE"
            0 -> "${event.adKey}\nFAIL"
            1 -> "${event.adKey}\nLOADED"
            2 -> {
                // Only the shown status notifies adController, and it does so whether or not the
                // label is visible.
                adController?.onAppOpenShown()
                "${event.adKey}\nSHOW"
            }
            else -> ""
        }

        // The label is rewritten only while visible; onResume makes it visible only when the
        // AdController2.appOpenStatusKey() pref is true.
        if(binding.openAdStatus != null){
            if(binding.openAdStatus.isVisible){
                binding.openAdStatus.text = strText
            }
        }
    }

    /**
     * Any StudyCountEvent reloads only the totals; the level counts are reloaded in onResume.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onCountRefresh(evt: StudyCountEvent) {
        mLearnInfoSub.updateLearnCount()
    }



    /**
     * All sections share the one binding assigned in onCreate; they are lateinit, so the handlers
     * that use mLearnInfoSub depend on onCreate having run.
     */
    lateinit var mDeliverySub: DeliverySub
    lateinit var mLearnInfoSub: LearnInfoSub
    lateinit var mSelectMode: SelectModeSub
    lateinit var mSupportSub: SupportSettingSection
    lateinit var mGeneralSub: SettingsScreen
    lateinit var mPronunciationSub : PronunciationSettingSection
    lateinit var mOthersSub: OthersSettingSection
    lateinit var mAppInfoSub: AppInfoSettingSection
    private lateinit var binding: ActivitySettingBinding

    private fun applyTheme() {
        binding.buttonClose.background = ThemeUtil.getPressableBackground()
        TextUtil.applyFontFromAsset(binding.buttonClose, "font/Quicksand-Bold.ttf")

        binding.btnLockscreenContainer.setBackgroundColor(ThemeUtil.getStatusBarColor())
    }

    /**
     * Reads binding, so it must run after binding is assigned. It sets up the review popup and
     * uses the CLICK_ICON extra to choose which close control shows.
     */
    fun getPopup(){
        binding.btnLockscreen.setOnClickListener {
            finish()
            ScreenNavigator.moveMain(this)
        }
        binding.popupSlideMain.popupTitle.background.setColorFilter(PorterDuffColorFilter(ThemeUtil.getStatusBarColor(), PorterDuff.Mode.SRC_IN))
        // The uncertain hint in the empty state shows unless
        // ScreenNavigator.constants.hideUncertain is set.
        binding.popupSlideMain.emptyUncertain.visibility = if(!ScreenNavigator.constants.hideUncertain) View.VISIBLE else View.GONE
        setReviewContents()
        setCountText()
        binding.popupSlideMain.popupMain.background.setColorFilter(PorterDuffColorFilter(ThemeUtil.getContentBgColor(), PorterDuff.Mode.SRC_IN))
        binding.popupSlideMain.btnStart.background = ThemeUtil.getStartButtonDrawable()
        CLog.d("DEVTAG", "btnStartLockscreen :: ${binding.popupSlideMain.btnStart.visibility}")
        // A tap on the main field hides both the popup and the dim layer behind it.
        binding.popupSlideMain.mainField.setOnClickListener {
            binding.popupSlideMain.root.visibility = View.GONE
            binding.popupDim.visibility = View.GONE
        }
        binding.popupSlideMain.btnStart.setOnClickListener {
            finish()
            ScreenNavigator.moveMain(this)
        }
        // Swallows clicks so they don't reach the dismissing main field
        binding.popupSlideMain.popupMain.setOnClickListener {
        }
        // With CLICK_ICON, the popup, dim layer and lockscreen button show and the close button
        // hides; without it the reverse holds, and only that path preloads the ad that
        // onBackPressed shows.
        if(intent.getBooleanExtra("CLICK_ICON", false)) {
            binding.btnLockscreenContainer.visibility = View.VISIBLE
            binding.buttonClose.visibility = View.GONE
            binding.popupSlideMain.root.visibility = View.VISIBLE
            binding.popupDim.visibility = View.VISIBLE
        }else {
            binding.btnLockscreenContainer.visibility = View.GONE
            binding.buttonClose.visibility = View.VISIBLE
            binding.popupSlideMain.root.visibility = View.GONE
            binding.popupDim.visibility = View.GONE

            preloadAd("close_setting")
        }
    }

    fun initListener(){
        // The close button goes through onBackPressed, so both exits follow the same paths.
        ViewExtensions.onThrottleClick(binding.buttonClose) {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        CLog.d("DEVTAG", "SETTING ONBACKPRESSED")
        // Entry from the icon opens main at once with no ad. Otherwise the ad shows first, and
        // afterWork launches main with delivery forced and finishes. super.onBackPressed is not
        // called on either path.
        if (intent.getBooleanExtra("CLICK_ICON", false)) {
            ScreenNavigator.moveMain(this)
            finish()
            return
        }

        showNativeAd("close_setting", afterWork = {
                ScreenNavigator.launchMainWithDelivery(this, force = true)
                finish()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window style is applied before the content view is set.
        ThemeUtil.applyCustomWindowStyle(this)

        CLog.e("onCreate")

        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The popup, theme and listeners are set up first, then each section is built against the
        // same binding.
        getPopup()
        applyTheme()
        initListener()
        mDeliverySub = DeliverySub(binding)
        mLearnInfoSub = LearnInfoSub(binding)
        mSelectMode = SelectModeSub(binding)
        mSupportSub = SupportSettingSection(binding)

        mGeneralSub = SettingsScreen(binding)
        // The theme row opens the dialog with isDeviceReady false; onResume opens it with true
        // when the SHOW_THEME_DIALOG extra asks for it.
        ViewExtensions.onThrottleClick(binding.itemTheme.root) { showDialogTheme() }
        mPronunciationSub = PronunciationSettingSection(binding)

        mOthersSub = OthersSettingSection(binding)
        mAppInfoSub = AppInfoSettingSection(binding)
    }

    override fun onResume() {
        super.onResume()
        ScreenNavigator.resumeScreen(this)
        // The level counts are reloaded on every resume, on top of the load the constructor
        // started; the totals are not reloaded here.
        mLearnInfoSub.updateLearnLevelCount()

        adController?.updateBackgroundColor(ThemeUtil.getStatusBarColor())

        if (Prefs.getBoolean(AdController2.appOpenStatusKey(), false)) binding.openAdStatus.visibility = View.VISIBLE
        else
            binding.openAdStatus.visibility = View.GONE

        // The call alert is handled only from API level S upward and shows while READ_PHONE_STATE
        // is not granted; below S its visibility stays as the layout sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.itemCallAlert.root.visibility =
                if (ContextCompat.checkSelfPermission(
                        binding.root.context,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                )
                    View.GONE
                else
                    View.VISIBLE
        }

        // The battery caution hides only when Utils.isRequirePermissionOK and the
        // battery-optimization exemption both hold; if either fails, it shows.
        binding.itemCautionBattery.root.visibility =
            if (Utils.isRequirePermissionOK(binding.root.context)
                && this.isIgnoringBatteryOptimizations()
            )
                View.GONE
            else
                View.VISIBLE

        // The extra is removed before the dialog opens, so a later resume with the same intent
        // does not open it again.
        intent?.takeIf { it.getBooleanExtra("SHOW_THEME_DIALOG", false) }?.apply {
            intent.removeExtra("SHOW_THEME_DIALOG")
            showDialogTheme(true)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * When the dialog reports a type, it is stored as the theme and the main activity is launched;
     * a null type changes nothing.
     */
    fun showDialogTheme(isDeviceReady: Boolean = false) {
        val dialog = DialogTheme.create()
        dialog.setListener(object : ActionListener {
            override fun action(type: String?) {
                type?.let {
                    UserSettings.themeType = it
                    ScreenNavigator.launchMainActivity(this@SettingActivity)
                }
            }
        }, isDeviceReady)
        dialog.show(supportFragmentManager, "DialogTheme")

    }

    /**
     * Reloads the counts, settings, categories and item data, then recreate() rebuilds the
     * activity, so onCreate builds every section again.
     */
    fun resetUi(){
        mLearnInfoSub.updateLearnCount()
        mLearnInfoSub.updateLearnLevelCount()

        UserSettings.reloadSettings()
        ItemRepository.loadCategories()
        ItemRepository.refreshDatabase()

        recreate()
    }

    fun setCountText() {
        // Groups digits by thousands with the default locale's symbols, e.g. 12345 becomes
        // "12,345" where the separator is a comma.
        val formatter: Format = DecimalFormat("###,###")
        val dmgr = DataManager
        // The today label shows getTotalCountPlusToday; the yesterday label below is filled from
        // getTodayCountData.
        dmgr.getTotalCountPlusToday().toInt().let {
            binding.popupSlideMain.todayCount.text = formatter.format(it)
        }
        binding.popupSlideMain.yesterdayCount.text =
            formatter.format(dmgr.getTodayCountData().toInt())
    }

    fun setReviewContents(){
        // The item limit comes from the KEY_REVIEW_POPUP_ITEM_LIMIT pref, or 3 when it is unset.
        val limit: Int = Prefs.getInt("KEY_REVIEW_POPUP_ITEM_LIMIT", 3)
        val itemList: ArrayList<UserStudyStore.WordItem> = UserStudyStore.getRecentWords(limit)
        CLog.d("DEVTAG","REVIEW CONTENTS :: ${itemList.size}")
        // An empty list shows the empty-state view and themes its four hint texts; otherwise each
        // call sets a new LinearLayoutManager and a new adapter.
        if(itemList.size > 0) {
            binding.popupSlideMain.empty.visibility = View.GONE
            binding.popupSlideMain.listField.layoutManager = LinearLayoutManager(this)
            binding.popupSlideMain.listField.adapter = ItemAdapter(itemList)
            binding.popupSlideMain.listField.visibility = View.VISIBLE
        } else {
            binding.popupSlideMain.listField.visibility = View.GONE
            binding.popupSlideMain.empty.visibility = View.VISIBLE
            binding.popupSlideMain.emptyTitle.setTextColor(ThemeUtil.getThemedTitleColor())
            binding.popupSlideMain.emptyFavorite.setTextColor(ThemeUtil.getThemedTitleColor())
            binding.popupSlideMain.emptyUnknown.setTextColor(ThemeUtil.getThemedTitleColor())
            binding.popupSlideMain.emptyUncertain.setTextColor(ThemeUtil.getThemedTitleColor())
        }
    }

    /**
     * Holds only the item binding; all binding work happens in ItemAdapter.
     */
    inner class ItemViewHolder (val itemBinding: PopupReviewItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    }
    inner class ItemAdapter(val list: ArrayList<UserStudyStore.WordItem>) : RecyclerView.Adapter<ItemViewHolder>() {
        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * A missing item or null content returns before any view in the holder is touched.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val data: UserStudyStore.WordItem  = list.get(position)
            val item = ItemRepository.getItemById(data.itemId)
            if(item == null) return
            val content: String = item.getContent() ?: return
            CLog.d("DEVTAG","POPUP ITEM :: ${item.getContent()}")
            holder.itemBinding.apply{
                var mainImg: Drawable? = null
                val bundle = Bundle()
                // The level sets the title, both icons and the "stage" value in the bundle. For
                // example, 5 gives the bookmark icon tinted with the status bar color, while 3 or
                // any unlisted level gives the combined icon.
                when(data.level){
                    UNKNOWN -> {
                        title.setText(R.string.dialog_category_toplevel_unknown_title)
                        iconField.setImageResource(R.drawable.category_dontknow_icon)
                        iconField2.setImageResource(R.drawable.category_dontknow_icon)
                        bundle.putString("stage", "report_unknown_popup")
                    }
                    UNCERTAIN -> {
                        title.setText(R.string.dialog_category_toplevel_uncertain_title)
                        iconField.setImageResource(R.drawable.category_confused_icon)
                        iconField2.setImageResource(R.drawable.category_confused_icon)
                        bundle.putString("stage", "report_uncertain_popup")
                    }
                    FAVORITE -> {
                        title.setText(R.string.favorite_text)
                        // Both image views get this same tinted drawable instance.
                        mainImg = ContextCompat.getDrawable(AppContext.getContext(), R.drawable.category_bookmark_icon)
                        mainImg?.let {
                            it.colorFilter = PorterDuffColorFilter(
                                ThemeUtil.getStatusBarColor(),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                        iconField.setImageDrawable(mainImg)
                        iconField2.setImageDrawable(mainImg)
                        bundle.putString("stage", "report_favorite_popup")
                    }
                    else -> {
                        title.setText(R.string.dialog_category_toplevel_unknown_uncertain_title)
                        mainImg = ContextCompat.getDrawable(AppContext.getContext(), R.drawable.noti_category_both_icon)
                        iconField.setImageDrawable(mainImg)
                        iconField2.setImageDrawable(mainImg)
                        bundle.putString("stage", "report_popup")
                    }
                }
                textMainContent.text = content.styleText(true)
                textMainContent.setTextColor(ThemeUtil.getThemedMainColor())
                val type = item.getType()
                textMean.setTextColor(ThemeUtil.getNormalTextColor())
                // WORD meanings are numbered through getNumberingTextForPopup, EXAM shows only the
                // first meaning, and other types are numbered like WORD. An exception on the EXAM
                // path is recorded to Crashlytics and leaves textMean unchanged.
                if(type == Item3.ItemType.WORD) {
                    textMean.text = ExampleFormatter.getNumberingTextForPopup((item.getItemData() as ItemDataWord).getMeaning()).styleText(true)
                } else if(type == Item3.ItemType.EXAM){
                    try {
                        textMean.text = item.getItemData().getMeaning()[0]
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    textMean.text = ExampleFormatter.getNumberingTextForPopup(item.getItemData().getMeaning()).styleText(true)
                }
                // On click, the stage bundle from above gets the item id, icon and title and goes
                // to openContentPopup; repeated clicks put the same keys into that one bundle
                // again.
                holder.itemBinding.root.setOnClickListener{
                    
                    bundle.putInt("item_id", item.getItemId())
                    bundle.putInt("icon", R.drawable.search_white)
                    bundle.putInt("title", R.string.title_review)
                    ScreenNavigator.openContentPopup(bundle)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // attachToParent is false because RecyclerView attaches item views itself.
            val binding: PopupReviewItemBinding =
                DataBindingUtil.inflate<PopupReviewItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.popup_review_item,
                    parent,
                    false
                )
            return ItemViewHolder(binding)
        }

    }
}

/**
 * 배터리 최적화 예외 여부 (PowerManager 없으면 false)
 * */
fun Context.isIgnoringBatteryOptimizations() : Boolean{
    // Without a PowerManager this returns false, so the battery caution in onResume stays visible.
    return ContextCompat.getSystemService(this, PowerManager::class.java)?.isIgnoringBatteryOptimizations(packageName)?: false
}
