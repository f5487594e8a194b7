/*
 * WorkManager task that only starts OverlayService from the application context. It reports
 * success without waiting for the service.
 */
package lib.wordbit.overlay

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.util.CLog

class OverlayWorker(appContext: Context, workerParams: WorkerParameters):
        Worker(appContext, workerParams) {
    override fun doWork(): Result {
        CLog.d("TRACE_OVERLAY :: doWork!!")

        val intent = Intent(applicationContext, OverlayService::class.java)
        applicationContext.startService(intent)

        return Result.success()
    }
}
