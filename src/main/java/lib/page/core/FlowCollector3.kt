package lib.page.core

// Default implementation does nothing
fun FlowCollector3.collect(e: CoroutineScope) {
}
