/*
 * Holds typed references to every required view of the activity_content_popup layout, so callers
 * do not look them up again. inflate builds the layout and passes its root to bind, which looks up
 * each child by id in turn. bind then either returns a binding with all fields set or throws with
 * the name of the first id it could not find. The ad_layout child is wrapped in its own
 * ContainerBannerBinding instead of being held as a plain view.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

public final class ActivityContentPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final ConstraintLayout btnDelivery;

  @NonNull
  public final LinearLayout btnStudy;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPrev;

  @NonNull
  public final LottieAnimationView dialogLottie;

  @NonNull
  public final LinearLayout fieldClose;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelNextDelivery;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutOverlayButtons;

  @NonNull
  public final LinearLayout layoutPopup;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textExtraInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDeliveryCount;

  @NonNull
  public final TextView txtNextDelivery;

  @NonNull
  public final TextView txtTodayCount;

  private ActivityContentPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull ConstraintLayout btnDelivery,
      @NonNull LinearLayout btnStudy, @NonNull Button buttonClose, @NonNull ImageButton buttonNext,
      @NonNull ImageButton buttonPrev, @NonNull LottieAnimationView dialogLottie,
      @NonNull LinearLayout fieldClose, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView icon, @NonNull TextView labelNextDelivery, @NonNull LinearLayout layoutAd,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutOverlayButtons,
      @NonNull LinearLayout layoutPopup, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView textClose, @NonNull TextView textExtraInfo, @NonNull TextView title,
      @NonNull TextView txtDeliveryCount, @NonNull TextView txtNextDelivery,
      @NonNull TextView txtTodayCount) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnDelivery = btnDelivery;
    this.btnStudy = btnStudy;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.dialogLottie = dialogLottie;
    this.fieldClose = fieldClose;
    this.fragmentContainer = fragmentContainer;
    this.icon = icon;
    this.labelNextDelivery = labelNextDelivery;
    this.layoutAd = layoutAd;
    this.layoutButtons = layoutButtons;
    this.layoutOverlayButtons = layoutOverlayButtons;
    this.layoutPopup = layoutPopup;
    this.layoutTitle = layoutTitle;
    this.textClose = textClose;
    this.textExtraInfo = textExtraInfo;
    this.title = title;
    this.txtDeliveryCount = txtDeliveryCount;
    this.txtNextDelivery = txtNextDelivery;
    this.txtTodayCount = txtTodayCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand. This way root
    // stays the layout's own root, which bind needs, and not the parent. A null parent together
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_content_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentPopupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any lookup that finds nothing breaks out of this labeled block to the throw below, and id
    // still holds the id that was missing.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The banner view found here becomes its own binding before the remaining lookups go on.
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.btn_delivery;
      ConstraintLayout btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_study;
      LinearLayout btnStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnStudy == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      ImageButton buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.dialog_lottie;
      LottieAnimationView dialogLottie = ViewBindings.findChildViewById(rootView, id);
      if (dialogLottie == null) {
        break missingId;
      }

      id = R.id.field_close;
      LinearLayout fieldClose = ViewBindings.findChildViewById(rootView, id);
      if (fieldClose == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_next_delivery;
      TextView labelNextDelivery = ViewBindings.findChildViewById(rootView, id);
      if (labelNextDelivery == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_overlay_buttons;
      LinearLayout layoutOverlayButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlayButtons == null) {
        break missingId;
      }

      id = R.id.layout_popup;
      LinearLayout layoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopup == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_extra_info;
      TextView textExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (textExtraInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_delivery_count;
      TextView txtDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryCount == null) {
        break missingId;
      }

      id = R.id.txt_next_delivery;
      TextView txtNextDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDelivery == null) {
        break missingId;
      }

      id = R.id.txt_today_count;
      TextView txtTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityContentPopupBinding((ConstraintLayout) rootView, binding_adLayout,
          btnDelivery, btnStudy, buttonClose, buttonNext, buttonPrev, dialogLottie, fieldClose,
          fragmentContainer, icon, labelNextDelivery, layoutAd, layoutButtons, layoutOverlayButtons,
          layoutPopup, layoutTitle, textClose, textExtraInfo, title, txtDeliveryCount,
          txtNextDelivery, txtTodayCount);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
