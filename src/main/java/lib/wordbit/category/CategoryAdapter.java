/*
 * Shows every category loaded from ItemRepository as a checkable row and tracks which category ids
 * are checked. A refreshData overload fills mList and seeds mSelectedIds, and then the caller
 * invokes notiDataChanged so RecyclerView binds the rows. onBindViewHolder stores the row's holder
 * in mHolder, and the private set helpers all write into that shared holder, so they must run
 * after it is assigned. Tapping a row toggles its id in mSelectedIds and hands that same list to
 * the listener; getSelectedIds exposes the same list.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lib.page.core.ScreenNavigator;
import lib.page.core.AppContext;
import lib.page.core.util.CLog;
import lib.page.core.ItemRepository;
import lib.page.core.ItemDbHelper;
import lib.wordbit.R;
import lib.wordbit.data.data3.Category3;
import lib.wordbit.ThemeColors;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder>{

    /**
     * Optional: when it is null, clicks still toggle the selection and only the notification is
     * skipped.
     */
    private CategoryDialog.SelectionListener mListener;
    private List<Category3> mList = new ArrayList<Category3>();
    /**
     * Ids of checked categories, in the order they were added. The listener and getSelectedIds
     * both receive this list object itself, so later changes here show through to them.
     */
    private List<Integer> mSelectedIds = new ArrayList<Integer>();
    /**
     * Holder of the row currently being bound; the set helpers read it instead of taking a
     * parameter.
     */
    protected ViewHolder mHolder;


    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_item;
        TextView text_header;
        ImageView image_icon;
        TextView text_item;
        CheckBox check;
        public View underline;

        public ViewHolder(View view) {
            super(view);
            layout_item = (LinearLayout) view.findViewById(R.id.layout_item);
            text_header = (TextView) view.findViewById(R.id.text_header);
            image_icon = (ImageView) view.findViewById(R.id.image_icon);
            text_item = (TextView) view.findViewById(R.id.text_item);
            check = (CheckBox) view.findViewById(R.id.check);
            underline = view.findViewById(R.id.underline);
        }

        /**
         * Runs on every bind so a recycled row picks up the current theme colours and checkbox
         * drawable.
         */
        public void applyTheme() {
            ThemeColors.applyItemStyle(layout_item, text_item);
            check.setButtonDrawable(ThemeColors.getCheckboxIconRes());
            ThemeColors.applySelectedStyle(text_header, text_header);
            underline.setBackgroundColor(ThemeColors.getDividerListColor());
        }
    }

    public CategoryAdapter(CategoryDialog.SelectionListener listener) {

        mListener = listener;
    }

    private void setIcon(Category3 item){

        Context c = AppContext.getContext();

        // Hidden first so a recycled row that showed an icon does not keep it; only titles equal
        // to the favourite or wrong-answer strings show one.
        this.mHolder.image_icon.setVisibility(View.GONE);
        if(item.getTitle().contentEquals(c.getString(R.string.favorite_text))){
            this.mHolder.image_icon.setVisibility(View.VISIBLE);
            this.mHolder.image_icon.setImageResource(R.drawable.category_bookmark_icon);
        }else if(item.getTitle().contentEquals(c.getString(R.string.wrong_text))) {
            this.mHolder.image_icon.setVisibility(View.VISIBLE);
            this.mHolder.image_icon.setImageResource(R.drawable.category_wronganswers_icon);
        }
    }
    private void setTitle(Category3 item){

        // Builds text such as "Verbs (12)": the title in the normal text colour, a space, and the
        // count in parentheses in the sub text colour.
        SpannableString titleString = new SpannableString(item.getTitle());
        SpannableString countString = new SpannableString("(" + String.valueOf(item.getCount()) + ")");

        titleString.setSpan(new ForegroundColorSpan(ThemeColors.getNormalTextColor()), 0, titleString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        countString.setSpan(new ForegroundColorSpan(ThemeColors.getSubTextColor()), 0, countString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mHolder.text_item.setText(TextUtils.concat(titleString, " ", countString));
    }
    private void setHeader(Category3 item){
        CLog.d("GHLEE", "category getid -> " + item.getCategoryId());
        String headerTitle = "";
        // With per-category headers on, the header text comes straight from the constants for this
        // id, and an empty result hides the header.
        if(ScreenNavigator.INSTANCE.getConstants().useCategoryHeaders) {

            headerTitle = ScreenNavigator.INSTANCE.getConstants().getCategoryHeader(item.getCategoryId());
        }else{

            // 해당 타입의 첫 카테고리에만 헤더를 표시한다.
            int fileHeaderIndex = ItemDbHelper.Companion.getOrCreateInstance().getFirstCategoryId(item.getType());
            if(item.getCategoryId() == fileHeaderIndex){
                headerTitle = ItemRepository.instance.getTypeData(item.getType()).getTitle();
            }
        }

        // Rows with no header text hide the header view, which also clears a header left over on a
        // recycled row.
        if(!TextUtils.isEmpty(headerTitle)){
            mHolder.text_header.setVisibility(View.VISIBLE);
            mHolder.text_header.setText(headerTitle);
        }else{
            mHolder.text_header.setVisibility(View.GONE);
        }
    }
    private void setCheck(Category3 item){
        // Reset before the search so a recycled row is not left checked; the box ends checked only
        // when this id is in mSelectedIds.
        mHolder.check.setChecked(false);


        for (Integer index : mSelectedIds) {
            if (index == item.getCategoryId()) {
                mHolder.check.setChecked(true);
                break;
            }
        }
    }

    /**
     * Replaces the selection with the ids of the given categories, keeping their order and any
     * duplicates.
     */
    private void updateSelectedIds(List<Category3> categories) {
        mSelectedIds.clear();

        for (Category3 temp : categories) {
            mSelectedIds.add(temp.getCategoryId());
        }
    }

    /**
     * Reloads every category; with checkList true all of them start checked, otherwise none are.
     * Always returns 0. The view is not refreshed here, so call notiDataChanged afterwards.
     */
    public int refreshData(boolean checkList) {

        mList.clear();

        ItemRepository repo = ItemRepository.instance;
        List<Category3> list = repo.loadAllCategories();
        this.mList.addAll(list);

        if (checkList) {
            updateSelectedIds(mList);
        } else {
            mSelectedIds.clear();
        }
        return 0;
    }


    /**
     * Reloads every category but seeds the selection from repo.loadCategories(), so only ids in
     * that second list start checked. Always returns 0.
     */
    public int refreshData() {

        mList.clear();

        ItemRepository repo = ItemRepository.instance;
        List<Category3> list = repo.loadAllCategories();
        this.mList.addAll(list);

        List<Category3> list2 = repo.loadCategories();
        updateSelectedIds(list2);

        return 0;
    }

    public void notiDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);

        CategoryAdapter.ViewHolder holder = new CategoryAdapter.ViewHolder(listItem);

        return holder;
    }


    @Override
    public void onBindViewHolder(final CategoryAdapter.ViewHolder holder, final int position) {

        // Must be set before the helpers below, which all write through mHolder.
        mHolder = holder;
        holder.applyTheme();

        final Category3 item = mList.get(position);
        setIcon(item);
        setTitle(item);
        setHeader(item);
        setCheck(item);

        // The listener captures the bound position and holder, so when tapped it reads the item at
        // that position of mList.
        mHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The checkbox state decides the direction: unchecking removes the entry found by
                // indexOf at that list position, while checking appends the id.
                if(holder.check.isChecked()) {
                    holder.check.setChecked(false);
                    int index = mSelectedIds.indexOf(mList.get(position).getCategoryId());
                    mSelectedIds.remove(index);
                }else{
                    holder.check.setChecked(true);
                    mSelectedIds.add(mList.get(position).getCategoryId());
                }
                // The listener gets the live mSelectedIds list after every toggle.
                if (mListener != null)
                    mListener.onSelectionChanged(mSelectedIds);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the adapter's own list, so callers see later toggles, and any change they make
     * alters the adapter's selection.
     */
    public List<Integer> getSelectedIds(){

        return mSelectedIds;
    }
}
