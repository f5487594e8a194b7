// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.os.Handler;

public interface HandlerView {
    void setHandler(Handler handler);
}
