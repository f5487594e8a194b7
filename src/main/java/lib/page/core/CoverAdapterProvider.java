package lib.page.core;

import android.content.Context;

import lib.wordbit.learning.cover.CoverModule;

/**
 * Provides the cover fragment's CoverContainer from its module (used by CoverLearningComponent).
 */
public final class CoverAdapterProvider {
    private CoverAdapterProvider() {
    }

    public static CoverContainer provide(CoverModule module, Context context) {
        // The module builds the container from this context; a null result throws
        // NullPointerException immediately.
        return ComponentChecks.checkNotNullFromProvides(module.createContainer(context));
    }
}
