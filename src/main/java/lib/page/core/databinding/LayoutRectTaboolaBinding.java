/*
 * Holds typed references to the id-tagged views of layout_rect_taboola, so callers can fill them
 * without findViewById. An inflate overload inflates the layout and builds the binding, and bind
 * wraps a tree that was already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which are the only places that name
 * the layout id.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Shares names such as exelbidItemView, title, desc and button with LayoutRectExelbidNBinding, but
 * it has no mainImage and adds branding and contentLayout.
 */
public abstract class LayoutRectTaboolaBinding extends ViewDataBinding {
  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView branding;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout exelbidItemView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow sorted field names, so contentLayout comes right after content and
   * exelbidItemView comes after desc; the subclass must pass views in this exact order.
   */
  public LayoutRectTaboolaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adNotificationView, LinearLayout background, TextView branding,
      AppCompatButton button, ConstraintLayout content, RelativeLayout contentLayout,
      TextView desc, LinearLayout exelbidItemView, ImageView imageView, RelativeLayout middle,
      LinearLayout rowTwo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.branding = branding;
    this.button = button;
    this.content = content;
    this.contentLayout = contentLayout;
    this.desc = desc;
    this.exelbidItemView = exelbidItemView;
    this.imageView = imageView;
    this.middle = middle;
    this.rowTwo = rowTwo;
    this.title = title;
  }

  @NonNull
  public static LayoutRectTaboolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRectTaboolaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRectTaboolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRectTaboolaBinding>inflateInternal(inflater, R.layout.layout_rect_taboola, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRectTaboolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRectTaboolaBinding>inflateInternal(inflater, R.layout.layout_rect_taboola, null, false, component);
  }

  public static LayoutRectTaboolaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRectTaboolaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_rect_taboola.
    return (LayoutRectTaboolaBinding)bind(component, view, R.layout.layout_rect_taboola);
  }
}
