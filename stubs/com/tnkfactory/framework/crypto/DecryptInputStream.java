// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.framework.crypto;

import java.io.FilterInputStream;
import java.io.InputStream;

/** No decoder here: reads the bytes unchanged. */
public class DecryptInputStream extends FilterInputStream {
    public DecryptInputStream(InputStream in, Cryptor cryptor) {
        super(in);
    }
}
