/*
 * Gives typed access to the ten views of R.layout.activity_overlay_loading. These include a
 * LottieAnimationView from com.airbnb.lottie beside a plain ImageView, a ProgressBar with an
 * ImageButton, and several TextViews. Instances come from the static inflate overloads, which
 * build a new view tree, or from bind, which wraps an existing one. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * abstract class only stores views; ActivityOverlayLoadingBindingImpl finds them and passes them
 * in.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

public abstract class ActivityOverlayLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView countField;

  @NonNull
  public final ImageView loadingField;

  /**
   * Typed as LottieAnimationView, so the layout's view with this id must be that class or a
   * subclass, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final LottieAnimationView lotteAniField;

  @NonNull
  public final RelativeLayout lotteLoadingField;

  @NonNull
  public final ProgressBar progressClose;

  @NonNull
  public final ImageButton progressCloseBtn;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final TextView textField;

  @NonNull
  public final TextView txtDebugAction;

  /**
   * The parameters are positional and several share a type (four TextViews, two RelativeLayouts).
   * The caller must keep this exact order, or views bind to the wrong fields without any error.
   */
  public ActivityOverlayLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adLayout, TextView countField, ImageView loadingField,
      LottieAnimationView lotteAniField, RelativeLayout lotteLoadingField,
      ProgressBar progressClose, ImageButton progressCloseBtn, TextView progressTime,
      TextView textField, TextView txtDebugAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.countField = countField;
    this.loadingField = loadingField;
    this.lotteAniField = lotteAniField;
    this.lotteLoadingField = lotteLoadingField;
    this.progressClose = progressClose;
    this.progressCloseBtn = progressCloseBtn;
    this.progressTime = progressTime;
    this.textField = textField;
    this.txtDebugAction = txtDebugAction;
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_loading, null, false, component);
  }

  @NonNull
  public static ActivityOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverlayLoadingBinding>inflateInternal(inflater, R.layout.activity_overlay_loading, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  public static ActivityOverlayLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOverlayLoadingBinding)bind(component, view, R.layout.activity_overlay_loading);
  }
}
