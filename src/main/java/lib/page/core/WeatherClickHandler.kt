package lib.page.core

import android.view.View
import lib.wordbit.learning.WeatherButtonClickListener

/**
 * The card's weather button: opens the weather screen as the learn page's weather button does.
 */
class WeatherClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        // Only builds the listener and keeps no reference to it.
        WeatherButtonClickListener(view)
    }
}
