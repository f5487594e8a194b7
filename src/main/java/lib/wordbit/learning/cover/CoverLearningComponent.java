/*
 * Builds a component that fills a CoverLearningFragment from a CoverModule. The builder checks and
 * stores the module, and build wraps it in CoverLearningComponentImpl. inject first sets the
 * twelve fields a LearningFragment gets, through LearningFragmentInjector. It then sets the three
 * cover fields through CoverLearningFragmentInjector. Every dependency comes from a provider class
 * called with the stored module, and the five getters also pass a common dependency that
 * CommonDependencyProvider supplies again on each call.
 */
package lib.wordbit.learning.cover;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import lib.page.core.CommonDependencyProvider;
import lib.page.core.ComponentChecks;
import lib.page.core.ContainerProvider;
import lib.page.core.CoverContainer;
import lib.page.core.CoverAdapterProvider;
import lib.page.core.CoverLearningFragmentComponent;
import lib.page.core.CoverLearningFragmentInjector;
import lib.page.core.CoverLearningPresenter;
import lib.page.core.CoverListenerProvider;
import lib.page.core.CoverPresenterProvider;
import lib.page.core.ExamSubProvider;
import lib.page.core.HanjaSub;
import lib.page.core.HanjaSubProvider;
import lib.page.core.ItemControllerProvider;
import lib.page.core.LearnLevelButtonsProvider;
import lib.page.core.NavigatorProvider;
import lib.page.core.PatternSubProvider;
import lib.page.core.PresenterProvider;
import lib.page.core.SentenceSubProvider;
import lib.page.core.WordImageSubProvider;
import lib.page.core.WordSub2;
import lib.page.core.WordSub2Provider;
import lib.page.core.WordSubProvider;
import lib.wordbit.learning.LearningFragmentInjector;

public final class CoverLearningComponent {
    public static CoverLearningComponentBuilder builder() {
        return new CoverLearningComponentBuilder();
    }

    public static final class CoverLearningComponentBuilder {
        /**
         * Public and writable directly, but setModule is the path that applies checkNotNull.
         */
        public CoverModule module;

        public CoverLearningComponentBuilder() {
        }

        public CoverLearningFragmentComponent build() {
            // The module is checked against its requirement before construction, so setModule must
            // run first.
            ComponentChecks.checkBuilderRequirement(module, CoverModule.class);
            return new CoverLearningComponentImpl(module);
        }

        public CoverLearningComponentBuilder setModule(CoverModule module) {
            this.module = ComponentChecks.checkNotNull(module);
            return this;
        }
    }

    public static final class CoverLearningComponentImpl implements CoverLearningFragmentComponent {
        /**
         * Refers to this same instance.
         */
        public final CoverLearningComponentImpl coverLearningComponentImpl = this;
        public final CoverModule module;

        public CoverLearningComponentImpl(CoverModule coverModuleParam) {
            module = coverModuleParam;
        }

        @Override
        public void inject(CoverLearningFragment coverLearningFragment) {
            injectFragment(coverLearningFragment);
        }

        /**
         * Returns the fragment it was given, and inject drops that result.
         */
        @CanIgnoreReturnValue
        public final CoverLearningFragment injectFragment(CoverLearningFragment instance) {
            // The LearningFragmentInjector setters take a LearningFragment, so a
            // CoverLearningFragment must be assignable to one for these calls to compile.
            LearningFragmentInjector.setPresenter(instance, PresenterProvider.provide(module));
            LearningFragmentInjector.setContainer(instance, ContainerProvider.provide(module));
            LearningFragmentInjector.setLearnLevelButtons(instance, LearnLevelButtonsProvider.provide(module));
            LearningFragmentInjector.setNavigator(instance, NavigatorProvider.provide(module));
            LearningFragmentInjector.setWordSub(instance, WordSubProvider.provide(module));
            LearningFragmentInjector.setWordSub2(instance, getWordSub2());
            LearningFragmentInjector.setHanjaSub(instance, getHanjaSub());
            LearningFragmentInjector.setWordImageSub(instance, WordImageSubProvider.provide(module));
            LearningFragmentInjector.setSentenceSub(instance, SentenceSubProvider.provide(module));
            LearningFragmentInjector.setExamSub(instance, ExamSubProvider.provide(module));
            LearningFragmentInjector.setPatternSub(instance, PatternSubProvider.provide(module));
            LearningFragmentInjector.setItemController(instance, ItemControllerProvider.provide(module));
            // The cover fields are set after the shared ones. The getter names differ from the
            // setters: getCoverSetting feeds setCoverPresenter, getCoverAdapter returns a
            // CoverContainer, and getCoverListener returns a CoverLearningPresenter.
            CoverLearningFragmentInjector.setCoverPresenter(instance, getCoverSetting());
            CoverLearningFragmentInjector.setCoverAdapter(instance, getCoverAdapter());
            CoverLearningFragmentInjector.setCoverListener(instance, getCoverListener());
            return instance;
        }

        /**
         * Nothing is kept between calls: each of these getters asks CommonDependencyProvider for
         * the common dependency and then calls its own provider.
         */
        public final HanjaSub getHanjaSub() {
            return HanjaSubProvider.provide(module, CommonDependencyProvider.provide(module));
        }

        public final WordSub2 getWordSub2() {
            return WordSub2Provider.provide(module, CommonDependencyProvider.provide(module));
        }

        /**
         * CoverPresenter is not imported, so the name resolves within this package.
         */
        public final CoverPresenter getCoverSetting() {
            return CoverPresenterProvider.provide(module, CommonDependencyProvider.provide(module));
        }

        public final CoverContainer getCoverAdapter() {
            return CoverAdapterProvider.provide(module, CommonDependencyProvider.provide(module));
        }

        public final CoverLearningPresenter getCoverListener() {
            return CoverListenerProvider.provide(module, CommonDependencyProvider.provide(module));
        }
    }
}
