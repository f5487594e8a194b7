/*
 * Supplies the checkbox list for an item's error report in a RecyclerView. refreshData chooses
 * report titles from string resources by the item's type, adds up to two more titles when
 * ConsentManager allows them, and stores each title as a map of "title" and "checked", with
 * "checked" starting at "0". Binding shows each map's title and check state, and a tap on a row
 * flips that map's "checked" between "0" and "1" and redraws the list. getData exposes the same
 * maps, so callers can read which reports were ticked.
 */
package lib.wordbit.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.page.core.ConsentManager;
import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.ThemeUtil;

/**
 * Error report를 추가한다.
 */
public class ErrorReportAdapter extends RecyclerView.Adapter<ErrorReportAdapter.ViewHolder> {

    /**
     * Holds one HashMap per row with keys "title" and "checked"; it is typed as Object, so each
     * element is cast back to a map when bound.
     */
    private List<Object> mList = new ArrayList<>();
    /**
     * Holds the most recently bound holder only; every bind overwrites it.
     */
    private ViewHolder mHolder;
    protected Context mContext;
    private Item3 mItem;

    public ErrorReportAdapter(Context context, Item3 item) {
        this.mContext = context;
        this.mItem = item;
    }

    /**
     * The map is taken out and put back at the same index, so row order and count stay the same;
     * the full-list notify then rebinds every visible row.
     */
    private void updateData(int position, HashMap<String, String> data) {
        mList.remove(position);
        mList.add(position, data);
        notifyDataSetChanged();
    }

    public List<Object> getData() {
        return this.mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Nothing is shown until this runs, since the list starts empty. Each call adds one map per
     * chosen title to the end of mList without removing existing rows.
     */
    public void refreshData() {
        Context context = mContext;
        List<String> data = new ArrayList<>();
        // SENTENCE and EXAM get the same two titles; any type not named here gets the six-title
        // default set.
        if (mItem.getType() == Item3.ItemType.ELEMENTRY) {
            data.add(context.getString(R.string.error_report1));
            data.add(context.getString(R.string.error_report2));
            data.add(context.getString(R.string.error_report6));
        } else if (mItem.getType() == Item3.ItemType.SENTENCE) {
            data.add(context.getString(R.string.error_report4));
            data.add(context.getString(R.string.error_report5));
        } else if(mItem.getType() == Item3.ItemType.EXAM) {
            data.add(context.getString(R.string.error_report4));
            data.add(context.getString(R.string.error_report5));
        } else if(mItem.getType() == Item3.ItemType.PATTERN) {
            data.add(context.getString(R.string.error_report8));
            data.add(context.getString(R.string.error_report9));
            data.add(context.getString(R.string.error_report10));
        } else {
            data.add(context.getString(R.string.error_report1));
            data.add(context.getString(R.string.error_report2));
            data.add(context.getString(R.string.error_report3));
            data.add(context.getString(R.string.error_report4));
            data.add(context.getString(R.string.error_report5));
            data.add(context.getString(R.string.error_report7));
        }
        // The two optional titles are added after the type's titles, so an ELEMENTRY item with
        // both allowed shows five rows, with titles 11 and 12 last.
        if(ConsentManager.INSTANCE.shouldShowReport11()) {
            data.add(context.getString(R.string.error_report11));
        }
        if(ConsentManager.INSTANCE.shouldShowReport12()) {
            data.add(context.getString(R.string.error_report12));
        }

        for (String str : data) {
            Map<String, String> map = new HashMap<>();
            map.put("title", str);
            map.put("checked", "0");
            mList.add(map);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        mHolder = holder;
        mHolder.applyTheme();

        // The cast relies on refreshData having added only HashMap instances.
        final HashMap<String, String> data = (HashMap)mList.get(position);

        mHolder.checkboxText.setText(data.get("title"));
        // A missing "checked" key would throw here, so every map added to mList needs both keys.
        boolean checked = data.get("checked").contentEquals("1");
        mHolder.checkboxText.setChecked(checked);

        mHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click flips the value held in the same map object that is stored in mList,
                // so getData sees the change at once; "1" becomes "0" and anything else becomes
                // "1".
                boolean _checked = !data.get("checked").contentEquals("1");
                data.put("checked", _checked ? "1" : "0");
                // Uses the position captured at bind time, which stays correct here because rows
                // are only replaced, never inserted or removed.
                updateData(position, data);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_err_report, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckedTextView checkboxText;
        LinearLayout layout_item;
        View underline;

        public ViewHolder(View itemView) {
            super(itemView);
            layout_item = (LinearLayout) itemView.findViewById(R.id.layout_item);
            // The checkbox text view is found by the platform id android.R.id.checkbox inside the
            // inflated row layout.
            checkboxText = (CheckedTextView)itemView.findViewById(android.R.id.checkbox);
            underline = itemView.findViewById(R.id.underline);
        }

        /**
         * Called on each bind, so theme colors and the check icon are reapplied every time a
         * recycled row is shown again.
         */
        public void applyTheme() {
            ThemeUtil.applyItemStyle(layout_item, checkboxText);
            checkboxText.setCheckMarkDrawable(ThemeUtil.getCheckboxIconRes());
            underline.setBackgroundColor(ThemeUtil.getDividerListColor());
        }
    }
}
