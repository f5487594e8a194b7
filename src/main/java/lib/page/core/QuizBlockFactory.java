package lib.page.core;

import lib.wordbit.quiz.QuizModule;

/**
 * Provides the quiz fragment's quiz block from its module (used by the hand-written QuizComponent).
 */
public final class QuizBlockFactory {
    private QuizBlockFactory() {
    }

    public static QuizBlock provide(QuizModule module) {
        // The module is asked on every call; the block returned is whatever createQuizBlock gives.
        return ComponentChecks.checkNotNullFromProvides(module.createQuizBlock());
    }
}
