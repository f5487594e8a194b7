/*
 * Coroutine body that flips the content's active flag and saves the flipped state through the
 * activity's repository.
 */
package lib.wordbit.userdelivery

import kotlinx.coroutines.CoroutineScope
import lib.page.core.UserContent

class ToggleUserContentTask(private val userContent: UserContent?, private val activity: UserEditActivity) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        if (userContent != null) {
            userContent.setActive(!userContent.isActive())
        }

        // A null content returns here before any repository call, so nothing is written.
        activity.viewModel.repository.updateUserContent(userContent ?: return)
    }
}
