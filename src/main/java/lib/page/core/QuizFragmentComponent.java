package lib.page.core;

import lib.wordbit.quiz.QuizFragment;

/**
 * The component that QuizComponent builds: fills a QuizFragment's injected fields.
 */
public interface QuizFragmentComponent {
    /**
     * Fills the fragment's injected fields once it has been created.
     */
    void inject(QuizFragment fragment);
}
