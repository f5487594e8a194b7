package lib.page.core;

/**
 * Object made by a ViewHolderFactory for one view type.
 */
public interface ViewHolder {
}
