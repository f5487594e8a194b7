package lib.page.core;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's PatternSub from its module (used by the hand-written components).
 */
public final class PatternSubProvider {
    private PatternSubProvider() {
    }

    public static PatternSub provide(LearningModule module) {
        return ComponentChecks.checkNotNullFromProvides(module.providePatternSub());
    }
}
