/*
 * Abstract binding for the fragment_sample_weather layout. It exposes one public final field for
 * each named view, including the text, image, button, layout and list views of a weather screen.
 * Unlike the more-images binding, it declares no @Bindable variable and no setter, so these fields
 * are the only access to the views. A subclass constructor passes every view in one long argument
 * list. The static inflate and bind overloads all resolve to the fragment_sample_weather layout,
 * and the non-deprecated ones supply DataBindingUtil's default component.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.R;

public abstract class FragmentSampleWeatherBinding extends ViewDataBinding {
  /**
   * Each field is final and is assigned once in the constructor, so the references stay fixed for
   * the binding's lifetime. This field keeps its capitalised name Layout, so code must refer to it
   * exactly as Layout.
   */
  @NonNull
  public final LinearLayout Layout;

  @NonNull
  public final LinearLayout aofLayout;

  @NonNull
  public final TextView aofValue;

  @NonNull
  public final LinearLayout areaField;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView atmValue;

  @NonNull
  public final TextView compareYesterday;

  @NonNull
  public final TextView crrTemp;

  /**
   * Nothing in this class sets an adapter or layout manager on dailyForecastList or
   * hourlyForecastList; that has to happen wherever the binding is used.
   */
  @NonNull
  public final RecyclerView dailyForecastList;

  @NonNull
  public final TextView dateField;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dayField;

  @NonNull
  public final TextView feelLikeTemp;

  @NonNull
  public final RecyclerView hourlyForecastList;

  @NonNull
  public final LinearLayout humidityLayout;

  @NonNull
  public final TextView humidityValue;

  @NonNull
  public final ImageView iconField;

  /**
   * locationAllow is a Button and refreshBtn an ImageButton. This class attaches no click
   * listeners to either of them.
   */
  @NonNull
  public final Button locationAllow;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView maxTempField;

  @NonNull
  public final LinearLayout maxTempLayout;

  @NonNull
  public final TextView minTemp;

  @NonNull
  public final TextView minTempField;

  @NonNull
  public final LinearLayout minTempLayout;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView pm10Desc;

  @NonNull
  public final LinearLayout pm10Layout;

  @NonNull
  public final TextView pm10Value;

  @NonNull
  public final TextView pm25Desc;

  @NonNull
  public final LinearLayout pm25Layout;

  @NonNull
  public final TextView pm25Value;

  @NonNull
  public final LinearLayout rainPopLayout;

  @NonNull
  public final TextView rainPopValue;

  /**
   * As with locationAllow, any reaction to taps on refreshBtn must be wired outside this class.
   */
  @NonNull
  public final ImageButton refreshBtn;

  @NonNull
  public final LinearLayout sunriseLayout;

  @NonNull
  public final TextView sunriseText;

  @NonNull
  public final LinearLayout sunsetLayout;

  @NonNull
  public final TextView sunsetText;

  @NonNull
  public final TextView weatherDesc;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final LinearLayout windLayout;

  @NonNull
  public final TextView windPos;

  @NonNull
  public final TextView windvalue;

  /**
   * yesterdayLayout is the only RelativeLayout among the fields. It is typed as such, so the
   * layout must keep it a RelativeLayout or the subclass's cast will fail.
   */
  @NonNull
  public final RelativeLayout yesterdayLayout;

  /**
   * Parameter order must match the order in which a subclass passes views from its bindings array.
   * Many parameters share a type (TextView, LinearLayout), so swapping two would still compile and
   * silently bind the wrong view.
   */
  public FragmentSampleWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout Layout, LinearLayout aofLayout, TextView aofValue,
      LinearLayout areaField, TextView areaName, TextView atmValue, TextView compareYesterday,
      TextView crrTemp, RecyclerView dailyForecastList, TextView dateField,
      LinearLayout dateLayout, TextView dayField, TextView feelLikeTemp,
      RecyclerView hourlyForecastList, LinearLayout humidityLayout, TextView humidityValue,
      ImageView iconField, Button locationAllow, ImageView locationIcon, TextView maxTemp,
      TextView maxTempField, LinearLayout maxTempLayout, TextView minTemp, TextView minTempField,
      LinearLayout minTempLayout, TextView minText, TextView pm10Desc, LinearLayout pm10Layout,
      TextView pm10Value, TextView pm25Desc, LinearLayout pm25Layout, TextView pm25Value,
      LinearLayout rainPopLayout, TextView rainPopValue, ImageButton refreshBtn,
      LinearLayout sunriseLayout, TextView sunriseText, LinearLayout sunsetLayout,
      TextView sunsetText, TextView weatherDesc, ImageView weatherImage, LinearLayout windLayout,
      TextView windPos, TextView windvalue, RelativeLayout yesterdayLayout) {
    // The superclass is called first so the base is set up before any view field is stored;
    // _localFieldCount goes through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.Layout = Layout;
    this.aofLayout = aofLayout;
    this.aofValue = aofValue;
    this.areaField = areaField;
    this.areaName = areaName;
    this.atmValue = atmValue;
    this.compareYesterday = compareYesterday;
    this.crrTemp = crrTemp;
    this.dailyForecastList = dailyForecastList;
    this.dateField = dateField;
    this.dateLayout = dateLayout;
    this.dayField = dayField;
    this.feelLikeTemp = feelLikeTemp;
    this.hourlyForecastList = hourlyForecastList;
    this.humidityLayout = humidityLayout;
    this.humidityValue = humidityValue;
    this.iconField = iconField;
    this.locationAllow = locationAllow;
    this.locationIcon = locationIcon;
    this.maxTemp = maxTemp;
    this.maxTempField = maxTempField;
    this.maxTempLayout = maxTempLayout;
    this.minTemp = minTemp;
    this.minTempField = minTempField;
    this.minTempLayout = minTempLayout;
    this.minText = minText;
    this.pm10Desc = pm10Desc;
    this.pm10Layout = pm10Layout;
    this.pm10Value = pm10Value;
    this.pm25Desc = pm25Desc;
    this.pm25Layout = pm25Layout;
    this.pm25Value = pm25Value;
    this.rainPopLayout = rainPopLayout;
    this.rainPopValue = rainPopValue;
    this.refreshBtn = refreshBtn;
    this.sunriseLayout = sunriseLayout;
    this.sunriseText = sunriseText;
    this.sunsetLayout = sunsetLayout;
    this.sunsetText = sunsetText;
    this.weatherDesc = weatherDesc;
    this.weatherImage = weatherImage;
    this.windLayout = windLayout;
    this.windPos = windPos;
    this.windvalue = windvalue;
    this.yesterdayLayout = yesterdayLayout;
  }

  @NonNull
  public static FragmentSampleWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSampleWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSampleWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the result its type, so no cast is needed.
    return ViewDataBinding.<FragmentSampleWeatherBinding>inflateInternal(inflater, R.layout.fragment_sample_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSampleWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any parent.
    return ViewDataBinding.<FragmentSampleWeatherBinding>inflateInternal(inflater, R.layout.fragment_sample_weather, null, false, component);
  }

  public static FragmentSampleWeatherBinding bind(@NonNull View view) {
    // Uses the default component, then the deprecated overload does the actual bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSampleWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_sample_weather, since that layout id is what is
    // passed to bind.
    return (FragmentSampleWeatherBinding)bind(component, view, R.layout.fragment_sample_weather);
  }
}
