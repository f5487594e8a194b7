package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 코루틴 에러 핸들러인 ResourceExceptionHandler를 이용한 에러 핸들링
 */
internal class ResourceExceptionHandler(
    key: CoroutineExceptionHandler.Key
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Swallows every exception from resource coroutines so none propagates as an uncaught failure.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 예외는 무시한다
    }

}
