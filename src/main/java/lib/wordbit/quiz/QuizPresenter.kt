/*
 * Ties the fragment's lifecycle to settings: resume reloads them and pause saves QuizSettings.
 */
package lib.wordbit.quiz

import lib.wordbit.data.user.DataManager

class QuizPresenter {
	lateinit var view: QuizView

	fun resume() {
		DataManager.instance.loadSettingsFromDb()
	}

	fun pause() {
		QuizSettings.saveSettings()
	}
	interface QuizView {}
}
