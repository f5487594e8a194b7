/*
 * Base activity that ties ads, the consent form, permission prompts and remote settings to the
 * Android lifecycle for the screens that extend it. onCreate reads the remote config through
 * initialize, which builds the banner and rectangle ad controllers, and then starts the consent
 * check. onResume starts those controllers through startAds, and onPause pauses them and adds the
 * session length to a per-day usage total. Permission requests run as a chain: permissionListUp
 * builds a list of keys, runRequirePermission takes one key at a time, and the notification and
 * overlay steps pass the remaining list on. Full-screen ads are kept per action name in
 * adDialogMap, which the load and show methods fill and onDestroy empties; handler and adDialogMap
 * are only assigned in onCreate.
 */
package lib.page.core

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Display
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.permissions.CallPermissionBottomSheetDialog
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.permissions.NotificationPermissionBottomSheetDialog
import lib.page.core.permissions.OverlayPermissionBottomSheetDialog
import lib.page.core.user.UserContentRepository
import lib.page.core.util.BaseLockScreenReceiver
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import lib.page.core.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity2: AppCompatActivity() {

    val SAMPLE_AD_VIDEO_KEY = "ca-app-pub-3940256099942544/1044960115"
    val SAMPLE_AD_IMAGE_KEY = "ca-app-pub-3940256099942544/2247696110"
    val SAMPLE_AD_KEY = "ca-app-pub-3940256099942544/2247696110"

    /**
     * Set by loadRAd's success callback and set back to null on a load failure; showRewardAd
     * reports onFail while it is null.
     */
    internal var rewardedAd:RewardedAd?=null
    /**
     * Holds the unit key most recently passed to loadRAd or loadRInterstitialAd, which is only
     * logged here.
     */
    internal var rewardedAdKey:String?=null
    /**
     * Filled and cleared by loadRInterstitialAd in the same way rewardedAd is by loadRAd;
     * showRewardInterstitialAd reads it.
     */
    private var rewardedInterstitialAd:RewardedInterstitialAd?=null

    /**
     * Both version strings are copied from the per-package ad settings in initialize and stay null
     * when those settings are absent.
     */
    var emergencyAppVersion: String? = null
    var crrAppVersion: String? = null
    /**
     * Read in onCreate right after super.onCreate, so a subclass that turns the lock-screen flags
     * off must set this before that point.
     */
    var useLockScreen: Boolean = true


    /**
     * Copied from the open-ad multiUnit in initialize; it keeps its previous value when the config
     * has no multiUnit.
     */
    var alwaysOpen = false

    interface RewardCallback

    interface RewardAdListener {
        fun onFail()
    }

    /**
     * Set by showUseLockScreenPopup; showOverScreenPermission dismisses it before asking for the
     * overlay permission.
     */
    var mLockDialog: LockDialog? = null
    /**
     * One AdDialog per action name. An existing entry makes the instant show methods return at
     * once, and releaseAd or releaseAllAdMap removes entries.
     */
    lateinit var adDialogMap : HashMap<String, AdDialog>
    /**
     * Main-looper handler created in onCreate; startAds clears every pending callback on it when
     * the screen is off, including ones posted by requestOverlay and showOverScreenPermission.
     */
    lateinit var handler: Handler

    /**
     * Assigned inside initialize, so every ?. read on it yields null until initialize has run
     * once.
     */
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    var openAdConfig: FirebaseOpenAdConfig? = null
    var extraOpenAdConfig: ExtraOpenAdConfig?=null
    var extra2OpenAdConfig: ExtraOpenAdConfig?=null
    var nativeFullAdConfig: NativeFullAdConfig?=null

    /**
     * Replaced on every initialize call, paused in onPause and before the consent form, started by
     * startAds and released in onDestroy; rectAdController follows the same life.
     */
    var adController : AdController2?=null
    var rectAdController: RectAdController?=null

    var checkGDPR = false
    /**
     * Assigned in callUMPGDPR; loadForm reads it, so loadForm must only run after callUMPGDPR has
     * set it.
     */
    private lateinit var consentInformation: ConsentInformation
    private lateinit var consentForm: ConsentForm
    var isRunning: Boolean = false
    /**
     * Set true by startAds and false by onPause; the delayed start in startAds and the end of
     * initialize both check it before starting the controllers.
     */
    var isResume: Boolean = false

    /**
     * Holds runRequirePermission's result for the list carried in the intent, which is true
     * whenever that list was not empty.
     */
    var isRunningReqPermission = false

    /**
     * checkOverlay uses overlayDialog, while showOverScreenPermission uses
     * overlayBottomSheetDialog; the two fields are tracked separately.
     */
    var overlayDialog: OverlayPermissionBottomSheetDialog? = null
    var overlayBottomSheetDialog : OverlayPermissionBottomSheetDialog?=null

    /**
     * Non-null while the sheet is showing; its onDismiss sets it back to null, so
     * checkPhoneCallPermission shows at most one at a time.
     */
    var callPermissionBottomSheet: CallPermissionBottomSheetDialog? = null
    var phonePermissionDialog: PhonePermissionDialog? = null
    var mUserContent: UserContent? = null
    /**
     * Taken from the per-package ad settings in initialize and handed to both ad controllers
     * there.
     */
    var preAdModel: AdModels.AdModel?=null
    lateinit var userRepository:UserContentRepository

    /**
     * Asks the consent platform whether a form is needed; on success it loads the form only when
     * one is available, and a failed update is logged as not required.
     */
    fun callUMPGDPR() {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)

        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Stored in the field because loadForm and the dismiss listener read
        // this.consentInformation later, after this method has returned.
        this.consentInformation = consentInformation
        consentInformation.requestConsentInfoUpdate(
            this,
            params.build(),
            {
                CLog.d("TRACE_GDPR","OnConsentInfoUpdateSuccess")
                if(this.consentInformation.isConsentFormAvailable){
                    loadForm()
                }
            },
            {
                CLog.d("TRACE_GDPR","OnConsentInfoUpdateFailure")
                EventLogger.sendEventLog("gdpr_not_required")
            }
        )

    }

    /**
     * Loads the consent form and shows it only while the status is REQUIRED; every dismissal calls
     * loadForm again, so the form keeps coming back until the status is no longer REQUIRED.
     */
    fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            {
                this.consentForm = it
                val consentStatus = this.consentInformation.consentStatus
                CLog.d("TRACE_GDPR","OnConsentFormLoadSuccess :: $consentStatus")
                if(consentStatus == ConsentInformation.ConsentStatus.REQUIRED){
                    // The ad controllers are paused while the form covers the screen; they are
                    // started again only if the user gives consent.
                    adController?.pause()
                    rectAdController?.pause()
                    this.consentForm.show(this,
                        ConsentForm.OnConsentFormDismissedListener {
                            if(consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED){
                                // startAds also sets isResume to true, so consent resumes the ads
                                // even though onResume did not run again.
                                startAds()
                            }
                            loadForm()
                        })
                    EventLogger.sendEventLog("gdpr_required")
                }
            },
            {
                CLog.d("TRACE_GDPR","OnConsentFormLoadFailure")
                EventLogger.sendEventLog("gdpr_load_form_fail")
            })
    }


    /**
     * Stores the caller's class name, which decides whether the settings screens are followed by
     * polling, then starts the permission chain; battery optimisation is added only when
     * requestBattery is true.
     */
    fun startPermissionRequest(className:String, requestBattery:Boolean = false){
        requestClassName = className
        runRequirePermission(permissionListUp(requestBattery))
    }
    /**
     * Blank together with a missing AppContext instance means requestNotification and
     * requestOverlay skip their polling jobs.
     */
    var requestClassName : String = ""

    /**
     * Set in onResume; while it is still 0, onPause skips the usage-time accounting.
     */
    var startTime = 0L

    /**
     * Holds the job that onPause launches on the IO dispatcher with the OnPauseDelay block,
     * started anew on every pause.
     */
    var adReleaseJob: Job?=null

    /**
     * lastAction and lastActionTime make up the one-second duplicate guard in
     * showNativeFullScreenAds.
     */
    var lastAction: String = ""
    var lastActionTime: Long = 0
    /**
     * Polling job started by requestNotification or requestOverlay; onResume cancels it.
     */
    var mainAccessJob:Job?=null
    /**
     * The screenshot observer is registered in onStart only when this is non-null, so a subclass
     * must set it before onStart runs.
     */
    var onScreenShotTrigger:((Uri)->Unit)?=null

    companion object{
        /**
         * 20,000 ms, that is 20 seconds; initialize uses it when the package ad settings are
         * missing or when reading the settings throws.
         */
        internal var DEFAULT_AD_TIME = 20_000L
    }

    /**
     * Posted by initialize once an open-ad config has been parsed and its flags saved.
     */
    data class OpenAdReadyEvent(@JvmField val adConfig:FirebaseOpenAdConfig)

    /**
     * Shows the app-open ad through the application object; an empty or missing unit list, or any
     * exception, posts an OpenAdLoadEvent with code 4 instead.
     */
    fun getOpenAD(){
        var event_action = ""
        try {

            if(openAdConfig?.multiUnit?.list.isNullOrEmpty()){
                EventBus.getDefault().post(OpenAdLoadEvent(event_action, 4))
                return
            }

            try {
                Log.d("TRACE","APP OPEN AD START ")
                // The safe cast skips the call when the application is not an AppContext, and in
                // that case no event is posted.
                if((application as? AppContext) != null){
                    (application as AppContext).showOpenAd(this@BaseActivity2, ShowAdCompleteListener(), openAdConfig?.multiUnit)
                }

            } catch (e: Exception) {
                EventBus.getDefault().post(OpenAdLoadEvent(event_action, 4))
                e.printStackTrace()
            }


        } catch (e: Exception) {
            EventBus.getDefault().post(OpenAdLoadEvent(event_action, 4))
            Log.d("TRACE","onShowAdComplete error  $e")
        }


    }

    /**
     * Reports on only when at least one display is not in STATE_OFF and the PowerManager also
     * reports the device as interactive; both must hold.
     */
    fun isScreenOn(context: Context) : Boolean{

        val dm: DisplayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val mPM = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        var isScreenOn = false
        for (display in dm.displays) {
            if (display.state != Display.STATE_OFF) {
                isScreenOn = true
            }
        }
        val isScreenOn2 = mPM.isInteractive
        return isScreenOn && isScreenOn2
    }

    override fun onPause() {
        super.onPause()
        // Cleared before anything else so that a delayed start still pending from startAds sees
        // the activity as paused.
        isResume = false
        CLog.d("DEV_0702", "onPause : ${this}")
        CLog.d("ad Pause")
        CLog.d("DEV_0709", "onPause : ${this} ")
        adController?.pause()

        rectAdController?.pause()

        // The job is launched on every pause and stored in adReleaseJob.
        adReleaseJob = lifecycleScope.launch(Dispatchers.IO, block = OnPauseDelay())

        // Adds this session to today's total, stored under "dt:" plus the date as yyyy-MM-dd; the
        // English locale keeps the key in ASCII digits.
        if(startTime != 0L){
            val endTime = System.currentTimeMillis()
            val durationTime = endTime - startTime
            val simpleDate = SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH)
            val crrCalendar = Calendar.getInstance()
            val crrDate = simpleDate.format(crrCalendar.time)
            crrCalendar.add(Calendar.DAY_OF_MONTH,-1)
            val prevDate = simpleDate.format(crrCalendar.time)
            val crrUsedTime = RemoteConfig.getLong("dt:$crrDate",0)
            // A zero total for today means this is the first pause of the day, so yesterday's
            // total is reported once in minutes.
            if(crrUsedTime == 0L){
                val prevUserTime = RemoteConfig.getLong("dt:$prevDate",0)
                if(prevUserTime != 0L){
                    // Integer division: 5,400,000 ms / 1000 / 60 gives 90 minutes, and any
                    // remainder below a whole minute is dropped.
                    val prevUserMinTime = (prevUserTime/1000/60).toInt()
                    CLog.i("전날 이용 시간 : $prevUserMinTime")
                    EventLogger.sendAddEventLog("PREV_MIN_DT", prevUserMinTime)
                }
            }

            // For example, an earlier total of 600,000 ms plus a 90,000 ms session stores 690,000
            // ms for today.
            val newTotalTime = crrUsedTime+durationTime
            CLog.i("오늘 누적 이용시간 : ${newTotalTime/1000}")
            RemoteConfig.putLong("dt:$crrDate",newTotalTime)
        }
    }


    /**
     * Watches the external images store and calls onScreenShotTrigger once per distinct URI; it
     * runs on the main looper.
     */
    val contentObserver: ContentObserver = object : ContentObserver(Handler(Looper.getMainLooper())){
        private var lastUri : String? = null
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            CLog.e("OnChange : $uri")
            try {
                // The query only checks that the URI can be read; a null URI makes uri!! throw,
                // and the catch below then returns before super.onChange.
                contentResolver?.query(uri!!, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
                    if(lastUri != uri.toString()) {
                        lastUri = uri.toString()
                        onScreenShotTrigger?.invoke(uri)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            try {
                super.onChange(selfChange, uri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registers with descendants set to true, so changes to any image below the external content
     * URI arrive at the observer.
     */
    override fun onStart() {
        super.onStart()

        try{
            if(onScreenShotTrigger != null) contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver
            )
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        CLog.d("ad stopOnPause : $this")

        try {
            // Pauses Glide requests tied to this activity; the unregister below is skipped when no
            // trigger was set.
            Glide.with(this).onStop()
            if(onScreenShotTrigger != null) contentResolver.unregisterContentObserver(contentObserver)
        }catch (e:Exception){
        }

    }

    /**
     * Drops Glide's memory cache when the system is low on memory.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    /**
     * Passes the system trim level to Glide, which decides how much of its cache to drop.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }

    override fun onResume() {
        super.onResume()

        // Stops any settings polling from requestNotification or requestOverlay, because the
        // activity is back in front.
        mainAccessJob?.cancel()

        CLog.w("DEV_0709", "onResume() : ${this}")
        Log.d("TRACE", "onResume() : ${this}")

        // Starts the ad controllers, immediately when the screen is on or after 200 ms when it is
        // off.
        startAds()
        AdManager.onActivityResumed()

        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(BaseLockScreenReceiver.FULLSCREEN_NOTI_ID)

        // Asks an open phone-permission dialog to re-check its state, since the user may have
        // changed permissions while away.
        phonePermissionDialog?.refreshState(true)

        // Marks the start of the session that onPause measures.
        startTime = System.currentTimeMillis()

        intent?.let {
            it.getStringArrayListExtra("PERMISSION_REQUEST_LIST")?.also { requestList->
                    CLog.e("111 : $requestList")
                    // The extra is removed before the chain runs, so a later onResume with the
                    // same intent does not ask again.
                    getIntent().removeExtra("PERMISSION_REQUEST_LIST")
                    isRunningReqPermission = runRequirePermission(requestList)
            }

        }

        // requestOverlay sets this flag, so the first resume after the overlay settings screen
        // logs whether the user allowed it, then clears the flag.
        if(RemoteConfig.getBoolean(CommonPermissionBottomSheetDialog.KEY_OVERLAY_REQUESTED, false)){
            if(Utils.hasOverlay(this)) {
                EventLogger.sendEventLog("new_overlay_permission_allow")
                CLog.e("OVERLAY_ALLOW")
            } else {
                EventLogger.sendEventLog("new_overlay_permission_disallow")
                CLog.e("OVERLAY_DISALLOW")
            }
            RemoteConfig.putBoolean(CommonPermissionBottomSheetDialog.KEY_OVERLAY_REQUESTED, false)
        }


        NativeAdDialog.refresh()

        // When the urgent-fetch flag is set, initialize runs again in the fetch callback, which
        // rebuilds both ad controllers with the new settings.
        if(RemoteConfig.getBoolean(Extensitons.KEY_URGENT_REMOTE_FETCH, false))
            Extensitons.performUrgentRemoteConfigFetch {
                initialize()
            }

    }

    /**
     * On Android 13 and above without the notification permission, shows the bottom sheet unless
     * one with the same tag is already added; otherwise onGranted is called.
     */
    open fun checkNotificationPermission(checkOnly: Boolean = true, listener: PermissionCallback){
        if(!checkOnly) listener.onDenied()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
                // Showing a fragment on a destroyed manager throws, so both this check and the
                // second one below return early.
                if(supportFragmentManager.isDestroyed) return
                val dialog = supportFragmentManager.findFragmentByTag("bottom_sheet_notification")
                if (dialog is NotificationPermissionBottomSheetDialog && dialog.isAdded)
                    return
                try {
                    val bottomSheet = NotificationPermissionBottomSheetDialog.newInstance(listener)
                    if(supportFragmentManager.isDestroyed) return
                    bottomSheet.show(supportFragmentManager, "bottom_sheet_notification")
                }catch (e:Exception){
                    e.printStackTrace()
                    // Any failure while building or showing the sheet is reported to the listener
                    // as a denial.
                    listener.onDenied()
                }
            }else{
                listener.onGranted()
            }
        }else {
            listener.onGranted()
        }
    }

    /**
     * Builds the keys in a fixed order: notification, overlay, then battery when asked for; a
     * permission already held is left out.
     */
    fun permissionListUp(requestBattery: Boolean): ArrayList<String> {
        val permissionIntentList = ArrayList<String>()
        if (!(Utils.Companion).hasNotiPermission(this)) {
            permissionIntentList.add(CommonPermissionBottomSheetDialog.KEY_REQ_NOTIFICATION)
        }
        if (!(Utils.Companion).hasOverlay(this)) {
            permissionIntentList.add(CommonPermissionBottomSheetDialog.KEY_REQ_OVERLAY)
        }

        if (requestBattery){
            if (!(getSystemService(POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName)
            ) {
                permissionIntentList.add(CommonPermissionBottomSheetDialog.KEY_REQ_BATTERY)
            }
        }


        val arg = RemoteConfig.getString(CommonPermissionBottomSheetDialog.KEY_ARG, "")
        // For the AC type, notification and overlay swap places when both are present:
        // [notification, overlay, battery] becomes [overlay, notification, battery]; battery stays
        // last either way.
        if (arg == CommonPermissionBottomSheetDialog.ARG_TYPE_AC) {
            val indexNotification = permissionIntentList.indexOf(CommonPermissionBottomSheetDialog.KEY_REQ_NOTIFICATION)
            val indexOverlay = permissionIntentList.indexOf(CommonPermissionBottomSheetDialog.KEY_REQ_OVERLAY)
            if (indexNotification >= 0 && indexOverlay >= 0)
                Collections.swap(
                    permissionIntentList, permissionIntentList.indexOf(
                        CommonPermissionBottomSheetDialog.KEY_REQ_NOTIFICATION
                    ),
                    permissionIntentList.indexOf(CommonPermissionBottomSheetDialog.KEY_REQ_OVERLAY)
                )
        } else if (arg == CommonPermissionBottomSheetDialog.ARG_TYPE_CA) {

        }
        return permissionIntentList
    }

    /**
     * If the system would show a rationale, sends the user to the app's notification settings;
     * otherwise runs a runtime request whose result, granted or denied, continues the chain with
     * p.
     */
    fun requestNotification(p: ArrayList<String>) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                ).putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
            // The polling job runs unless the class name is blank and there is also no AppContext
            // instance.
            if(!(requestClassName.isBlank() && AppContext.getInstance() == null)){
                try {
                    // Polls for up to 20 seconds until the user grants the permission in settings
                    mainAccessJob = lifecycleScope.launch(Dispatchers.IO) {

                        var count = 0

                        // Checks once a second for at most 20 rounds, about 20 seconds; onResume
                        // cancelling mainAccessJob ends the loop early through isActive.
                        while (isActive && !Utils.hasNotiPermission(this@BaseActivity2) && count < 20) {
                            CLog.d("Loop Loop")
                            delay(1_000L)
                            count++
                        }
                        // Only a granted permission leads to StartMainActivityIntent, which runs
                        // on the main thread and receives the remaining list p.
                        if (!Utils.hasNotiPermission(this@BaseActivity2) ) return@launch
                        else {
                            withContext(Dispatchers.Main, StartMainActivityIntent(this@BaseActivity2, p))
                        }
                    }
                }catch (_:Exception){

                }
            }




        } else
            PermissionRequest.create().setPermissions(Manifest.permission.POST_NOTIFICATIONS).setListener(object :
                PermissionResultListener {
                // Both outcomes continue with the rest of the list, so one denial does not stop
                // the later requests.
                override fun onPermissionDenied(list: MutableList<String>) {
                    EventLogger.sendEventLog("permission_noti_denied")
                    runRequirePermission(p)
                }

                override fun onPermissionGranted() {
                    EventLogger.sendEventLog("permission_noti_granted")
                    runRequirePermission(p)
                }

            }).check()
    }


    /**
     * Opens the overlay settings for this package and records the request so that onResume can log
     * the outcome.
     */
    fun requestOverlay(p: ArrayList<String>){
        RemoteConfig.putBoolean(CommonPermissionBottomSheetDialog.KEY_OVERLAY_REQUESTED, true)
        startActivity(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${packageName}")
            )
        )

        // Except on SDK 26, ExtraPermissionActivity is started 200 ms after the settings screen.
        if(Build.VERSION.SDK_INT != 26) handler.postDelayed({
            startActivity(Intent(this, ExtraPermissionActivity::class.java).putExtra("type", "permission_overlay"))
        }, 200)


        // The same guard and 20-round polling as in requestNotification, here waiting for
        // Settings.canDrawOverlays before handing p to RequestOverlayIntent.
        if(!(requestClassName.isBlank() && AppContext.getInstance() == null)){
            try {
                // Polls for up to 20 seconds until the user grants the overlay permission
                mainAccessJob = lifecycleScope.launch(Dispatchers.IO) {
                    var count = 0
                    while (isActive && !Settings.canDrawOverlays(this@BaseActivity2) && count < 20) {
                        CLog.d("Loop Loop")
                        delay(1_000L)
                        count++
                    }
                    if (!(Settings.canDrawOverlays(this@BaseActivity2))) return@launch
                    else {
                        withContext(Dispatchers.Main, RequestOverlayIntent(this@BaseActivity2, p))
                    }

                }
            }catch (_:Exception){

            }
        }

    }

    /**
     * Takes the first key off the list and starts its request; the same list object, now shorter,
     * is handed on, so callers see it change.
     */
    fun runRequirePermission(intentList: ArrayList<String>): Boolean {
        if(intentList.isNotEmpty()) {
            try {
                (intentList.first()).also {
                    // Removing the key before dispatching means each key is asked at most once per
                    // chain even when a step calls back into this method.
                    intentList.remove(it)

                    if (it == CommonPermissionBottomSheetDialog.KEY_REQ_NOTIFICATION) {
                        requestNotification(intentList)
                    } else if (it == CommonPermissionBottomSheetDialog.KEY_REQ_OVERLAY) {
                        requestOverlay(intentList)
                    } else if (it == CommonPermissionBottomSheetDialog.KEY_REQ_BATTERY) {
                        // The battery step only opens the system dialog; since permissionListUp
                        // always puts battery last, no keys remain after it.
                        startActivity(
                            Intent().apply {
                                action =
                                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                                data = Uri.parse("package:$packageName")
                            })
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // Returns true for any non-empty list, even when the step threw and was recorded to
            // Crashlytics; only an empty list returns false.
            return true
        }
        return false

    }

    fun hasLocationPermission():Boolean{
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Adds the overlay sheet through a transaction that allows state loss, but only when no sheet
     * was created before and the overlay permission is missing.
     */
    fun checkOverlay(){
        if(overlayDialog == null)
            if(!Utils.hasOverlay(this)){
                overlayDialog = OverlayPermissionBottomSheetDialog.newInstance()
                supportFragmentManager.beginTransaction().add(overlayDialog!!, "OverlayDialog").commitAllowingStateLoss()
            }
    }

    /**
     * Returns false as soon as READ_PHONE_STATE is granted; otherwise it is true only when
     * MAIN_CREATE_COUNT is exactly 3, so counts of 2 or 4 give false.
     */
    private fun checkPhoneCallPermissionCondition() : Boolean {

        if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) return false

        // Only asked on the third main screen creation
        val count = RemoteConfig.getInt("MAIN_CREATE_COUNT", 0)
        return count == 3

    }

    /**
     * checkOnly true shows the sheet without checking the condition; false shows it only when the
     * condition holds.
     */
    fun checkPhoneCallPermission(checkOnly: Boolean = false){
        if(checkOnly || checkPhoneCallPermissionCondition()){
            if(callPermissionBottomSheet == null){
                callPermissionBottomSheet = CallPermissionBottomSheetDialog.newInstance()
                callPermissionBottomSheet!!.show(supportFragmentManager, null)
                callPermissionBottomSheet?.onDismiss = {
                    callPermissionBottomSheet = null
                }
            }
        }
    }

    /**
     * From SDK 31 on, shows PhonePermissionDialog when either the phone-state permission or the
     * battery-optimisation exemption is missing; in every other case the listener is granted at
     * once.
     */
    fun checkPhoneStatePermission(listener: PermissionCallback){
        val mPM = AppContext.getAppContext().getSystemService(Context.POWER_SERVICE) as PowerManager

        if(Build.VERSION.SDK_INT >= 31){
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || !mPM.isIgnoringBatteryOptimizations(AppContext.getAppContext().packageName)){
                phonePermissionDialog = PhonePermissionDialog(this, listener)
                // Clearing the field on dismiss lets onResume's refreshState call skip a dialog
                // that is already gone.
                phonePermissionDialog!!. setOnDismissListener {
                    CLog.e("Dismissed")
                    phonePermissionDialog = null
                }
                phonePermissionDialog?.show()
            }
            else listener.onGranted()
        } else {
            listener.onGranted()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN counts, so one tap adds one whatever moves follow; showNativeAd uses
        // this count to decide whether an ad may show.
        if(ev?.action == MotionEvent.ACTION_DOWN){
            ViewExtensions.increaseTouchCount()
            CLog.v("PLZ_DEV","DispatchTouchEvent $this : count : ${RemoteConfig.getInt(ViewExtensions.TOUCH_COUNT, 0)}")
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * From API 27 the activity method is used; older versions use the window flags, which also
     * dismiss the keyguard.
     */
    private fun setLockFlag(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
    }

    /**
     * Loads the user content on the IO dispatcher; the isInitialized check lets onNewIntent call
     * this safely, as onCreate sets the repository first.
     */
    private fun fetchMemo(){
        lifecycleScope.launch(Dispatchers.IO) {
            if(::userRepository.isInitialized) mUserContent = userRepository.fetchUserContent()
        }

    }

    /**
     * Logs only whether the FCM token arrived, never the token itself; a failed task logs a
     * warning and stops.
     */
    fun fcmTokenCheck(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("DEV", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            val token = task.result

            val msg = token
            CLog.d("DEV","fcm token: ${if (msg.isNullOrEmpty()) "empty" else "received"}")
        }
    }

    // Reads the remote settings; any failure falls back to the default ad refresh time
    private fun initialize(){
        // The try is an expression: its value is adTime from the package settings, or
        // DEFAULT_AD_TIME when any step inside throws, which also skips every read after that
        // step.
        val adRefreshTime = try {
            CLog.v("FCM","init remote config")
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Registers true as the default for is_show_gpt, which is copied into local storage
            // near the end of this method.
            remoteConfig.setDefaultsAsync(mapOf(
                "is_show_gpt" to true
            ))
            mFirebaseRemoteConfig = remoteConfig
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)
            val rcStr = mFirebaseRemoteConfig?.getString("weather_bg_resource")
            // The parsed background config is not kept; only a parse failure matters, since it
            // ends the block through the outer catch.
            Gson().fromJson(rcStr, WeatherBGConfig::class.java)

            try {
                val boxJson = mFirebaseRemoteConfig?.getString("box_configure")
                // A missing or malformed box config throws inside the inner try, so the saved box
                // values keep their earlier contents.
                val boxConfig = Gson().fromJson(boxJson, BoxConfigure::class.java)

                RemoteConfig.putBoolean(BoxConfigure.KEY_ENABLE, boxConfig.enable)
                RemoteConfig.putString(BoxConfigure.KEY_VALUE, boxConfig.value)
            } catch (e: Exception) {
            }


            val deliveryJson = mFirebaseRemoteConfig?.getString("delivery_configure")
            CLog.e("FETCH RC SETTINGS :: $deliveryJson")
            // Delivery and overlay settings are parsed only when their JSON is non-empty, and each
            // has its own catch so a bad value does not stop the rest.
            if(deliveryJson != null && deliveryJson.length > 0) {
                try {
                    val deliveryConfig = Gson().fromJson(deliveryJson.toString(), DeliveryConfig::class.java)
                    RemoteConfig.putString("delivery_queue", deliveryConfig.deliveryQueue)
                    RemoteConfig.putBoolean("delivery_queue_enable", deliveryConfig.deliveryQueueEnable)
                    RemoteConfig.putString("new_delivery_configure", deliveryConfig.newDeliveryConfigure)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            val overlayJson = mFirebaseRemoteConfig?.getString("overlay_configure")
            CLog.e("FETCH RC SETTINGS :: $overlayJson")
            if(overlayJson != null && overlayJson.length > 0){
                try {
                    val overlayConfig = Gson().fromJson(overlayJson.toString(), OverlayConfig::class.java)
                    RemoteConfig.putBoolean("SPECIFIC_OS_NOT_SHOW_AD", overlayConfig.specificOsNotShowAd)
                    RemoteConfig.putInt("OVERLAY_POPUP_REPEAT", overlayConfig.overlayPopupRepeat)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }


            val context = AppContext.getAppContext()
            // The settings key is the package name with dots replaced by underscores, so
            // "a.b.weather2" reads "a_b_weather2".
            val key = "${context.packageName}".replace(".","_")
            val adString = mFirebaseRemoteConfig?.getString(key)
            CLog.d(adString.toString())
            val adSettings = Gson().fromJson(adString, AppAdSettings::class.java)
            // Without package settings, the refresh time stays at DEFAULT_AD_TIME and the version
            // fields and preAdModel keep their earlier values.
            var adTime = DEFAULT_AD_TIME
            if(adSettings != null){
                adTime = adSettings.adRefreshTime
                crrAppVersion = adSettings.crrAppVersion
                emergencyAppVersion = adSettings.emergencyAppVersion
                preAdModel = adSettings.preAdModel
                AppContext.FLAG_WRITE_HISTORY = adSettings.writeHistory
                Log.d("TRACE_AD","FLAG_WRITE_HISTORY :: ${adSettings.writeHistory}")
            }

            try {
                val adJson = mFirebaseRemoteConfig?.getString("ad_configure")
                adJson?.let {
                    val jsonObject = JSONObject(it)
                    jsonObject.optLong("ad_refresh_time")
                    // Each flag falls back to its own default when the key is missing, for example
                    // true for active_preload, which isPreload reads.
                    RemoteConfig.putBoolean("native_admob_video_mute", jsonObject.optBoolean("native_admob_video_mute", true))
                    RemoteConfig.putBoolean("active_preload", jsonObject.optBoolean("active_preload", true))
                    RemoteConfig.putBoolean("install_ad_day_off", jsonObject.optBoolean("install_ad_day_off",true))
                    RemoteConfig.putLong("adpopcorn_timeout", jsonObject.optLong("adpopcorn_timeout", 2_000L))
                    RemoteConfig.putBoolean("adpopcorn_destroy", jsonObject.optBoolean("adpopcorn_destroy",false))

                    val oldCmsUpdateTerm = RemoteConfig.getInt("cms_update_term",60)
                    val newCmsUpdateTerm = jsonObject.optInt("cms_update_term",60)

                    // The term is saved only when KEY_APP_AD exists, so without a key the old
                    // value stays and the comparison runs again on the next call.
                    if(oldCmsUpdateTerm != newCmsUpdateTerm){
                        CLog.v("DEV_HH","cms_update_term :: ${jsonObject.optInt("cms_update_term",1)}")
                        val keyAd = RemoteConfig.getString("KEY_APP_AD", null)
                        if(keyAd != null){
                            RemoteConfig.putInt("cms_update_term", newCmsUpdateTerm)
                            CLog.v("DEV_HH","Key Ad : $keyAd")
                            // Clearing and requesting again makes the banner loader pick up the
                            // changed term at once.
                            CmsBannerLoader.getInstance().clear()
                            CmsBannerLoader.getInstance().request(keyAd)
                        }
                    }

                    // The rectangle loader follows the same rule with its own term, whose default
                    // is 1440.
                    val oldCmsRectUpdateTerm = RemoteConfig.getInt("cms_rect_update_term",1440)
                    val newCmsRectUpdateTerm = jsonObject.optInt("cms_rect_update_term",1440)
                    if(oldCmsRectUpdateTerm != newCmsRectUpdateTerm){
                        CLog.v("DEV_HH","cms_rect_update_term :: ${jsonObject.optInt("cms_rect_update_term",1)}")
                        val keyAd = RemoteConfig.getString("KEY_APP_AD", null)
                        if(keyAd != null){
                            RemoteConfig.putInt("cms_rect_update_term", newCmsRectUpdateTerm)
                            CLog.v("DEV_HH","Key Ad : $keyAd")
                            CmsRectLoader.getInstance().clear()
                            CmsRectLoader.getInstance().request(keyAd)
                        }
                    }
                }

            }catch (e:Exception){
            }

            val packageName = AppContext.getAppContext().packageName
            val split = packageName.split(".")
            // The last package segment, without any "2", prefixes the open-ad keys; for
            // "a.b.weather2" it reads "weather_open_ad".
            var afterFix = split[split.size - 1]
            afterFix = afterFix.replace("2","")
            val openAdConfigName = afterFix + "_open_ad"
            // The !! throws when remote config is null, which ends the block with DEFAULT_AD_TIME.
            val openAdString = mFirebaseRemoteConfig!!.getString(openAdConfigName)
            CLog.d("openad","openAdConfigure    ${openAdString.length}")
            CLog.d("TRACE_R_AD","openAdConfigure    $openAdString")
            openAdConfig = Gson().fromJson(openAdString, FirebaseOpenAdConfig::class.java)
            if(openAdConfig != null) {
                // compatible_android_go is written only when the stored value differs from the
                // config, with AppContext.isCompatibleAndroidGo as the stored default.
                if(RemoteConfig.getBoolean("compatible_android_go",AppContext.isCompatibleAndroidGo) != openAdConfig!!.compatibleAndroidGo){
                    RemoteConfig.putBoolean("compatible_android_go", openAdConfig!!.compatibleAndroidGo)
                }

                RemoteConfig.putBoolean("only_rectangle", openAdConfig!!.onlyRectangle)
                RemoteConfig.putBoolean("show_weather_delivery", openAdConfig!!.showWeather)

                // The event is posted only after only_rectangle and show_weather_delivery have
                // been saved, so subscribers read the new values.
                EventBus.getDefault().post(OpenAdReadyEvent(openAdConfig!!))
            }

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                openAdConfig?.let {
                    it.interstitionNativeAd?.keyset?.forEach { key, value -> CLog.d("logKeyset", "$key $value")
                    }
                }
            }
            // When openAdConfig is null here, this !! throws and the whole block yields
            // DEFAULT_AD_TIME, leaving the extra configs below unread.
            openAdConfig!!.multiUnit?.let {
                alwaysOpen = it.alwaysOpen
            }


            // Both extra configs use the same derived prefix, for example "weather_extra_open_ad"
            // and "weather_extra2_open_ad".
            val extraAdKey : String = "${afterFix}_extra_open_ad"
            mFirebaseRemoteConfig?.getString(extraAdKey)?.let {
                extraOpenAdConfig = Gson().fromJson(it, ExtraOpenAdConfig::class.java)
            }
            extraOpenAdConfig?.keysets?.forEach { }

            val extra2AdKey : String = "${afterFix}_extra2_open_ad"
            mFirebaseRemoteConfig?.getString(extra2AdKey)?.let {
                extra2OpenAdConfig = Gson().fromJson(it, ExtraOpenAdConfig::class.java)
            }
            extra2OpenAdConfig?.keysets?.forEach { }

            mFirebaseRemoteConfig?.getString(afterFix + NativeAdDialog.REMOTE_CONFIG_SUFFIX)?.let { nativeFullConfigStr ->
                nativeFullAdConfig = Gson().fromJson(nativeFullConfigStr, NativeFullAdConfig::class.java)

                // The preload count falls back to NativeAdDialog.DEFAULT_PRELOAD_COUNT when the
                // parsed config or its count is null.
                RemoteConfig.putInt(NativeAdDialog.KEY_PRELOAD_COUNT, nativeFullAdConfig?.preloadCount?: NativeAdDialog.DEFAULT_PRELOAD_COUNT)
            }

            adTime
        } catch (e: Exception) {
            DEFAULT_AD_TIME
        }

        // Controllers are rebuilt on every call, so the earlier controllers are released first.
        adController?.cancel()
        adController?.release()
        rectAdController?.release()
        adController = AdController2()
        adController!!.setStartTime(System.currentTimeMillis())
        adController?.setListener(null)
        adController?.setPreAdModel(preAdModel)
        // Both controllers get the same refresh time, the one computed by the try expression
        // above.
        adController?.setAdTime(adRefreshTime)
        adController?.init(this)


        mFirebaseRemoteConfig?.getString("default_ad_setting")?.let { defaultAdConfigure ->
            if(adController != null){
                CLog.d("TRACE_DEFAULT","DATA :: \n$defaultAdConfigure")
                // Gson parses the default ad setting only when the string is non-empty; an empty
                // remote value leaves the controller's default unset.
                if(defaultAdConfigure.isNotEmpty()) adController!!.setDefaultAdConfigure(Gson().fromJson(defaultAdConfigure, DefaultAdConfigure::class.java))
            }
        }


        // Copies the remote is_show_gpt flag, which is true by default, into local storage for
        // code that reads RemoteConfig.
        mFirebaseRemoteConfig?.run { RemoteConfig.putBoolean("is_show_gpt", getBoolean("is_show_gpt")) }


        rectAdController = RectAdController()
        rectAdController!!.setStartTime(System.currentTimeMillis())
        rectAdController?.setListener(null)
        rectAdController?.setPreAdModel(preAdModel)
        rectAdController?.setAdTime(adRefreshTime)
        rectAdController?.init(this)
        // The released controllers were running while resumed, so the new ones take over now.
        if (isResume) {
            adController?.start(this)
            rectAdController?.start(this)
        }
    }

    /**
     * When memo use is on, which is the default, loads the user content on IO, stores it as JSON
     * under KEY_MEMO, then runs n on the main thread; otherwise n runs at once.
     */
    private fun launchWithMemo(n:()->Unit){
        if(RemoteConfig.getBoolean(AdDialog.KEY_USE_MEMO, true)) {
            lifecycleScope.launch(Dispatchers.IO){
                val addModel = userRepository.loadUserContent()
                // A null result skips the save, but n is still run afterwards.
                addModel?.let {
                    RemoteConfig.putString(AdDialog.KEY_MEMO, Gson().toJson(it))
                }
                withContext(Dispatchers.Main, LaunchWithMemoAction(n))
            }

        } else n()
    }

    /**
     * Loads ahead of time only when preloading is active; an enabled native full-screen config
     * loads NativeAdDialog unless it is already loading, otherwise an interstitial is loaded for
     * the action.
     */
    fun preloadAd(action: String, rawRes: Int? = null, message:String? = null){
        CLog.e("DEV_25","PreloadAd: ${this}")
        if(isPreload()){
            // The block waits until the activity is at least started, so a call made before
            // onStart still loads once the screen is visible.
            lifecycleScope.launchWhenStarted {
                nativeFullAdConfig?.let {
                    if(it.enable == true){
                        if(!NativeAdDialog.isLoading()){
                            CLog.v("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ NativeAdDialog :: All Empty, Request Again")
                            NativeAdDialog.load()
                        }else{
                            CLog.v("DEV_25","NativeAdDialog Already Loading, action = $action")
                        }
                        return@launchWhenStarted
                    }
                }
                if (rawRes == null) loadInterstitialAd(action)
                else loadInterstitialAd(action, rawRes, message)
            }
        }
    }

    /**
     * Like preloadAd, but with multiple-app ads enabled it loads per action, and it runs
     * initialize first when the native config is still null.
     */
    fun preloadMultiAd(action: String, rawRes: Int? = null, message:String? = null){
        if(nativeFullAdConfig == null){
            // initialize also rebuilds both ad controllers, so this call has that effect as well
            // when the native config is missing.
            initialize()
        }
        CLog.e("DEV_25","preloadAdForAI PreloadAd action = ${action}, ${this}")
        if(isPreload()){
            lifecycleScope.launchWhenStarted {
                CLog.v("DEV_AD","enable : ${nativeFullAdConfig?.enable}, enableMultipleAppAd : ${nativeFullAdConfig?.enableMultipleAppAd}")
                nativeFullAdConfig?.let { task ->
                    if(task.enable && task.enableMultipleAppAd){
                        CLog.e("DEV_AD","preload Multi App Ad")
                        val isLoading = NativeAdDialog.isLoading(action)

                        if(!isLoading){
                            CLog.v("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ NativeAdDialog :: All Empty, Request Again")
                            NativeAdDialog.load(action)
                        }else{
                            CLog.v("DEV_25","NativeAdDialog Already Loading, action = $action")
                        }
                        return@launchWhenStarted
                    } else if(task.enable && !task.enableMultipleAppAd){
                        CLog.e("DEV_AD","preload Single App Ad")
                        if(!NativeAdDialog.isLoading()){
                            NativeAdDialog.load()
                        }
                        return@launchWhenStarted
                    }
                }
                CLog.e("DEV_AD","preload Activity Ad")
                if (rawRes == null) loadInterstitialAd(action)
                else loadInterstitialAd(action, rawRes, message)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CLog.v("DEV_0709", "onCreate : ${this}")

        val permissionList = intent.getStringArrayListExtra("PERMISSION_REQUEST_LIST")
        CLog.w("PERMISSION_REQUEST_LIST : "+permissionList?.size)

        savedInstanceState?.clear()


        // Registered here and unregistered in onDestroy, so the @Subscribe methods get events only
        // between those two calls.
        EventBus.getDefault().register(this)

        // Runs before handler and adDialogMap exist; isResume is still false, so initialize does
        // not start any ads here.
        initialize()
        callUMPGDPR()


        // Both lateinit fields are set here; startAds, requestOverlay, the interstitial methods
        // and releaseAllAdMap need them.
        adDialogMap = HashMap()

        handler = Handler(Looper.getMainLooper())

        if(useLockScreen) setLockFlag()

        // Assigned before fetchMemo, whose isInitialized check would otherwise skip the load.
        userRepository = UserContentRepository.getInstance()
        fetchMemo()

        // 유저 하루 1회 로깅 가능하게.
        val lastLoggingTime = RemoteConfig.getLong("LAST_DAILY_LOGGING", 0)

        // 현재 시간 가져오기
        val calendar_current = Calendar.getInstance()
        // Only the day-of-month fields are compared, for example 14 for the last log and 15 today,
        // which sends the daily event and saves the current time.
        val today = calendar_current.get(Calendar.DATE)
        calendar_current.timeInMillis = lastLoggingTime
        val lastDay = calendar_current.get(Calendar.DATE)


        if(today != lastDay){
            EventLogger.sendEventLog("DAILY_ACTIVE_LOG")
            RemoteConfig.putLong("LAST_DAILY_LOGGING", System.currentTimeMillis())
            CLog.e("DEV_LOG", "Daily Logging : ${today}, ${lastDay}")
        }

        // On the first back press the callback turns itself off and dispatches again, so the next
        // handler or the default finish runs; later presses skip this callback and are not
        // counted.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d("OnBackPressed","뒤로가기 눌림")
                isEnabled = false
                ViewExtensions.increaseTouchCount()
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    /**
     * Refreshes the user content each time the activity receives a new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        fetchMemo()
    }

    /**
     * Unregisters from the event bus, cancels and releases both controllers and empties the ad
     * dialog map; userRepository was set in onCreate, which this call needs.
     */
    override fun onDestroy() {
        super.onDestroy()
        CLog.e("WTF_0702", "onDestroy : ${this}")

        EventBus.getDefault().unregister(this)
        adController?.cancel()
        adController?.release()

        adController = null

        rectAdController?.release()
        rectAdController = null

        releaseAllAdMap()


        userRepository.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdStart(event: AdOnOffEvent) {
        CLog.d("TRACE","AD ON/OFF EVENT?")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdInfoEvent(event: AdInfoEvent) {
    }


    /**
     * Sets isResume and starts both controllers at once when the screen is on; when it is off, the
     * start waits 200 ms and happens only if still resumed.
     */
    fun startAds(){
        try {
            isResume = true

            if(isScreenOn(this)){
                adController?.start(this)
                rectAdController?.start(this)
            } else {
                // The lcd_off_ad_enable flag is only logged; it does not change which path is
                // taken.
                var mode = mFirebaseRemoteConfig?.getBoolean("lcd_off_ad_enable")
                CLog.v("lcd_off_ad_enable = $mode")
                // Removing all callbacks first keeps repeated calls from piling up delayed starts,
                // but it also drops other pending work on this handler.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    CLog.d("TRACE", "ad start : $isResume")
                    if(isResume) {
                        adController?.start(this)
                        rectAdController?.start(this)
                    }
                }, 200)
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Any exception while building or showing the dialog is swallowed, and mLockDialog may then
     * hold a dialog that never showed.
     */
    fun showUseLockScreenPopup(
        listener : LockDialog.Listener
    ) {
        try {
            mLockDialog = UseLockScreenDialog(this@BaseActivity2, R.string.dialog_ask_use_app_ver_10, R.string.goto_setting,true,listener)
            mLockDialog!!.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Only removes the map entry; unlike releaseAllAdMap, it neither stops nor dismisses the
     * dialog.
     */
    fun releaseAd(action: String){
        adDialogMap.remove(action)
    }
    /**
     * Goes through the iterator so that entries can be removed during the loop without a
     * concurrent-modification error; each dialog is stopped, and dialogs still added are destroyed
     * and dismissed.
     */
    fun releaseAllAdMap(){
        try {
            val entries = adDialogMap.entries
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                val (k,value) = iterator.next()
                value.forceStop()
                if (value.isAdded){
                    value.destroy()
                    value.dismissAllowingStateLoss()
                }
                iterator.remove()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shows a dialog already preloaded for the action; a null action, a missing dialog or an
     * exception gives onFail, while an action left out of the event list only logs.
     */
    fun showInterstitialAd(listener: AdDialog.Listener?, action: String?, animation: Int? = null, text: String? = null){
        CLog.d("DEV_LOG", "showInterstitialAd111")
        if(action != null){
            CLog.d("DEV_LOG", "showInterstitialAd222 : $action")
            val dialog = adDialogMap[action]
            if(dialog != null){
                CLog.d("DEV_LOG", "showInterstitialAd33 : $dialog")
                try {
                    openAdConfig?.interstitionNativeAd?.let { adSettings ->
                        adSettings.event_list?.let { eventList ->
                            if(eventList.split(",").contains(action)){
                                // The animation and text go into the dialog's existing arguments;
                                // if the dialog has no arguments bundle, they are dropped.
                                if(animation != null) dialog.arguments?.putInt("animation", animation)
                                if(text != null) dialog.arguments?.putString("text", text)
                                dialog.show(supportFragmentManager, "ADMOB_NATIVE", listener)
                            } else CLog.d("DEV_LOG", "showInterstitialAd444")
                        }
                    }
                }catch (e:Exception){
                    CLog.e("DEV_LOG", "showInterstitialAd555")
                    listener?.onFail()
                }
            } else {
                CLog.e("DEV_LOG", "showInterstitialAd666")
                listener?.onFail()
            }
        } else {
            CLog.e("DEV_LOG", "showInterstitialAd777")
            listener?.onFail()
        }
    }

    /**
     * Forwards with animation turned off; the three-argument overload below carries the same
     * default.
     */
    fun showInterstitialAdInstant(listener: AdDialog.Listener?, action : String){
        showInterstitialAdInstant(listener, action, false)
    }

    /**
     * Creates and shows a dialog on demand instead of using a preloaded one; an action already in
     * the map returns without calling the listener.
     */
    fun showInterstitialAdInstant(listener: AdDialog.Listener?, action: String, enbaleAnimation: Boolean = false){
        CLog.e("NativeAdmob :: ${adDialogMap.containsKey(action)}, action, size : ${adDialogMap.size}")
        if(adDialogMap.containsKey(action)) return
        // On Android Go the ad is refused unless SPECIFIC_OS_NOT_SHOW_AD was saved as false, since
        // its default here is true.
        if(Utils.checkAndroidGo() && RemoteConfig.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
            listener?.onFail()
            return
        }

        launchWithMemo{
            // Each early return hands back the listener's onFail result, or Unit when there is no
            // listener.
            var adSettings = openAdConfig?.interstitionNativeAd ?: return@launchWithMemo listener?.onFail() ?: Unit

            var eventList = adSettings.event_list ?: return@launchWithMemo listener?.onFail() ?: Unit

            // The event list is comma-separated and matched exactly: "home,detail" matches
            // "detail" but "home, detail" does not, because of the space.
            if(eventList.split(",").contains(action)){
                CLog.d("TRACE_NT_AD", "ACTION CONTAIN? $action")
                adSettings.keyset?.let {
                    val set = it[action] ?: return@launchWithMemo listener?.onFail() ?: Unit
                    val dialog = AdDialog.newInstance(action, enbaleAnimation)
                    // The dialog is put in the map before show, so a second call for the same
                    // action returns at the top while this one is active.
                    adDialogMap[action] = dialog
                    dialog.show(set, supportFragmentManager, "ADMOB_NATIVE", listener)
                }?:listener?.onFail()
            }else listener?.onFail()
        }

    }

    /**
     * Same flow as the plain instant variant, but builds an animated dialog with the given close
     * text.
     */
    fun showInterstitialAdInstant(listener: AdDialog.Listener?, action: String, animationRes: Int, closeText : String = ""){
        CLog.e("NativeAdmob :: ${adDialogMap.containsKey(action)}, action, size : ${adDialogMap.size}")
        if(adDialogMap.containsKey(action)) return
        if(Utils.checkAndroidGo() && RemoteConfig.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
            listener?.onFail()
            return
        }


        launchWithMemo{
            var adSettings = openAdConfig?.interstitionNativeAd ?: return@launchWithMemo listener?.onFail() ?: Unit

            var eventList = adSettings.event_list ?: return@launchWithMemo listener?.onFail() ?: Unit

            if(eventList.split(",").contains(action)){
                CLog.d("TRACE_NT_AD", "ACTION CONTAIN? $action")
                adSettings.keyset?.let {
                    val set = it[action] ?: return@launchWithMemo listener?.onFail() ?: Unit

                    val dialog = AdDialog.newAnimatedInstance(action, animationRes, closeText)
                    adDialogMap[action] = dialog
                    dialog.show(set, supportFragmentManager, "ADMOB_NATIVE", listener)
                }?:listener?.onFail()
            }else listener?.onFail()
        }


    }

    /**
     * Same flow again, building a dialog that also takes the repeat resource.
     */
    fun showInterstitialAdInstant(listener: AdDialog.Listener?, action: String, animationRes: Int, repeatRes : Int, closeText : String){
        CLog.e("NativeAdmob :: ${adDialogMap.containsKey(action)}, action, size : ${adDialogMap.size}")
        if(adDialogMap.containsKey(action)) return
        if(Utils.checkAndroidGo() && RemoteConfig.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
            listener?.onFail()
            return
        }


        launchWithMemo{
            var adSettings = openAdConfig?.interstitionNativeAd ?: return@launchWithMemo listener?.onFail() ?: Unit

            var eventList = adSettings.event_list ?: return@launchWithMemo listener?.onFail() ?: Unit

            if(eventList.split(",").contains(action)){
                CLog.d("TRACE_NT_AD", "ACTION CONTAIN? $action")
                adSettings.keyset?.let {
                    val set = it[action] ?: return@launchWithMemo listener?.onFail() ?: Unit

                    val dialog = AdDialog.newRepeatInstance(action, animationRes, repeatRes, closeText)
                    adDialogMap[action] = dialog
                    dialog.show(set, supportFragmentManager, "ADMOB_NATIVE", listener)
                }?:listener?.onFail()
            }else listener?.onFail()
        }


    }

    /**
     * Preloads the interstitial for an action listed in the open-ad event list and present in its
     * keyset; any missing piece returns silently.
     */
    fun loadInterstitialAd(action: String){
        CLog.w("DEV_LOG", "loadInter1111 : $action")
        var adSettings : FirebaseOpenAdConfig.MultiUnit = openAdConfig?.interstitionNativeAd ?: return
        CLog.w("DEV_LOG", "loadInter2222")

        val eventList = adSettings.event_list ?: return
        CLog.w("DEV_LOG", "loadInter3333")

        if(!eventList.split(",").contains(action)) return

        val adModel = adSettings.keyset?.get(action) ?: return
        var listSize = ArrayList<FirebaseOpenAdConfig.KeysetModel>()

        // The list of units starts with the action's own unit only when it is shown and of type
        // admob, then adds every keyset of each enabled extra config, for example 1 + 2 = 3
        // entries.
        if(adModel.isShow && adModel.type == "admob"){
            listSize.add(adModel)
        }
        if(extraOpenAdConfig?.enable == true){
            extraOpenAdConfig?.keysets?.forEach { model ->
                listSize.add(model)
            }
        }
        if(extra2OpenAdConfig?.enable == true){
            extra2OpenAdConfig?.keysets?.forEach { model ->
                listSize.add(model)
            }
        }

        // An existing dialog for the action is reused; a new one is created and stored only when
        // none exists.
        var dialog = adDialogMap.get(action)
        CLog.e("DEV_LOG", "listSize : ${listSize.size}, already exist : ${dialog}")
        if(dialog == null) {
            dialog = AdDialog.newInstance(action)
            adDialogMap.put(action, dialog)
        }
        // Loading is skipped when the dialog already has an ad module, so repeated preloads do not
        // load it again.
        if(dialog.adModule == null){
            dialog.load(action, listSize, this)
        }
    }

    /**
     * Same unit list as the plain overload, but a new dialog is created as animated, and load runs
     * every time, even when the dialog already has a module.
     */
    fun loadInterstitialAd(action: String, animationRes: Int, closeText: String?){
        var adSettings : FirebaseOpenAdConfig.MultiUnit = openAdConfig?.interstitionNativeAd ?: return

        val eventList = adSettings.event_list ?: return

        if(!eventList.split(",").contains(action)) return

        val adModel = adSettings.keyset?.get(action) ?: return

        var listSize = ArrayList<FirebaseOpenAdConfig.KeysetModel>()

        if(adModel.isShow && adModel.type == "admob"){
            listSize.add(adModel)
        }
        if(extraOpenAdConfig?.enable == true){
            extraOpenAdConfig?.keysets?.forEach { model ->
                listSize.add(model)
            }
        }
        if(extra2OpenAdConfig?.enable == true){
            extra2OpenAdConfig?.keysets?.forEach { model ->
                listSize.add(model)
            }
        }
        CLog.e("DEV_LOG", "listSize : ${listSize.size}")
        var dialog = adDialogMap.get(action)
        if(dialog == null) {
            dialog = AdDialog.newAnimatedInstance(action, animationRes, closeText?: "")
            adDialogMap.put(action, dialog)
        }
        dialog.load(action,listSize,this)
    }

    // 화면 꽉차게
    fun setFullScreen() {
        // From Android 11 the insets controller hides both system bars and lets a swipe show them
        // for a while; older versions use the legacy immersive flags.
        val actionBar = supportActionBar
        actionBar?.hide()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller = window.insetsController
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    /**
     * Reads the background config straight from Firebase Remote Config, picks the map for the
     * stored background type and returns the entry for name, or null when any level is missing.
     */
    fun getWeatherBGResrouce(name:String): List<Any>? {
        var config = FirebaseRemoteConfig.getInstance().getString("weather_bg_resource")
        val bgResrouce = Gson().fromJson(config, WeatherBGConfig::class.java)

        return bgResrouce?.let { _bgResrouce ->
            val bgType = RemoteConfig.getString(BgTheme.KEY_BG_TYPE, BgTheme.DEFAULT_BG_TYPE)

            // An unchecked cast; a value of another shape under that type surfaces as an exception
            // at this point or later.
            val map = _bgResrouce.map[bgType] as HashMap<String, List<Any>>?

            if(map == null || !map.containsKey(name)) return@let null
            map[name]
        }
    }

    /**
     * Mirrors the active_preload flag that initialize saves from ad_configure, with true when it
     * was never saved.
     */
    fun isPreload(): Boolean{
       return RemoteConfig.getBoolean("active_preload", true)

    }

    /**
     * Shows a full-screen ad only after at least one counted touch; with no touches yet, afterWork
     * runs at once, and otherwise AdDialogDismissCallback wraps it.
     */
    fun showNativeAd(
        action: String,
        rawRes: Int? = null,
        repeatRes: Int? = null,
        message: String? = null,
        isMultiAd: Boolean = false,
        afterWork: () -> Unit
    ){
        val touchCount = RemoteConfig.getInt(ViewExtensions.TOUCH_COUNT, 0)
        CLog.w("DEV_25", "touchCount Count : $touchCount")
        if(touchCount > 0){
            showNativeFullScreenAds(AdDialogDismissCallback(afterWork), action, rawRes, repeatRes, message, isMultiAd)
        } else afterWork()
    }

    /**
     * Passes null as the repeat resource to the full overload below.
     */
    private fun showNativeFullScreenAds(
        listener : AdDialog.Listener?,
        action:String,
        animationRes: Int? = null,
        closeText: String? = null,
        multiAdEnable: Boolean = false
    ){
        showNativeFullScreenAds(listener, action, animationRes, null, closeText, multiAdEnable)
    }

    /**
     * With preloading on, shows the native or preloaded interstitial dialog when the action
     * qualifies and calls onDismiss otherwise; with preloading off, picks the instant variant that
     * fits the resources given.
     */
    private fun showNativeFullScreenAds(
        listener : AdDialog.Listener?,
        action:String,
        animationRes: Int? = null,
        repeatRes: Int? = null,
        closeText: String? = null,
        multiAdEnable: Boolean = false
    ){
        // Ignores the same action requested again within one second
        if (lastAction.equals(action) && (System.currentTimeMillis() - lastActionTime) < 1000) {
            CLog.w("Duplicate Deny")
            EventLogger.sendEventLog("Duplicate_RequestAd_Deny_$action")
            return
        }

        // The time is saved only for requests that pass, so with the same action at 0 ms, 600 ms
        // and 1,200 ms the second is denied and the third is allowed; a denied request does not
        // call the listener.
        lastAction = action
        lastActionTime = System.currentTimeMillis()

        if(isPreload()){
            openAdConfig?.let { adConfig->
                adConfig.interstitionNativeAd?.let {
                    val eventList = it.event_list
                    if(eventList != null && eventList.split(",").contains(action)){
                        // The action must be in the event list and its keyset entry must have
                        // isShow set to true; otherwise the code falls through to onDismiss.
                        if(openAdConfig?.interstitionNativeAd?.keyset?.get(action)?.isShow == true){
                            if(nativeFullAdConfig?.enable == true) {
                                if(nativeFullAdConfig?.enableMultipleAppAd == true) {
                                    CLog.d("CHECK_0528", "showNativeAd ")
                                    // With multiple app ads enabled, the action is passed only
                                    // when multiAdEnable is true; otherwise the empty key selects
                                    // the shared dialog.
                                    NativeAdDialog.show(supportFragmentManager, if(multiAdEnable) action else "", AdFullDialogCallback(multiAdEnable, action, listener))
                                } else {
                                    NativeAdDialog.show(supportFragmentManager, "", AdFullDialogDefaultCallback(listener))
                                }
                                return
                            }
                            CLog.d("CHECK_0528", "showNativeAd ")
                            showInterstitialAd(listener, action, animationRes, closeText)
                            return
                        }
                    }
                }
            }
            // Reached when any condition above fails, so the caller continues as if an ad had been
            // closed.
            listener?.onDismiss()
        } else {
            // No animation uses the plain instant show; an animation with a repeat resource uses
            // the repeat variant, and one without uses the animated variant.
            if(animationRes == null)
                showInterstitialAdInstant(listener, action)
            else
                if (repeatRes != null) {
                    showInterstitialAdInstant(listener, action,animationRes, repeatRes, closeText?: "")
                } else {
                    showInterstitialAdInstant(listener, action,animationRes, closeText?: "")
                }
        }
    }

    /**
     * The type "reward" loads a rewarded ad and any other type a rewarded interstitial; a null key
     * falls back to the literal unit given here.
     */
    fun setAdmobRewardAd(type: String, rewardedAdKey: String?, rewardCallback: RewardCallback?){
        if(type == "reward") {
            if(rewardedAdKey == null) loadRAd("ca-app-pub-3940256099942544/5224354917", rewardCallback)
            else loadRAd(rewardedAdKey, rewardCallback)
        } else if(rewardedAdKey == null) loadRInterstitialAd("ca-app-pub-3940256099942544/5354046379", rewardCallback)
        else loadRInterstitialAd(rewardedAdKey, rewardCallback)
    }

    internal fun loadRAd(rewardedAdKey: String,rewardCallback: RewardCallback?){
        this.rewardedAdKey = rewardedAdKey
        CLog.d("TRACE_R_AD", "REWARD KEY :: ${this.rewardedAdKey}")
        var adRequest = AdRequest.Builder().build()

        // The load is asynchronous: rewardedAd stays at its old value until one of these callbacks
        // runs.
        RewardedAd.load(this,rewardedAdKey,adRequest,object : RewardedAdLoadCallback(){
            override fun onAdLoaded(ad: RewardedAd) {
                CLog.d("TRACE_R_AD", "Ad was loaded.")
                this@BaseActivity2.rewardedAd = ad
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                CLog.d("TRACE_R_AD", adError.toString())
                this@BaseActivity2.rewardedAd = null
            }

        })
    }

    internal fun loadRInterstitialAd(rewardedAdKey: String, rewardCallback: RewardCallback?){
        this.rewardedAdKey = rewardedAdKey
        CLog.d("TRACE_R_AD", "REWARD KEY :: ${this.rewardedAdKey}")
        var adRequest = AdRequest.Builder().build()

        RewardedInterstitialAd.load(this,rewardedAdKey,adRequest,object :RewardedInterstitialAdLoadCallback(){
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                CLog.d("TRACE_R_AD", "Ad was loaded.")
                this@BaseActivity2.rewardedInterstitialAd = ad
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                CLog.d("TRACE_R_AD", adError.toString())
                this@BaseActivity2.rewardedInterstitialAd = null
            }

        })
    }

    /**
     * Picks the show method with the same type rule as setAdmobRewardAd, so both calls need the
     * same type string.
     */
    fun showRAd(type:String, rewardCallback: RewardAdListener){
        if(type == "reward") {
            showRewardAd(rewardCallback)
        } else showRewardInterstitialAd(rewardCallback)
    }

    fun showRewardAd(
        rewardCallback: RewardAdListener
    ){
        // Starts false and turns true only when the user earns the reward; RewardedAdCallback
        // receives the same reference.
        val adWasImpressed = AtomicReference<Boolean?>(false)

        // The content callback is attached before show so that it gets every full-screen event
        // from this show.
        rewardedAd?.fullScreenContentCallback = RewardedAdCallback(adWasImpressed, rewardCallback, this)

        if(rewardedAd != null){
            rewardedAd!!.show(this
            ) { rewardItem ->
                adWasImpressed.set(true)
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type
                CLog.d("TRACE_R_AD", "User earned the reward.")
            }
        }else{
            CLog.d("TRACE_R_AD", "The rewarded ad wasn't ready yet.")
            rewardCallback.onFail()
        }
    }
    fun showRewardInterstitialAd(
        rewardCallback: RewardAdListener
    ){
        val adWasImpressed = AtomicReference<Boolean?>(false)

        // The rewarded interstitial uses RewardedAdFailCallback in the same way, with its own
        // flag.
        rewardedInterstitialAd?.fullScreenContentCallback = RewardedAdFailCallback(adWasImpressed, rewardCallback, this)

        if(rewardedInterstitialAd != null){
            rewardedInterstitialAd!!.show(this
            ) { rewardItem ->
                adWasImpressed.set(true)
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type
                CLog.d("TRACE_R_AD", "User earned the reward.")
            }
        }else{
            CLog.d("TRACE_R_AD", "The rewarded ad wasn't ready yet.")
            rewardCallback.onFail()
        }
    }

    /**
     * Dismisses any lock dialog first, then, when the overlay permission is missing and no sheet
     * exists yet, shows the overlay bottom sheet.
     */
    fun showOverScreenPermission() {
        mLockDialog?.dismiss()
        if(!Utils.hasOverlay(this)){

            CLog.e("${this} overlayBottomSheetDialog : ${overlayBottomSheetDialog}")
            if(overlayBottomSheetDialog == null){

                // Posting with zero delay runs the code on a later pass of the main loop, after
                // the current work, for example the lock dialog's dismissal, has finished.
                handler.postDelayed({
                    overlayBottomSheetDialog = OverlayPermissionBottomSheetDialog.newInstance()
                    // DismissPermissionAction gets this activity as the sheet's dismiss handler.
                    overlayBottomSheetDialog?.onDismiss = DismissPermissionAction(this)

                    try{
                        if(!supportFragmentManager.isDestroyed){
                            overlayBottomSheetDialog?.show(supportFragmentManager, "bottom_sheet_overlay")

                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }, 0)
            }
        }

    }

    // Moves the banner to the bottom of the parent and keeps the content above it
    fun updateBannerBottom(rootView: ConstraintLayout, bannerViewId: Int, contentViewId: Int){
        // Nothing changes unless ad_configure sets banner_location to "bottom", since the default
        // is "top"; malformed JSON is caught and printed.
        mFirebaseRemoteConfig?.getString("ad_configure")?.let { adJson ->
            runCatching {
                if(JSONObject(adJson).optString("banner_location", "top") == "bottom"){
                    val set = ConstraintSet()
                    set.clone(rootView)
                    // Clearing both vertical constraints on both views first keeps old top links
                    // from conflicting with the new chain.
                    set.clear(bannerViewId, ConstraintSet.TOP)
                    set.clear(bannerViewId, ConstraintSet.BOTTOM)
                    set.clear(contentViewId, ConstraintSet.TOP)
                    set.clear(contentViewId, ConstraintSet.BOTTOM)
                    set.connect(bannerViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    // The content then fills the space between the parent's top and the banner's
                    // top.
                    set.connect(contentViewId, ConstraintSet.BOTTOM, bannerViewId, ConstraintSet.TOP)
                    set.connect(contentViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    set.applyTo(rootView)
                }
            }.onFailure { it.printStackTrace() }
        }
    }
}
