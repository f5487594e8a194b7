package lib.page.core;

import lib.wordbit.learning.LearningFragment;

/**
 * Injects a learning fragment's parts (see LearningComponent).
 */
public interface LearningFragmentComponent {
    /**
     * Fills the fragment's injected fields; call this before they are used.
     */
    void inject(LearningFragment learningFragment);
}
