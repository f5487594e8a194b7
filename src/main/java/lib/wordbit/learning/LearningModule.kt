/*
 * Dagger module that builds each learning-screen collaborator and ties it to the single
 * LearningFragment passed in, so every provided object refers to the same fragment. No provider
 * carries a scope, so each injection point receives a new instance. provideLearnLevelButtons reads
 * fragment.binding, so the component must be built only after the fragment's view is inflated.
 */
package lib.wordbit.learning

import android.content.Context
import dagger.Module
import dagger.Provides
import lib.page.core.AppContext
import lib.page.core.BaseCoverPresenter
import lib.page.core.ExamSub
import lib.page.core.HanjaSub
import lib.page.core.ItemController
import lib.page.core.LearningContainer
import lib.page.core.PatternSub
import lib.page.core.ScreenNavigator
import lib.page.core.SentenceSub
import lib.page.core.WordImageSub
import lib.page.core.WordSub
import lib.page.core.WordSub2
import lib.wordbit.LearnLevelController

@Module
open class LearningModule(val fragment: LearningFragment) {
    @Provides
    fun provideContainer(): LearningContainer {
        return LearningContainer().apply {
            bindFragment(this@LearningModule.fragment)
        }
    }

    @Provides
    fun provideAppContext(): Context {
        return AppContext.getAppContext()
    }

    @Provides
    fun provideExamSub(): ExamSub {
        return ExamSub().apply {
            bindFragment(this@LearningModule.fragment)
        }
    }

    @Provides
    fun provideHanjaSub(context: Context): HanjaSub {
        return HanjaSub().apply {
            // HanjaSub is always created, but it is bound to the fragment only when the config
            // allows hanja; otherwise it is returned unbound.
            if (ScreenNavigator.constants.config().hanjaAllowed) {
                bindFragment(this@LearningModule.fragment)
            }
        }
    }

    @Provides
    fun provideItemController(): ItemController {
        return ItemController().apply {
            // The controller is linked through attach rather than bindFragment.
            attach(this@LearningModule.fragment)
        }
    }

    @Provides
    fun provideLearnLevelButtons(): LearnLevelController {
        return LearnLevelController().apply {
            // Reads fragment.binding, which throws if the view is not yet inflated or is already
            // destroyed.
            bind(this@LearningModule.fragment.binding.containerLearningContent.fieldLearnlevelButtons)
        }
    }

    @Provides
    fun providePresenter(): LearningPresenter {
        return LearningPresenter().apply {
            // The fragment acts as the presenter's LearningView.
            setView(this@LearningModule.fragment)
        }
    }

    @Provides
    fun provideNavigator(): BaseCoverPresenter {
        return BaseCoverPresenter().apply {
            bindFragment(this@LearningModule.fragment)
        }
    }

    @Provides
    fun providePatternSub(): PatternSub {
        return PatternSub().apply {
            bindFragment(this@LearningModule.fragment)
        }
    }

    @Provides
    fun provideSentenceSub(): SentenceSub {
        return SentenceSub().apply {
            bindFragment(this@LearningModule.fragment)
        }
    }

    @Provides
    fun provideWordImageSub(): WordImageSub {
        return WordImageSub().apply {
            bindFragment(this@LearningModule.fragment)
        }
    }

    @Provides
    fun provideWordSub(): WordSub {
        return WordSub().apply {
            bindFragment(this@LearningModule.fragment)
        }
    }

    @Provides
    fun provideWordSub2(context: Context): WordSub2 {
        return WordSub2().apply {
            // Uses the same hanja gate as provideHanjaSub: WordSub2 is always returned, but bound
            // only when allowed.
            if (ScreenNavigator.constants.config().hanjaAllowed) {
                bindFragment(this@LearningModule.fragment)
            }
        }
    }
}
