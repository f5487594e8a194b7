package lib.page.core;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's WordSub from its module (used by the hand-written components).
 */
public final class WordSubProvider {
    private WordSubProvider() {
    }

    public static WordSub provide(LearningModule module) {
        // Nothing is cached here; each call asks the module.
        return ComponentChecks.checkNotNullFromProvides(module.provideWordSub());
    }
}
