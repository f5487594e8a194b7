/*
 * Registers as a coroutine exception handler under the supplied key and discards every uncaught
 * coroutine exception, without logging or rethrowing it.
 */
package lib.wordbit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(coroutineContext: CoroutineContext, throwable: Throwable) {
        // do nothing
    }

}
