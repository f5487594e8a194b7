/*
 * Declares typed fields for every view with an ID in the fragment_delivery_four_word layout, whose
 * root is a ScrollView, as an abstract data-binding base. FragmentDeliveryFourWordBindingImpl
 * fills these fields from the inflated tree through the constructor. The static inflate and bind
 * overloads all delegate to ViewDataBinding with this layout's ID. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent first, and the ones that take a
 * component are marked deprecated. Fields are final and assigned once, so each keeps referring to
 * the same view for the binding's lifetime.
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

import lib.wordbit.R;

public abstract class FragmentDeliveryFourWordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFunDownload;

  @NonNull
  public final LinearLayout btnFunShare;

  @NonNull
  public final LinearLayout btnMainTts;

  @NonNull
  public final ImageView btnTts;

  /**
   * Guideline is the ConstraintLayout helper that sibling views are positioned against; both
   * guides are exposed so their positions can be read or changed through the binding.
   */
  @NonNull
  public final Guideline guideLearnStatistics;

  @NonNull
  public final Guideline guideLearnStatistics2;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final LinearLayout layoutFunMain;

  /**
   * The layout's root view; the subclass fills it from slot 0 of the mapped views and clears its
   * tag.
   */
  @NonNull
  public final ScrollView layoutFunScroll;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineShare;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textExampleTitle;

  @NonNull
  public final TextView textFunExplain;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textShortfrom;

  @NonNull
  public final TextView textShortfromTitle;

  @NonNull
  public final TextView textSimilar;

  @NonNull
  public final TextView textSimilarTitle;

  @NonNull
  public final TextView textTtsContent;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView textWordTitle;

  /**
   * Parameters follow alphabetical field order, not layout order, and the subclass passes each
   * mapped view in exactly this order; adding or renaming a field shifts every later argument.
   * _localFieldCount is 0 in the subclass because nothing is observed.
   */
  public FragmentDeliveryFourWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFunDownload, LinearLayout btnFunShare,
      LinearLayout btnMainTts, ImageView btnTts, Guideline guideLearnStatistics,
      Guideline guideLearnStatistics2, ImageView imageLogo, ImageView imgAppIcon, ImageView imgMain,
      LinearLayout layoutFunMain, ScrollView layoutFunScroll, View lineShare, TextView textExample,
      TextView textExampleTitle, TextView textFunExplain, TextView textMainContent,
      TextView textMeaning, TextView textShare, TextView textShortfrom,
      TextView textShortfromTitle, TextView textSimilar, TextView textSimilarTitle,
      TextView textTtsContent, TextView textWord, TextView textWordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnMainTts = btnMainTts;
    this.btnTts = btnTts;
    this.guideLearnStatistics = guideLearnStatistics;
    this.guideLearnStatistics2 = guideLearnStatistics2;
    this.imageLogo = imageLogo;
    this.imgAppIcon = imgAppIcon;
    this.imgMain = imgMain;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.lineShare = lineShare;
    this.textExample = textExample;
    this.textExampleTitle = textExampleTitle;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textShortfrom = textShortfrom;
    this.textShortfromTitle = textShortfromTitle;
    this.textSimilar = textSimilar;
    this.textSimilarTitle = textSimilarTitle;
    this.textTtsContent = textTtsContent;
    this.textWord = textWord;
    this.textWordTitle = textWordTitle;
  }

  @NonNull
  public static FragmentDeliveryFourWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks up DataBindingUtil's default component and defers to the deprecated overload that
    // takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryFourWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, passing the component on unchanged and typing the
    // result as this class.
    return ViewDataBinding.<FragmentDeliveryFourWordBinding>inflateInternal(inflater, R.layout.fragment_delivery_four_word, null, false, component);
  }

  @NonNull
  public static FragmentDeliveryFourWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the single-argument form but keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryFourWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged along with the layout ID and component.
    return ViewDataBinding.<FragmentDeliveryFourWordBinding>inflateInternal(inflater, R.layout.fragment_delivery_four_word, root, attachToRoot, component);
  }

  public static FragmentDeliveryFourWordBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryFourWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout ID to this type.
    return (FragmentDeliveryFourWordBinding)bind(component, view, R.layout.fragment_delivery_four_word);
  }
}
