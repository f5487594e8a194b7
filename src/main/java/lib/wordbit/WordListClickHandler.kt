/*
 * Logs a word-list click, then opens the edited-items list with "edit_level" set to the
 * wrong-answer level from EditedItemsDb.Levels.
 */
package lib.wordbit

import android.os.Bundle
import android.view.View
import lib.page.core.ScreenNavigator
import lib.page.core.util.EventLogger
import lib.wordbit.data.user.EditedItemsDb

class WordListClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("action_click_wordlist")
        val args = Bundle()
        args.putInt("edit_level", EditedItemsDb.Levels.wrongLevel)
        ScreenNavigator.openEditedList(args)
    }
}
