/*
 * Marks every fifth adapter position in a review list. When the first attached child sits at such
 * a position, it draws that item's text and a red diagonal line onto the list canvas before the
 * items are drawn. Only a ReviewItemAdapter is handled.
 */
package lib.wordbit.delivery.review

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.recyclerview.widget.RecyclerView

class IndexItemDecoration(val indexOffset:Int): RecyclerView.ItemDecoration() {
    var txtPaint: Paint = Paint().also {
        it.setColor(Color.BLACK)
    }
    val path = Path()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // Only child 0, the first attached view, is checked, so at most one mark is drawn per
        // frame.
        val itemView = parent.getChildAt(0) ?: return
        val itemPosition = parent.getChildAdapterPosition(itemView)
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        // Position 0 is excluded; for example 10 and 15 pass, but 7 does not.
        if (itemPosition >= 5 && itemPosition % 5 == 0) {
            if (parent.getAdapter() is ReviewItemAdapter) {
                val adapter: ReviewItemAdapter = parent.getAdapter() as ReviewItemAdapter
                val holderItem = adapter.mReviewHolderItems.getOrNull(itemPosition)
                if (holderItem != null){
                    val text = holderItem.b().toString()
                    txtPaint.getTextPath(text, 0, text.length, 0f, 0f, path)
                    c.drawPath(path, txtPaint)
                }

                val paint = Paint()
                paint.setStyle(Paint.Style.STROKE)
                paint.color = Color.RED
                paint.strokeWidth = 10f
                c.drawLine(0f, 0f, itemView.width * 1f, indexOffset* 1f, paint)
            }
        }
    }

}
