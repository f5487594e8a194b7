package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class LayoutUserItemWordbitBinding extends ViewDataBinding {
  public LayoutUserItemWordbitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutUserItemWordbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserItemWordbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserItemWordbitBinding>inflateInternal(inflater, R.layout.layout_user_item_wordbit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserItemWordbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserItemWordbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserItemWordbitBinding>inflateInternal(inflater, R.layout.layout_user_item_wordbit, null, false, component);
  }

  public static LayoutUserItemWordbitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserItemWordbitBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserItemWordbitBinding)bind(component, view, R.layout.layout_user_item_wordbit);
  }
}
