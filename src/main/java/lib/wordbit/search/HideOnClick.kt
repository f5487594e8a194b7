/*
 * Closes the search screen when invoked as a View click handler.
 */
package lib.wordbit.search

import android.view.View
import lib.page.core.ScreenNavigator

object HideOnClick : Function1<View, Unit> {
    override operator fun invoke(it: View) {
        ScreenNavigator.showSearch2(false)
    }
}
