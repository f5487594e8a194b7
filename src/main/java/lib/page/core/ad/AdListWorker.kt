/*
 * Background WorkManager job that reads the ad config string saved under KEY_APP_AD and, only when
 * one exists, passes it to AdConfigManager2 to fetch server ads; it always returns success.
 */
package lib.page.core.ad

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.AdConfigManager2
import lib.page.core.Prefs
import lib.page.core.util.CLog

class AdListWorker(val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        CLog.e("AdListWorker Start")
        val remoteConfig = Prefs.getString("KEY_APP_AD", null)
        if (remoteConfig != null) {
            AdConfigManager2.getInstance().fetchServerAds(remoteConfig)
        }
        return Result.success()
    }
}
