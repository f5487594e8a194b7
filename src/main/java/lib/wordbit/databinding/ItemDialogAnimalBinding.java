/*
 * Declares the abstract data-binding type for the item_dialog_animal layout: eight final view
 * fields set by a subclass constructor, plus static inflate and bind entry points. The three short
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those call into
 * ViewDataBinding to inflate or bind R.layout.item_dialog_animal and return the concrete subclass
 * the library builds for that view.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

public abstract class ItemDialogAnimalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgDialog;

  @NonNull
  public final ImageButton imgRemove;

  @NonNull
  public final ImageView imgTts;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final LottieAnimationView lottieDialog;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtMean;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks;
   * ItemDialogAnimalBindingImpl and ItemDialogAnimalBindingLdrtlImpl both pass 0.
   */
  public ItemDialogAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgDialog, ImageButton imgRemove, ImageView imgTts, LinearLayout layoutDialog,
      LottieAnimationView lottieDialog, FrameLayout rootLayout, TextView txtMain,
      TextView txtMean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDialog = bgDialog;
    this.imgRemove = imgRemove;
    this.imgTts = imgTts;
    this.layoutDialog = layoutDialog;
    this.lottieDialog = lottieDialog;
    this.rootLayout = rootLayout;
    this.txtMain = txtMain;
    this.txtMean = txtMean;
  }

  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, only when attachToRoot is true, also becomes the parent the
    // new tree is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be the root of an already inflated item_dialog_animal tree; the layout id
   * passed on tells the library which binding to build for it.
   */
  public static ItemDialogAnimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so the returned binding's fields already
    // point into the new tree.
    return ViewDataBinding.<ItemDialogAnimalBinding>inflateInternal(inflater, R.layout.item_dialog_animal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and no attaching, so the result is
    // a detached tree.
    return ViewDataBinding.<ItemDialogAnimalBinding>inflateInternal(inflater, R.layout.item_dialog_animal, null, false, component);
  }

  @Deprecated
  public static ItemDialogAnimalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogAnimalBinding)bind(component, view, R.layout.item_dialog_animal);
  }
}
