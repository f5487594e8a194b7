package lib.page.core

import dagger.Module
import dagger.Provides
import lib.wordbit.ItemFragment

/**
 * The item controller of one item screen (LearnFragment and other ItemFragments).
 */
@Module
class ItemFragmentModule(val fragment: ItemFragment) {
    @Provides
    fun provideItemController(): ItemController {
        // Returns a new controller on every call, already attached to this module's fragment.
        return ItemController().apply {
            attach(this@ItemFragmentModule.fragment)
        }
    }
}
