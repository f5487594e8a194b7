package lib.page.core;

import android.content.Context;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's HanjaSub from its module and the app context (used by the
 * hand-written components).
 */
public final class HanjaSubProvider {
    private HanjaSubProvider() {
    }

    public static HanjaSub provide(LearningModule module, Context context) {
        return ComponentChecks.checkNotNullFromProvides(module.provideHanjaSub(context));
    }
}
