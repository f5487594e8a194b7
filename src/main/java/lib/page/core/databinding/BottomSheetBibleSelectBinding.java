/*
 * Binds the bible-selection bottom sheet, which holds a skip image, a content container and three
 * title texts. inflate creates the view tree and delegates to bind. bind checks each required
 * child in a fixed order and throws on the first one that is missing. The root ConstraintLayout is
 * exposed twice, through getRoot and as fieldAll.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class BottomSheetBibleSelectBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView btnSkip;

	@NonNull
	public final ConstraintLayout fieldAll;

	@NonNull
	public final LinearLayout fieldContent;

	@NonNull
	public final TextView textTitle;

	@NonNull
	public final TextView textTitle2;

	@NonNull
	public final TextView textTitle3;

	private BottomSheetBibleSelectBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView btnSkip, @NonNull ConstraintLayout fieldAll,
			@NonNull LinearLayout fieldContent, @NonNull TextView textTitle,
			@NonNull TextView textTitle2, @NonNull TextView textTitle3) {
		this.rootView = rootView;
		this.btnSkip = btnSkip;
		this.fieldAll = fieldAll;
		this.fieldContent = fieldContent;
		this.textTitle = textTitle;
		this.textTitle2 = textTitle2;
		this.textTitle3 = textTitle3;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static BottomSheetBibleSelectBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static BottomSheetBibleSelectBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching, so the parent only supplies layout parameters; a true
		// attachToParent needs a non-null parent.
		View root = inflater.inflate(R.layout.bottom_sheet_bible_select, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static BottomSheetBibleSelectBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.btn_skip;
			ImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
			if (btnSkip == null) {
				break missingId;
			}

			// fieldAll is the root itself, so it needs no lookup or null check. Taking it between
			// the other lookups does not change which id an error reports.
			ConstraintLayout fieldAll = (ConstraintLayout) rootView;

			id = R.id.field_content;
			LinearLayout fieldContent = ViewBindings.findChildViewById(rootView, id);
			if (fieldContent == null) {
				break missingId;
			}

			// The three title lookups run in order, so if text_title2 and text_title3 are both
			// absent, only text_title2 is reported.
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

			return new BottomSheetBibleSelectBinding((ConstraintLayout) rootView, btnSkip,
					fieldAll, fieldContent, textTitle, textTitle2, textTitle3);
		}
		// getResourceName turns the saved id into a readable name for the message. It throws its
		// own exception if these resources do not know the id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
