/*
 * Runs as a suspend task that logs a user content's text, then saves the content held in the
 * shared reference through the model's repository.
 */
package lib.wordbit.userdelivery

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import lib.page.core.UserContent
import lib.page.core.util.CLog

class PlusEmotionTask(private val userContent: UserContent, private val model: UserContentViewModel, private val ref: AtomicReference<UserContent?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CLog.w("update User Content : ${userContent.text}")
        // The reference must be set before invoke runs or !! throws; the saved value comes from
        // it, not the logged userContent.
        model.repository.updateUserContent(ref.get()!!)
    }
}
