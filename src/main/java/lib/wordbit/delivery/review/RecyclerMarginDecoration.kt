/*
 * Adds a bottom gap of dividerHeight below every list item except the adapter's last. For example,
 * with 5 items, positions 0 to 3 get the gap and position 4 gets none.
 */
package lib.wordbit.delivery.review

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerMarginDecoration(val dividerHeight: Int, val indexHeight : Int): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // 구분선 처리
        val adapter = parent.adapter
        if (adapter != null) {
            if (parent.getChildAdapterPosition(view) != adapter.itemCount - 1) {
                outRect.bottom = dividerHeight
            }
        }
    }
}
