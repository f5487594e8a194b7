package lib.page.core

import java.lang.reflect.InvocationTargetException

/**
 * Context element that handles exceptions of coroutines with its [handleException] method.
 */
public interface CoroutineErrorHandler : CoroutineContext2.Builder {

    /**
     * Handles an exception thrown in a coroutine.
     *
     * @param context Context of the coroutine.
     * @param exception Exception which was thrown in the coroutine.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(context: CoroutineContext2, exception: Throwable)

    /**
     * Key of [CoroutineErrorHandler] in [CoroutineContext2].
     */
    public companion object ErrorHandlerKey : CoroutineContext2.ContextKey<CoroutineErrorHandler>
}
