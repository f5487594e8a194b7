package lib.page.core;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's LearningContainer from its module (used by the hand-written components).
 */
public final class ContainerProvider {
    private ContainerProvider() {
    }

    public static LearningContainer provide(LearningModule module) {
        // A null container from the module throws NullPointerException here rather than at its
        // later use.
        return ComponentChecks.checkNotNullFromProvides(module.provideContainer());
    }
}
