package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 코루틴 에러 핸들러를 이용한 tts speech 에러 핸들링
 */
internal class NativeExceptionHandler(
    key: CoroutineExceptionHandler.Key
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Swallows speech errors raised in coroutines using this handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 예외는 무시한다
    }

}
