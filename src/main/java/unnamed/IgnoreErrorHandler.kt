package unnamed

/**
 * 에러 핸들러
 * 에러를 무시한다
 */
object IgnoreErrorHandler : (Throwable) -> Unit {
    /**
     * Always returns Unit, so any error passed in is dropped without effect.
     */
    override fun invoke(cause: Throwable) = Unit
}
