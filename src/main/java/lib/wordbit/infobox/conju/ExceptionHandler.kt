package lib.wordbit.infobox.conju

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 코루틴 에러 핸들링 객체
 * 상위 객체에게 예외처리를 넘기지 않고 예외를 무시함.
 *
 * @param key 코루틴 예외 핸들러 키
 */
class ExceptionHandler(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    /**
     * Empty on purpose: errors from TTS playback are dropped rather than passed to the parent or
     * the thread's default handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        //suppress
    }
}
