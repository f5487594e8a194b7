/*
 * Lists the favorite-level item ids from UserStudyStore. Tapping a row opens a content popup, and
 * deleting a row updates the store and then calls the base adapter's removeAt. refreshData must
 * run before any rows show, since mList starts empty.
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
import lib.wordbit.data.user.EditedItemsDb;
import lib.wordbit.data.user.UserStudyStore;

public class FavoriteAdapter extends ContentAdapter {
    public FavoriteAdapter(Activity activity) {
        super(activity, EditedItemsDb.Levels.LevelConstants.getFavoriteLevel());
    }

    @Override
    public void refreshData(boolean isEditMode) {
        mList.clear();
        mIsEditMode = isEditMode;
        // Ids arrive in the store's order; edit mode is stored before notifying, so every rebound
        // row picks up the new delete-button visibility.
        mList.addAll(UserStudyStore.INSTANCE.getItemIdsAtLevel(EditedItemsDb.Levels.LevelConstants.getFavoriteLevel()));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) { // position 값은 실제 리스트의 위치
        super.onBindViewHolder(holder, position);
        final int itemId = mList.get(position);
        // Runs after super has made the delete button visible in edit mode, so the default
        // favorite item never shows a delete button.
        if (itemId == ScreenNavigator.INSTANCE.getConstants().getDefaultFavoriteItemId()) {
            mHolder.button_delete.setVisibility(View.GONE);
        }
        mHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                // The cast holds because mList is the ArrayList created in ContentAdapter; the
                // popup receives the whole list in its current order, including drag changes.
                extras.putSerializable("list", (Serializable) mList);
                extras.putInt("item_id", itemId);
                extras.putInt("edit_level", EditedItemsDb.Levels.LevelConstants.getFavoriteLevel());
                extras.putInt("icon", R.drawable.menu_bookmark_icon);
                extras.putInt("title", R.string.favorite_text);
                extras.putString("stage", "favorite_popup");
                ScreenNavigator.INSTANCE.openContentPopup(extras);
            }
        });

        mHolder.button_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store is updated first, then the row is removed locally at the holder's
                // current position, which follows drags (a move does not rebind).
                UserStudyStore.INSTANCE.countItemAtLevel(EditedItemsDb.Levels.LevelConstants.getFavoriteLevel(), itemId);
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
