package lib.page.core;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's BaseCoverPresenter from its module (used by the hand-written components).
 */
public final class NavigatorProvider {
    private NavigatorProvider() {
    }

    public static BaseCoverPresenter provide(LearningModule module) {
        return ComponentChecks.checkNotNullFromProvides(module.provideNavigator());
    }
}
