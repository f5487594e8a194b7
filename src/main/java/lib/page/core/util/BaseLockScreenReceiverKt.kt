/*
 * Reports whether the app's own process is outside the foreground by finding it among the running
 * processes. Returns true when the process is not listed and false if the lookup throws.
 */
@file:JvmName("BaseLockScreenReceiverKt")

package lib.page.core.util

import android.app.ActivityManager
import android.content.Context

fun Context.isBackground(): Boolean {
    try {
        val mActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pids = mActivityManager.runningAppProcesses

        for (procInfo in pids) {
            if (procInfo.processName == packageName) {
                return (procInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }

    return true
}
