package lib.page.core;

/**
 * Simple interface to create ViewHolder objects
 */
public interface ViewHolderFactory {
    /**
     * Builds a new holder for the given view type value.
     */
    ViewHolder createViewHolder(final int type);
}
