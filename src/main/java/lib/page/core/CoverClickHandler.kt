package lib.page.core

import android.view.View

/**
 * A tap on the cover of the study card lifts it: the cover view hides itself.
 */
class CoverClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        view.visibility = View.GONE
    }
}
