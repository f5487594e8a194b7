// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

/** The Adlib service address is not known here: empty, so a config request fails at once. */
public final class ConfigConstants {
    public static final String CONFIG_URL = "";

    private ConfigConstants() {
    }
}
