package lib.wordbit.utils

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.NotificationHelper

class MatchGameNotiWorker (val appContext: Context, workerParams: WorkerParameters): Worker(appContext, workerParams) {
    /**
     * Posts the match notification every time it runs and always reports success, so no retry is
     * requested.
     */
    override fun doWork(): Result {
        Log.d("DEV_WORK", "EMOTION_NOTI!!")

        NotificationHelper.showMatchNotification(appContext)
        return Result.success()
    }
}
