/*
 * Abstract data-binding holder for the card_special layout, exposing its camera PreviewView and
 * icon ImageView. Each inflate overload that takes no component fills in DataBindingUtil's default
 * component. All of them end in ViewDataBinding.inflateInternal with R.layout.card_special. The
 * bind overloads resolve the same way, through ViewDataBinding.bind keyed by that layout. The
 * concrete subclass supplies the views to the public constructor.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class CardSpecialBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView itemIcon;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0.
   */
  public CardSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraPreview, ImageView itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.itemIcon = itemIcon;
  }

  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardSpecialBinding>inflateInternal(inflater, R.layout.card_special, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<CardSpecialBinding>inflateInternal(inflater, R.layout.card_special, null, false, component);
  }

  public static CardSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the object returned for R.layout.card_special is a CardSpecialBinding.
    return (CardSpecialBinding)bind(component, view, R.layout.card_special);
  }
}
