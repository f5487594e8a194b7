// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.framework.crypto;

/** No cipher here: the streams built on it pass bytes through unchanged. */
public class Cryptor {
    public Cryptor init() {
        return this;
    }
}
