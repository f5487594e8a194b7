/*
 * Exposes the forecast fragment's five views, among them an hourly list, minimum and maximum
 * temperature text and a native ad view, as public final fields. Static inflate and bind factories
 * either create a view tree from R.layout.fragment_forecast or wrap one already inflated from it,
 * and the short forms add the default component before calling the deprecated forms.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.R;
import lib.page.core.ad.nativead.rect.NativeAdmobView;

public abstract class FragmentForecastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hourlyForecastList;

  @NonNull
  public final TextView maxTempField;

  @NonNull
  public final TextView minTempField;

  @NonNull
  public final NativeAdmobView rectNativeAdView;

  @NonNull
  public final LinearLayout yesterdayLayout;

  /**
   * Views arrive already cast by a subclass and are only stored, so the parameter order must match
   * the slot casts in that subclass.
   */
  public FragmentForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView hourlyForecastList, TextView maxTempField, TextView minTempField, NativeAdmobView rectNativeAdView, LinearLayout yesterdayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourlyForecastList = hourlyForecastList;
    this.maxTempField = maxTempField;
    this.minTempField = minTempField;
    this.rectNativeAdView = rectNativeAdView;
    this.yesterdayLayout = yesterdayLayout;
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, null, false, component);
  }

  public static FragmentForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view from this layout; the id tells the helper which binding to build before the
    // cast narrows it.
    return (FragmentForecastBinding)bind(component, view, R.layout.fragment_forecast);
  }
}
