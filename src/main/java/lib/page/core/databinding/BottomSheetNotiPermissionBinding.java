/*
 * Binds the notification-permission bottom sheet: a done button, a content container and two title
 * texts inside a root ConstraintLayout that is also exposed as fieldAll. inflate builds the tree
 * and passes it to bind. bind looks up each child in order and throws a NullPointerException
 * naming the first missing one.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class BottomSheetNotiPermissionBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final Button btnDone;

	@NonNull
	public final ConstraintLayout fieldAll;

	@NonNull
	public final ConstraintLayout fieldContent;

	@NonNull
	public final TextView textTitle;

	@NonNull
	public final TextView textTitle2;

	private BottomSheetNotiPermissionBinding(@NonNull ConstraintLayout rootView,
			@NonNull Button btnDone, @NonNull ConstraintLayout fieldAll,
			@NonNull ConstraintLayout fieldContent, @NonNull TextView textTitle,
			@NonNull TextView textTitle2) {
		this.rootView = rootView;
		this.btnDone = btnDone;
		this.fieldAll = fieldAll;
		this.fieldContent = fieldContent;
		this.textTitle = textTitle;
		this.textTitle2 = textTitle2;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static BottomSheetNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static BottomSheetNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached, using the parent only for layout parameters; a true attachToParent
		// needs a non-null parent.
		View root = inflater.inflate(R.layout.bottom_sheet_noti_permission, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static BottomSheetNotiPermissionBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.btn_done;
			Button btnDone = ViewBindings.findChildViewById(rootView, id);
			if (btnDone == null) {
				break missingId;
			}

			// The root itself becomes fieldAll, with no lookup and no possible missing-id failure.
			ConstraintLayout fieldAll = (ConstraintLayout) rootView;

			id = R.id.field_content;
			// Here field_content must be a ConstraintLayout, while the bible-select sheet expects
			// a LinearLayout under the same id, so each layout needs its own binding class.
			ConstraintLayout fieldContent = ViewBindings.findChildViewById(rootView, id);
			if (fieldContent == null) {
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

			return new BottomSheetNotiPermissionBinding((ConstraintLayout) rootView, btnDone,
					fieldAll, fieldContent, textTitle, textTitle2);
		}
		// The id left by the failed lookup becomes a resource name in the message, for instance
		// one ending in id/text_title2 when only that view is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
