// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

/** Posts an ad request to the Adlib service, which cannot be reached here: every request reports the error (what 1) to the handler. */
public class HttpRequestTask {
    public enum HttpMethod {
        GET, POST
    }

    private final Handler handler;

    public HttpRequestTask(Handler handler) {
        this.handler = handler;
    }

    public void request(String url, Uri.Builder params, HttpMethod method) {
        if (handler != null) handler.sendMessage(Message.obtain(handler, 1, "Adlib service not available"));
    }
}
