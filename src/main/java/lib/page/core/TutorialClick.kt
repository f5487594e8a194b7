/*
 * Click handler that delegates to ScreenNavigator.openTutorial and ignores the clicked view.
 */
package lib.page.core

import android.view.View

object TutorialClick : (View) -> Unit {
    override fun invoke(view: View) {
        ScreenNavigator.openTutorial()
    }
}
