/*
 * Asks the user to act on the overlay permission with an image, a message and one confirm button,
 * and records analytics events through EventLogger. onCreate inflates the shared lock-screen
 * layout, finds the views and logs a creation event. onAttachedToWindow then fills those views,
 * binds the click and styles the button. Pressing the button logs a click event and runs the
 * callback only when a callback is present, then dismisses in every case.
 */
package lib.wordbit.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import lib.page.core.BaseDialog;
import lib.page.core.util.EventLogger;
import lib.wordbit.R;
import lib.wordbit.ThemeUtil;

public class OverlayPermissionDialog extends BaseDialog {

	public ImageView image;
	public TextView messageText;
	public Button okButton;
	
	public String message;
	public String buttonText;
	
	public PopupHelper.Callback2 callback;
	public Boolean backLocked = false;
	
	public OverlayPermissionDialog(Context context, @StringRes int message, @StringRes int button, boolean locked, PopupHelper.Callback2 callback) {
		super(context);
		this.message = getContext().getText(message).toString();
		this.buttonText = getContext().getText(button).toString();
		this.backLocked = locked;
		this.callback = callback;
	}
	
	public static PopupHelper.Callback2 getCallback(OverlayPermissionDialog dialog) {
		return dialog.callback;
	}
	
	public final void styleButton() {
		ThemeUtil.applyDefaultButtonStyle(okButton);
	}
	
	public final void bindOkClick() {
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click event is logged only inside this check, so a dialog built without a
				// callback records no click.
				if (OverlayPermissionDialog.getCallback(OverlayPermissionDialog.this) != null) {
					EventLogger.sendEventLog("click_overlay_permission_ok");
					OverlayPermissionDialog.getCallback(OverlayPermissionDialog.this).onResult();
				}
				dismiss();
			}
		});
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// Unlike LockScreenDialog on the same layout, the help image stays visible here.
		image.setVisibility(View.VISIBLE);
		messageText.setText(this.message);
		okButton.setText(this.buttonText);

		bindOkClick();
		
		styleButton();
	}

	@Override
	public void onBackPressed() {
		// Back press is ignored; the dialog closes only through its button.
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_use_lock_screen);

		this.image = (ImageView)findViewById(R.id.img_help_draw_overlay);
		this.messageText = (TextView)findViewById(R.id.text_des);
		this.okButton = (Button)findViewById(R.id.button_ok);
		
		// Logged after the views are found, once for each onCreate call.
		EventLogger.sendEventLog("create_overlay_permission_dialog");
	}
}
