package lib.page.core;

/**
 * Values old installs kept in {@link Prefs} before user.db held them; read once by the user.db
 * upgrade to version 2.
 */
public class LegacySettings {

    /**
     * Each getter returns 0 when the old install never stored its key.
     */
    public static int getTotalWordCount() {
        return Prefs.getInt("total_word_count", 0);
    }

    /** The category last chosen in the quiz menu. */
    public static int getLastQuizCategoryId() {
        return Prefs.getInt("last_quiz_category_id", 0);
    }

    public static int getLastQuizLevel() {
        return Prefs.getInt("last_quiz_level", 0);
    }
}
