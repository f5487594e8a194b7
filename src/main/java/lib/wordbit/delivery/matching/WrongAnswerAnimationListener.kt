/*
 * When the wrong-answer animation ends, hides layoutDeem and lottieWrongStart, then opens
 * ContentPopupActivity for the mismatched item through the activity's activityResultForWrong
 * launcher.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import lib.wordbit.R
import lib.wordbit.editedlist.ContentPopupActivity

class WrongAnswerAnimationListener(
    private val activity: MatchingGameActivity,
    private val matchingEvent: MatchingViewModel.MatchingEvent,
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        activity.binding.layoutDeem.visibility = View.GONE
        activity.binding.lottieWrongStart.visibility = View.GONE

        // The event must be a MismatchedEvent or the cast throws; its contentIndex selects the
        // row, and that row's textMatchContent tag must hold an Int item id.
        val wrongItemId = activity.inflateviewList[(matchingEvent as MatchingViewModel.MatchingEvent.MismatchedEvent).contentIndex].textMatchContent.tag as Int
        // 팝업이 나와서 해당 아이템 북마크가 노출되는 것이다.
        val extras = Bundle()
        // The popup receives the item id, the bookmark icon and the stage name random_game_wrong.
        extras.putInt("item_id", wrongItemId)
        extras.putInt("icon", R.drawable.menu_bookmark_icon)
        extras.putString("stage", "random_game_wrong")
        val intent = Intent(activity, ContentPopupActivity::class.java)
        intent.putExtras(extras)
        activity.activityResultForWrong.launch(intent)
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {

    }

}
