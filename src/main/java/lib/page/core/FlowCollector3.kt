package lib.page.core

import kotlinx.coroutines.CoroutineScope

// Default implementation does nothing
fun FlowCollector3.collect(e: CoroutineScope) {
}
