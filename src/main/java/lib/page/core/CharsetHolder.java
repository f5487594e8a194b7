package lib.page.core;

import java.nio.charset.Charset;

/**
 * The one charset LineReader accepts.
 */
public class CharsetHolder {

    /**
     * US-ASCII is a standard charset every Java platform supports, so forName does not throw here.
     */
    public static final Charset SUPPORTED_CHARSET = Charset.forName("US-ASCII");
}
