/*
 * Builds an object that holds an ItemFragmentModule and sets an ItemFragment's mItemController
 * from it on inject. The module has to be given to the builder before build, and both the module
 * and the provided controller pass through ComponentChecks.
 */
package lib.wordbit;

import lib.page.core.ComponentChecks;
import lib.page.core.ItemFragmentModule;

/**
 * Hand-written component that injects an ItemFragment's item controller from its module.
 */
public final class ItemFragmentComponent {
    private final ItemFragmentModule module;

    private ItemFragmentComponent(ItemFragmentModule module) {
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ItemFragment fragment) {
        // The module is asked again on each inject call, so each fragment gets whatever
        // provideItemController returns at that moment.
        fragment.mItemController = ComponentChecks.checkNotNullFromProvides(module.provideItemController());
    }

    public static final class Builder {
        private ItemFragmentModule module;

        public Builder itemFragmentModule(ItemFragmentModule module) {
            this.module = ComponentChecks.checkNotNull(module);
            return this;
        }

        public ItemFragmentComponent build() {
            ComponentChecks.checkBuilderRequirement(module, ItemFragmentModule.class);
            return new ItemFragmentComponent(module);
        }
    }
}
