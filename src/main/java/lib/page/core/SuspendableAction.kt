/*
 * Single-step asynchronous operation mapping an input to a result.
 */
package lib.page.core

abstract class SuspendableAction<T, R> {
    abstract suspend fun execute(input: T): R
}
