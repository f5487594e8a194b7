/*
 * Lists the words saved for one learning level in header groups of ten and marks the row at the
 * stored list index. refreshData reads the level and position from DataManager and the word maps
 * from UserStudyStore. It must run before binding, since getItemCount is the list size and the
 * header titles depend on mLevel. Each bind draws the header, the current mark and the text
 * through mHolder, and clicks are reported by position through ItemClickListener.
 */
package lib.wordbit.learning.contentlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.page.core.AppContext;
import lib.page.core.TextStyler;
import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.EditedItemsDb;
import lib.wordbit.data.user.UserStudyStore;

public class LeanlevelItemAdapter extends BaseItemAdapter {
    /**
     * Each entry maps integer keys to tagged text; refreshData replaces the whole list.
     */
    List<Map<Integer, String>> mContentList = new ArrayList<>();

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Hides the base class mItemListener, which the constructor sets to null, so clicks go only
     * through this ItemClickListener.
     */
    private ItemClickListener mItemListener;
    /**
     * Index of the current item, the only row drawn with the visible mark.
     */
    private int mItemPos = 0;
    private int mLevel;

    public LeanlevelItemAdapter(Item3 currentItem, ItemClickListener itemListener) {
        super(currentItem, null);
        mItemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    @Override
    public int refreshData() {
        mContentList.clear();
        DataManager dataManager = DataManager.INSTANCE;
        // getEditLevels returns the level as text, and Integer.parseInt throws
        // NumberFormatException if that text is not a whole number.
        mLevel = Integer.parseInt(dataManager.getEditLevels());
        UserStudyStore store = UserStudyStore.INSTANCE;
        mContentList = store.getWordMaps(String.valueOf(mLevel));
        // The stored list index is both returned and used by updateCurrentItemMark.
        mItemPos = dataManager.getListIndex();
        return mItemPos;
    }

    private void updateCurrentItemMark(int position) {
        boolean is_current_item = position == mItemPos;
        // Rows that are not current use INVISIBLE rather than GONE, so the mark keeps its space
        // and the text stays aligned.
        mHolder.image_current_mark.setVisibility(is_current_item ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateHeader(int position) {
        Context context = AppContext.getContext();
        int item_position = position + 1;
        // Positions 0, 10 and 20 give item_position 1, 11 and 21, each with remainder 1 mod 10, so
        // a header opens every block of ten.
        boolean mark_first_item = (item_position % 10) == 1;

        if (mark_first_item) {
            mHolder.text_category.setVisibility(View.VISIBLE);

            String title_text = null;

            // Levels 1 to 4 take fixed titles, while any other level is compared with the favorite
            // and wrong levels from LevelConstants.
            if (mLevel == 1) {
                title_text = context.getString(R.string.dialog_category_toplevel_unknown_title);
            } else if (mLevel == 2) {
                title_text = context.getString(R.string.dialog_category_toplevel_uncertain_title);
            } else if (mLevel == 4) {
                title_text = context.getString(R.string.dialog_category_toplevel_unknown_uncertain_title);
            } else if (mLevel == 3) {
                title_text = context.getString(R.string.dialog_category_toplevel_learned_title);
            } else {
                EditedItemsDb.Levels.LevelConstants levelConstants = EditedItemsDb.Levels.LevelConstants;
                if (mLevel == levelConstants.getFavoriteLevel()) {
                    title_text = context.getString(R.string.favorite_text);
                } else if (mLevel == levelConstants.getWrongLevel()) {
                    title_text = context.getString(R.string.wrong_text);
                }
            }

            // append item position
            title_text += String.format(Locale.US, " (%d/%d)", item_position, getItemCount());
            // For the eleventh of 25 items in level 1, the title text gets " (11/25)" appended.
            mHolder.text_category.setText(title_text);
        } else {
            mHolder.text_category.setVisibility(View.GONE);
        }
    }

    private void updateMainContent(int position) {
        Map<Integer, String> item = mContentList.get(position);
        // Each key's text overwrites the one before it, so with several entries the row shows the
        // last value in the map's iteration order.
        for (int key : item.keySet()) {

            String content = item.get(key);
            content = TextStyler.INSTANCE.stripTags(content);
            mHolder.text_content.setText(content);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This call must run first: it sets mHolder, which the three update methods read, and it
        // applies the theme.
        super.onBindViewHolder(holder, position);
        updateHeader(position);
        updateCurrentItemMark(position);
        updateMainContent(position);

        mHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemListener != null) {
                    // The listener reports the position captured when the row was bound.
                    mItemListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates the same layout as the base class.
        View view = inflater.inflate(R.layout.item_content_list, parent, false);

        return new ViewHolder(view);
    }
}
