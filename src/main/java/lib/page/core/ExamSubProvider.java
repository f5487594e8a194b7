package lib.page.core;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's ExamSub from its module (used by the hand-written components).
 */
public final class ExamSubProvider {
    private ExamSubProvider() {
    }

    public static ExamSub provide(LearningModule module) {
        return ComponentChecks.checkNotNullFromProvides(module.provideExamSub());
    }
}
