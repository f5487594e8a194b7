/*
 * Hooks into RecyclerView scrolling, passing each state change and scroll step to the base
 * listener and reading whether more content lies below, plus the current vertical offset, extent
 * and range.
 */
package lib.page.core.gallery

import androidx.recyclerview.widget.RecyclerView

class GalleryPhotoScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        recyclerView.canScrollVertically(1)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        recyclerView.computeVerticalScrollOffset()
        recyclerView.computeVerticalScrollExtent()
        recyclerView.computeVerticalScrollRange()
    }
}
