/*
 * Uploads a backup through the Drive helper. Only when uploadFile returns true does it switch to
 * the main thread to show a done toast, show the last backup time and close the progress dialog.
 */
package lib.page.core

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.wordbit.R
import lib.wordbit.setting.SettingActivity

suspend fun runBackup(driveHelper: DriveServiceHelper, owner: OthersSettingSection) {
    // The root view's context is cast to SettingActivity, so any other host throws
    // ClassCastException.
    if (driveHelper.uploadFile((owner.binding.root.context as SettingActivity), owner.uploadStateListener)) {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                owner.binding.root.context.applicationContext,
                owner.binding.root.context.resources.getString(R.string.done),
                Toast.LENGTH_LONG
            ).show()
            // Prefixing "" turns the time into text, so a null value shows as "null".
            owner.binding.itemGoogleBackup.textItemSettingSummary.text = "" + ReminderPrefs.getLastBackupTime()
            owner.dismissProgressDialog()
        }
    }
}
