/*
 * Assigns the cover fragment's presenter, container and navigator fields directly from objects
 * that are already built. Each setter only stores its argument, so a null passes through
 * unchecked, and the setters must run before the fragment reads those fields.
 */
package lib.page.core;

import lib.wordbit.learning.cover.CoverLearningFragment;
import lib.wordbit.learning.cover.CoverPresenter;

/**
 * Field setters for the cover fragment's own parts, used by CoverLearningComponent.
 */
public final class CoverLearningFragmentInjector {
    private CoverLearningFragmentInjector() {
    }

    public static void setCoverPresenter(CoverLearningFragment instance, CoverPresenter presenter) {
        instance.mCoverPresenter = presenter;
    }

    public static void setCoverAdapter(CoverLearningFragment instance, CoverContainer container) {
        instance.mCoverContainer = container;
    }

    public static void setCoverListener(CoverLearningFragment instance, CoverLearningPresenter navigator) {
        instance.mCoverNavigator = navigator;
    }
}
