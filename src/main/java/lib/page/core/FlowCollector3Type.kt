package lib.page.core

/**
 * Receiver type of the collect extension in FlowCollector3.kt.
 */
interface FlowCollector3
