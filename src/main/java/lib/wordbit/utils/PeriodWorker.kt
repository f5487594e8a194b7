/*
 * Runs a periodic refresh through WorkManager at the shortest interval it permits, then starts the
 * lock screen service again after each refresh.
 */
package lib.wordbit.utils

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import lib.page.core.PeriodicRefresher
import lib.page.core.ScreenNavigator
import lib.page.core.util.CLog

class PeriodWorker (val appContext: Context, workerParams: WorkerParameters): Worker(appContext, workerParams) {
    override fun doWork(): Result {
        CLog.e("PeriodWork Start")

        PeriodicRefresher.refresh(appContext)
        // This runs after the refresh, on the worker's background thread, every time the job
        // fires.
        ScreenNavigator.startLockScreenService()

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

    companion object {
        /** Scheduled by ScreenService; KEEP leaves an already scheduled run in place. */
        fun enqueue(context: Context) {
            // MIN_PERIODIC_INTERVAL_MILLIS is WorkManager's floor for repeating work, fifteen
            // minutes; a shorter period would be raised to it anyway.
            val request = PeriodicWorkRequest.Builder(PeriodWorker::class.java, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS).build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("PERIOD_WORK", ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
