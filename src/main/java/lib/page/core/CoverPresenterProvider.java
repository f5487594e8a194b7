package lib.page.core;

import android.content.Context;

import lib.wordbit.learning.cover.CoverModule;
import lib.wordbit.learning.cover.CoverPresenter;

/**
 * Provides the cover fragment's CoverPresenter from its module (used by CoverLearningComponent).
 */
public final class CoverPresenterProvider {
    private CoverPresenterProvider() {
    }

    public static CoverPresenter provide(CoverModule module, Context context) {
        // The module builds the presenter from this context; a null result throws
        // NullPointerException at once.
        return ComponentChecks.checkNotNullFromProvides(module.createPresenter(context));
    }
}
