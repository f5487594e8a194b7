/*
 * Lets an AbortException pass only when raised for the given collector; otherwise rethrows it.
 */
package lib.page.core

import kotlinx.coroutines.flow.FlowCollector as Collector

object FlowChecks {
    @JvmStatic
    fun checkException(e: AbortException, owner: Collector<*>) {
        if (e.owner !== owner) {
            throw e
        }
    }
}
