/*
 * Coroutine body that inserts a new user content through the activity's view model, copies the
 * returned row id into it, and then hands it back to the caller and closes the activity.
 */
package lib.wordbit.userdelivery

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import lib.page.core.UserContent
import lib.page.core.util.CLog

class InsertUserContentTask(private val activity: UserEditActivity, private val userContent: UserContent) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        // The insert is awaited here, so the id is assigned before the result intent is built.
        val reg = activity.viewModel.insertUserContent(userContent)
        // The inserted row id becomes the content's id
        userContent.setId(reg.toInt())

        CLog.w("Grace Done")

        val intent = Intent()
        // is_new sets this result apart from the is_remove result sent by the delete path.
        intent.putExtra("is_new", true)
        intent.putExtra("user_content", userContent)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
