/*
 * Declares the typed view fields of layout_learnlevel_buttons: three rows (learned, uncertain,
 * unknown), each with a LinearLayout container, an ImageView icon and a TextView label. The static
 * inflate and bind overloads all pass the layout id R.layout.layout_learnlevel_buttons to
 * ViewDataBinding, which returns the binding instance. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class LayoutLearnlevelButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLearned;

  @NonNull
  public final LinearLayout buttonUncertain;

  @NonNull
  public final LinearLayout buttonUnknown;

  @NonNull
  public final ImageView iconLearned;

  @NonNull
  public final ImageView iconUncertain;

  @NonNull
  public final ImageView iconUnknown;

  @NonNull
  public final TextView textLearned;

  @NonNull
  public final TextView textUncertain;

  @NonNull
  public final TextView textUnknown;

  /**
   * Receives views that a subclass has already resolved. _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass in this package passes 0.
   */
  public LayoutLearnlevelButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLearned, LinearLayout buttonUncertain, LinearLayout buttonUnknown,
      ImageView iconLearned, ImageView iconUncertain, ImageView iconUnknown, TextView textLearned,
      TextView textUncertain, TextView textUnknown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLearned = buttonLearned;
    this.buttonUncertain = buttonUncertain;
    this.buttonUnknown = buttonUnknown;
    this.iconLearned = iconLearned;
    this.iconUncertain = iconUncertain;
    this.iconUnknown = iconUnknown;
    this.textLearned = textLearned;
    this.textUncertain = textUncertain;
    this.textUnknown = textUnknown;
  }

  @NonNull
  public static LayoutLearnlevelButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLearnlevelButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching needs a non-null root, because attachToRoot is forwarded to the inflater as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLearnlevelButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, keyed by the layout id.
    return ViewDataBinding.<LayoutLearnlevelButtonsBinding>inflateInternal(inflater, R.layout.layout_learnlevel_buttons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLearnlevelButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the result is a detached view tree.
    return ViewDataBinding.<LayoutLearnlevelButtonsBinding>inflateInternal(inflater, R.layout.layout_learnlevel_buttons, null, false, component);
  }

  public static LayoutLearnlevelButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLearnlevelButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_learnlevel_buttons, and the layout id
    // lets ViewDataBinding choose the matching binding.
    return (LayoutLearnlevelButtonsBinding)bind(component, view, R.layout.layout_learnlevel_buttons);
  }
}
