/*
 * Lists the wrong-answer-level item ids from UserStudyStore. Tapping a row opens a content popup,
 * and deleting a row updates the store before removing the row locally.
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

public class WrongAnswerAdapter extends ContentAdapter {
    public WrongAnswerAdapter(Activity activity) {
        super(activity, EditedItemsDb.Levels.LevelConstants.getWrongLevel());
    }

    @Override
    public void refreshData(boolean isEditMode) {
        mList.clear();
        mIsEditMode = isEditMode;
        mList.addAll(UserStudyStore.INSTANCE.getItemIdsAtLevel(EditedItemsDb.Levels.LevelConstants.getWrongLevel()));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) { // position 값은 실제 리스트의 위치
        super.onBindViewHolder(holder, position);
        final int itemId = mList.get(position);
        // Checked after super has set the delete button's visibility, so the default wrong-answer
        // item never shows a delete button, even in edit mode.
        if (itemId == ScreenNavigator.INSTANCE.getConstants().getDefaultWrongAnswerItemId()) {
            mHolder.button_delete.setVisibility(View.GONE);
        }
        mHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                // The popup gets the live list in its current order, including any reorders from
                // dragging.
                extras.putSerializable("list", (Serializable) mList);
                extras.putInt("item_id", itemId);
                extras.putInt("edit_level", EditedItemsDb.Levels.LevelConstants.getWrongLevel());
                extras.putInt("icon", R.drawable.menu_wronganswers_icon_copy);
                extras.putInt("title", R.string.wrong_text);
                extras.putString("stage", "wrong_answer_popup");
                ScreenNavigator.INSTANCE.openContentPopup(extras);
            }
        });

        mHolder.button_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store call runs first; removeAt then drops the row at the holder's current
                // position, so a row dragged elsewhere is removed from where it now sits.
                UserStudyStore.INSTANCE.countItemAtLevel(EditedItemsDb.Levels.LevelConstants.getWrongLevel(), itemId);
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
