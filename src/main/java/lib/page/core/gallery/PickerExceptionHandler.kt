/*
 * Swallows uncaught coroutine exceptions because its handleException body is empty. When
 * registered under CoroutineExceptionHandler.Key, a failing launch ends silently.
 */
package lib.page.core.gallery

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PickerExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are ignored
    }
}
