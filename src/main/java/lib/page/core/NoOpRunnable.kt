/*
 * A Runnable whose run does nothing, for calls that require one.
 */
package lib.page.core

class NoOpRunnable : Runnable {
    override fun run() {

    }
}
