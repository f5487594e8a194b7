/*
 * Guides the user through the device settings a lock screen depends on: showing over the lock
 * screen, autostart, app launch and ignoring battery optimization. setListener uses the "status"
 * argument, autostart availability and the current battery state to choose which rows appear and
 * which check marks start unselected, while rows that don't apply start selected. A row click or
 * the OK button opens the matching settings screen and marks that row. When the user comes back,
 * onResume calls checkFinish, which stores a remote config flag, notifies the listener and
 * dismisses once all four marks are selected.
 */
package lib.wordbit.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.ExtraPermissionActivity
import lib.page.core.RemoteConfig
import lib.page.core.util.AutoStartPermissionHelper
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.wordbit.R
import lib.wordbit.ThemeColors
import lib.wordbit.databinding.DialogLockscreenPermissionBinding

class DialogLockScreenPermission : DialogFragment() {

    /**
     * Time in milliseconds of the last click startClickEvent accepted; starting at 0 lets the
     * first click through.
     */
    var mLastClickTime = 0L
    /**
     * Set by showBatteryPopup so that onResume re-reads the power state instead of only calling
     * checkFinish.
     */
    var hasBatteryClicked = false

    /**
     * Ordinal of Utils.LockPermissionStatus, compared in setListener and passed to
     * ExtraPermissionActivity as "device".
     */
    private var mStatus = Utils.LockPermissionStatus.STATUS_TUTORIAL.ordinal
    /**
     * Called through a safe call, so a result reached before any listener is attached is not
     * delivered.
     */
    private var mListener: PopupHelper.Callback2? = null

    fun attachListener(listener: PopupHelper.Callback2) {
        mListener = listener
    }

    lateinit var binding: DialogLockscreenPermissionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false; the returned root becomes the dialog's
        // content view.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_lockscreen_permission,
            null,
            false
        )
        // Back presses and outside taps can't close the dialog, so checkFinish is the only path to
        // dismiss() here.
        isCancelable = false
        // A missing bundle or missing key falls back to STATUS_TUTORIAL, which leaves only the
        // battery row able to start unselected.
        mStatus = arguments?.getInt("status", Utils.LockPermissionStatus.STATUS_TUTORIAL.ordinal)
            ?: Utils.LockPermissionStatus.STATUS_TUTORIAL.ordinal

        return binding.root
    }

    private fun applyTheme() {
        ThemeColors.applyDefaultButtonStyle(binding.buttonOk)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        EventLogger.sendEventLog("LockscreenPermission_Start")
        binding.txtDescription.text = getString(R.string.txt_permission_require_desc, getString(R.string.app_short_name))

        // Must run after binding is assigned in onCreateView, because it reads and sets the check
        // marks.
        setListener()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            if (!hasBatteryClicked) {
                checkFinish()
            } else {
                val pm = activity?.getSystemService(Context.POWER_SERVICE) as PowerManager
                // The user may have just returned from the system battery request; if the app is
                // now exempt, mark the row and try to finish.
                if (pm.isIgnoringBatteryOptimizations(AppContext.getContext().packageName)) {
                    binding.imgSettingCheck.isSelected = true
                    checkFinish()
                } else {
                    // Battery optimization is still on: wait a moment, then ask again
                    withContext(Dispatchers.Main) {
                        delay(1000)
                    }
                    // Because hasBatteryClicked stays true, every return from a refused request
                    // lands here and asks again one second later; a false result means the row was
                    // marked without opening anything.
                    if (!showBatteryPopup()) {
                        checkFinish()
                    }
                }
            }
        }
    }

    private fun checkFinish() {
        // Rows hidden by setListener keep their mark selected, so only the steps that were shown
        // can hold this back.
        if (binding.imgSettingCheck.isSelected &&
            binding.imgAutostartCheck.isSelected &&
            binding.imgLockscreenShowCheck.isSelected &&
            binding.imgAppLaunchCheck.isSelected
        ) {
            // The flag is stored before the listener runs and the dialog closes.
            RemoteConfig.setBoolean("lockscreen_permission_granted", true)
            mListener?.onResult()
            dismiss()
            EventLogger.sendEventLog("LockscreenPermission_Finish_Graceful")
        }
    }

    private fun setListener() {
        val pm = activity?.getSystemService(Context.POWER_SERVICE) as PowerManager

        // Handles only the first unselected step per click, in the order lock screen, autostart,
        // app launch, battery.
        binding.buttonOk.setOnClickListener {
            if (!binding.imgLockscreenShowCheck.isSelected) {
                startClickEvent {
                    showLockscreenPermission()
                }
            } else if (!binding.imgAutostartCheck.isSelected) {
                startClickEvent {
                    showAutoStart()
                }
            } else if (!binding.imgAppLaunchCheck.isSelected) {
                startClickEvent {
                    showAppLaunch()
                }
            } else if (!binding.imgSettingCheck.isSelected) {
                startClickEvent {
                    showBatteryPopup()
                }
            } else {
                checkFinish()
            }
        }

        // Every mark starts selected and is cleared only for steps that apply. Example: Xiaomi
        // status, autostart available and battery optimization on leaves autostart, battery and
        // lock screen unselected and app launch selected.
        binding.imgLockscreenShowCheck.isSelected = true
        binding.imgAutostartCheck.isSelected = true
        binding.imgAppLaunchCheck.isSelected = true
        binding.imgSettingCheck.isSelected = true

        val isAutoStartAvailable = AutoStartPermissionHelper.instance.isAutoStartPermissionAvailable(requireActivity())
        if (isAutoStartAvailable) {
            if (mStatus == Utils.LockPermissionStatus.STATUS_XIAOMI_OS.ordinal) {
                binding.fieldAutostart.visibility = View.VISIBLE
                binding.imgAutostartCheck.isSelected = false
            } else if (mStatus == Utils.LockPermissionStatus.STATUS_HUAWEI_OS.ordinal) {
                binding.fieldAppLaunch.visibility = View.VISIBLE
                binding.imgAppLaunchCheck.isSelected = false
            }
        } else {
            if (mStatus == Utils.LockPermissionStatus.STATUS_XIAOMI_OS.ordinal) {
                binding.imgAutostartCheck.isSelected = true
            } else if (mStatus == Utils.LockPermissionStatus.STATUS_HUAWEI_OS.ordinal) {
                binding.imgAppLaunchCheck.isSelected = true
            }
        }
        // The battery row depends on the power state alone, not on the status.
        if (!pm.isIgnoringBatteryOptimizations(AppContext.getContext().packageName)) {
            binding.fieldBgSetting.visibility = View.VISIBLE
            binding.imgSettingCheck.isSelected = false
        } else {
            binding.imgSettingCheck.isSelected = true
        }

        // The lock screen step applies only to the Xiaomi status; every other status treats it as
        // done.
        if (mStatus == Utils.LockPermissionStatus.STATUS_XIAOMI_OS.ordinal) {
            binding.fieldShowLockscreen.visibility = View.VISIBLE
            binding.imgLockscreenShowCheck.isSelected = false
        } else if (mStatus == Utils.LockPermissionStatus.STATUS_HUAWEI_OS.ordinal) {
            binding.imgLockscreenShowCheck.isSelected = true
        } else {
            binding.imgLockscreenShowCheck.isSelected = true
        }

        binding.fieldShowLockscreen.setOnClickListener {
            startClickEvent {
                showLockscreenPermission()
            }
        }

        binding.fieldAutostart.setOnClickListener {
            // Clicks do nothing when autostart support is missing.
            if (isAutoStartAvailable) {
                startClickEvent {
                    showAutoStart()
                }
            }
        }

        binding.fieldAppLaunch.setOnClickListener {
            if (isAutoStartAvailable) {
                startClickEvent {
                    showAppLaunch()
                }
            }
        }

        binding.fieldBgSetting.setOnClickListener {
            startClickEvent {
                showBatteryPopup()
            }
        }
    }

    fun startClickEvent(listener: () -> Unit) {
        // Drops clicks closer than 500 ms to the last accepted one: clicks at 1000, 1400 and 1600
        // ms run, are dropped and run; a dropped click does not move the time.
        if (System.currentTimeMillis() - mLastClickTime > 500) {
            mLastClickTime = System.currentTimeMillis()
            listener.invoke()
        }
    }

    fun startImageDescriptionActivity(typeString: String) {
        // The description screen is not shown on Android 8.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return
        }
        // Posted 200 ms after the caller has started its settings screen; if the activity is gone
        // by then nothing starts, and launch errors are swallowed.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                activity?.let {
                    val intent = Intent(it, ExtraPermissionActivity::class.java)
                    intent.putExtra("device", mStatus)
                    intent.putExtra("type", typeString)
                    it.startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }, 200)
    }

    /**
     * The finally block selects the mark whether the helper returns true, returns false or throws,
     * so the mark means the step was visited.
     */
    internal fun showAutoStart() {
        EventLogger.sendEventLog("LockscreenPermission_showAutoStart")
        try {
            // The description screen is shown only when the helper reports true.
            if (AutoStartPermissionHelper.instance.getAutoStartPermission(requireContext())) {
                startImageDescriptionActivity("autostart")
                binding.imgAutostartCheck.isSelected = true
            } else {
                binding.imgAutostartCheck.isSelected = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            binding.imgAutostartCheck.isSelected = true
        }
    }

    /**
     * Same flow as showAutoStart with the same helper, but it uses the "app_launch" description
     * and the app launch mark.
     */
    internal fun showAppLaunch() {
        EventLogger.sendEventLog("LockscreenPermission_showAppLaunch")
        try {
            if (AutoStartPermissionHelper.instance.getAutoStartPermission(requireContext())) {
                startImageDescriptionActivity("app_launch")
                binding.imgAppLaunchCheck.isSelected = true
            } else {
                binding.imgAppLaunchCheck.isSelected = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            binding.imgAppLaunchCheck.isSelected = true
        }
    }

    /**
     * Returns true only when the system request was started; false means the app was already
     * exempt or an error occurred, and in both cases the row is marked.
     */
    internal fun showBatteryPopup() : Boolean {
        // Set before anything else so the next onResume checks the battery state even if the
        // request fails.
        hasBatteryClicked = true
        try {
            val pm = activity?.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!pm.isIgnoringBatteryOptimizations(AppContext.getContext().packageName)) {
                EventLogger.sendEventLog("LockscreenPermission_showBatteryPopup")
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                // The package URI tells the system which app the exemption request is for.
                intent.data = Uri.parse("package:" + AppContext.getContext().packageName)
                activity?.startActivity(intent)
                return true
            } else {
                binding.imgSettingCheck.isSelected = true
            }
        } catch (e: Exception) {
            // Any failure marks the row so that checkFinish can still complete.
            binding.imgSettingCheck.isSelected = true
        }
        return false
    }

    internal fun showLockscreenPermission() {
        try {
            EventLogger.sendEventLog("LockscreenPermission_showLockscreenPermission")
            // Opens the settings first, then schedules the description screen to follow.
            Utils.goToXiaomiPermissions(requireContext())
            startImageDescriptionActivity("show_lockscreen")
            binding.imgLockscreenShowCheck.isSelected = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Selected in finally, so the step counts as done even if opening the settings throws.
            binding.imgLockscreenShowCheck.isSelected = true
        }
    }

    companion object {
        /**
         * Puts the status under "status", the key onCreateView reads, and as fragment arguments it
         * is available again when the fragment is recreated.
         */
        fun createInstance(mStatus: Int): DialogLockScreenPermission {
            val bundle = Bundle()
            bundle.putInt("status", mStatus)
            val permission = DialogLockScreenPermission()
            permission.arguments = bundle
            return permission
        }
    }
}
