package lib.page.core;

import android.app.Activity;
import android.content.Context;

/** Base of the app's own dialogs (see PopupDialog). */
public class BaseDialog extends PopupDialog {

    public BaseDialog() {
        super();
    }

    public BaseDialog(Context context) {
        super(context);
    }

    /** Closes the dialog, then shows the interstitial ad preloaded under this action on the activity in front. */
    public void close(String action) {
        dismiss();
        Activity activity = AppContext.getForegroundActivity();
        // With no foreground activity, or one that is not a BaseActivity2, no ad is shown.
        if (activity instanceof BaseActivity2) ((BaseActivity2) activity).showInterstitialAd(null, action, null, null);
    }
}
