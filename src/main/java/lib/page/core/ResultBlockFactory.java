package lib.page.core;

import lib.wordbit.quiz.QuizModule;

/**
 * Provides the quiz fragment's result block from its module (used by the hand-written QuizComponent).
 */
public final class ResultBlockFactory {
    /**
     * Static access only; the class is never instantiated.
     */
    private ResultBlockFactory() {
    }

    public static ResultBlock provide(QuizModule module) {
        // The module's block is passed through ComponentChecks' not-null check before it is
        // returned.
        return ComponentChecks.checkNotNullFromProvides(module.createResultBlock());
    }
}
