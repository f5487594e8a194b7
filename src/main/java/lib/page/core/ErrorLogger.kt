package lib.page.core

import lib.page.core.util.CLog

/**
 * Writes a reported error to the log, naming what it was reported on.
 */
object ErrorLogger {
    fun report(target: ErrorTarget<*>, error: Throwable) {
        // Two log lines: the target's toString, then the error.
        CLog.e("error on $target")
        CLog.e(error)
    }
}
