package lib.page.core;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's ItemController from its module (used by the hand-written components).
 */
public final class ItemControllerProvider {
    private ItemControllerProvider() {
    }

    /**
     * Nothing is cached here; each call asks the module for its controller.
     */
    public static ItemController provide(LearningModule module) {
        return ComponentChecks.checkNotNullFromProvides(module.provideItemController());
    }
}
