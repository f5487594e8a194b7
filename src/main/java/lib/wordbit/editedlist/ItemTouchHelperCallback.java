/*
 * Adapts ItemTouchHelper to an ItemMoveListener, allowing vertical drags only and forwarding each
 * move as a pair of layout positions.
 */
package lib.wordbit.editedlist;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public interface ItemMoveListener {
        void onMoved(int from, int to);
    }
    private ItemMoveListener mListener;

    public ItemTouchHelperCallback(ItemMoveListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0; // not used
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened, so the listener must update its
        // data and notify the move to keep the views in step.
        mListener.onMoved(viewHolder.getLayoutPosition(), target.getLayoutPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

}
