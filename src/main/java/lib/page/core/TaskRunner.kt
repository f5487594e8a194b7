package lib.page.core

/**
 * Runs a task on the main thread.
 */
interface TaskRunner {
    fun runOnMain(task: () -> Unit)
}
