/*
 * Posts the match notification from a WorkManager background job and schedules that job to repeat
 * once a day under one unique name.
 */
package lib.wordbit.utils

import android.content.Context
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import lib.page.core.NotificationHelper

class MatchGameNotiWorker (val appContext: Context, workerParams: WorkerParameters): Worker(appContext, workerParams) {
    override fun doWork(): Result {
        Log.d("DEV_WORK", "EMOTION_NOTI!!")

        NotificationHelper.postMatchNotification(appContext)
        // Success is reported whenever posting returns, so WorkManager never retries a run.
        return Result.success()
    }

    companion object {
        const val WORK_NAME = "MATCH_NOTI_WORK"

        /** Scheduled when the match notification is switched on in the notification settings; it posts fresh pairs daily. */
        fun enqueue(context: Context) {
            val request = PeriodicWorkRequest.Builder(MatchGameNotiWorker::class.java, 1, TimeUnit.DAYS).build()
            // With KEEP, calling enqueue again while the work is already scheduled leaves the
            // existing daily cycle untouched instead of restarting it.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
