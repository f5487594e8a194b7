/*
 * Wraps a native product-card layout with a ConstraintLayout root, exposing a button, logo,
 * rounded main image, opt-out icon, price and title by type. The inflate overloads create the view
 * and hand it to bind. bind looks up six children in a fixed order and throws an exception naming
 * the first one absent. callToAction is not looked up like the children; it is the root itself.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvilia.ads.view.image.RoundImageView;

import lib.page.core.R;

public final class LayoutCoupangNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and callToAction return one view.
   */
  @NonNull
  public final ConstraintLayout callToAction;

  @NonNull
  public final Button creativeBtn;

  @NonNull
  public final ImageView logo;

  /**
   * The lookup requires the view under main_image to be a RoundImageView; any other class throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final RoundImageView mainImage;

  @NonNull
  public final ImageView optOut;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private LayoutCoupangNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callToAction, @NonNull Button creativeBtn, @NonNull ImageView logo,
      @NonNull RoundImageView mainImage, @NonNull ImageView optOut, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.creativeBtn = creativeBtn;
    this.logo = logo;
    this.mainImage = mainImage;
    this.optOut = optOut;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoupangNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoupangNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_coupang_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoupangNativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist, and the missing-view message is never
      // reached.
      ConstraintLayout callToAction = (ConstraintLayout) rootView;

      id = R.id.creative_btn;
      Button creativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (creativeBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_image;
      RoundImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.opt_out;
      ImageView optOut = ViewBindings.findChildViewById(rootView, id);
      if (optOut == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutCoupangNativeBinding((ConstraintLayout) rootView, callToAction, creativeBtn,
          logo, mainImage, optOut, price, title);
    }
    // For example, with price missing, id still holds R.id.price because title was never reached,
    // and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
