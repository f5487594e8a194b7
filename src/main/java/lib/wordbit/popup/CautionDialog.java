/*
 * Shows a caution message with an image and a single confirm button, taking the message and button
 * text from string resources resolved at construction. onCreate inflates the layout and looks up
 * the three views; onAttachedToWindow then fills them, binds the click handler and styles the
 * button, so it relies on onCreate having run first. Pressing the button runs the optional
 * callback and then dismisses. Back press dismisses only when the dialog was built unlocked.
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

public class CautionDialog extends BaseDialog {

	public ImageView image;
	public TextView messageText;
	public Button okButton;
	
	public String message;
	public String buttonText;
	
	public PopupHelper.Callback2 callback;
	public Boolean backLocked = false;
	
	/**
	 * Resolves both resource ids to plain strings right away, so onAttachedToWindow only has to
	 * copy stored text into the views.
	 */
	public CautionDialog(Context context, @StringRes int message, @StringRes int button, boolean locked, PopupHelper.Callback2 callback) {
		super(context);
		this.message = getContext().getText(message).toString();
		this.buttonText = getContext().getText(button).toString();
		this.backLocked = locked;
		this.callback = callback;
	}
	
	public static PopupHelper.Callback2 getCallback(CautionDialog dialog) {
		return dialog.callback;
	}
	
	public final void styleButton() {
		ThemeUtil.applyDefaultButtonStyle(okButton);
	}
	
	public final void bindOkClick() {
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The callback is optional; a null one still lets the button close the dialog.
				if (CautionDialog.getCallback(CautionDialog.this) != null) CautionDialog.getCallback(CautionDialog.this).onResult();
				dismiss();
			}
		});
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		image.setVisibility(View.VISIBLE);
		messageText.setText(this.message);
		okButton.setText(this.buttonText);

		bindOkClick();
		
		styleButton();
	}

	@Override
	public void onBackPressed() {
		// With locked set to true, back press is swallowed, leaving the button or an outside touch
		// to close the dialog.
		if (backLocked == false) super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_caution_off_notification);
		// A touch outside cancels the dialog even when back press is locked.
		setCanceledOnTouchOutside(true);

		this.image = (ImageView)findViewById(R.id.img_help_draw_overlay);
		this.messageText = (TextView)findViewById(R.id.text_des);
		this.okButton = (Button)findViewById(R.id.button_ok);
	}
}
