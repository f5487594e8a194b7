package lib.page.core;

/**
 * The per-day studied counts old installs kept in {@link Prefs} (key "studied_count_" + the day,
 * yyyy-MM-dd); read once by the user.db upgrade to version 2.
 */
public class StudyHistory {
    private static StudyHistory instance;

    public static synchronized StudyHistory getInstance() {
        if (instance == null) {
            instance = new StudyHistory();
        }
        return instance;
    }

    public int getStudiedCount(String day) {
        return Prefs.getInt("studied_count_" + day, 0);
    }
}
