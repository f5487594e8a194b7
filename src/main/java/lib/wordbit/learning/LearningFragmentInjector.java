/*
 * Static setters that write dependencies straight into a LearningFragment's fields, one setter per
 * field, with no checks or other side effects. LearningComponentImpl and
 * CoverLearningComponentImpl both call every setter in turn. The cover component passes a
 * CoverLearningFragment, which these setters accept as a LearningFragment.
 */
package lib.wordbit.learning;

import lib.page.core.BaseCoverPresenter;
import lib.page.core.ExamSub;
import lib.page.core.HanjaSub;
import lib.page.core.ItemController;
import lib.page.core.LearningContainer;
import lib.page.core.PatternSub;
import lib.page.core.SentenceSub;
import lib.page.core.WordImageSub;
import lib.page.core.WordSub;
import lib.page.core.WordSub2;
import lib.wordbit.LearnLevelController;

public final class LearningFragmentInjector {
  public static void setContainer(LearningFragment instance, LearningContainer mContainer) {
    instance.mContainer = mContainer;
  }

  public static void setExamSub(LearningFragment instance, ExamSub mExamSub) {
    instance.mExamSub = mExamSub;
  }

  public static void setHanjaSub(LearningFragment instance, HanjaSub mHanjaSub) {
    instance.mHanjaSub = mHanjaSub;
  }

  /**
   * Writes to mItemContoller, with the field name spelled as it stands.
   */
  public static void setItemController(LearningFragment instance, ItemController mItemContoller) {
    instance.mItemContoller = mItemContoller;
  }

  /**
   * The learn-level buttons arrive typed as a LearnLevelController.
   */
  public static void setLearnLevelButtons(LearningFragment instance,
                                          LearnLevelController mLearnLevelButtons) {
    instance.mLearnLevelButtons = mLearnLevelButtons;
  }

  /**
   * The navigator is typed as BaseCoverPresenter rather than a navigator type.
   */
  public static void setNavigator(LearningFragment instance, BaseCoverPresenter mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void setPatternSub(LearningFragment instance, PatternSub mPatternSub) {
    instance.mPatternSub = mPatternSub;
  }

  /**
   * A null argument is stored as given, because none of these setters reject it.
   */
  public static void setPresenter(LearningFragment instance, LearningPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void setSentenceSub(LearningFragment instance, SentenceSub mSentenceSub) {
    instance.mSentenceSub = mSentenceSub;
  }

  public static void setWordImageSub(LearningFragment instance, WordImageSub mWordImageSub) {
    instance.mWordImageSub = mWordImageSub;
  }

  public static void setWordSub(LearningFragment instance, WordSub mWordSub) {
    instance.mWordSub = mWordSub;
  }

  public static void setWordSub2(LearningFragment instance, WordSub2 mWordSub2) {
    instance.mWordSub2 = mWordSub2;
  }
}
