/*
 * Reads backup data from Drive in two steps. It first reads the user backup file if one is found,
 * then the general backup file if one is found, and each read reports to the owner's upload
 * listener. It then marks the sync and, on the main thread, shows a done toast and closes the
 * progress dialog.
 */
package lib.page.core

import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.wordbit.R
import lib.wordbit.setting.SettingActivity

suspend fun runSync(driveHelper: DriveServiceHelper, owner: OthersSettingSection) {
    val userFileId = driveHelper.findUserBackupFileId()
    if (userFileId != null) {
        driveHelper.readUserFile(userFileId, (owner.binding.root.context as SettingActivity), owner.uploadStateListener)
    }

    driveHelper.findBackupFileId()?.let { backupFileId ->
        Log.e("devlog_sync", "Drive File Exist startDownload")
        driveHelper.readFile(backupFileId, (owner.binding.root.context as SettingActivity), owner.uploadStateListener)
    }
    // Runs even when neither backup file was found.
    ReminderPrefs.markSynced()
    withContext(Dispatchers.Main) {
        Toast.makeText(
            owner.binding.root.context.applicationContext,
            owner.binding.root.context.resources.getString(R.string.done),
            Toast.LENGTH_LONG
        ).show()
        owner.dismissProgressDialog()
    }
}
