/*
 * Binds the dialog_congratulation layout, whose ConstraintLayout root has nine children found by
 * id. They are an ImageButton, two ConstraintLayouts, a LottieAnimationView and five TextViews.
 * Both inflate overloads delegate to bind. bind returns a binding only if every lookup succeeds,
 * and otherwise throws, naming the first absent id. The binding only hands out references and does
 * not configure any view, including the animation view.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * Created only through bind, so every public field is non-null on any instance a caller holds.
 */
public final class DialogCongratulationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed as a ConstraintLayout, not a button class, so callers get only ConstraintLayout's API on
   * it.
   */
  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final ConstraintLayout fieldMain;

  /**
   * A view from the Lottie library, found like any other child; nothing here loads, starts or
   * stops its animation.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView textMent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textTop2;

  @NonNull
  public final TextView textWarn;

  /**
   * Private, so bind is the only path to an instance; it stores the references without checks.
   */
  private DialogCongratulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ConstraintLayout btnShare,
      @NonNull ConstraintLayout fieldMain, @NonNull LottieAnimationView lottie,
      @NonNull TextView textMent, @NonNull TextView textTitle, @NonNull TextView textTop,
      @NonNull TextView textTop2, @NonNull TextView textWarn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.fieldMain = fieldMain;
    this.lottie = lottie;
    this.textMent = textMent;
    this.textTitle = textTitle;
    this.textTop = textTop;
    this.textTop2 = textTop2;
    this.textWarn = textWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params and root is
    // the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_congratulation, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers must pass a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // text_top and text_top2 are separate ids with separate checks. Example: if text_top2 alone is
    // absent, every earlier lookup succeeds, id is left as text_top2, and text_warn is never
    // looked up.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.field_main;
      ConstraintLayout fieldMain = ViewBindings.findChildViewById(rootView, id);
      if (fieldMain == null) {
        break missingId;
      }

      id = R.id.lottie;
      // Assigning to LottieAnimationView casts the found view, so another view class under this id
      // throws ClassCastException instead of the missing-view error.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.text_ment;
      TextView textMent = ViewBindings.findChildViewById(rootView, id);
      if (textMent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.text_top2;
      TextView textTop2 = ViewBindings.findChildViewById(rootView, id);
      if (textTop2 == null) {
        break missingId;
      }

      id = R.id.text_warn;
      TextView textWarn = ViewBindings.findChildViewById(rootView, id);
      if (textWarn == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind must receive a root of that type even when all
      // children exist.
      return new DialogCongratulationBinding((ConstraintLayout) rootView, btnClose, btnShare,
          fieldMain, lottie, textMent, textTitle, textTop, textTop2, textWarn);
    }
    // Turns the stored id into its resource name for the message and reports the failure as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
