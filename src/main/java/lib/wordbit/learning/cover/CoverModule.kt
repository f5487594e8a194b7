/*
 * Supplies the cover screen's collaborators, building a new instance for each request and binding
 * it to the fragment given to the constructor.
 */
package lib.wordbit.learning.cover

import android.content.Context
import dagger.Module
import dagger.Provides
import lib.page.core.CoverContainer
import lib.page.core.CoverLearningPresenter
import lib.wordbit.learning.LearningModule

@Module
class CoverModule(private val mCoverLearningFragment: CoverLearningFragment) :
    LearningModule(mCoverLearningFragment) {

    @Provides
    fun createContainer(context: Context): CoverContainer {
        val container = CoverContainer()
        // The container holds this fragment, and the fragment holds the container through
        // injection.
        container.setFragment(mCoverLearningFragment)
        return container
    }

    @Provides
    fun createPresenter(context: Context): CoverPresenter {
        val presenter = CoverPresenter()
        presenter.setView(mCoverLearningFragment)
        return presenter
    }

    @Provides
    fun createNavigator(context: Context): CoverLearningPresenter {
        val navigator = CoverLearningPresenter()
        navigator.bindFragment(mCoverLearningFragment)
        return navigator
    }


}
