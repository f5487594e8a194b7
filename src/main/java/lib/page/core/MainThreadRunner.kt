/*
 * Runs a task at once when called on the main thread, otherwise posts it to the main looper to run
 * later.
 */
package lib.page.core

import android.os.Handler
import android.os.Looper

class MainThreadRunner : TaskRunner {
    private val handler = Handler(Looper.getMainLooper())

    override fun runOnMain(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task()
        } else {
            handler.post(task)
        }
    }

}
