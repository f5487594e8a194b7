package lib.page.core;

import lib.wordbit.quiz.QuizModule;

/**
 * Provides the quiz fragment's ItemController from its module (used by the hand-written QuizComponent).
 */
public final class ItemControllerFactory {
    private ItemControllerFactory() {
    }

    /**
     * Nothing is cached here; each call asks the module again.
     */
    public static ItemController provide(QuizModule module) {
        return ComponentChecks.checkNotNullFromProvides(module.createItemController());
    }
}
