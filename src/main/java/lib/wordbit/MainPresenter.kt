/*
 * Runs ItemRepository.isReady whenever the bundled database version differs from the one saved
 * under "db_init", then saves that version.
 */
package lib.wordbit

import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.ScreenNavigator

class MainPresenter {
    var view: LearnView? = null
    interface LearnView {
    }

    fun attachView(view: LearnView) {
        this.view = view
    }

    fun checkDbVersion() {
        val assetVersion = ScreenNavigator.dbVersion()
        val lastVersion = Prefs.getInt("db_init", 0)

        // The default of 0 means the first call always triggers, unless the asset version is
        // itself 0.
        if (assetVersion != lastVersion) {
            ItemRepository.isReady()
            Prefs.putInt("db_init", assetVersion)
        }
    }
}
