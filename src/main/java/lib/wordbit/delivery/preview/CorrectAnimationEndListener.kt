/*
 * Reacts to the end of a correct-match animation by tidying the item's views and opening a popup
 * for the matched content item. The item id read from the matched text view's tag is logged as
 * history and passed to the popup, whose result returns through the activity's launcher.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.ItemRepository
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.ItemMatchingGameBinding
import lib.wordbit.editedlist.ContentPopupActivity

class CorrectAnimationEndListener(
    private val activity: PreviewMatchingActivity,
    private val binding: ItemMatchingGameBinding,
    private val event: PreviewViewModel.PreviewEvent,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // The work runs on the main thread in the activity's lifecycle scope, so it is dropped
        // once that scope is cancelled.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (activity.isUserOnVisibleMylistBtn) {
                binding.layoutMylistBtnMother.visibility = View.VISIBLE
            }
            binding.lottieMatchContent.visibility = View.GONE

            // The event must be a MatchedEvent and its contentIndex a valid position in
            // inflateviewList, or the cast or lookup throws.
            val contentTextView = activity.inflateviewList.get((event as PreviewViewModel.PreviewEvent.MatchedEvent).contentIndex).textMatchContent
            // The tag must already hold the item id as an Int.
            val contentId = contentTextView.tag as Int

            val bundle = Bundle()
            bundle.putInt("item_id", contentId)
            bundle.putInt("icon", R.drawable.menu_bookmark_icon)
            bundle.putString("stage", "preview_game_correct")
            bundle.putString("extra_text", binding.textMatchContentCategory.text.toString())

            DataManager.addHistory("preview_game_correct", "popup", ItemRepository.getItemById(contentId))

            val intent = Intent(activity, ContentPopupActivity::class.java)
            intent.putExtras(bundle)
            activity.activityResultForCorrect.launch(intent)
        }

    }

    override fun onAnimationCancel(animation: Animator) {

    }


}
