/*
 * Coroutine exception handler that discards every uncaught exception it receives, so nothing is
 * logged or rethrown.
 */
package lib.page.core.gallery

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The context key is supplied by whoever creates the handler.
 */
internal class GalleryExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 예외는 의도적으로 무시합니다.
    }
}
