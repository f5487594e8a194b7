package lib.page.core;

import android.content.Context;

/** A plain app dialog (see PopupDialog). */
public class CommonDialog extends PopupDialog {

    /**
     * Adds nothing to PopupDialog; all behaviour is the parent's.
     */
    public CommonDialog(Context context) {
        super(context);
    }
}
