// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package com.mocoplex.adlib;

/** The Adlib ad manager that AdConfigManager hands its config and schedule to. */
public class AdlibManagerCore {
    /** Receives the "xschedule" JSON text of the config. */
    public void i(String schedule) {
    }

    /** Receives the parsed config. */
    public void g(AdConfig config) {
    }
}
