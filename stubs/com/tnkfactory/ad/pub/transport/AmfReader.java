// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub.transport;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;

/** Reads the primitive parts of a reply; AMF objects are not decoded here, so readObject fails. */
class AmfReader extends DataInputStream implements ObjectInput {
    public AmfReader(InputStream in) {
        super(in);
    }

    @Override
    public Object readObject() throws IOException {
        throw new IOException("AMF object decoding is not available");
    }
}
