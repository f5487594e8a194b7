package lib.page.core;

/**
 * The category type and edited-list progress old installs kept in {@link Prefs}; read once by the
 * user.db upgrade to version 6.
 */
public class LegacyCategoryPrefs {

    /**
     * Both getters return 0 when the old install never stored the key.
     */
    public static int getCategoryTypeIndex() {
        return Prefs.getInt("category_type_index", 0);
    }

    public static long getProgressEditedId() {
        return Prefs.getLong("progress_edited_id", 0L);
    }
}
