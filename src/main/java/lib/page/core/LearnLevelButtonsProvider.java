package lib.page.core;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's lib.wordbit.LearnLevelController from its module (used by the hand-written components).
 */
public final class LearnLevelButtonsProvider {
    private LearnLevelButtonsProvider() {
    }

    public static lib.wordbit.LearnLevelController provide(LearningModule module) {
        // Nothing is cached here; each call asks the module for the controller again.
        return ComponentChecks.checkNotNullFromProvides(module.provideLearnLevelButtons());
    }
}
