/*
 * Logs the requested class name, then starts the named activity, or the main activity when the
 * name is blank, with the permission request list, and returns that intent.
 */
package lib.page.core

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import lib.wordbit.MainActivity
import lib.page.core.util.CLog

class StartMainActivityIntent(
    private val activity: BaseActivity2,
    private val list: ArrayList<String>
) : suspend (CoroutineScope) -> Intent {
    override suspend fun invoke(scope: CoroutineScope): Intent {
        CLog.e("Start MainActivity : ${activity.requestClassName}")
        // A blank class name, including only whitespace, falls back to the main
        // activity.
        val intent = if (!activity.requestClassName.isBlank()) {
            // Class.forName throws ClassNotFoundException if the name is not a loadable class, so
            // nothing is started.
            Intent(activity, Class.forName(activity.requestClassName))
        } else {
            CLog.e("BaseApplication2.getMainClass() : ${MainActivity::class.java}")
            Intent(activity, MainActivity::class.java)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("PERMISSION_REQUEST_LIST", list)
        // The intent has already been started by the time it is returned to the caller.
        activity.startActivity(intent)
        return intent
    }
}
