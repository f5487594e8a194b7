package lib.page.core;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's WordImageSub from its module (used by the hand-written components).
 */
public final class WordImageSubProvider {
    private WordImageSubProvider() {
    }

    public static WordImageSub provide(LearningModule module) {
        // Nothing is cached here; each call asks the module.
        return ComponentChecks.checkNotNullFromProvides(module.provideWordImageSub());
    }
}
