package lib.page.core;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's SentenceSub from its module (used by the hand-written components).
 */
public final class SentenceSubProvider {
    private SentenceSubProvider() {
    }

    public static SentenceSub provide(LearningModule module) {
        return ComponentChecks.checkNotNullFromProvides(module.provideSentenceSub());
    }
}
