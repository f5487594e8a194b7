/*
 * Keeps reminder state in Prefs, every key built by k() with the "reminder_" prefix: daily
 * counters stamped with a shared last-day number, the limit and maximum they are checked against,
 * review sizes, the two matching-game schedules, and backup and sync stamps. Many getters and
 * setters are second names for one key, so the repeat interval and the matching-game interval, or
 * the pick count and the maximum review count, are the same stored value. Each call reads or
 * writes Prefs directly, with nothing cached here.
 */
package lib.page.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counters, intervals and times for reminders (review, interval review, matching games, repeat,
 * banner icon, backup/sync), kept in {@link Prefs} under "reminder_" keys.
 */
public class ReminderPrefs {
    /**
     * Key name given out as is, without the prefix that k() adds.
     */
    public static final String configApplyKey = "reminder_config_apply";

    /**
     * Milliseconds in an hour; the matching-game intervals default to 24 of these, 86,400,000 ms.
     */
    private static final long ONE_HOUR = 60L * 60L * 1000L;

    /**
     * Prefixes a name, so "count" is stored as "reminder_count".
     */
    private static String k(String name) {
        return "reminder_" + name;
    }

    /**
     * The current day as a number whose digits run year, month, day, so a later day always
     * compares greater; it is formatted with a fixed locale rather than the device's.
     */
    private static long today() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()));
    }

    /**
     * Human-readable stamp in the device's locale; here it is only stored and returned as text,
     * never parsed.
     */
    private static String now() {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(new Date());
    }

    // Interval review and banner counters: a count per day (last day yyyyMMdd) against a limit.

    public static int getCount() { return Prefs.getInt(k("count"), 0); }
    /**
     * Adds one to the stored count; the day stamp is left alone, so only resetCount moves it to
     * today.
     */
    public static void incrementCount() { Prefs.putInt(k("count"), getCount() + 1); }

    /**
     * Sets the counter and stamps last_day with today(); resetDisplayCount writes the same
     * last_day key, so resetting either counter marks the day for both.
     */
    public static void resetCount(int count) {
        Prefs.putInt(k("count"), count);
        Prefs.putLong(k("last_day"), today());
    }

    public static long getLastDay() { return Prefs.getLong(k("last_day"), 0L); }
    /**
     * Falls back to the review interval (itself 30 when unset) until setInterval writes the limit
     * key.
     */
    public static int getLimit() { return Prefs.getInt(k("limit"), getReviewInterval()); }
    public static void setMaxCount(int count) { Prefs.putInt(k("max_count"), count); }
    public static void setWantDay(int day) { Prefs.putInt(k("want_day"), day); }
    /**
     * Only an alias of setWantDay; both write want_day.
     */
    public static void setWantDayCount(int day) { setWantDay(day); }
    public static int getStoredWantDay() { return Prefs.getInt(k("stored_want_day"), 0); }
    public static void setStoredWantDay(int day) { Prefs.putInt(k("stored_want_day"), day); }

    public static int getDisplayCount() { return Prefs.getInt(k("display_count"), 0); }
    public static void incrementDisplayCount() { Prefs.putInt(k("display_count"), getDisplayCount() + 1); }

    public static void resetDisplayCount(int count) {
        Prefs.putInt(k("display_count"), count);
        Prefs.putLong(k("last_day"), today());
    }

    /** The banner notice shows once the count has reached the day's maximum. */
    public static boolean isShowAdCoupang() { return getCount() >= Prefs.getInt(k("max_count"), Integer.MAX_VALUE); }
    /**
     * Same test as the one above but on display_count against the same max_count; with no maximum
     * stored, the default Integer.MAX_VALUE keeps both false until a count reaches that value.
     * Example: max 3 with count 3 gives true, count 2 false.
     */
    public static boolean shouldShowCoupangNotice() { return getDisplayCount() >= Prefs.getInt(k("max_count"), Integer.MAX_VALUE); }

    public static String getIconUrl() { return Prefs.getString(k("icon_url"), ""); }
    public static void saveIconUrl(String url) { Prefs.putString(k("icon_url"), url); }
    /**
     * Removes the icon url and display_count but leaves last_day and max_count.
     */
    public static void clearIconSettings() { Prefs.remove(k("icon_url")); Prefs.remove(k("display_count")); }

    /** Drops the banner counters. */
    public static void clear() {
        // Leaves display_count, icon_url and limit in place; clearIconSettings removes the first
        // two.
        Prefs.remove(k("count"));
        Prefs.remove(k("last_day"));
        Prefs.remove(k("max_count"));
        Prefs.remove(k("want_day"));
        Prefs.remove(k("stored_want_day"));
    }

    public static void markIntervalShown(boolean shown) { Prefs.putBoolean(k("interval_shown"), shown); }
    /**
     * True until markIntervalShown(true) is written, including when the key was never stored.
     */
    public static boolean isReviewDue() { return !Prefs.getBoolean(k("interval_shown"), false); }
    public static int getIntervalCount() { return Prefs.getInt(k("interval_count"), 0); }
    public static void setIntervalCount(int count) { Prefs.putInt(k("interval_count"), count); }
    public static void setInterval(int count) { Prefs.putInt(k("limit"), count); }

    // Review settings.

    public static int getReviewInterval() { return Prefs.getInt(k("review_interval"), 30); }
    public static void setReviewInterval(int count) { Prefs.putInt(k("review_interval"), count); }
    /**
     * Alias of getReviewInterval: the setting count and the interval are one key.
     */
    public static int getIntervalReviewSettingCount() { return getReviewInterval(); }
    public static int getMaxReviewCount() { return Prefs.getInt(k("max_review_count"), 10); }
    public static void setMaxReviewCount(int count) { Prefs.putInt(k("max_review_count"), count); }
    public static int getMemoryItemsCount() { return getMaxReviewCount(); }
    public static int getPickCount() { return getMaxReviewCount(); }
    /**
     * One key per type, e.g. type 2 is stored under "reminder_review_complete_2".
     */
    public static void setReviewCompleteTime(int type, long time) { Prefs.putLong(k("review_complete_" + type), time); }
    public static boolean isWordMeanSwitched() { return Prefs.getBoolean(k("word_mean_switched"), false); }
    public static void setWordMeanSwitched(boolean switched) { Prefs.putBoolean(k("word_mean_switched"), switched); }
    public static boolean isReverseMode() { return isWordMeanSwitched(); }
    public static boolean isDeliveryPaused() { return Prefs.getBoolean(k("delivery_paused"), false); }
    public static boolean isDeliveryDisabled() { return Prefs.getBoolean(k("delivery_disabled"), false); }

    // Matching games: the user's switch, the interval and the next time.

    public static Boolean getMatchingUser() { return Prefs.getBoolean(k("matching_user"), true); }
    public static void setMatchingUser(boolean on) { Prefs.putBoolean(k("matching_user"), on); }
    /**
     * Unboxes getMatchingUser(); the stored default is true, so the game counts as on until the
     * user turns it off.
     */
    public static boolean isMatchingGameActivated() { return getMatchingUser(); }
    public static long getMatchingGameInterval() { return Prefs.getLong(k("matching_interval"), 24 * ONE_HOUR); }
    public static long getMatchingGameTime() { return Prefs.getLong(k("matching_time"), 0L); }
    public static void setMatchingGameTime(long time) { Prefs.putLong(k("matching_time"), time); }

    public static Boolean getPreviewMatchingUser() { return Prefs.getBoolean(k("preview_matching_user"), true); }
    public static void setPreviewMatchingUser(boolean on) { Prefs.putBoolean(k("preview_matching_user"), on); }
    public static boolean isPreviewMatchingGameActivated() { return getPreviewMatchingUser(); }
    public static long getPreviewMatchingGameInterval() { return Prefs.getLong(k("preview_matching_interval"), 24 * ONE_HOUR); }
    public static long getPreviewMatchingGameTime() { return Prefs.getLong(k("preview_matching_time"), 0L); }
    public static void setPreviewMatchingGameTime(long time) { Prefs.putLong(k("preview_matching_time"), time); }

    // Repeat reminders: the hours picked in the delivery settings, first for the review matching
    // game, second for the preview matching game; each sets that game's interval and next time.

    public static long getRepeatInterval() { return getMatchingGameInterval(); }
    /**
     * Writes the matching-game interval key, so getMatchingGameInterval returns this value too.
     */
    public static void setRepeatInterval(long interval) { Prefs.putLong(k("matching_interval"), interval); }
    public static void setRepeatTime(long time) { setMatchingGameTime(time); }
    public static long getSecondRepeatInterval() { return getPreviewMatchingGameInterval(); }
    /**
     * The second repeat shares its keys with the preview matching game.
     */
    public static void setSecondRepeatInterval(long interval) { Prefs.putLong(k("preview_matching_interval"), interval); }
    public static void setSecondRepeatTime(long time) { setPreviewMatchingGameTime(time); }

    // Backup and sync.

    public static void saveBackupTime() { Prefs.putString(k("last_backup"), now()); }
    public static String getLastBackupDate() { return Prefs.getString(k("last_backup"), ""); }
    public static String getLastBackupTime() { return getLastBackupDate(); }
    public static void markSynced() { Prefs.putString(k("last_sync"), now()); }
    public static String getLastSyncDate() { return Prefs.getString(k("last_sync"), ""); }
}
