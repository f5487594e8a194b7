/*
 * Presents a message and one confirm button on the lock-screen layout, with the help image hidden.
 * Strings are resolved from resource ids in the constructor. onCreate inflates the layout and
 * finds the views, and onAttachedToWindow, which needs those views, fills in the text, binds the
 * click and styles the button. The button calls the optional callback before dismissing, and back
 * press closes the dialog only if it was built unlocked.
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
import lib.wordbit.R;
import lib.wordbit.ThemeUtil;

public class LockScreenDialog extends BaseDialog {

	public ImageView image;
	public TextView messageText;
	public Button okButton;
	
	public String message;
	public String buttonText;
	
	public PopupHelper.Callback2 callback;
	public Boolean backLocked = false;
	
	public LockScreenDialog(Context context, @StringRes int message, @StringRes int button, boolean locked, PopupHelper.Callback2 callback) {
		super(context);
		this.message = getContext().getText(message).toString();
		this.buttonText = getContext().getText(button).toString();
		this.backLocked = locked;
		this.callback = callback;
	}
	
	public static PopupHelper.Callback2 getCallback(LockScreenDialog dialog) {
		return dialog.callback;
	}
	
	public final void styleButton() {
		ThemeUtil.applyDefaultButtonStyle(okButton);
	}
	
	public final void bindOkClick() {
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (LockScreenDialog.getCallback(LockScreenDialog.this) != null) LockScreenDialog.getCallback(LockScreenDialog.this).onResult();
				dismiss();
			}
		});
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// GONE rather than INVISIBLE, so the image takes no space in the layout.
		image.setVisibility(View.GONE);
		messageText.setText(this.message);
		okButton.setText(this.buttonText);

		bindOkClick();
		
		styleButton();
	}

	@Override
	public void onBackPressed() {
		// When locked is true, back press is swallowed and only the button can close the dialog.
		if (backLocked == false) super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_use_lock_screen);

		this.image = (ImageView)findViewById(R.id.img_help_draw_overlay);
		this.messageText = (TextView)findViewById(R.id.text_des);
		this.okButton = (Button)findViewById(R.id.button_ok);
	}
}
