// Stand-in for a Tappx SDK part missing from the in-tree copy (not served on Maven Central): only the members this project calls.
package lib.page.core;

import android.content.Context;

import com.tappx.bitmap.Ad;
import com.tappx.bitmap.AdError2;

public abstract class AdManagerBase {
    public abstract void cancelCurrent();
    public abstract void cancelPending();
    public abstract boolean load(Context context, Ad ad);
    public abstract void onFailed(AdError2 error);

    public void notifyLoaded() {}
    public void notifyFailed() {}
}
