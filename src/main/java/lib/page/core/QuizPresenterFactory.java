package lib.page.core;

import lib.wordbit.quiz.QuizModule;
import lib.wordbit.quiz.QuizPresenter;

/**
 * Provides the quiz fragment's presenter from its module (used by the hand-written QuizComponent).
 */
public final class QuizPresenterFactory {
    private QuizPresenterFactory() {
    }

    public static QuizPresenter provide(QuizModule module) {
        // The module is asked on every call; the presenter returned is whatever createPresenter
        // gives.
        return ComponentChecks.checkNotNullFromProvides(module.createPresenter());
    }
}
