package lib.page.core

/**
 * Posted by an item page when the example game is to start (or, with false, when starting it
 * was called off).
 */
class GameStartEvent @JvmOverloads constructor(val start: Boolean = true) {
    fun isCancelled(): Boolean = !start
}
