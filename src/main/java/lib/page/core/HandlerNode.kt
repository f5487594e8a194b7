package lib.page.core

/**
 * Receives a throwable to handle.
 */
abstract class HandlerNode {
    abstract fun handle(e: Throwable)
}
