/*
 * Dagger module that builds the quiz screen's collaborators for one QuizFragment and attaches each
 * block and the controller to it; the presenter instead gets the fragment as its view.
 */
package lib.wordbit.quiz

import dagger.Module
import dagger.Provides
import lib.page.core.ItemController
import lib.page.core.QuizBlock
import lib.page.core.ResultBlock
import lib.wordbit.ItemBrowser
import lib.wordbit.data.data3.Item3

@Module
class QuizModule constructor(
private val fragment: QuizFragment
) {

	@Provides
	fun createItemController(): ItemController {
		val obj = ItemController()
		obj.attachFragment(fragment)
		// the controller's items go to the quiz block, which builds the question
		obj.view = object : ItemBrowser() {
			// mQuizBlock is read when each item arrives, not when the controller is built, so it
			// only has to be injected by then.
			override fun showItem(item: Item3?) {
				fragment.mQuizBlock.showItem(item)
			}

			// An empty result is ignored, so the quiz block keeps whatever it showed last.
			override fun showEmptyState() {}
		}.also { it.attachFragment(fragment) }
		return obj
	}

	@Provides
	fun createQuizBlock(): QuizBlock {
		val obj = QuizBlock()
		obj.attachFragment(fragment)
		return obj
	}

	@Provides
	fun createPresenter(): QuizPresenter {
		val obj = QuizPresenter()
		obj.view = fragment
		return obj
	}

	@Provides
	fun createResultBlock(): ResultBlock {
		val obj = ResultBlock()
		obj.attachFragment(fragment)
		return obj

	}

}
