/*
 * Starts the activity named by requestClassName, or the main activity when that name is blank,
 * with the permission request list as an extra, and returns the intent it used.
 */
package lib.page.core

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import lib.wordbit.MainActivity

class RequestOverlayIntent(
    private val activity: BaseActivity2,
    private val list: ArrayList<String>
) : suspend (CoroutineScope) -> Intent {
    override suspend fun invoke(scope: CoroutineScope): Intent {
        // Same target choice as StartMainActivityIntent: blank name uses the main
        // activity.
        val intent: Intent = if (activity.requestClassName.isBlank()) {
            Intent(activity, MainActivity::class.java)
        } else {
            // Class.forName throws ClassNotFoundException when the name does not resolve to a
            // class.
            Intent(activity, Class.forName(activity.requestClassName))
        }
        // CLEAR_TOP removes the activities above an existing instance of the target in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("PERMISSION_REQUEST_LIST", list)

        activity.startActivity(intent)
        return intent
    }
}
