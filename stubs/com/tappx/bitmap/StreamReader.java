// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader {
    public static boolean isAbsolute(String offset) { return false; }
    public static boolean isPercent(String offset) { return false; }
    public static Integer parseAbsolute(String offset) { return null; }
    public static String read(InputStream in) throws IOException { return null; }
}
