package lib.page.core

/**
 * How TtsMediator.speak treats the speech before it: FLUSH drops what is playing or queued, ADD
 * plays after it.
 */
enum class TtsQueueMode {
    /**
     * FLUSH cuts off the current speech; ADD waits for it to end.
     */
    FLUSH, ADD
}
