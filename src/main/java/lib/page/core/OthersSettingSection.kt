/*
 * Runs the "others" block of a settings screen. Each row of a shared setting-item layout gets an
 * icon, a title, a summary, a throttled click action and theme colors, all set up once from the
 * constructor. The rows open edit lists, off-time dialogs, a reset confirmation, a pin toggle, and
 * a Google sign-in flow that leads to a Drive backup or restore. Sign-in results come back through
 * two launchers registered on the hosting activity. A successful result opens a confirmation
 * dialog whose listener shows a progress dialog and starts runBackup or runSync on an IO
 * coroutine. binding.root.context is cast to the hosting activity throughout, so the section must
 * live inside an AppCompatActivity, and some actions need SettingActivity or BaseActivity2.
 */
package lib.page.core

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.popup.DialogTwoButton
import lib.wordbit.popup.PopupHelper
import lib.wordbit.setting.SettingActivity

/**
 * Holds no views of its own. Every widget comes from the passed binding, and binding.root.context
 * is expected to be the hosting activity.
 */
class OthersSettingSection(val binding: ActivitySettingBinding) {

    /**
     * Rebuilt on every backup or restore tap from that tap's sign-in options. It is lateinit, so
     * reading it before either tap throws.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Assigned in registerActivityLaunchers, which init runs after setupClickListeners. The click
     * lambdas only read these when tapped, and by then both are set.
     */
    lateinit var backupSignLauncher: ActivityResultLauncher<Intent>
    lateinit var syncSignLauncher: ActivityResultLauncher<Intent>

    private val requestCodeBackup: Int = 123
    private val requestCodeSync: Int = 124


    /**
     * Replaced on each showProgressDialog call, so only the latest instance can be reached by
     * dismissProgressDialog.
     */
    var progressDialog: SyncProgressDialog? = null

    /**
     * Holds the most recently launched backup or restore coroutine. A new launch overwrites the
     * reference without touching the previous job.
     */
    var job: Job? = null

    /**
     * Attached to the backup and restore launches, so an uncaught failure inside runBackup or
     * runSync is logged instead of propagating as an uncaught exception.
     */
    val coroutineErrorHandler = CoroutineExceptionHandler { _, throwable ->
        CLog.e(throwable.toString())
    }

    /**
     * Property initializers and init blocks run in source order, so this block runs before
     * uploadStateListener below is initialized, and nothing here may read it. Listeners are set
     * first, then row content, then launchers, then colors.
     */
    init {
        setupClickListeners()

        bindFavoriteItem()
        bindWrongAnswersItem()
        bindOffAppItem()
        bindOffForAlarmItem()
        bindDeleteHistoryItem()
        bindPincodeItem()
        bindGoogleBackupItem()
        bindGoogleSyncItem()

        registerActivityLaunchers()
        applyThemeColors()
    }

    /**
     * Can be called from any thread. The body hops onto the activity's lifecycleScope, which
     * dispatches on the main thread, before calling stateChanged, and the launch is tied to the
     * activity's lifecycle. A null state text is passed on as an empty string.
     */
    val uploadStateListener: (String?, Boolean) -> Unit = { stateText: String?, b: Boolean ->
        CLog.w("uploadStateListener : $stateText")
        (binding.root.context as AppCompatActivity).lifecycleScope.launch {
            stateChanged(stateText.orEmpty(), b)
        }
    }

    /**
     * The favorite and wrong-answer rows show only an icon and a title, and their summaries are
     * hidden.
     */
    fun bindFavoriteItem() {
        binding.itemFavorite.imageItemSettingIcon.setImageResource(R.drawable.setting_bookmark)
        binding.itemFavorite.textItemSettingTitle.setText(R.string.setting_favorite_setting_title)
        binding.itemFavorite.textItemSettingSummary.visibility = View.GONE
    }

    fun bindWrongAnswersItem() {
        binding.itemWrongAnswers.imageItemSettingIcon.setImageResource(R.drawable.setting_wronganswers)
        binding.itemWrongAnswers.textItemSettingTitle.setText(R.string.setting_done_setting_title)
        binding.itemWrongAnswers.textItemSettingSummary.visibility = View.GONE
    }

    fun bindOffAppItem() {
        binding.itemOffApp.imageItemSettingIcon.setImageResource(R.drawable.setting_off_icon)
        binding.itemOffApp.textItemSettingTitle.setText(R.string.setting_onscreen_expire_time_title)
        // The summary is computed once here. After that it is refreshed only when OffAppDialog
        // reports a selection.
        binding.itemOffApp.textItemSettingSummary.text = buildExpireTimeText()
    }

    fun bindOffForAlarmItem() {
        binding.itemOffForAlarm.imageItemSettingIcon.setImageResource(R.drawable.setting_clock_icon)
        binding.itemOffForAlarm.textItemSettingTitle.setText(R.string.setting_turn_off_alarm_title)

        // getSignedInEmail returns UserSettings.offForAlarmTimeInterval when offForAlarm is on and
        // an empty string otherwise. So the summary shows that interval value only while the
        // option is enabled.
        val email = getSignedInEmail()
        if (!TextUtils.isEmpty(email)) {
            binding.itemOffForAlarm.textItemSettingSummary.visibility = View.VISIBLE
            binding.itemOffForAlarm.textItemSettingSummary.text = email
        } else {
            binding.itemOffForAlarm.textItemSettingSummary.visibility = View.GONE
        }
    }

    fun bindDeleteHistoryItem() {
        binding.itemDeleteHistory.imageItemSettingIcon.setImageResource(R.drawable.setting_delete)
        binding.itemDeleteHistory.textItemSettingTitle.setText(R.string.setting_reset_progress_title)
        binding.itemDeleteHistory.textItemSettingSummary.setText(R.string.setting_reset_progress_description)
    }

    fun bindPincodeItem() {
        // applyPincodeTheme uses the same availability check, so an unavailable pin row is hidden
        // and never themed.
        if (ScreenNavigator.getConstants().isPincodeAvailable()) {
            binding.itemPincodeSetting.imageItemSettingIcon.setImageResource(R.drawable.setting_passcode)
            binding.itemPincodeSetting.textItemSettingTitle.setText(R.string.title_set_pincode)
            binding.itemPincodeSetting.textItemSettingSummary.setText(R.string.des_set_pincode)
            binding.itemPincodeSetting.checkItemSettingToggle.visibility = View.VISIBLE
            // The initial toggle state mirrors UserSettings.usePin.
            binding.itemPincodeSetting.checkItemSettingToggle.isChecked = isPincodeEnabled()
        } else {
            binding.itemPincodeSetting.root.visibility = View.GONE
        }
    }

    fun bindGoogleBackupItem() {
        binding.itemGoogleBackup.imageItemSettingIcon.setImageResource(R.drawable.setting_backup)
        binding.itemGoogleBackup.textItemSettingTitle.setText(R.string.title_google_backup)

        // An empty stored date hides the summary; any other value is shown verbatim.
        if (ReminderPrefs.getLastBackupDate() != "") {
            binding.itemGoogleBackup.textItemSettingSummary.text =
                "${ReminderPrefs.getLastBackupDate()}"
            binding.itemGoogleBackup.textItemSettingSummary.visibility = View.VISIBLE
        } else {
            binding.itemGoogleBackup.textItemSettingSummary.visibility = View.GONE
        }

    }

    fun bindGoogleSyncItem() {
        binding.itemGoogleSync.imageItemSettingIcon.setImageResource(R.drawable.ic_backup_download)
        binding.itemGoogleSync.textItemSettingTitle.setText(R.string.title_google_backup_import)
        // Hidden up front, but both branches below set the visibility again.
        binding.itemGoogleSync.textItemSettingSummary.visibility = View.GONE

        if (ReminderPrefs.getLastSyncDate() != "") {
            binding.itemGoogleSync.textItemSettingSummary.text =
                "${ReminderPrefs.getLastSyncDate()}"
            binding.itemGoogleSync.textItemSettingSummary.visibility = View.VISIBLE
        } else {
            binding.itemGoogleSync.textItemSettingSummary.visibility = View.GONE
        }
    }

    fun setupClickListeners() {
        // The favorite and wrong-answer rows open the same edited-list screen and differ only in
        // the level passed.
        ViewExtensions.onThrottleClick(binding.itemFavorite.root) {
            openEditLevel(EditedItemsDb.Levels.favoriteLevel)
        }
        ViewExtensions.onThrottleClick(binding.itemWrongAnswers.root) {
            openEditLevel(EditedItemsDb.Levels.wrongLevel)
        }
        // A long press on the reset row flips a stored test-mode flag through
        // onDeleteHistoryLongClick; it does not reset anything.
        binding.itemDeleteHistory.root.setOnLongClickListener(::onDeleteHistoryLongClick)
        ViewExtensions.onThrottleClick(binding.itemOffApp.root) {
            // A fresh dialog is created on each tap. Its select callback rewrites the summary, so
            // the row shows the new expire time at once.
            val dialog = OffAppDialog().apply {
                setOnSelectListener {
                    binding.itemOffApp.textItemSettingSummary.text = buildExpireTimeText()
                }
            }
            dialog.show()
        }
        ViewExtensions.onThrottleClick(binding.itemOffForAlarm.root) {
            val dialog = OffAlarmDialog().apply {
                setOnSelectListener {
                    // The confirmation is routed through AlarmSummaryListener, which receives this
                    // section.
                    AlarmSummaryListener(this@OthersSettingSection).onConfirm()
                }
            }
            dialog.show()
        }
        ViewExtensions.onThrottleClick(binding.itemGoogleBackup.root) {
            CLog.d("gmgml", "Build.BRAND   :   ${Build.BRAND}")
            // Each tap builds new sign-in options that ask for the email and a Drive scope, then
            // builds a new client from them.
            val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                .requestScopes(Scope("https://www.googleapis.com/auth/drive.file")).build()
            mGoogleSignInClient = GoogleSignIn.getClient(binding.root.context, signInOptions)
            // Sign-in state is read from UserSettings, not from the client. When not signed in,
            // the sign-in UI is launched, and the dialog appears only after onBackupSignInResult
            // sees RESULT_OK.
            val isSignedIn = UserSettings.isGoogleSignedIn(binding.root.context.applicationContext)
            if (!isSignedIn) {
                val signInIntent = mGoogleSignInClient.signInIntent
                backupSignLauncher.launch(signInIntent)
            } else {
                showBackupDialog()
            }
        }
        ViewExtensions.onThrottleClick(binding.itemGoogleSync.root) {
            // Same flow as backup, but it goes through syncSignLauncher and ends in
            // showSyncDialog.
            val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                .requestScopes(Scope("https://www.googleapis.com/auth/drive.file")).build()
            mGoogleSignInClient = GoogleSignIn.getClient(binding.root.context, signInOptions)
            val isSignedIn = UserSettings.isGoogleSignedIn(binding.root.context.applicationContext)
            if (!isSignedIn) {
                val signInIntent = mGoogleSignInClient.signInIntent
                syncSignLauncher.launch(signInIntent)
            } else {
                showSyncDialog()
            }
        }
        ViewExtensions.onThrottleClick(binding.itemDeleteHistory.root) {
            // Nothing is deleted here. The reset happens only if UpdateOnConfirmListener acts on
            // this section after confirmation.
            PopupHelper.showConfirm(
                R.drawable.setting_delete,
                R.string.setting_reset_progress_dialog_title,
                R.string.setting_reset_progress_dialog_description,
                UpdateOnConfirmListener(this@OthersSettingSection)
            )
        }
        ViewExtensions.onThrottleClick(binding.itemPincodeSetting.root) {
            // Turning the pin off clears the stored pin and flag and unchecks the toggle directly.
            // Turning it on never checks the toggle here; it only moves on to the permission or
            // pin-lock screen.
            if (UserSettings.usePin) {
                UserSettings.pincode = ""
                UserSettings.usePin = false
                binding.itemPincodeSetting.checkItemSettingToggle.isChecked = false
            } else {
                checkOverlayPermission()
            }
        }
    }

    /**
     * Each long press toggles the boolean stored under AdController2's test-mode key: false
     * becomes true, and a second press sets it back to false. Returning false leaves the long
     * press unconsumed, so the view may still deliver its normal click on release.
     */
    private fun onDeleteHistoryLongClick(v: View): Boolean {
        val isTestMode = Prefs.getBoolean(AdController2.getTestModeKey(), false)
        Prefs.setBoolean(AdController2.getTestModeKey(), !isTestMode)
        return false
    }

    private fun openEditLevel(type: Int) {
        // A value of -1 is treated as no level and ignored. Any other value is passed to the
        // edited list under the edit_level key.
        if (type != -1) {
            val bundle = Bundle().apply {
                putInt("edit_level", type)
            }
            ScreenNavigator.openEditedList(bundle)
        }
    }

    private fun checkOverlayPermission() {
        // The pin lock needs the draw-over-other-apps permission. Without it, the permission
        // request is started with code 10001 and the pin lock is not opened.
        val overlayPermission = Settings.canDrawOverlays(AppContext.getContext())
        if (!overlayPermission) {
            ScreenNavigator.requestOverlayPermission(10001)
        } else {
            ScreenNavigator.openPinLock()
        }
    }

    /**
     * Recomputed on every read from the current clock and the stored expire time.
     */
    val expireTimeText: String get() = buildExpireTimeText()

    /**
     * There are three cases. An expire time of 0 or below gives the first entry of the expire-time
     * titles array. A positive time already in the past gives an empty string. A future time gives
     * a relative date-time at minute resolution, inserted into the guide format. For example,
     * expireTime = now + 30 minutes yields the formatted relative text, while expireTime = now - 1
     * yields an empty string.
     */
    private fun buildExpireTimeText(): String {
        var guideMessage = ""
        val expireTime: Long = UserSettings.getOnScreenExpireTime()
        val currTime = System.currentTimeMillis()
        if (expireTime > 0) {
            if (expireTime > currTime) {
                val relTime = DateUtils.getRelativeDateTimeString(
                    AppContext.getContext(),
                    expireTime,
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_SHOW_TIME
                ).toString()
                guideMessage = binding.root.context.resources.getString(
                    R.string.format_guide_message_for_relative_time,
                    relTime
                )
            }
        } else {
            guideMessage =
                binding.root.context.resources.getStringArray(R.array.setting_onscreen_expire_time_titles)[0]
        }
        return guideMessage
    }

    fun isPincodeEnabled(): Boolean {
        return UserSettings.usePin
    }

    /**
     * The activity result API throws if registration happens after the activity is started, which
     * is why init calls this during construction. Both launchers use the generic start-for-result
     * contract and differ only in their callback.
     */
    fun registerActivityLaunchers() {
        val activity = binding.root.context as AppCompatActivity
        backupSignLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onBackupSignInResult(result)
        }

        val syncActivity = binding.root.context as AppCompatActivity
        syncSignLauncher = syncActivity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onSyncSignInResult(result)
        }
    }

    /**
     * Only RESULT_OK moves on to the backup dialog; a cancelled or failed sign-in does nothing
     * further.
     */
    private fun onBackupSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            showBackupDialog()

        }
    }


    /**
     * Same rule for restore: only RESULT_OK opens the sync dialog.
     */
    private fun onSyncSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            showSyncDialog()

        }
    }


    /**
     * Public accessor for the same value the alarm row shows as its summary.
     */
    fun readSignedInEmail(): String = getSignedInEmail()

    private fun getSignedInEmail(): String {
        var email = ""
        email = UserSettings.offForAlarmTimeInterval
        return if (!UserSettings.offForAlarm)
            ""
        else
            email
    }

    /**
     * Does nothing when no progress dialog has been created.
     */
    fun dismissProgressDialog() {
        progressDialog?.dismissProgress()
    }


    /**
     * Each row gets the same treatment: item theme on the root and title, sub-text color on the
     * summary, and line color on the underline. Only the pin row also themes its checkbox, and it
     * is skipped when pin codes are unavailable.
     */
    fun applyThemeColors() {
        // Header
        ThemeUtil.applyHeaderTheme(binding.headerOthers)

        applyFavoriteTheme()
        applyWrongAnswersTheme()
        applyOffAppTheme()
        applyOffForAlarmTheme()
        applyDeleteHistoryTheme()
        applyPincodeTheme()
        applyGoogleBackupTheme()
        applyGoogleSyncTheme()
    }

    fun applyFavoriteTheme() {
        ThemeUtil.applyItemTheme(
            binding.itemFavorite.root,
            binding.itemFavorite.textItemSettingTitle
        )
        binding.itemFavorite.textItemSettingSummary.setTextColor(ThemeUtil.getSubTextColor())
        binding.itemFavorite.underline.setBackgroundColor(ThemeUtil.getLineColor())
    }

    fun applyWrongAnswersTheme() {
        ThemeUtil.applyItemTheme(
            binding.itemWrongAnswers.root,
            binding.itemWrongAnswers.textItemSettingTitle
        )
        binding.itemWrongAnswers.textItemSettingSummary.setTextColor(ThemeUtil.getSubTextColor())
        binding.itemWrongAnswers.underline.setBackgroundColor(ThemeUtil.getLineColor())
    }

    fun applyOffAppTheme() {
        ThemeUtil.applyItemTheme(
            binding.itemOffApp.root,
            binding.itemOffApp.textItemSettingTitle
        )
        binding.itemOffApp.textItemSettingSummary.setTextColor(ThemeUtil.getSubTextColor())
        binding.itemOffApp.underline.setBackgroundColor(ThemeUtil.getLineColor())
    }

    fun applyOffForAlarmTheme() {
        ThemeUtil.applyItemTheme(
            binding.itemOffForAlarm.root,
            binding.itemOffForAlarm.textItemSettingTitle
        )
        binding.itemOffForAlarm.textItemSettingSummary.setTextColor(ThemeUtil.getSubTextColor())
        binding.itemOffForAlarm.underline.setBackgroundColor(ThemeUtil.getLineColor())
    }

    fun applyDeleteHistoryTheme() {
        ThemeUtil.applyItemTheme(
            binding.itemDeleteHistory.root,
            binding.itemDeleteHistory.textItemSettingTitle
        )
        binding.itemDeleteHistory.textItemSettingSummary.setTextColor(ThemeUtil.getSubTextColor())
        binding.itemDeleteHistory.underline.setBackgroundColor(ThemeUtil.getLineColor())
    }

    fun applyPincodeTheme() {
        if (ScreenNavigator.getConstants().isPincodeAvailable()) {
            ThemeUtil.applyItemTheme(
                binding.itemPincodeSetting.root,
                binding.itemPincodeSetting.textItemSettingTitle
            )
            binding.itemPincodeSetting.textItemSettingSummary.setTextColor(ThemeUtil.getSubTextColor())
            binding.itemPincodeSetting.checkItemSettingToggle.setButtonDrawable(ThemeUtil.getCheckboxDrawable())
            binding.itemPincodeSetting.underline.setBackgroundColor(ThemeUtil.getLineColor())
        }
    }

    fun applyGoogleBackupTheme() {
        ThemeUtil.applyItemTheme(
            binding.itemGoogleBackup.root,
            binding.itemGoogleBackup.textItemSettingTitle
        )
        binding.itemGoogleBackup.textItemSettingSummary.setTextColor(ThemeUtil.getSubTextColor())
        binding.itemGoogleBackup.underline.setBackgroundColor(ThemeUtil.getLineColor())
    }

    fun applyGoogleSyncTheme() {
        ThemeUtil.applyItemTheme(
            binding.itemGoogleSync.root,
            binding.itemGoogleSync.textItemSettingTitle
        )
        binding.itemGoogleSync.textItemSettingSummary.setTextColor(ThemeUtil.getSubTextColor())
        binding.itemGoogleSync.underline.setBackgroundColor(ThemeUtil.getLineColor())
    }

    /**
     * The work runs on the IO dispatcher of BaseActivity2's lifecycleScope. The progress UI is
     * first shown on the main thread. Then the user tables, stored study data, skip flags, user
     * repository and cache are cleared in that order. reload runs on the main thread only after
     * all of them return. No exception handler is attached to this launch.
     */
    fun deleteHistory() {

        (binding.root.context as BaseActivity2).lifecycleScope.launch(Dispatchers.IO) {

            withContext(Dispatchers.Main) {
                deleteHistoryProgress()
            }

            DataManager.resetUserTables()
            UserStudyStore.clearAllData()
            ItemRepository.resetSkipFlags()
            val userDataStore =
                (binding.root.context as BaseActivity2).userRepository
            userDataStore.deleteAll2()
            CacheManager.getInstance().clear()

            withContext(Dispatchers.Main) {
                reload()
            }
        }

    }
    /**
     * The body is a header line followed by seven bullet lines joined with "\n- ".
     */
    fun showBackupDialog() {
        val msg = DialogTwoButton.newInstance(
            binding.root.context.getString(R.string.txt_data_backup), binding.root.context.getString(
                R.string.txt_backup_google
            ) + "\n- " + binding.root.context.getString(
                R.string.txt_backup_google_1
            ) + "\n- " + binding.root.context.getString(
                R.string.txt_backup_google_2
            ) + "\n- " + binding.root.context.getString(
                R.string.txt_backup_google_3
            ) + "\n- " + binding.root.context.getString(
                R.string.txt_backup_google_4
            ) + "\n- " + binding.root.context.getString(
                R.string.txt_backup_google_5
            ) + "\n- " + binding.root.context.getString(
                R.string.txt_backup_google_6
            ) + "\n- " + binding.root.context.getString(R.string.txt_backup_google_7))

        // With a signed-in account that has an email, an extra block is added: the email in bold,
        // then the last-backup label and date. The bold span runs from index 0 up to the email's
        // length, so a 12-character email bolds characters 0 to 11 only.
        val account = GoogleSignIn.getLastSignedInAccount(binding.root.context)
        account?.let { googleAccount ->
            googleAccount.email?.let {
                val boldString = it + "\n" + binding.root.context.getString(
                    R.string.txt_last_backup
                ) + " - " + ReminderPrefs.getLastBackupDate()
                val sb4 = SpannableStringBuilder(boldString)
                sb4.setSpan(StyleSpan(Typeface.BOLD), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                msg.addExtraSpan(sb4)
            }
        }

        // On confirm, a progress dialog is shown with text count 3, then a Drive service is
        // created. If createDriveService returns null, no job is started. runBackup receives this
        // section so it can report back to it.
        msg.addListener {
            // Start the process of backup
            showProgressDialog(
                binding.root.context.getString(R.string.txt_organizing_data),
                3
            )
            val driveService = UserSettings.createDriveService(binding.root.context.applicationContext)
            driveService?.let { gs ->
                if (binding.root.context is AppCompatActivity) {
                    job = (binding.root.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO + coroutineErrorHandler) {
                        runBackup(DriveServiceHelper(binding.root.context, gs),this@OthersSettingSection)
                    }
                }
            }
        }
        // The dialog is shown only when the context is an AppCompatActivity; otherwise the method
        // builds it and returns without showing it.
        if (binding.root.context is AppCompatActivity) {
            msg.show((binding.root.context as AppCompatActivity).supportFragmentManager, null)
        }

    }

    /**
     * Mirrors showBackupDialog with the sync title and prompt, the same bullet lines and the same
     * last-backup block. Its progress dialog is created as downloadable. The context is cast at
     * show time without a check, so the host must be a SettingActivity.
     */
    private fun showSyncDialog() {
        val msg = DialogTwoButton.newInstance(
            binding.root.context.getString(R.string.txt_sync_data), binding.root.context.getString(
                R.string.txt_sync_google
            ) + "\n- " + binding.root.context.getString(
                R.string.txt_backup_google_1
            ) + "\n- " + binding.root.context.getString(
                R.string.txt_backup_google_2
            ) + "\n- " + binding.root.context.getString(
                R.string.txt_backup_google_3
            ) + "\n- " + binding.root.context.getString(
                R.string.txt_backup_google_4
            ) + "\n- " + binding.root.context.getString(
                R.string.txt_backup_google_5
            ) + "\n- " + binding.root.context.getString(
                R.string.txt_backup_google_6
            ) + "\n- " + binding.root.context.getString(R.string.txt_backup_google_7))

        val account = GoogleSignIn.getLastSignedInAccount(binding.root.context)
        account?.let { googleAccount ->
            googleAccount.email?.let {
                val boldString = it + "\n" + binding.root.context.getString(
                    R.string.txt_last_backup
                ) + " - " + ReminderPrefs.getLastBackupDate()
                val sb4 = SpannableStringBuilder(boldString)
                sb4.setSpan(StyleSpan(Typeface.BOLD), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                msg.addExtraSpan(sb4)
            }
        }

        msg.addListener {
            // Start the process of sync
            showProgressDialog(
                binding.root.context.getString(R.string.txt_prepare_data),
                3,
                true
            )
            // runSync is launched on IO with the logging handler, and its job reference replaces
            // any earlier one.
            val driveService = UserSettings.createDriveService(binding.root.context.applicationContext)
            driveService?.let { gs ->
                job =
                    (binding.root.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO + coroutineErrorHandler) {
                    runSync(DriveServiceHelper(binding.root.context, gs), this@OthersSettingSection)
                }
            }
        }

        msg.show((binding.root.context as SettingActivity).supportFragmentManager, null)
    }

    /**
     * Each call creates and shows a new dialog and overwrites progressDialog. When it is
     * dismissed, showLoading is launched on the main thread. For downloadable dialogs, as used by
     * restore, the SettingActivity UI is also reset; backup uses the default false.
     */
    fun showProgressDialog(ment:String, textCount:Int, isDownloadable:Boolean = false) {
        progressDialog = SyncProgressDialog().apply {
            setProgressMessage(ment, textCount)
        }
        progressDialog?.show()

        progressDialog?.setOnDismissListener {
            CLog.e("onDismiss")
            (binding.root.context as AppCompatActivity).lifecycleScope.launch {
                showLoading()
            }

            if (isDownloadable) {
                (binding.root.context as SettingActivity).resetUi()
            }
        }
    }

}
