/*
 * Binds the full-screen mediation banner layout. It exposes a close button, an icon label, an ad
 * view, a progress close button and a nested layout bound through LayoutDigitalTurbineMrecBinding.
 * Callers either inflate the layout here or pass an already inflated root to bind, which looks up
 * every required child and builds the immutable holder. A missing child stops binding at once with
 * a NullPointerException naming that child's resource.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altelin.exelbid.ExelBidAdView;

import lib.page.core.R;

public final class AppLayoutExelbidBannerFullMediationBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final Button adClose;

	@NonNull
	public final TextView adIcon;

	@NonNull
	public final LayoutDigitalTurbineMrecBinding digitalTurbineContainer;

	@NonNull
	public final ExelBidAdView exelbidView;

	@NonNull
	public final ImageButton progressCloseBtn;

	private AppLayoutExelbidBannerFullMediationBinding(@NonNull ConstraintLayout rootView,
			@NonNull Button adClose, @NonNull TextView adIcon,
			@NonNull LayoutDigitalTurbineMrecBinding digitalTurbineContainer,
			@NonNull ExelBidAdView exelbidView, @NonNull ImageButton progressCloseBtn) {
		this.rootView = rootView;
		this.adClose = adClose;
		this.adIcon = adIcon;
		this.digitalTurbineContainer = digitalTurbineContainer;
		this.exelbidView = exelbidView;
		this.progressCloseBtn = progressCloseBtn;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AppLayoutExelbidBannerFullMediationBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AppLayoutExelbidBannerFullMediationBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passes the parent so its layout parameters apply, but attaches only after inflation; a
		// true attachToParent needs a non-null parent.
		View root = inflater.inflate(R.layout.app_layout_exelbid_banner_full_mediation, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AppLayoutExelbidBannerFullMediationBinding bind(@NonNull View rootView) {
		// Holds the id being searched. When a lookup fails, the labelled block is left with this
		// id still set, so the error names the first missing view in lookup order.
		int id;
		missingId: {
			id = R.id.ad_close;
			// Searches the root's descendants, not the root itself, and returns null when no view
			// has the id. A view with this id but another type throws ClassCastException at this
			// assignment.
			Button adClose = ViewBindings.findChildViewById(rootView, id);
			if (adClose == null) {
				break missingId;
			}

			id = R.id.ad_icon;
			TextView adIcon = ViewBindings.findChildViewById(rootView, id);
			if (adIcon == null) {
				break missingId;
			}

			id = R.id.digital_turbine_container;
			// Fetched as a plain View and null-checked before its own bind, so an absent include
			// reports this id instead of failing inside the nested binding.
			View digitalTurbineContainer = ViewBindings.findChildViewById(rootView, id);
			if (digitalTurbineContainer == null) {
				break missingId;
			}
			LayoutDigitalTurbineMrecBinding binding_digitalTurbineContainer = LayoutDigitalTurbineMrecBinding.bind(digitalTurbineContainer);

			id = R.id.exelbid_view;
			ExelBidAdView exelbidView = ViewBindings.findChildViewById(rootView, id);
			if (exelbidView == null) {
				break missingId;
			}

			id = R.id.progress_close_btn;
			ImageButton progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
			if (progressCloseBtn == null) {
				break missingId;
			}

			return new AppLayoutExelbidBannerFullMediationBinding((ConstraintLayout) rootView,
					adClose, adIcon, binding_digitalTurbineContainer, exelbidView,
					progressCloseBtn);
		}
		// With ad_icon absent, for example, the message reads "Missing required view with ID: "
		// followed by a name of the form package:id/ad_icon.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
