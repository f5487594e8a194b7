package lib.page.core;

/**
 * Where a LoadedImage came from; its callers name no entries.
 */
public enum ImageSource {
}
