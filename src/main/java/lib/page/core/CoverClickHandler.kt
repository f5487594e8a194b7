package lib.page.core

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import lib.wordbit.learning.cover.CoverLearningFragment

/**
 * A tap on the cover of the study card lifts it; in cover mode it uncovers the item as the first
 * previous/next press does, so the next press moves on.
 */
class CoverClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        // findFragment throws IllegalStateException when the view belongs to no fragment; another
        // fragment type gives null.
        val cover = FragmentManager.findFragment<Fragment>(view) as? CoverLearningFragment
        // Without a cover fragment the tapped view itself is hidden.
        if (cover == null) view.visibility = View.GONE
        else cover.mCoverContainer.run { slide(CoverContainer.SlideDirection.NEXT); updateView() }
    }
}
