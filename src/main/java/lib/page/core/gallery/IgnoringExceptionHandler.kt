/*
 * Installs under whatever key it is given, and the empty handleException means failures reported
 * to it disappear without a log or rethrow.
 */
package lib.page.core.gallery

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 예외를 무시하는 코루틴 핸들러
 */
class IgnoringExceptionHandler(
    errorHandlerKey: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(errorHandlerKey), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
