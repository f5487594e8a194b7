/*
 * Displays a string-resource message with a single button labelled from R.string.ok, reading
 * resources through AppContext instead of a passed-in Context. Views are found in onCreate and
 * filled in onAttachedToWindow, where the click handler is bound and the button gets a bundled
 * font. The button fires the optional callback and then dismisses.
 */
package lib.wordbit.popup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;

import lib.page.core.AppContext;
import lib.page.core.BaseDialog;
import lib.page.core.util.TextUtil;
import lib.wordbit.R;

public class OneButtonDialog extends BaseDialog {

	public TextView messageText;
	public Button okButton;
	
	public String message;
	/**
	 * Default label set when the field is initialised; the constructor does not change it.
	 */
	public String buttonText = AppContext.getContext().getResources().getText(R.string.ok).toString();
	
	public PopupHelper.Callback2 callback;
	public Boolean backLocked = false;
	
	public OneButtonDialog(@StringRes int message, PopupHelper.Callback2 callback) {
		this.message = AppContext.getContext().getResources().getText(message).toString();
		this.callback = callback;
	}
	
	public static PopupHelper.Callback2 getCallback(OneButtonDialog dialog) {
		return dialog.callback;
	}
	
	public final void applyFont() {
		// Loads the typeface from the app's assets by relative path.
		TextUtil.applyFontFromAsset(okButton, "font/Quicksand-Bold.ttf");
	}
	
	public final void bindOkListener() {
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (OneButtonDialog.getCallback(OneButtonDialog.this) != null) OneButtonDialog.getCallback(OneButtonDialog.this).onResult();
				dismiss();
			}
		});
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		messageText.setText(this.message);
		okButton.setText(this.buttonText);
		
		bindOkListener();
		
		applyFont();
	}

	@Override
	public void onBackPressed() {
		// backLocked starts false and the constructor never sets it, so back press closes the
		// dialog unless a caller sets the public field.
		if (!backLocked) super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_alert_1_button);

		this.messageText = (TextView)findViewById(R.id.text_des);
		this.okButton = (Button)findViewById(R.id.button_ok);
	}
}
