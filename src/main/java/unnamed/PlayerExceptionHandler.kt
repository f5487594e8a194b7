package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 코루틴 에러 핸들러를 이용한 MediaPlayer 에러 핸들링
 */
internal class PlayerExceptionHandler(
    key: CoroutineExceptionHandler.Key
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Installed in the coroutine context so player failures do not reach the default
     * uncaught-exception path.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 예외는 무시한다
    }

}
