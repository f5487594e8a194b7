/*
 * Holds references to five child views of an ad layout rooted in a RelativeLayout: two containers,
 * a button row and two close controls. inflate builds the view tree and hands its root to bind.
 * bind finds each required child by id and either returns a fully filled binding or throws, naming
 * the first id it could not find.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class LayoutPangleMrecFullBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as RelativeLayout, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLogo;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final ImageButton progressCloseBtn;

  private LayoutPangleMrecFullBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLogo, @NonNull FrameLayout banner, @NonNull Button btnClose,
      @NonNull LinearLayout fieldButton, @NonNull ImageButton progressCloseBtn) {
    this.rootView = rootView;
    this.adLogo = adLogo;
    this.banner = banner;
    this.btnClose = btnClose;
    this.fieldButton = fieldButton;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPangleMrecFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPangleMrecFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The false flag keeps the inflater from attaching,
    // so attaching is done once, below, and only when asked.
    View root = inflater.inflate(R.layout.layout_pangle_mrec_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPangleMrecFullBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception after the block reports the id that was missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view; later ids are never checked.
      id = R.id.ad_logo;
      RelativeLayout adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.field_button;
      LinearLayout fieldButton = ViewBindings.findChildViewById(rootView, id);
      if (fieldButton == null) {
        break missingId;
      }

      id = R.id.progress_close_btn;
      ImageButton progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast fails even though every child was
      // found.
      return new LayoutPangleMrecFullBinding((RelativeLayout) rootView, adLogo, banner, btnClose,
          fieldButton, progressCloseBtn);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
