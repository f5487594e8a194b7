/*
 * Holds a LearningView set through setView, and on refreshUserData has DataManager reload settings
 * from the database.
 */
package lib.wordbit.learning

import lib.wordbit.data.user.DataManager

class LearningPresenter {
    interface LearningView

    private var view: LearningView? = null
    fun setView(view: LearningView) {
        this.view = view
    }

    fun refreshUserData() {
        val dataManager = DataManager
        dataManager.loadSettingsFromDb()
    }
}
