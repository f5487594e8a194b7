package lib.page.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * A title-less dialog with a transparent window, so the layout set by the subclass draws its own
 * frame. Without a context it opens over the activity in front.
 */
public class PopupDialog extends Dialog {

    public PopupDialog() {
        this(frontContext());
    }

    public PopupDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static Context frontContext() {
        Activity activity = AppContext.getForegroundActivity();
        return activity != null ? activity : AppContext.getContext();
    }
}
