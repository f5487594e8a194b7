package lib.page.core

object FlowChecks {
    @JvmStatic
    fun checkException(e: AbortException, owner: Collector<*>) {
        // Identity check: an abort from any other collector is rethrown, so only this owner's
        // abort is swallowed.
        if (e.owner !== owner) {
            throw e
        }
    }
}
