/*
 * Hides the search drawer keyboard, then shows an ad if an ad controller exists.
 */
package lib.wordbit

class DrawerSearchAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.mSearhDrawer.hideKeyboard()
        activity.adController?.showAd(activity)
    }
}
