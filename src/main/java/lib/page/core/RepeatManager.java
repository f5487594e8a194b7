/*
 * Runs repeat-study sessions. A lazily created singleton keeps the on/off state, item count and
 * due time in Prefs, plus a window of items from ItemRepository keyed by position. loadItemsFrom
 * refills that window and records the first and last items. findNextItem and findFixedItem pick
 * items inside it, and applyItem reloads it from a chosen item and sets the count shown to the
 * user. Static fields hold one dialog of each kind, and each show method dismisses the old one
 * first. The due-time methods step in whole days.
 */
package lib.page.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.page.core.util.CLog;
import lib.page.core.util.ToastUtil2;
import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;

public class RepeatManager {

    /**
     * Set on the first getInstance call. The constructor reads Prefs and loads items, so that
     * first call does the work.
     */
    public static RepeatManager instance = null;

    /**
     * Cleared whenever repeat mode is turned off through setRepeatOn(false).
     */
    public static boolean repeatFlag = false;

    /**
     * Each field holds the open dialog of its kind, or null once it has been dismissed.
     */
    public static RepeatLoadDialog loadDialog;
    public static RepeatReviewDialog reviewDialog;
    public static RepeatListDialog listDialog;
    public static RepeatSessionDialog sessionDialog;
    public static RepeatPendingDialog pendingDialog;

    /**
     * These are the Prefs keys. Renaming one loses the value already stored under it.
     */
    public final String KEY_REPEAT_ON_OFF = "repeat_on_off";
    public final String KEY_REPEAT_COUNT = "repeat_count";
    public final String KEY_REPEAT_DUE_TIME = "repeat_due_time";
    public final String KEY_START_POSITION = "start_position";
    public final String KEY_END_POSITION = "end_position";

    public final int DEFAULT_COUNT = 10;

    public boolean repeatOn = false; // 학습 Yes.No
    public int repeatCount = 0; // Default Page에서 얼마나 가져올 것인가?
    /**
     * Equals repeatCount unless applyItem loaded fewer items than that.
     */
    public int displayCount = 0;

    /**
     * Milliseconds since the epoch. Zero means no due time has been set, so isDue is true.
     */
    public long dueTime = 0L;

    /**
     * Keyed by each item's getPos value. HashMap order is unspecified, so the find methods scan
     * every key.
     */
    public Map<Integer, Item3> itemsByPosition = new HashMap<>();
    public Item3 firstItem, lastItem;

    public static RepeatManager getInstance() {
        if (instance == null) {
            instance = new RepeatManager();
        }
        return instance;
    }

    public RepeatManager() {
        // The settings are read before loadCurrentItems because loadItemsFrom depends on
        // repeatCount.
        repeatOn = Prefs.getBoolean(KEY_REPEAT_ON_OFF, false);
        repeatCount = Prefs.getInt(KEY_REPEAT_COUNT, DEFAULT_COUNT);
        dueTime = Prefs.getLong(KEY_REPEAT_DUE_TIME, 0);

        displayCount = repeatCount;

        loadCurrentItems();
    }

    public static void showListDialog(Listener lsnr) {
        dismissListDialog();
        listDialog = new RepeatListDialog(lsnr);
        listDialog.show();
    }

    public static void showSessionDialog(SimpleCallback l) {
        dismissSessionDialog();

        // When repeat mode is off, nothing is shown, but any old session dialog has already been
        // dismissed.
        if (getInstance().isRepeatOn()) {
            sessionDialog = new RepeatSessionDialog(l);
            sessionDialog.show();
        }
    }

    public static void showPendingDialog(BaseActivity2 activity, ActionCallback l) {
        dismissPendingDialog();
        pendingDialog = new RepeatPendingDialog(activity, l);
        pendingDialog.show();
    }

    public static void showReviewDialog(DualCallback l) {
        // With no live activity, the method returns and leaves any existing review dialog in
        // place.
        if (ScreenNavigator.INSTANCE.getCurrentActivity() == null || ScreenNavigator.INSTANCE.getCurrentActivity().isFinishing()) {
            return;
        }
        dismissReviewDialog();
        reviewDialog = new RepeatReviewDialog(l);
        reviewDialog.show();
    }

    // 다이어로그 종료의 단순화
    public static void dismissSafely(BaseDialog dlg) {
        // Errors from dismiss are logged and swallowed, so the callers can still clear their
        // field.
        try {
            if (dlg != null && dlg.isShowing()) {
                dlg.dismiss();
            }
        } catch (Exception e) {
            CLog.e(e);
        }
    }

    public static void dismissLoadDialog() {
        dismissSafely(loadDialog);
        loadDialog = null;
    }

    public static void dismissReviewDialog() {
        dismissSafely(reviewDialog);
        reviewDialog = null;
    }

    public static void dismissListDialog() {
        dismissSafely(listDialog);
        listDialog = null;
    }

    public static void dismissSessionDialog() {
        dismissSafely(sessionDialog);
        sessionDialog = null;
    }

    public static void dismissPendingDialog() {
        dismissSafely(pendingDialog);
        pendingDialog = null;
    }

    public static void setRepeatFlag(boolean flag) {
        repeatFlag = flag;
    }

    public static boolean isRepeatFlagSet() {
        return repeatFlag;
    }

    public static void showLoadDialog(Callback l) {

        dismissLoadDialog();

        loadDialog = new RepeatLoadDialog(l);
        loadDialog.show();
    }

    /**
     * @return count of items read
     */
    public final int loadItemsFrom(int startPos) {
        // Cleared first so that items from the previous window do not linger.
        itemsByPosition.clear();

        // A count of zero or less is repaired: first from Prefs, then from a fallback of 10 that
        // is written back.
        if (repeatCount <= 0) {
            repeatCount = Prefs.getInt(KEY_REPEAT_COUNT, DEFAULT_COUNT);
            if (repeatCount <= 0) {
                repeatCount = 10;
                Prefs.putInt(KEY_REPEAT_COUNT, repeatCount);
            }
            displayCount = repeatCount;
        }
        // Asks the repository for a page of up to repeatCount items starting at startPos.
        final List<Item3> items = ItemRepository.INSTANCE.getItemPage(startPos, repeatCount);

        for (int i = 0; i < items.size(); i++) {
            Item3 item = items.get(i);
            // Null entries are skipped. The first and last checks use the list index i, not the
            // number of items kept.
            if (item == null) {
                continue;
            }

            // A duplicate position overwrites the earlier entry, so the returned size can be
            // smaller than the page.
            itemsByPosition.put(positionOf(item), item);

            if (i == 0) {
                firstItem = item;
                // The start and end positions are saved so that logNullRepeatAndLoad and
                // findFixedItem can fall back on them.
                Prefs.putInt(KEY_START_POSITION, positionOf(item));
            }
            if (i == items.size() - 1) {
                lastItem = item;
                Prefs.putInt(KEY_END_POSITION, positionOf(item));
            }
        }

        return itemsByPosition.size();
    }

    public boolean isRepeatOn() {
        return repeatOn;
    }

    public void setRepeatOn(boolean repeatOn) {
        this.repeatOn = repeatOn;
        Prefs.putBoolean(KEY_REPEAT_ON_OFF, this.repeatOn);

        // Turning repeat mode off also clears the static repeatFlag.
        if (!repeatOn) {
            setRepeatFlag(false);
        }
    }

    /**
     * Picks the highest loaded position above the first item whose item is not skipped;
     * throws when only a skipped first item is left.
     */
    public Item3 findNextItem() throws AllSkippedException {

        // Starts at firstItem's position, or -1 if it is null, and rises to the highest unskipped
        // position. With positions 5, 6 and 7, first item 5 and item 7 skipped, the result is 6.
        int nextPos = positionOf(firstItem);
        for (int position : itemsByPosition.keySet()) {
            Item3 item = itemsByPosition.get(position);

            if (position > nextPos && item.getSkipFlag() == 0) // 스킵 아이템이 아닐 때만
            {
                nextPos = position;
            }
        }

        Item3 nextItem = itemsByPosition.get(nextPos);

        // If nextPos never moved, no unskipped item lies above the first. The method then throws
        // only when the first item itself is skipped.
        if (nextItem != null && positionOf(firstItem) == positionOf(nextItem)) {
            if (nextItem.getSkipFlag() == 1) {
                throw new AllSkippedException();
            }
        }
        return nextItem;
    }

    /**
     * Picks the lowest loaded position below the last item whose item is not skipped;
     * throws when only a skipped last item is left.
     */
    public Item3 findFixedItem() throws AllSkippedException {
        // Uses the saved end position when lastItem is null.
        int lastPos = Prefs.getInt(KEY_END_POSITION, -1);

        if (lastItem != null) {
            lastPos = positionOf(lastItem);
        }

        // Moves down to the lowest unskipped position. With positions 5, 6 and 7, last item 7 and
        // item 5 skipped, the result is 6.
        for (int position : itemsByPosition.keySet()) {
            Item3 item = itemsByPosition.get(position);
            if (position < lastPos && item.getSkipFlag() == 0) {
                lastPos = position;
            }
        }

        CLog.e("JDI_LOG", "fixPos : " + lastPos);

        Item3 nextItem = itemsByPosition.get(lastPos);
        // Returns null when lastPos is not in the window, for example when it is a saved end
        // position from an older window.
        if (nextItem == null) {
            return null;
        }
        if (positionOf(lastItem) == positionOf(nextItem)) {
            if (nextItem.getSkipFlag() == 1) {
                throw new AllSkippedException();
            }

        }
        return nextItem;
    }

    public boolean moveToNext() {

        final ItemRepository repo = ItemRepository.INSTANCE;

        // Makes firstItem the repository's current item, then rebuilds the window from whatever
        // the repository reports as current.
        repo.setCurrentItem(firstItem);
        Item3 item = repo.getCurrentItem();
        if (item != null) {
            applyItem(item);
            return true;
        }

        return false;
    }

    public boolean loadNextItem() {

        // Rebuilds the window from the repository's current item without changing that item.
        Item3 item = ItemRepository.INSTANCE.getCurrentItem();
        if (item != null) {
            applyItem(item);
            return true;
        }
        return false;
    }

    public boolean loadPreviousItem() {

        boolean gotNewItem = false;

        try {
            // When lastItem is null, the method logs an event and reloads from the saved start
            // position, which can set lastItem again.
            if (lastItem == null) {
                logNullRepeatAndLoad();
            }
            // Any exception in these steps is caught, and the method then returns false.
            Item3 item = ItemRepository.INSTANCE.getItemAt(positionOf(lastItem), 0);

            if (item != null) {
                applyItem(item);
                gotNewItem = true;
            }
        } catch (Exception e) {
        }

        return gotNewItem;
    }

    /**
     * Returns the number of items loaded, or 0 for a null item. With repeatCount 10 and only 4
     * items loaded, a toast shows 4 and displayCount becomes 4.
     */
    public int applyItem(Item3 item) {

        int itemsInRange = 0;

        if (item != null) {

            itemsInRange = loadItemsFrom(positionOf(item));

            if (itemsInRange < repeatCount) {

                // Re-assign count to display count
                final int countToDisplay = itemsByPosition.size();

                final Context context = AppContext.getContext();
                final Resources resources = context.getResources();
                final String description = String.format(Locale.US, resources.getString(R.string.des_remain_content_in_category), countToDisplay);
                ToastUtil2.INSTANCE.messageTop(description, Toast.LENGTH_SHORT);

                displayCount = countToDisplay;

            } else {
                displayCount = repeatCount;
            }
        }

        return itemsInRange;
    }

    /**
     * -1 serves as the no-item position throughout this class.
     */
    public int positionOf(Item3 item) {
        return item == null ? -1 : item.getPos();
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
        Prefs.putInt(KEY_REPEAT_COUNT, repeatCount);
    }

    /**
     * For example, a dueTime 30 hours ago gives 30h / 24h = 1, plus 1, so 2. A dueTime of 0 counts
     * days since the epoch.
     */
    public final int daysSinceStart() {
        // Whole days elapsed since dueTime, counting the current day
        return (int) ((System.currentTimeMillis() - dueTime) / dayMillis() + 1L);
    }

    /**
     * 24 × 60 × 60 × 1000 milliseconds.
     */
    public static long dayMillis() {
        return 86400000L;
    }

    /**
     * The test is strict, so a dueTime equal to now is not yet due.
     */
    public boolean isDue() {
        return System.currentTimeMillis() > dueTime;
    }

    public long getDueTime() {
        return dueTime;
    }

    public void advanceDueTime() {
        // A dueTime 30 hours ago moves forward 48 hours and ends 18 hours from now. The result
        // always lands after now and within one day of it.
        if (dueTime < System.currentTimeMillis()) {
            // Moves the due time past now in whole days
            dueTime += dayMillis() * daysSinceStart();

            Prefs.putLong(KEY_REPEAT_DUE_TIME, dueTime);
        }
    }

    public void postponeDueTime() {
        // Always exactly 24 hours from now, whatever the previous due time was.
        dueTime = System.currentTimeMillis() + dayMillis();
        Prefs.putLong(KEY_REPEAT_DUE_TIME, dueTime);
    }

    public void reset() {
        setRepeatOn(false);
        setRepeatCount(DEFAULT_COUNT);

        // Only the stored due time goes back to 0. The dueTime field keeps its current value.
        Prefs.putLong(KEY_REPEAT_DUE_TIME, 0);
        Prefs.putInt(KEY_START_POSITION, -1);
        Prefs.putInt(KEY_END_POSITION, -1);

        firstItem = null;
        lastItem = null;
        itemsByPosition.clear();
    }

    /**
     * Changes the skip flag only on the item the window holds at the same position. Items outside
     * the window are ignored.
     */
    public void updateItemLevel(Item3 item, int skipFlag) {
        int pos = positionOf(item);
        Item3 itemInMap = itemsByPosition.get(pos);

        if (itemInMap != null) {
            itemInMap.setSkipFlag(skipFlag);
        }
    }

    public final void loadCurrentItems() {
        Item3 item = ItemRepository.INSTANCE.getCurrentItem();

        // Nothing is loaded when the repository has no current item.
        if (item != null) {
            loadItemsFrom(positionOf(item));
        }
    }

    public final void logNullRepeatAndLoad() {
        Item3 item = ItemRepository.INSTANCE.getCurrentItem();
        // The saved start position is used, and the current item's position is the default.
        int savedPos = Prefs.getInt(KEY_START_POSITION, positionOf(item));
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.getContext());
        Bundle param = new Bundle();
        param.putString("ITEM_ID", "" + item.getItemId());
        param.putString("CATEGORY_ID", "" + item.getCategoryId());
        param.putString("CONTENT", item.getDisplayText());
        // Reports the item's id, category and text in an analytics event, then reloads the window.
        firebaseAnalytics.logEvent("WORDBIT_REPEAT_IS_NULL", param);
        loadItemsFrom(savedPos);

    }

    /**
     * Each callback interface is passed to one show method: Listener to the list dialog,
     * SimpleCallback to the session dialog, Callback to the load dialog, ActionCallback to the
     * pending dialog and DualCallback to the review dialog.
     */
    public interface Listener {
        void onPositive();

        void onNegative();
    }

    public interface SimpleCallback {
        void onPositive();
    }

    public interface Callback {
        void onPositive();
    }

    public interface ActionCallback {
        void onPositive();

        void onNegative();

        void onNeutral();
    }

    public interface DualCallback {
        void onPositive();

        void onNegative();
    }
}
