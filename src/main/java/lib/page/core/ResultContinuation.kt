package lib.page.core

/**
 * Continuation whose resume takes an untyped result instead of a typed one.
 */
interface ResultContinuation<in T> {
    /**
     * The context this continuation belongs to.
     */
    public val context: CoroutineContext2

    /**
     * Resumes execution with the given [result].
     */
    public fun resumeWith(result: Any?)
}
