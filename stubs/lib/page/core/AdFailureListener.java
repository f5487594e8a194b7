// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

/** Told when an Adlib ad request cannot be sent. */
public interface AdFailureListener {
    void onFailure(int code);
}
