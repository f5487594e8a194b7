package lib.page.core;

import lib.wordbit.learning.cover.CoverLearningFragment;

/**
 * Injects a cover fragment's parts (see CoverLearningComponent).
 */
public interface CoverLearningFragmentComponent {
    /**
     * Fills the fragment's injected fields; call before they are read.
     */
    void inject(CoverLearningFragment coverLearningFragment);
}
