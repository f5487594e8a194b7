/*
 * Static setters that write injected collaborators straight into QuizFragment fields during
 * component injection; they need those fields to be visible within the package and check nothing
 * for null.
 */
package lib.wordbit.quiz;

import lib.page.core.ItemController;
import lib.page.core.QuizBlock;
import lib.page.core.ResultBlock;

public final class QuizFragmentInjector {
    public static void setItemController(QuizFragment quizFragment, ItemController itemController) {
        quizFragment.mItemContoller = itemController;
    }

    public static void setPresenter(QuizFragment quizFragment, QuizPresenter quizPresenter) {
        quizFragment.mPresenter = quizPresenter;
    }

    public static void setQuizBlock(QuizFragment quizFragment, QuizBlock quizBlock) {
        quizFragment.mQuizBlock = quizBlock;
    }

    public static void setResultBlock(QuizFragment quizFragment, ResultBlock resultBlock) {
        quizFragment.mResultBlock3 = resultBlock;
    }
}
