/*
 * Builds a single-choice list of study-level filters, where each row is a map holding its row
 * index, level number, title string resource, icon resource and item count. refreshData must run
 * before the list is shown. It optionally switches to the four-row compact layout, reads the saved
 * level and turns it into the checked row, fetches counts from UserStudyStore, and only then
 * builds the rows with loadList. Tapping a row records its position and level and rebinds
 * everything so only one row is checked. Callers read the choice through getSelectedIndex and
 * getSelectedLevel, since there is no listener.
 */
package lib.wordbit.category;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.page.core.ScreenNavigator;
import lib.wordbit.R;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.UserStudyStore;
import lib.wordbit.data.user.EditedItemsDb;
import lib.wordbit.ThemeColors;

/**
 * 학습단계 칼래고리 어댑터
 */
public class LearnlevelAdapter extends RecyclerView.Adapter<LearnlevelAdapter.ViewHolder>{

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout_item;
        public ImageView image_icon;
        public CheckedTextView checktext_item;
        public View underline;

        public ViewHolder(View view) {
            super(view);
            layout_item = (LinearLayout) view.findViewById(R.id.layout_item);
            image_icon = (ImageView) view.findViewById(R.id.image_icon);
            checktext_item = (CheckedTextView) view.findViewById(R.id.checktext_item);
            underline = (View) view.findViewById(R.id.underline);
        }

        public void applyTheme() {
            ThemeColors.applyItemStyle(layout_item, checktext_item);
            checktext_item.setCheckMarkDrawable(ThemeColors.getRadioButtonIconRes());
            underline.setBackgroundColor(ThemeColors.getDividerListColor());
        }
    }

    /**
     * Keys shared by every row map built in loadList.
     */
    private final String INDEX = "index";
    private final String LEVEL = "level";
    private final String TITLE = "title";
    private final String ICON = "icon";
    private final String COUNT = "count";

    /**
     * Row positions. They are not final because refreshData rewrites them for the compact layout;
     * the combined unknown-plus-uncertain row keeps 0 in both layouts.
     */
    private int INDEX_UNKNOWN_UNCERTAIN = 0;
    private int INDEX_UNKNOWN = 1;
    private int INDEX_UNCERTAIN = 2;
    private int INDEX_LEARNED = 3;
    private int INDEX_FAVORITE = 4;
    private int INDEX_WRONG = 5;
    private int LENGTH_LIST = 6;

    /**
     * Row position of the checked row, compared with each row's INDEX value when binding.
     */
    private int mSelectedIndex;
    /**
     * Level of the checked row, as stored under LEVEL; refreshData resets it to the saved level.
     */
    private int mLevel;
    protected Context mContext;
    private List<Map<String, Object>> mList = new ArrayList<Map<String,Object>>();

    private int mUnKnownCount = 0;
    private int mUnCertainCount = 0;
    private int mLearnedCount = 0;
    private int mFavoriteCount = 0;
    private int mWorngCount = 0;

    /**
     * Holder of the row currently being bound; setTitle writes through it.
     */
    protected ViewHolder mHolder;


    public LearnlevelAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Maps a level to its row position in the current layout. Levels 1 and 3 go to the unknown and
     * learned rows. Level 2 matches only while an uncertain row exists, so in compact mode it
     * falls through. Any level matching no branch returns 0.
     */
    private int getIndex(int level){

        if(level == 1){
            return INDEX_UNKNOWN;
        }else if(level == 2 && INDEX_UNCERTAIN >= 0){
            return INDEX_UNCERTAIN;
        }else if(level == 3){
            return INDEX_LEARNED;
        }else if(level == EditedItemsDb.Levels.LevelConstants.getFavoriteLevel()){
            return INDEX_FAVORITE;
        }else if(level == EditedItemsDb.Levels.LevelConstants.getWrongLevel()){
            return INDEX_WRONG;
        }

        return 0;
    }
    private void loadList() {
        mList.clear();

        // Positions run from 0 to LENGTH_LIST - 1. Each block whose index constant equals the
        // position fills the map, and a later block overwrites an earlier one when the constants
        // coincide.
        for(int index = 0; index < LENGTH_LIST; ++index) {

            Map<String, Object> map = new HashMap<String, Object>();
            if (index == INDEX_UNKNOWN_UNCERTAIN) {
                map.put(INDEX, INDEX_UNKNOWN_UNCERTAIN);
                map.put(LEVEL, 4);
                map.put(TITLE, R.string.dialog_category_toplevel_unknown_uncertain_title);
                map.put(ICON, R.drawable.category_both_icon);
                // The combined row counts both levels; for example, 7 unknown plus 3 uncertain
                // shows 10.
                map.put(COUNT, (mUnKnownCount + mUnCertainCount));
            }
            // In compact mode this block also runs for position 0 and replaces every key written
            // above, so row 0 becomes the level-1 row with the unknown count.
            if (index == INDEX_UNKNOWN) {
                map.put(INDEX, INDEX_UNKNOWN);
                map.put(LEVEL, 1);
                map.put(TITLE, R.string.dialog_category_toplevel_unknown_title);
                map.put(ICON, R.drawable.category_dontknow_icon);
                map.put(COUNT, mUnKnownCount);
            }
            if (index == INDEX_UNCERTAIN) {
                map.put(INDEX, INDEX_UNCERTAIN);
                map.put(LEVEL, 2);
                map.put(TITLE, R.string.dialog_category_toplevel_uncertain_title);
                map.put(ICON, R.drawable.category_confused_icon);
                map.put(COUNT, mUnCertainCount);
            }
            if (index == INDEX_LEARNED) {
                map.put(INDEX, INDEX_LEARNED);
                map.put(LEVEL, 3);
                map.put(TITLE, R.string.dialog_category_toplevel_learned_title);
                map.put(ICON, R.drawable.category_learned_icon);
                map.put(COUNT, mLearnedCount);
            }
            if (index == INDEX_FAVORITE) {
                map.put(INDEX, INDEX_FAVORITE);
                map.put(LEVEL, EditedItemsDb.Levels.LevelConstants.getFavoriteLevel());
                map.put(TITLE, R.string.favorite_text);
                map.put(ICON, R.drawable.category_bookmark_icon);
                map.put(COUNT, mFavoriteCount);
            }
            if (index == INDEX_WRONG) {
                map.put(INDEX, INDEX_WRONG);
                map.put(LEVEL, EditedItemsDb.Levels.LevelConstants.getWrongLevel());
                map.put(TITLE, R.string.wrong_text);
                map.put(ICON, R.drawable.category_wronganswers_icon);
                map.put(COUNT, mWorngCount);
            }

            // Positions are added in ascending order, so add(index, map) appends and each row's
            // INDEX equals its list position.
            mList.add(index, map);
        }
    }

    /**
     * Must run before loadList, which copies these counts into the row maps.
     */
    private void queryLearnlevelCounts() {
        UserStudyStore store = UserStudyStore.INSTANCE;
        mUnKnownCount = store.getLevelSize(1);
        mUnCertainCount = store.getLevelSize(2);
        mLearnedCount = store.getLevelSize(3);

        mFavoriteCount = store.getLevelSize(EditedItemsDb.Levels.LevelConstants.getFavoriteLevel());
        mWorngCount = store.getLevelSize(EditedItemsDb.Levels.LevelConstants.getWrongLevel());
    }

    private void setTitle(Map<String, Object> item){

        // TITLE holds a string resource id, so it is resolved against the context here; the row
        // reads, for example, "Learned (25)", with the title and count in different theme colours.
        String title = mContext.getString((int)item.get(TITLE));
        int count = (int) item.get(COUNT);

        SpannableString titleString = new SpannableString(title);
        SpannableString countString = new SpannableString("(" + String.valueOf(count) + ")");

        titleString.setSpan(new ForegroundColorSpan(ThemeColors.getNormalTextColor()), 0, titleString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        countString.setSpan(new ForegroundColorSpan(ThemeColors.getSubTextColor()), 0, countString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mHolder.checktext_item.setText(TextUtils.concat(titleString, " ", countString));
    }

    /**
     * index is a row position; before refreshData has filled mList this throws
     * IndexOutOfBoundsException.
     */
    public int getCountOfIndex(int index){
        return (Integer)mList.get(index).get(COUNT);
    }

    @Override
    public LearnlevelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cateogry_learnlevel, parent, false);

        LearnlevelAdapter.ViewHolder holder = new LearnlevelAdapter.ViewHolder(listItem);

        return holder;
    }

    @Override
    public void onBindViewHolder(final LearnlevelAdapter.ViewHolder holder, final int position) {

        this.mHolder = holder;
        // Reapplied on each bind so recycled rows take the current theme and radio drawable.
        mHolder.applyTheme();

        final Map<String, Object> map = mList.get(position);
        mHolder.image_icon.setImageResource((Integer) map.get(ICON));
        setTitle(map);

        // Only the row whose stored INDEX equals mSelectedIndex shows as checked.
        if(mSelectedIndex == (Integer)map.get(INDEX)){
            mHolder.checktext_item.setChecked(true);
        }else{
            mHolder.checktext_item.setChecked(false);
        }

        mHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the position works because each row's INDEX equals its position; the
                // full rebind then unchecks the previously checked row.
                mSelectedIndex = position;
                mLevel = (Integer) map.get(LEVEL);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {

        return mList.size();
    }


    /**
     * Order matters. The index constants are remapped first so getIndex and loadList use the same
     * layout, and counts are queried before loadList copies them. The view is not notified here,
     * so call notiDataChanged afterwards.
     */
    public void refreshData() {

        /*
        * 설정이 활성된 경우 list 길이를 4로 줄이고,
        * 모름/학습완료/즐겨찾기/오답 순서로 번지를 다시 지정한다.
         */
        if(ScreenNavigator.INSTANCE.getConstants().compactLearnLevels) {
            // The compact remap is never undone, so once applied it stays for this adapter
            // instance. INDEX_UNKNOWN_UNCERTAIN (0) now collides with the remapped indexes, and
            // loadList resolves that collision by overwriting. INDEX_UNCERTAIN gets no row.
            LENGTH_LIST = 4;

            // -1 makes getIndex skip level 2 and leaves loadList with no uncertain row, since no
            // position equals it.
            INDEX_UNCERTAIN = -1;

            INDEX_UNKNOWN = 0;
            INDEX_LEARNED = 1;
            INDEX_FAVORITE = 2;
            INDEX_WRONG = 3;
        }



        mList.clear();

        // The saved level is stored as text; a value that is not a plain integer makes parseInt
        // throw NumberFormatException.
        mLevel = Integer.parseInt(DataManager.instance.getEditLevels());
        mSelectedIndex = getIndex(mLevel);

        queryLearnlevelCounts();
        loadList();
    }


    public void notiDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Row position of the current choice; it is valid only after refreshData.
     */
    public int getSelectedIndex(){
        return mSelectedIndex;
    }
    /**
     * Level value of the chosen row, or the saved level if no row has been tapped since the last
     * refreshData.
     */
    public int getSelectedLevel(){
        return mLevel;
    }

}
