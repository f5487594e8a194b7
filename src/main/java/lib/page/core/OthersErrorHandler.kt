/*
 * A coroutine exception handler for the section's Drive work. It prints each exception, then picks
 * one branch. If the cause is UserRecoverableAuthException, it posts a no-op to the UI thread. If
 * it is a GoogleJsonResponseException, it checks the first reported error. Anything else is
 * logged. Whatever the branch, it then dismisses the progress dialog.
 */
package lib.page.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.popup.PopupHelper

internal class OthersErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val owner: OthersSettingSection
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        if (exception.cause is UserRecoverableAuthException) {
            // Skips the UI-thread post when the activity is already finishing.
            if (!(owner.binding.root.context as AppCompatActivity).isFinishing) {
                (owner.binding.root.context as AppCompatActivity).runOnUiThread(NoOpRunnable())
            }
        } else if (exception is GoogleJsonResponseException) {
            // 드라이브 에러 발생
            val e = exception as GoogleJsonResponseException
            (owner.binding.root.context as AppCompatActivity).lifecycleScope.launch {
                val error = e.details

                if (error != null) {
                    // getOrNull(0) gives null for an empty or missing list, so only the first
                    // error counts. The storage message shows only when its reason is exactly
                    // storageQuotaExceeded.
                    val errorInfo = error.errors?.getOrNull(0)
                    errorInfo?.let {
                        if (it.reason == "storageQuotaExceeded") {
                            PopupHelper.showMessage(R.string.msg_please_require_storage, null)
                        }
                    }
                }
            }
        } else {
            CLog.e(exception.message)
        }

        (owner.binding.root.context as AppCompatActivity).lifecycleScope.launch {
            // Launched on lifecycleScope, so the dismissal runs on the main thread and is dropped
            // if the activity is destroyed.
            owner.progressDialog?.dismiss()
        }
    }
}
