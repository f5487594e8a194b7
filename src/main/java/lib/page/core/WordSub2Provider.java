package lib.page.core;

import android.content.Context;

import lib.wordbit.learning.LearningModule;

/**
 * Provides the learning fragment's WordSub2 from its module and the app context (used by the
 * hand-written components).
 */
public final class WordSub2Provider {
    private WordSub2Provider() {
    }

    public static WordSub2 provide(LearningModule module, Context context) {
        // Hands the context on to the module and keeps nothing.
        return ComponentChecks.checkNotNullFromProvides(module.provideWordSub2(context));
    }
}
