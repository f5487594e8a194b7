/*
 * Wraps the inflated bottom ad layout and exposes its root RelativeLayout both through getRoot and
 * as adId.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

public final class AdLayoutBottomBinding implements ViewBinding {

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final RelativeLayout adId;

	private AdLayoutBottomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adId) {
		this.rootView = rootView;
		this.adId = adId;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AdLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdLayoutBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only for its layout parameters, and the view is attached by hand
		// when asked; a true attachToParent needs a non-null parent, or addView throws.
		View root = inflater.inflate(R.layout.ad_layout_bottom, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdLayoutBottomBinding bind(@NonNull View rootView) {
		// Rejects null explicitly, using the parameter name as the message.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The root is itself the ad container, so no child lookup is needed and this bind cannot
		// fail on a missing id. A root that is not a RelativeLayout throws ClassCastException.
		RelativeLayout adId = (RelativeLayout) rootView;

		return new AdLayoutBottomBinding((RelativeLayout) rootView, adId);
	}
}
