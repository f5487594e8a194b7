package lib.page.core;

import android.content.Context;

/** Base of the app's own dialogs (see PopupDialog). */
public class BaseDialog extends PopupDialog {

    public BaseDialog() {
        super();
    }

    public BaseDialog(Context context) {
        super(context);
    }
}
