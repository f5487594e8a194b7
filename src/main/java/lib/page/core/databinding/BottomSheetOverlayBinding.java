/*
 * Inflates the bottom_sheet_overlay layout and holds typed references to its views. The
 * one-argument inflate passes a null parent to the three-argument inflate, which inflates without
 * attaching, adds the root to the parent when asked, and hands the root to bind. bind looks up
 * each required child by id in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id not found. The root
 * must be a LinearLayout: it is cast to one and also stored as fieldAll.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.R;

public final class BottomSheetOverlayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in fieldAll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button btnDone;

  /**
   * Not found by id: bind assigns the root view itself here, so fieldAll and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout fieldAll;

  @NonNull
  public final ConstraintLayout fieldContent;

  @NonNull
  public final ImageView imgLauncher;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final TextView textTop;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private BottomSheetOverlayBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull Button btnDone, @NonNull LinearLayout fieldAll,
      @NonNull ConstraintLayout fieldContent, @NonNull ImageView imgLauncher, @NonNull View line1,
      @NonNull View line2, @NonNull LottieAnimationView lottieView, @NonNull TextView textTitle,
      @NonNull TextView textTitle2, @NonNull TextView textTitle3, @NonNull TextView textTop) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnDone = btnDone;
    this.fieldAll = fieldAll;
    this.fieldContent = fieldContent;
    this.imgLauncher = imgLauncher;
    this.line1 = line1;
    this.line2 = line2;
    this.lottieView = lottieView;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent can still
    // supply layout params; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.bottom_sheet_overlay, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOverlayBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the first one not found.
    int id;
    // Each failed lookup breaks out of this block to the throw after it, while success returns
    // from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // This cast runs after the app_name and btn_done lookups. A root that has both children but
      // is not a LinearLayout fails here with a ClassCastException, not the missing-view error.
      LinearLayout fieldAll = (LinearLayout) rootView;

      id = R.id.field_content;
      ConstraintLayout fieldContent = ViewBindings.findChildViewById(rootView, id);
      if (fieldContent == null) {
        break missingId;
      }

      id = R.id.img_launcher;
      ImageView imgLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imgLauncher == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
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

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      return new BottomSheetOverlayBinding((LinearLayout) rootView, appName, btnDone, fieldAll,
          fieldContent, imgLauncher, line1, line2, lottieView, textTitle, textTitle2, textTitle3,
          textTop);
    }
    // getResourceName turns the int id into its resource name for the message. For example, if
    // btn_done is absent, id still holds R.id.btn_done when the block exits, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
