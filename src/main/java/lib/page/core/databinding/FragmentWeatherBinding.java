/*
 * Holds the views of the fragment_weather layout as public final fields. These include the
 * SwipeRefreshLayout root, two forecast RecyclerViews, a NativeAdmobView, a LottieAnimationView
 * and many label TextViews. The constructor only stores the views it receives, while
 * FragmentWeatherBindingImpl finds them in the inflated tree and passes them in. Callers get an
 * instance through the static inflate overloads, which inflate R.layout.fragment_weather, or
 * through bind, which wraps a view already inflated from that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.R;
import lib.page.core.ad.nativead.rect.NativeAdmobView;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so a binding always refers to the views
   * of the tree it was built from.
   */
  @NonNull
  public final LinearLayout aofLayout;

  @NonNull
  public final TextView aofValue;

  @NonNull
  public final LinearLayout areaField;

  @NonNull
  public final LinearLayout atmLayout;

  @NonNull
  public final TextView atmValue;

  @NonNull
  public final TextView compareYesterday;

  @NonNull
  public final TextView crrTemp;

  /**
   * dailyForecastList and hourlyForecastList are the layout's two RecyclerViews; nothing here sets
   * an adapter on either.
   */
  @NonNull
  public final RecyclerView dailyForecastList;

  @NonNull
  public final TextView dayField;

  @NonNull
  public final TextView feelLikeTemp;

  @NonNull
  public final TextView goCrrLocation;

  @NonNull
  public final ImageView guidePointer;

  @NonNull
  public final RecyclerView hourlyForecastList;

  @NonNull
  public final LinearLayout humidityLayout;

  @NonNull
  public final TextView humidityValue;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final TextView locationGuide1;

  @NonNull
  public final ImageView locationSampleMap;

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
  public final TextView moreForecast;

  @NonNull
  public final ConstraintLayout moreForecastLayout;

  @NonNull
  public final TextView pm10Desc;

  @NonNull
  public final LinearLayout pm10Layout;

  @NonNull
  public final TextView pm10Type;

  @NonNull
  public final TextView pm10Value;

  @NonNull
  public final TextView pm25Desc;

  @NonNull
  public final LinearLayout pm25Layout;

  @NonNull
  public final TextView pm25Type;

  @NonNull
  public final TextView pm25Value;

  @NonNull
  public final LinearLayout rainPopLayout;

  @NonNull
  public final TextView rainPopValue;

  /**
   * Typed as the project's NativeAdmobView, so the layout must declare that class at
   * rect_native_ad_view for the cast in FragmentWeatherBindingImpl to succeed.
   */
  @NonNull
  public final NativeAdmobView rectNativeAdView;

  @NonNull
  public final ImageButton refreshBtn;

  /**
   * The layout's root: FragmentWeatherBindingImpl passes slot 0 here and clears this view's tag
   * before attaching the binding.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout sampleLocationLayout;

  @NonNull
  public final TextView sampleName;

  /**
   * Taken from slot 1 in FragmentWeatherBindingImpl.
   */
  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final LinearLayout sunriseLayout;

  @NonNull
  public final TextView sunriseText;

  @NonNull
  public final LinearLayout sunsetLayout;

  @NonNull
  public final TextView sunsetText;

  @NonNull
  public final TextView typeSpeed;

  @NonNull
  public final TextView updateDate;

  @NonNull
  public final TextView weatherDesc;

  /**
   * Declared as LottieAnimationView rather than ImageView, matching the cast of slot 6 in
   * FragmentWeatherBindingImpl.
   */
  @NonNull
  public final LottieAnimationView weatherImage;

  @NonNull
  public final LinearLayout windLayout;

  @NonNull
  public final TextView windPos;

  @NonNull
  public final TextView windvalue;

  @NonNull
  public final RelativeLayout yesterdayLayout;

  /**
   * Parameters follow the order of the field declarations above, and a subclass must pass its
   * views in exactly this order. FragmentWeatherBindingImpl does this by casting slot numbers,
   * starting with slot 34 for aofLayout and slot 35 for aofValue. Swapping two views of the same
   * type would compile but leave fields holding the wrong views.
   */
  public FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aofLayout, TextView aofValue, LinearLayout areaField, LinearLayout atmLayout,
      TextView atmValue, TextView compareYesterday, TextView crrTemp,
      RecyclerView dailyForecastList, TextView dayField, TextView feelLikeTemp,
      TextView goCrrLocation, ImageView guidePointer, RecyclerView hourlyForecastList,
      LinearLayout humidityLayout, TextView humidityValue, LinearLayout layout2,
      LinearLayout layout3, LinearLayout layout4, LinearLayout layout5, TextView locationGuide1,
      ImageView locationSampleMap, TextView maxTemp, TextView maxTempField,
      LinearLayout maxTempLayout, TextView minTemp, TextView minTempField,
      LinearLayout minTempLayout, TextView minText, TextView moreForecast,
      ConstraintLayout moreForecastLayout, TextView pm10Desc, LinearLayout pm10Layout,
      TextView pm10Type, TextView pm10Value, TextView pm25Desc, LinearLayout pm25Layout,
      TextView pm25Type, TextView pm25Value, LinearLayout rainPopLayout, TextView rainPopValue,
      NativeAdmobView rectNativeAdView, ImageButton refreshBtn, SwipeRefreshLayout refreshLayout,
      RelativeLayout sampleLocationLayout, TextView sampleName, NestedScrollView scrollRoot,
      LinearLayout sunriseLayout, TextView sunriseText, LinearLayout sunsetLayout,
      TextView sunsetText, TextView typeSpeed, TextView updateDate, TextView weatherDesc,
      LottieAnimationView weatherImage, LinearLayout windLayout, TextView windPos,
      TextView windvalue, RelativeLayout yesterdayLayout) {
    // The base ViewDataBinding takes the component, the root and the number of observable local
    // fields; the Impl passes 0 for that number.
    super(_bindingComponent, _root, _localFieldCount);
    this.aofLayout = aofLayout;
    this.aofValue = aofValue;
    this.areaField = areaField;
    this.atmLayout = atmLayout;
    this.atmValue = atmValue;
    this.compareYesterday = compareYesterday;
    this.crrTemp = crrTemp;
    this.dailyForecastList = dailyForecastList;
    this.dayField = dayField;
    this.feelLikeTemp = feelLikeTemp;
    this.goCrrLocation = goCrrLocation;
    this.guidePointer = guidePointer;
    this.hourlyForecastList = hourlyForecastList;
    this.humidityLayout = humidityLayout;
    this.humidityValue = humidityValue;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.locationGuide1 = locationGuide1;
    this.locationSampleMap = locationSampleMap;
    this.maxTemp = maxTemp;
    this.maxTempField = maxTempField;
    this.maxTempLayout = maxTempLayout;
    this.minTemp = minTemp;
    this.minTempField = minTempField;
    this.minTempLayout = minTempLayout;
    this.minText = minText;
    this.moreForecast = moreForecast;
    this.moreForecastLayout = moreForecastLayout;
    this.pm10Desc = pm10Desc;
    this.pm10Layout = pm10Layout;
    this.pm10Type = pm10Type;
    this.pm10Value = pm10Value;
    this.pm25Desc = pm25Desc;
    this.pm25Layout = pm25Layout;
    this.pm25Type = pm25Type;
    this.pm25Value = pm25Value;
    this.rainPopLayout = rainPopLayout;
    this.rainPopValue = rainPopValue;
    this.rectNativeAdView = rectNativeAdView;
    this.refreshBtn = refreshBtn;
    this.refreshLayout = refreshLayout;
    this.sampleLocationLayout = sampleLocationLayout;
    this.sampleName = sampleName;
    this.scrollRoot = scrollRoot;
    this.sunriseLayout = sunriseLayout;
    this.sunriseText = sunriseText;
    this.sunsetLayout = sunsetLayout;
    this.sunsetText = sunsetText;
    this.typeSpeed = typeSpeed;
    this.updateDate = updateDate;
    this.weatherDesc = weatherDesc;
    this.weatherImage = weatherImage;
    this.windLayout = windLayout;
    this.windPos = windPos;
    this.windvalue = windvalue;
    this.yesterdayLayout = yesterdayLayout;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may be null when none has been set, and that null is passed along
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_weather into root, attaching it when attachToRoot
    // is true, and the binding it returns is typed as this class.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against a container, and the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  /**
   * Does no inflating: view must already be the root of a fragment_weather inflation.
   */
  public static FragmentWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) looks up the binding for this layout id, and the result is
    // cast to this type.
    return (FragmentWeatherBinding)bind(component, view, R.layout.fragment_weather);
  }
}
