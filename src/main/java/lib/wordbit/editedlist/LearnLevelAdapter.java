/*
 * Lists the item ids stored for one study level, given at construction. Tapping a row opens a
 * content popup, and deleting a row updates the store and then calls removeAt. The level drives
 * both the data query and the popup's icon, title and stage.
 */
package lib.wordbit.editedlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

import lib.page.core.ScreenNavigator;
import lib.wordbit.R;
import lib.wordbit.data.user.UserStudyStore;

public class LearnLevelAdapter extends ContentAdapter {
    public LearnLevelAdapter(Activity activity, int level) {
        super(activity, level);
    }

    @Override
    public void refreshData(boolean isEditMode) {
        mList.clear();
        // Edit mode is recorded before notifyDataSetChanged, so each rebound row reads it when
        // setting the delete button's visibility.
        mIsEditMode = isEditMode;
        mList.addAll(UserStudyStore.INSTANCE.getItemIdList(mLevel));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) { // position 값은 실제 리스트의 위치
        super.onBindViewHolder(holder, position);
        // Captured once per bind; a drag move does not rebind, so this id stays tied to the row's
        // item while its position changes.
        final int itemId = mList.get(position);
        mHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putSerializable("list", (Serializable) mList);
                extras.putInt("item_id", itemId);
                extras.putInt("edit_level", mLevel);
                // Levels 1 to 3 each pick an icon, title and stage; any other level opens the
                // popup with only list, item_id and edit_level set.
                if (mLevel == 1) {
                    extras.putInt("icon", R.drawable.menu_unknown_icon);
                    extras.putInt("title", R.string.dialog_category_toplevel_unknown_title);
                    extras.putString("stage", "unknown_popup");
                } else if (mLevel == 2) {
                    extras.putInt("icon", R.drawable.menu_uncertain_icon);
                    extras.putInt("title", R.string.dialog_category_toplevel_uncertain_title);
                    extras.putString("stage", "uncertain_popup");
                } else if (mLevel == 3) {
                    extras.putInt("icon", R.drawable.menu_learned_icon);
                    extras.putInt("title", R.string.dialog_category_toplevel_learned_title);
                    extras.putString("stage", "learned_popup");
                }
                ScreenNavigator.INSTANCE.openContentPopup(extras);
            }
        });

        mHolder.button_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store update uses countItemRecord, then the row is removed at the holder's
                // current position, which follows drags.
                UserStudyStore.INSTANCE.countItemRecord(mLevel, itemId);
                removeAt(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_edited_list, parent, false);
        return new ViewHolder(v);
    }
}
