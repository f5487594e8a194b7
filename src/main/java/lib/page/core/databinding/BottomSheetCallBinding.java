/*
 * Binds the call bottom sheet: a done button, a "later" text, a Lottie animation at the top and
 * three title texts. They sit inside a root RelativeLayout that also serves as fieldAll. inflate
 * creates the tree and hands it to bind, which resolves each child in order. bind stops at the
 * first absent child and throws a NullPointerException that names its resource.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.R;

public final class BottomSheetCallBinding implements ViewBinding {

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final Button btnDone;

	@NonNull
	public final TextView btnLater;

	@NonNull
	public final RelativeLayout fieldAll;

	@NonNull
	public final LottieAnimationView imgTop;

	@NonNull
	public final TextView textTitle;

	@NonNull
	public final TextView textTitle2;

	@NonNull
	public final TextView textTitle3;

	private BottomSheetCallBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
			@NonNull TextView btnLater, @NonNull RelativeLayout fieldAll,
			@NonNull LottieAnimationView imgTop, @NonNull TextView textTitle,
			@NonNull TextView textTitle2, @NonNull TextView textTitle3) {
		this.rootView = rootView;
		this.btnDone = btnDone;
		this.btnLater = btnLater;
		this.fieldAll = fieldAll;
		this.imgTop = imgTop;
		this.textTitle = textTitle;
		this.textTitle2 = textTitle2;
		this.textTitle3 = textTitle3;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies only layout parameters here; attaching happens below, and a true
		// attachToParent needs a non-null parent.
		View root = inflater.inflate(R.layout.bottom_sheet_call, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static BottomSheetCallBinding bind(@NonNull View rootView) {
		// Tracks the id of the current lookup, so the error after the block names the first view
		// not found.
		int id;
		missingId: {
			id = R.id.btn_done;
			Button btnDone = ViewBindings.findChildViewById(rootView, id);
			if (btnDone == null) {
				break missingId;
			}

			id = R.id.btn_later;
			TextView btnLater = ViewBindings.findChildViewById(rootView, id);
			if (btnLater == null) {
				break missingId;
			}

			// The root is reused as fieldAll, so this step cannot fail on a missing id, though a
			// root of another layout type would throw ClassCastException.
			RelativeLayout fieldAll = (RelativeLayout) rootView;

			id = R.id.img_top;
			// Must be a LottieAnimationView; a plain view with this id throws ClassCastException
			// rather than the missing-view error.
			LottieAnimationView imgTop = ViewBindings.findChildViewById(rootView, id);
			if (imgTop == null) {
				break missingId;
			}

			id = R.id.text_title;
			TextView textTitle = ViewBindings.findChildViewById(rootView, id);
			if (textTitle == null) {
				break missingId;
			}

			id = R.id.text_title2;
			TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
			if (textTitle2 == null) {
				break missingId;
			}

			id = R.id.text_title3;
			TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
			if (textTitle3 == null) {
				break missingId;
			}

			return new BottomSheetCallBinding((RelativeLayout) rootView, btnDone, btnLater,
					fieldAll, imgTop, textTitle, textTitle2, textTitle3);
		}
		// For example, with btn_later absent the message ends in a name of the form
		// package:id/btn_later.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
