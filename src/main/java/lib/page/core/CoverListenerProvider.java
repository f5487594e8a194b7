package lib.page.core;

import android.content.Context;

import lib.wordbit.learning.cover.CoverModule;

/**
 * Provides the cover fragment's CoverLearningPresenter from its module (used by CoverLearningComponent).
 */
public final class CoverListenerProvider {
    private CoverListenerProvider() {
    }

    public static CoverLearningPresenter provide(CoverModule module, Context context) {
        // A null navigator from the module throws NullPointerException at once.
        return ComponentChecks.checkNotNullFromProvides(module.createNavigator(context));
    }
}
