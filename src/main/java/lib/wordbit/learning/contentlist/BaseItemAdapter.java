/*
 * Base RecyclerView adapter for a content list that inflates item_content_list rows and applies
 * the theme on every bind. Subclasses supply the data through refreshData and getItemCount. They
 * call super.onBindViewHolder first, so mHolder points at the row being bound before they fill it.
 * ItemListener declares a callback that takes a range of indices.
 */
package lib.wordbit.learning.contentlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.DataLoadException;
import lib.wordbit.R;
import lib.wordbit.ThemeUtil;
import lib.wordbit.data.data3.Item3;

public abstract class BaseItemAdapter extends RecyclerView.Adapter<BaseItemAdapter.ViewHolder> {
    protected Item3 mCurrentItem;
    protected ItemListener mItemListener;
    /**
     * Holds the holder most recently passed to onBindViewHolder. Subclasses read it right after
     * calling super, so it stays valid only for the current bind.
     */
    protected ViewHolder mHolder;

    public interface ItemListener {
        void onItemRangeClick(int fromIndex, int toIndex);
    }

    public BaseItemAdapter(Item3 currentItem, ItemListener itemListener) {
        mCurrentItem = currentItem;
        mItemListener = itemListener;
    }

    /**
     * Reloads the list and returns an index. The LeanlevelItemAdapter subclass returns the stored
     * list position and declares no exception.
     */
    public abstract int refreshData() throws DataLoadException;

    /**
     * Rebinds every row, because notifyDataSetChanged carries no detail on what changed.
     */
    public void notiDataChanged() {
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout_item;
        TextView text_category;
        ImageView image_current_mark;
        TextView text_content;
        View underline;
        /**
         * These three are not set in the constructor and keep their defaults of 0, 0 and null
         * until something assigns them.
         */
        int category_id;
        int item_id;

        String key;

        public ViewHolder(View convertView) {
            super(convertView);
            layout_item = (RelativeLayout) convertView.findViewById(R.id.layout_item);
            text_category = (TextView) convertView.findViewById(R.id.text_category);
            image_current_mark = (ImageView) convertView.findViewById(R.id.image_current_mark);
            text_content = (TextView) convertView.findViewById(R.id.text_content);
            underline = convertView.findViewById(R.id.underline);
        }

        /**
         * Called on each bind, so that recycled rows pick up the current theme colors.
         */
        public void applyTheme() {
            ThemeUtil.applyItemStyle(layout_item, text_content);
            ThemeUtil.applySelectedStyle(text_category, text_category);
            underline.setBackgroundColor(ThemeUtil.getDividerListColor());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mHolder = holder;
        holder.applyTheme();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_content_list, parent, false);

        return new ViewHolder(view);
    }
}
