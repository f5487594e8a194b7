/*
 * Builds a dependency injection component that fills a QuizFragment's collaborators from a
 * QuizModule. Callers go through Builder, which must be given a module before build. The resulting
 * ComponentImpl, on each inject call, asks four factories for a presenter, quiz block, result
 * block and item controller and stores them in the fragment through QuizFragmentInjector.
 */
package lib.wordbit.quiz;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import lib.page.core.ComponentChecks;
import lib.page.core.ItemControllerFactory;
import lib.page.core.QuizBlockFactory;
import lib.page.core.QuizFragmentComponent;
import lib.page.core.QuizPresenterFactory;
import lib.page.core.ResultBlockFactory;

public final class QuizComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public QuizModule quizModule;

        public QuizFragmentComponent build() {
            // The module is checked here as well as in the setter, so calling build without
            // setting a module goes through ComponentChecks before any ComponentImpl is made.
            ComponentChecks.checkBuilderRequirement(quizModule, QuizModule.class);
            return new ComponentImpl(quizModule);
        }

        public Builder quizModule(QuizModule quizModule) {
            this.quizModule = ComponentChecks.checkNotNull(quizModule);
            return this;
        }

        public Builder() {}
    }

    public static final class ComponentImpl implements QuizFragmentComponent {
        public final ComponentImpl componentImpl = this;
        public final QuizModule quizModule;

        @Override
        public void inject(QuizFragment fragment) {
            injectQuizFragment(fragment);
        }

        @CanIgnoreReturnValue
        public final QuizFragment injectQuizFragment(QuizFragment fragment) {
            // Every factory receives the same module, so all four parts of one fragment share one
            // configuration source.
            QuizFragmentInjector.setPresenter(fragment, QuizPresenterFactory.provide(quizModule));
            QuizFragmentInjector.setQuizBlock(fragment, QuizBlockFactory.provide(quizModule));
            QuizFragmentInjector.setResultBlock(fragment, ResultBlockFactory.provide(quizModule));
            QuizFragmentInjector.setItemController(fragment, ItemControllerFactory.provide(quizModule));
            return fragment;
        }

        public ComponentImpl(QuizModule quizModule) {
            this.quizModule = quizModule;
        }
    }
}
