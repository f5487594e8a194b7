package lib.page.core

import android.app.Dialog
import androidx.fragment.app.Fragment
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.DialogGoogleBackupRemindBinding

/**
 * The Google-backup reminder after a favourite is saved on the main card; constructing it does
 * the check, so it must be built on the main thread. As in MatchCountCoroutine and
 * QuizCoordinator.checkBackupRemind, the saved items (here favourites plus learned items) must be
 * above the total limit and below 900; equal counts skip it.
 */
class BackupRemindCoroutine(favoriteCount: Int, learnedCount: Int, container: Container) {
    init {
        val count = favoriteCount + learnedCount
        // Both bounds are strict: with a total limit of 100, counts 101 through 899 show the
        // reminder, while 100 or 900 do not.
        if (count > DataManager.getTotalLimit() && count < 900) {
            showDialog(container.mFragment)
        }
    }

    companion object {
        /** The reminder dialog; its backup button opens the settings. Nothing shows once the fragment is detached. */
        fun showDialog(fragment: Fragment) {
            val context = fragment.context ?: return
            val dialogBinding = DialogGoogleBackupRemindBinding.inflate(fragment.layoutInflater)
            val dialog = Dialog(context)
            dialog.setContentView(dialogBinding.root)
            dialogBinding.buttonCancel.setOnClickListener { dialog.dismiss() }
            dialogBinding.buttonGoBackupSetting.setOnClickListener {
                // Dismissed before navigating, so the dialog is not left open behind the settings
                // screen.
                dialog.dismiss()
                ScreenNavigator.openSettings(context, "")
            }
            dialog.show()
        }
    }
}
