/*
 * Shows a full-screen dialog that hosts a ready-made classic unit view. onCreate inflates the
 * library's layout and looks up the content container and progress bar, and showClassicUnit later
 * hides the bar and attaches the unit. showWithOrientation can lock the host activity to portrait
 * before showing. A back key press goes to the optional listener in place of the default handling,
 * and dismiss drops the context and listener references.
 */
package lib.page.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.taboola.android.TBLClassicUnit;

public class ClassicUnitDialog extends AlertDialog {
    public static final String TAG = "oq6";

    public TBLClassicUnit classicUnit;
    @Nullable
    public OnBackListener listener;
    public Context context;

    public ProgressBar loadingBar;
    public FrameLayout contentView;

    public interface OnBackListener {
        void onBack();
    }

    /**
     * context needs to be an Activity for the cast in showWithOrientation to succeed; otherwise
     * the error is logged and the dialog still shows.
     */
    public ClassicUnitDialog(Context context, TBLClassicUnit classicUnit) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.classicUnit = classicUnit;
        this.context = context;

    }

    /**
     * Before onCreate has run both views are null, so the call does nothing. The unit can be
     * attached only once, since adding a view that already has a parent throws.
     */
    public void showClassicUnit() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.addView(classicUnit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

    }

    public void setListener(OnBackListener listener) {
        this.listener = listener;
    }

    public void showWithOrientation(boolean isPortrait) {

        try {
            Activity activity = (Activity) context;
            if (isPortrait && activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }

        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        context = null;
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.taboola.android.R.layout.full_screen_stories);

        contentView = findViewById(com.taboola.android.R.id.dialog_content_view);
        loadingBar = findViewById(com.taboola.android.R.id.loading_progress_bar);
    }

    /**
     * With a listener set, back is consumed and the dialog stays open unless the listener closes
     * it; without one, the default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (listener != null) {
                listener.onBack();
                AppLogger.logDebug(TAG, "Physical back button was pressed");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
