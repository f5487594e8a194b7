package lib.page.core;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's lib.wordbit.learning.LearningPresenter from its module (used by the hand-written components).
 */
public final class PresenterProvider {
    private PresenterProvider() {
    }

    /**
     * Asks the module on every call; whether the same presenter comes back is up to the module.
     */
    public static lib.wordbit.learning.LearningPresenter provide(LearningModule module) {
        return ComponentChecks.checkNotNullFromProvides(module.providePresenter());
    }
}
