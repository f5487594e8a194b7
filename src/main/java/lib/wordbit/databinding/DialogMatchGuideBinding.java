/*
 * Base type that exposes the match guide dialog's close button and notice image, with static
 * inflate and bind entry points that all resolve to the dialog_match_guide layout. The one- and
 * three-argument inflate calls and the one-argument bind fill in DataBindingUtil's default
 * component, then pass to the deprecated overloads and from there to the library inflater or
 * binder.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class DialogMatchGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgNotice;

  public DialogMatchGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, ImageView imgNotice) {
    // Passes the observed-field count to the base class. The two views are fixed at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgNotice = imgNotice;
  }

  @NonNull
  public static DialogMatchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMatchGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchGuideBinding>inflateInternal(inflater, R.layout.dialog_match_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMatchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's XML layout params are not applied.
    return ViewDataBinding.<DialogMatchGuideBinding>inflateInternal(inflater, R.layout.dialog_match_guide, null, false, component);
  }

  public static DialogMatchGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_match_guide inflation.
    return (DialogMatchGuideBinding)bind(component, view, R.layout.dialog_match_guide);
  }
}
