/*
 * Holds a typed, final reference to each view with an id in the fragment_delivery_fun layout, and
 * offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Every inflate and bind path ends in the ViewDataBinding base, which builds the
 * concrete binding and passes the found views to the constructor, which only stores them. Callers
 * then use the fields directly instead of looking views up by id. Overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

public abstract class FragmentDeliveryFunBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout despite its name, so only LinearLayout and View methods apply to it.
   */
  @NonNull
  public final LinearLayout backgroundImageView;

  @NonNull
  public final LinearLayout btnFunDownload;

  @NonNull
  public final LinearLayout btnFunShare;

  @NonNull
  public final LinearLayout btnFunTts;

  @NonNull
  public final ImageView btnTts;

  /**
   * Both guidelines are ConstraintLayout position markers; they draw nothing and serve only as
   * anchors.
   */
  @NonNull
  public final Guideline guideLearnStatistics;

  @NonNull
  public final Guideline guideLearnStatistics2;

  @NonNull
  public final ImageView imageDownDot;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageUpDot;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final LinearLayout layoutFunMain;

  /**
   * Filled from bindings slot 0 by FragmentDeliveryFunBindingImpl, so this is the root of the
   * inflated tree.
   */
  @NonNull
  public final ScrollView layoutFunScroll;

  @NonNull
  public final View lineShare;

  @NonNull
  public final LottieAnimationView lottieDelivery;

  @NonNull
  public final TextView textFunExplain;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView textWordTitle;

  /**
   * Each argument is assigned to the field of the same name, so a caller must pass views in
   * exactly this parameter order; a swapped pair of same-typed views would compile and silently
   * cross the fields. _localFieldCount goes to the base, and FragmentDeliveryFunBindingImpl passes
   * 0.
   */
  public FragmentDeliveryFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundImageView, LinearLayout btnFunDownload, LinearLayout btnFunShare,
      LinearLayout btnFunTts, ImageView btnTts, Guideline guideLearnStatistics,
      Guideline guideLearnStatistics2, ImageView imageDownDot, ImageView imageLogo,
      ImageView imageUpDot, ImageView imgAppIcon, LinearLayout layoutFunMain,
      ScrollView layoutFunScroll, View lineShare, LottieAnimationView lottieDelivery,
      TextView textFunExplain, TextView textMainContent, TextView textMeaning, TextView textShare,
      TextView textWord, TextView textWordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnFunTts = btnFunTts;
    this.btnTts = btnTts;
    this.guideLearnStatistics = guideLearnStatistics;
    this.guideLearnStatistics2 = guideLearnStatistics2;
    this.imageDownDot = imageDownDot;
    this.imageLogo = imageLogo;
    this.imageUpDot = imageUpDot;
    this.imgAppIcon = imgAppIcon;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.lineShare = lineShare;
    this.lottieDelivery = lottieDelivery;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textWord = textWord;
    this.textWordTitle = textWordTitle;
  }

  /**
   * Non-deprecated entry point that supplies the default component and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_delivery_fun with root as the parent, attaching
    // the result only when attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentDeliveryFunBinding>inflateInternal(inflater, R.layout.fragment_delivery_fun, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached and must be added to a container by
   * the caller.
   */
  @NonNull
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryFunBinding>inflateInternal(inflater, R.layout.fragment_delivery_fun, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_delivery_fun; it wraps that existing tree
   * instead of creating new views.
   */
  public static FragmentDeliveryFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the result is cast
    // to this type.
    return (FragmentDeliveryFunBinding)bind(component, view, R.layout.fragment_delivery_fun);
  }
}
