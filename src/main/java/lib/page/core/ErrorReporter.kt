/*
 * Forwards a target and throwable to ErrorLogger.report, callable statically from Java.
 */
package lib.page.core

object ErrorReporter {
    @JvmStatic
    fun report(target: ErrorTarget<*>, error: Throwable) {
        ErrorLogger.report(target, error)
    }
}
