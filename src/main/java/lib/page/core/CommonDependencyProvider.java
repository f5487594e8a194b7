package lib.page.core;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's android.content.Context from its module (used by the hand-written components).
 */
public final class CommonDependencyProvider {
    private CommonDependencyProvider() {
    }

    public static android.content.Context provide(LearningModule module) {
        // A null context from the module throws NullPointerException here rather than at its later
        // use.
        return ComponentChecks.checkNotNullFromProvides(module.provideAppContext());
    }
}
