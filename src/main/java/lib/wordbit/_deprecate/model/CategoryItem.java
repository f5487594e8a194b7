package lib.wordbit._deprecate.model;

/**
 * The category selection kept by old installs (before user.db version 6): the category and the
 * item (level) chosen in it.
 */
public class CategoryItem {
    /**
     * Both fields are public and mutable; nothing checks the ids.
     */
    public int categoryId;
    public int itemId;

    public CategoryItem(int categoryId, int itemId) {
        this.categoryId = categoryId;
        this.itemId = itemId;
    }
}
