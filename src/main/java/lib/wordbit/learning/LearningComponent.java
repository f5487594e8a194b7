/*
 * Builds a component that fills a LearningFragment's dependency fields from a LearningModule. The
 * builder takes the module through setModule, and build checks it with ComponentChecks before
 * wrapping it in LearningComponentImpl. inject asks one provider class per dependency, passing the
 * stored module, and hands each result to the matching LearningFragmentInjector setter. WordSub2
 * and HanjaSub also need a common dependency, which their getters fetch from
 * CommonDependencyProvider on every call.
 */
package lib.wordbit.learning;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import lib.page.core.CommonDependencyProvider;
import lib.page.core.ComponentChecks;
import lib.page.core.ContainerProvider;
import lib.page.core.ExamSubProvider;
import lib.page.core.HanjaSub;
import lib.page.core.HanjaSubProvider;
import lib.page.core.ItemControllerProvider;
import lib.page.core.LearnLevelButtonsProvider;
import lib.page.core.LearningFragmentComponent;
import lib.page.core.NavigatorProvider;
import lib.page.core.PatternSubProvider;
import lib.page.core.PresenterProvider;
import lib.page.core.SentenceSubProvider;
import lib.page.core.WordImageSubProvider;
import lib.page.core.WordSub2;
import lib.page.core.WordSub2Provider;
import lib.page.core.WordSubProvider;

public final class LearningComponent {
    public static LearningComponentBuilder builder() {
        return new LearningComponentBuilder();
    }

    public static final class LearningComponentBuilder {
        /**
         * Public and writable directly, but setModule is the path that applies checkNotNull.
         */
        public LearningModule module;

        public LearningComponentBuilder() {
        }

        public LearningFragmentComponent build() {
            // The module is checked against its requirement before the implementation is built, so
            // setModule must run first. Calling build again gives a new implementation that shares
            // the same module.
            ComponentChecks.checkBuilderRequirement(module, LearningModule.class);
            return new LearningComponentImpl(module);
        }

        public LearningComponentBuilder setModule(LearningModule module) {
            this.module = ComponentChecks.checkNotNull(module);
            return this;
        }
    }

    public static final class LearningComponentImpl implements LearningFragmentComponent {
        /**
         * Refers to this same instance.
         */
        public final LearningComponentImpl learningComponentImpl = this;
        public final LearningModule module;

        public LearningComponentImpl(LearningModule learningModuleParam) {
            module = learningModuleParam;
        }

        @Override
        public void inject(LearningFragment learningFragment) {
            injectFragment(learningFragment);
        }

        /**
         * Sets the twelve fields in a fixed order and returns the same fragment, so callers may
         * chain it or drop the result, as inject does.
         */
        @CanIgnoreReturnValue
        public final LearningFragment injectFragment(LearningFragment instance) {
            LearningFragmentInjector.setPresenter(instance, PresenterProvider.provide(module));
            LearningFragmentInjector.setContainer(instance, ContainerProvider.provide(module));
            LearningFragmentInjector.setLearnLevelButtons(instance, LearnLevelButtonsProvider.provide(module));
            LearningFragmentInjector.setNavigator(instance, NavigatorProvider.provide(module));
            LearningFragmentInjector.setWordSub(instance, WordSubProvider.provide(module));
            // These two go through the getters below because their providers also take the common
            // dependency.
            LearningFragmentInjector.setWordSub2(instance, getWordSub2());
            LearningFragmentInjector.setHanjaSub(instance, getHanjaSub());
            LearningFragmentInjector.setWordImageSub(instance, WordImageSubProvider.provide(module));
            LearningFragmentInjector.setSentenceSub(instance, SentenceSubProvider.provide(module));
            LearningFragmentInjector.setExamSub(instance, ExamSubProvider.provide(module));
            LearningFragmentInjector.setPatternSub(instance, PatternSubProvider.provide(module));
            LearningFragmentInjector.setItemController(instance, ItemControllerProvider.provide(module));
            return instance;
        }

        /**
         * Nothing is cached between calls: each call asks CommonDependencyProvider again and then
         * HanjaSubProvider, and getWordSub2 works the same way.
         */
        public final HanjaSub getHanjaSub() {
            return HanjaSubProvider.provide(module, CommonDependencyProvider.provide(module));
        }

        public final WordSub2 getWordSub2() {
            return WordSub2Provider.provide(module, CommonDependencyProvider.provide(module));
        }
    }
}
