/*
 * Holds typed references to the twelve child views of the layout_pangle_native_full layout and to
 * its RelativeLayout root. Both inflate methods end in bind, and callers with an already inflated
 * root can call bind directly. bind looks up every required child by ID and builds the instance
 * through the private constructor. All fields are final and set once, so a binding stays tied to
 * the views that were found at bind time.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class LayoutPangleNativeFullBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLogo;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final LinearLayout fieldInfo;

  @NonNull
  public final FrameLayout fieldVideo;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageButton progressCloseBtn;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found in the layout and is non-null.
   */
  private LayoutPangleNativeFullBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLogo, @NonNull Button btnClose, @NonNull Button btnCta,
      @NonNull LinearLayout fieldButton, @NonNull LinearLayout fieldInfo,
      @NonNull FrameLayout fieldVideo, @NonNull ImageView imageMain, @NonNull ImageView imgIcon,
      @NonNull ImageButton progressCloseBtn, @NonNull TextView secondary,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.adLogo = adLogo;
    this.btnClose = btnClose;
    this.btnCta = btnCta;
    this.fieldButton = fieldButton;
    this.fieldInfo = fieldInfo;
    this.fieldVideo = fieldVideo;
    this.imageMain = imageMain;
    this.imgIcon = imgIcon;
    this.progressCloseBtn = progressCloseBtn;
    this.secondary = secondary;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPangleNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPangleNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, because LayoutInflater.inflate returns
    // the parent rather than the new root when it attaches, and bind needs the new root. The
    // parent is still passed so that the root's layout parameters are made for it.
    View root = inflater.inflate(R.layout.layout_pangle_native_full, parent, false);
    // Attaching is done by hand instead, so attachToParent true with a null parent fails here with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPangleNativeFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if ad_logo is found and btn_close is absent, id holds
    // R.id.btn_close.
    missingId: {
      id = R.id.ad_logo;
      RelativeLayout adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      Button btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.field_button;
      LinearLayout fieldButton = ViewBindings.findChildViewById(rootView, id);
      if (fieldButton == null) {
        break missingId;
      }

      id = R.id.field_info;
      LinearLayout fieldInfo = ViewBindings.findChildViewById(rootView, id);
      if (fieldInfo == null) {
        break missingId;
      }

      id = R.id.field_video;
      FrameLayout fieldVideo = ViewBindings.findChildViewById(rootView, id);
      if (fieldVideo == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.progress_close_btn;
      ImageButton progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a RelativeLayout.
      return new LayoutPangleNativeFullBinding((RelativeLayout) rootView, adLogo, btnClose, btnCta,
          fieldButton, fieldInfo, fieldVideo, imageMain, imgIcon, progressCloseBtn, secondary,
          textDesc, textTitle);
    }
    // Reached only through a break, and the message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
