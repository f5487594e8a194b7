// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.framework.crypto;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/** No cipher here: writes the bytes unchanged. */
public class EncryptOutputStream extends FilterOutputStream {
    public EncryptOutputStream(OutputStream out, Cryptor cryptor) {
        super(out);
    }
}
