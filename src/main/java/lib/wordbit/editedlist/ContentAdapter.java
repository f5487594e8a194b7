/*
 * Shows a list of item ids as rows in a RecyclerView, looking each id up in ItemRepository to fill
 * the row's text and optional image. Rows can be reordered by dragging a handle and removed by
 * index. Subclasses fill mList and set mIsEditMode in refreshData, and onBindViewHolder reads
 * mIsEditMode to show or hide the delete button. Subclasses then call super.onBindViewHolder and
 * attach their own listeners through mHolder, the holder most recently bound. Drag starts go out
 * through ItemDragListener, and the resulting moves come back through onMoved, which reorders
 * mList to match.
 */
package lib.wordbit.editedlist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import lib.page.core.TextStyler;
import lib.page.core.util.CLog;
import lib.page.core.ItemRepository;
import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.ThemeUtil;

public abstract class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> implements ItemTouchHelperCallback.ItemMoveListener {
    protected Activity mActivity;
    protected int mLevel;

    public interface ItemDragListener {
        void onDragStart(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Set at the start of every onBindViewHolder call, so during and right after a bind it points
     * at the holder being bound; subclasses rely on this after calling super.
     */
    protected ViewHolder mHolder;
    protected boolean mIsEditMode = false;
    /**
     * Item ids in display order; adapter positions are indexes into this list, so moves and
     * removals must change it before notifying.
     */
    protected List<Integer> mList = new ArrayList<>();
    protected ItemDragListener mItemDragListener;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        // 요소 선언
        LinearLayout layout_item;
        TextView text_item;
        ImageView img_item;
        ImageButton button_delete;
        ImageView image_item_move;
        View underline;

        public ViewHolder(View v) {
            super(v);
            layout_item = (LinearLayout)v.findViewById(R.id.layout_item);
            button_delete = (ImageButton) v.findViewById(R.id.button_delete);
            text_item = (TextView)v.findViewById(R.id.text_item);
            img_item = (ImageView) v.findViewById(R.id.img_field);
            image_item_move = (ImageView)v.findViewById(R.id.image_item_move);
            underline = v.findViewById(R.id.underline);
        }

        /**
         * Called on every bind, replacing any earlier listener on the recycled handle. Returning
         * true consumes the handle's touch stream, and only ACTION_DOWN starts a drag, so pressing
         * the handle begins dragging at once.
         */
        private void bindDargEvent() {
            image_item_move.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (mItemDragListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                        mItemDragListener.onDragStart(ViewHolder.this);
                    }
                    return true;
                }
            });
        }

        public void applyTheme() {
            ThemeUtil.applyItemStyle(layout_item, text_item);
            underline.setBackgroundColor(ThemeUtil.getDividerListColor());
        }
    }

    public ContentAdapter(Activity activity, int level) {
        mActivity = activity;
        mLevel = level;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void loadImage(ImageView view, String url){
        // relative paths are resolved against the image server
        if (!url.contains("cdn.example/img/number/number001-number.jpg") && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://cdn.example/img/" + url;
        }
        CLog.d("DEBUG_HANJA", "URL :: " + url);
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .fitCenter()
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        if (fromPosition != toPosition) {
            // mList.remove(int) removes by index and returns the id, and reinserting it at
            // toPosition shifts the rest; for example, ids [10,20,30] moved from 0 to 2 become
            // [20,30,10].
            int item = mList.remove(fromPosition);
            mList.add(toPosition, item);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    public void setDragListener(ItemDragListener listener) {
        mItemDragListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) { // position 값은 실제 리스트의 위치
        mHolder = holder;
        mHolder.applyTheme();
        mHolder.bindDargEvent();
        // Each id is resolved to an Item3 on every bind rather than cached, so the row shows the
        // repository's current item.
        final int itemId = mList.get(position);
        Item3 item = ItemRepository.INSTANCE.getItemById(itemId);
        String content = TextStyler.INSTANCE.stripTags(item.getContent());
        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // the previous row's state.
        if (mIsEditMode) {
            mHolder.button_delete.setVisibility(View.VISIBLE);
        } else {
            mHolder.button_delete.setVisibility(View.GONE);
        }
        // Type 4 items may carry an image; when their content is blank, the label falls back to
        // the category title followed by the item's position within its category.
        if (item.getItemData().getType() == 4) {
            if (item.getContent() == null || item.getContent().trim().isEmpty()) {
                content = item.getCategory().getTitle() + " " + ItemRepository.INSTANCE.getItemPosition(item.getPos(), item.getCategoryId());
            }

            mHolder.text_item.setText(content);
            if (item.getItemData().getFilePath() != null && !item.getItemData().getFilePath().isEmpty()) {
                mHolder.img_item.setVisibility(View.VISIBLE);
                loadImage(mHolder.img_item, item.getItemData().getFilePath());
            } else {
                mHolder.img_item.setVisibility(View.GONE);
            }
        } else {
            mHolder.img_item.setVisibility(View.GONE);
            mHolder.text_item.setText(content);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_edited_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public abstract void refreshData(boolean isEditMode);

    /**
     * Callers pass getBindingAdapterPosition, which can be NO_POSITION (-1); remove then throws
     * IndexOutOfBoundsException, which is caught, so nothing changes.
     */
    public void removeAt(int position) {
        try {
            mList.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one get rebound to their new positions.
            notifyItemRangeChanged(position, mList.size());
        } catch (IndexOutOfBoundsException e) {
        }
    }
}
