/*
 * Shows a confirmation with an optional titled header, a message and OK and Cancel buttons. The
 * three constructors differ in whether an icon and title are given and whether the message is raw
 * text or a resource id. onCreate inflates the layout and finds seven views, and
 * onAttachedToWindow then binds data, click listeners and theme colours in that order. Only OK
 * notifies the ConfirmListener; Cancel just dismisses.
 */
package lib.wordbit.popup;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import lib.page.core.BaseDialog;
import lib.wordbit.R;
import lib.wordbit.ThemeUtil;

public class TwoButtonDialog extends BaseDialog {

	public LinearLayout background;
	public LinearLayout titleLayout;
	public ImageView titleIcon;
	public TextView titleText;
	public TextView messageText;
	public Button cancelButton;
	public Button okButton;

	/**
	 * Stays null when built with the message-only constructor; the header holding it is hidden in
	 * that case.
	 */
	public Drawable icon;
	// -1 hides the title bar
	@StringRes
	public int titleRes = -1;
	public String message;
	@StringRes
	public int cancelTextRes;
	@StringRes
	public int okTextRes;

	public PopupHelper.ConfirmListener callback;

	/**
	 * Button labels are kept as resource ids and resolved only when bindData calls setText.
	 */
	public TwoButtonDialog(String message, @StringRes int okText, @StringRes int cancelText, PopupHelper.ConfirmListener callback) {
		this.message = message;
		this.cancelTextRes = cancelText;
		this.okTextRes = okText;
		this.callback = callback;
	}
	public TwoButtonDialog(@DrawableRes int icon, @StringRes int title, @StringRes int message, @StringRes int okText, @StringRes int cancelText, PopupHelper.ConfirmListener callback) {
		// The drawable is fetched during construction, so getContext must already return a usable
		// Context here.
		this.icon = getContext().getResources().getDrawable(icon);
		this.titleRes = title;
		this.message = getContext().getResources().getText(message).toString();
		this.cancelTextRes = cancelText;
		this.okTextRes = okText;
		this.callback = callback;
	}
	public TwoButtonDialog(@DrawableRes int icon, @StringRes int title, String message, @StringRes int okText, @StringRes int cancelText, PopupHelper.ConfirmListener callback) {
		this.icon = getContext().getResources().getDrawable(icon);
		this.titleRes = title;
		this.message = message;
		this.cancelTextRes = cancelText;
		this.okTextRes = okText;
		this.callback = callback;
	}

	public static PopupHelper.ConfirmListener getCallback(TwoButtonDialog dialog) {
		return dialog.callback;
	}

	public final void applyTheme() {
		background.setBackgroundColor(ThemeUtil.getBackgroundColor());
		titleLayout.setBackgroundColor(ThemeUtil.getStatusBarColor());
		messageText.setTextColor(ThemeUtil.getDefaultTextColorStates());
		ThemeUtil.applyPlainButtonStyle(okButton);
		ThemeUtil.applyPlainButtonStyle(cancelButton);
	}
	
	public final void bindData() {
		// Runs even when icon is null; the header is hidden anyway when no title was given.
		titleIcon.setImageDrawable(icon);
		// Example: the message-only constructor leaves titleRes at -1, so the whole title layout
		// goes GONE and titleText is never set.
		if (titleRes == -1) {
			titleLayout.setVisibility(View.GONE);
		} else {
			titleText.setText(titleRes);
		}
		messageText.setText(message);
		cancelButton.setText(cancelTextRes);
		okButton.setText(okTextRes);
	}
	
	public final void bindClickListeners() {
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel never calls the listener; the caller hears only of a confirm.
				dismiss();
			}
		});
		
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TwoButtonDialog.getCallback(TwoButtonDialog.this) != null) TwoButtonDialog.getCallback(TwoButtonDialog.this).onConfirm();
				dismiss();
			}
		});
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		bindData();
		
		bindClickListeners();
		
		// Applied last, after the texts are set, styling both buttons the same way.
		applyTheme();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_alert_2_button);

		this.background = (LinearLayout)findViewById(R.id.bg);
		this.titleLayout = (LinearLayout)findViewById(R.id.layout_title);
		this.titleIcon = (ImageView)findViewById(R.id.icon_title);
		this.titleText = (TextView)findViewById(R.id.text_title);
		this.messageText = (TextView)findViewById(R.id.text_des);
		this.cancelButton = (Button)findViewById(R.id.button_cancel);
		this.okButton = (Button)findViewById(R.id.button_ok);
	}
}
