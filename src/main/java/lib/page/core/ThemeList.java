package lib.page.core;

import java.util.List;

/** The asset themes.json: the list of themes (Gson fills it). */
public class ThemeList {
    private List<ThemeItem> items;

    /**
     * Null when themes.json has no items field, since Gson then leaves it unset.
     */
    public List<ThemeItem> getItems() {
        return items;
    }
}
