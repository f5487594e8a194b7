/*
 * Coroutine exception handler whose handleException returns Unit for every exception, so failures
 * under this key go unreported.
 */
package lib.page.core.gallery

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NoOpExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) = Unit
}
