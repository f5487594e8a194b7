package lib.page.core.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Opens the maker's "auto start" settings screen on phones that have one (Xiaomi, Huawei, Oppo,
 * Vivo, Letv, Honor, Asus), where an app must be allowed to start by itself for the lock screen.
 */
class AutoStartPermissionHelper private constructor() {

    /**
     * Order matters, because the first entry that resolves is the one opened.
     */
    private val components = listOf(
        ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
        ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
        ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
        ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"),
        ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity")
    )

    /**
     * NEW_TASK lets the screen start from a context that is not an activity.
     */
    private fun intents() = components.map { Intent().setComponent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

    private fun canOpen(context: Context, intent: Intent) =
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()

    /**
     * Intents are rebuilt and resolved on every call.
     */
    fun isAutoStartPermissionAvailable(context: Context): Boolean = intents().any { canOpen(context, it) }

    /** Opens the first such screen found; false when the phone has none or it fails to open. */
    fun getAutoStartPermission(context: Context): Boolean {
        val intent = intents().firstOrNull { canOpen(context, it) } ?: return false
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /**
         * Lazy, so one instance is created on first use, guarded against concurrent first calls.
         */
        @JvmStatic
        val instance: AutoStartPermissionHelper by lazy { AutoStartPermissionHelper() }
    }
}
