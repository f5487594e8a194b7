// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpConnections {
    public static HttpURLConnection open(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }
}
