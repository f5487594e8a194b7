/*
 * Binds the activity_overlay_contents layout through Android data binding and exposes one child, a
 * RelativeLayout, as popupField. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. When the caller gives no
 * component, DataBindingUtil's default component is filled in. The bind overloads wrap a view that
 * is already inflated in the same way, and a concrete subclass supplies popupField through the
 * constructor.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class ActivityOverlayContentsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout popupField;

  /**
   * Subclasses pass the binding component, root view and local observable field count up to
   * ViewDataBinding, together with the popupField view they found in the layout.
   */
  public ActivityOverlayContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout popupField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupField = popupField;
  }

  @NonNull
  public static ActivityOverlayContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverlayContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverlayContentsBinding>inflateInternal(inflater, R.layout.activity_overlay_contents, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityOverlayContentsBinding>inflateInternal(inflater, R.layout.activity_overlay_contents, null, false, component);
  }

  public static ActivityOverlayContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding for this layout id, so the cast narrows
    // it to this type.
    return (ActivityOverlayContentsBinding)bind(component, view, R.layout.activity_overlay_contents);
  }
}
