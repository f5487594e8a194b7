package lib.wordbit

import lib.wordbit.learning.LearnFragment
import lib.wordbit.learning.LearningFragment
import lib.wordbit.learning.cover.CoverLearningFragment
// waits on QuizFragment (quiz helper): import lib.wordbit.quiz.QuizFragment

/**
 * Creates the main screen parts; the activity is shared by the action bar controller and is
 * attached as the presenter's view.
 */
class ScreenFactory(val activity: MainActivity) {

    fun createMainView(): ActionBarController {
        return ActionBarController().apply { attach(this@ScreenFactory.activity) }
    }

    fun newCoverFragment(): CoverLearningFragment {
        return CoverLearningFragment()
    }

    fun newLearnFragment(): LearnFragment {
        return LearnFragment()
    }

    fun newLearningFragment(): LearningFragment {
        return LearningFragment()
    }

    fun createPresenter(): MainPresenter {
        // Requires MainActivity to implement MainPresenter.LearnView.
        return MainPresenter().also { it.attachView(activity) }
    }

    // waits on QuizFragment (quiz helper): fun newQuizFragment(): QuizFragment {
    // waits on QuizFragment (quiz helper):     return QuizFragment()
    // waits on QuizFragment (quiz helper): }
}
