package lib.page.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the phone-state permission and the battery-optimization exemption
 * (dialog_phone_permission); once both are given it closes and reports granted, cancel reports denied.
 */
class PhonePermissionDialog(
    private val activity: Activity,
    private val listener: PermissionCallback
) : BaseDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_phone_permission)
        findViewById<View>(R.id.btn_call_permission)?.setOnClickListener {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_PHONE_STATE), REQUEST_CODE)
        }
        findViewById<View>(R.id.btn_performance_permission)?.setOnClickListener {
            try {
                activity.startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${activity.packageName}")))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        findViewById<View>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
            listener.onDenied()
        }
    }

    override fun onStart() {
        super.onStart()
        refreshState(false)
    }

    /** Re-reads both grants (e.g. back from the settings screen); with both given it closes and reports granted. */
    fun refreshState(fromResume: Boolean) {
        if (!isShowing && fromResume) return
        val phoneGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        val pm = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        val batteryExempt = pm.isIgnoringBatteryOptimizations(activity.packageName)
        findViewById<View>(R.id.img_call_check)?.visibility = if (phoneGranted) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.img_performance_check)?.visibility = if (batteryExempt) View.VISIBLE else View.INVISIBLE
        if (phoneGranted && batteryExempt) {
            dismiss()
            listener.onGranted()
        }
    }

    companion object {
        private const val REQUEST_CODE = 7001
    }
}
