package lib.page.core;

import java.util.ArrayList;
import java.util.List;

import lib.wordbit._deprecate.model.CategoryItem;

/**
 * The category selection and quiz-button choices old installs kept in {@link Prefs}; read once by
 * the user.db upgrade to version 6.
 */
public class LegacyPrefs {

    /** The selected category, or null when the old install never chose one. */
    public static CategoryItem getSelectedCategory() {
        int categoryId = Prefs.getInt("selected_category_id", -1);
        // Any negative stored id counts as never chosen, not only the default -1.
        if (categoryId < 0) {
            return null;
        }
        // The item id falls back to 0 when only the category id was stored.
        return new CategoryItem(categoryId, Prefs.getInt("selected_category_item_id", 0));
    }

    /** The category ids kept as a comma-separated list; empty when none were kept. */
    public static List<Integer> getSelectedProgressCategories() {
        List<Integer> ids = new ArrayList<>();
        // Parts that are not integers are skipped, e.g. "3, x,5" gives [3, 5].
        for (String part : Prefs.getString("selected_progress_categories", "").split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return ids;
    }

    public static boolean isRadioButtonSelected() {
        return Prefs.getBoolean("radio_button_selected", false);
    }

    public static boolean isButtonOrderFixed() {
        return Prefs.getBoolean("button_order_fixed", false);
    }

    /**
     * The plus and minus buttons default to enabled; the other two flags default to false.
     */
    public static boolean isPlusButtonEnabled() {
        return Prefs.getBoolean("plus_button_enabled", true);
    }

    public static boolean isMinusButtonEnabled() {
        return Prefs.getBoolean("minus_button_enabled", true);
    }
}
