// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

/** Adlib's image-load callback; no caller in this tree implements a member of it. */
public interface ImageLoadListener {
}
