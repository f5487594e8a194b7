/*
 * Declares typed, non-null handles to every view in the fragment_delivery_pattern layout, plus the
 * static entry points that create them. The inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with that layout ID, and the bind overloads into
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil's default component. The data
 * binding runtime builds a concrete subclass, which resolves the views and passes them up through
 * the constructor. The constructor only stores them, so each field stays fixed for the life of the
 * binding and callers read the fields directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * Abstract so that only the layout-specific subclass, which knows how to map view IDs to slots,
 * can be built; callers get instances through inflate or bind rather than by constructing one.
 */
public abstract class FragmentDeliveryPatternBinding extends ViewDataBinding {

  /**
   * The six example groups share one suffix: btnExplainNTts, textExplainN, textExplainNMeaning and
   * layoutExampleN all carry the same N, for N from 1 to 6.
   */
  @NonNull
  public final ImageView btnExplain1Tts;

  @NonNull
  public final ImageView btnExplain2Tts;

  @NonNull
  public final ImageView btnExplain3Tts;

  @NonNull
  public final ImageView btnExplain4Tts;

  @NonNull
  public final ImageView btnExplain5Tts;

  @NonNull
  public final ImageView btnExplain6Tts;

  @NonNull
  public final LinearLayout btnFunDownload;

  @NonNull
  public final LinearLayout btnFunShare;

  @NonNull
  public final ImageView btnTts;

  /**
   * A ConstraintLayout Guideline draws nothing itself; these two references are only useful for
   * reading or moving the position other views are constrained to.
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
  public final ConstraintLayout layoutExample1;

  @NonNull
  public final ConstraintLayout layoutExample2;

  @NonNull
  public final ConstraintLayout layoutExample3;

  @NonNull
  public final ConstraintLayout layoutExample4;

  @NonNull
  public final ConstraintLayout layoutExample5;

  @NonNull
  public final ConstraintLayout layoutExample6;

  @NonNull
  public final LinearLayout layoutFunMain;

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of its bindings array, the
   * one slot with no entry in its ID table.
   */
  @NonNull
  public final ScrollView layoutFunScroll;

  @NonNull
  public final LinearLayout layoutPatternContent;

  /**
   * These carry suffixes 1 to 5 only, while the example groups run to 6, so code looping over all
   * six groups cannot index this set with the same N.
   */
  @NonNull
  public final View lineDeliveryExample1;

  @NonNull
  public final View lineDeliveryExample2;

  @NonNull
  public final View lineDeliveryExample3;

  @NonNull
  public final View lineDeliveryExample4;

  @NonNull
  public final View lineDeliveryExample5;

  @NonNull
  public final View lineShare;

  @NonNull
  public final LottieAnimationView lottieDelivery;

  @NonNull
  public final TextView textExplain1;

  @NonNull
  public final TextView textExplain1Meaning;

  @NonNull
  public final TextView textExplain2;

  @NonNull
  public final TextView textExplain2Meaning;

  @NonNull
  public final TextView textExplain3;

  @NonNull
  public final TextView textExplain3Meaning;

  @NonNull
  public final TextView textExplain4;

  @NonNull
  public final TextView textExplain4Meaning;

  @NonNull
  public final TextView textExplain5;

  @NonNull
  public final TextView textExplain5Meaning;

  @NonNull
  public final TextView textExplain6;

  @NonNull
  public final TextView textExplain6Meaning;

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
  public final TextView textWord;

  @NonNull
  public final TextView textWordTitle;

  /**
   * Views arrive in the same order the fields are declared, and the subclass passes them
   * positionally with a cast each. Reordering this list without the matching change there either
   * throws ClassCastException or silently swaps two views of the same type. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; the subclass passes 0.
   */
  public FragmentDeliveryPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnExplain1Tts, ImageView btnExplain2Tts, ImageView btnExplain3Tts,
      ImageView btnExplain4Tts, ImageView btnExplain5Tts, ImageView btnExplain6Tts,
      LinearLayout btnFunDownload, LinearLayout btnFunShare, ImageView btnTts,
      Guideline guideLearnStatistics, Guideline guideLearnStatistics2, ImageView imageLogo,
      ImageView imgAppIcon, ConstraintLayout layoutExample1, ConstraintLayout layoutExample2,
      ConstraintLayout layoutExample3, ConstraintLayout layoutExample4,
      ConstraintLayout layoutExample5, ConstraintLayout layoutExample6,
      LinearLayout layoutFunMain, ScrollView layoutFunScroll, LinearLayout layoutPatternContent,
      View lineDeliveryExample1, View lineDeliveryExample2, View lineDeliveryExample3,
      View lineDeliveryExample4, View lineDeliveryExample5, View lineShare,
      LottieAnimationView lottieDelivery, TextView textExplain1, TextView textExplain1Meaning,
      TextView textExplain2, TextView textExplain2Meaning, TextView textExplain3,
      TextView textExplain3Meaning, TextView textExplain4, TextView textExplain4Meaning,
      TextView textExplain5, TextView textExplain5Meaning, TextView textExplain6,
      TextView textExplain6Meaning, TextView textFunExplain, TextView textMainContent,
      TextView textMeaning, TextView textShare, TextView textShortfrom,
      TextView textShortfromTitle, TextView textSimilar, TextView textSimilarTitle,
      TextView textWord, TextView textWordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExplain1Tts = btnExplain1Tts;
    this.btnExplain2Tts = btnExplain2Tts;
    this.btnExplain3Tts = btnExplain3Tts;
    this.btnExplain4Tts = btnExplain4Tts;
    this.btnExplain5Tts = btnExplain5Tts;
    this.btnExplain6Tts = btnExplain6Tts;
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnTts = btnTts;
    this.guideLearnStatistics = guideLearnStatistics;
    this.guideLearnStatistics2 = guideLearnStatistics2;
    this.imageLogo = imageLogo;
    this.imgAppIcon = imgAppIcon;
    this.layoutExample1 = layoutExample1;
    this.layoutExample2 = layoutExample2;
    this.layoutExample3 = layoutExample3;
    this.layoutExample4 = layoutExample4;
    this.layoutExample5 = layoutExample5;
    this.layoutExample6 = layoutExample6;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.layoutPatternContent = layoutPatternContent;
    this.lineDeliveryExample1 = lineDeliveryExample1;
    this.lineDeliveryExample2 = lineDeliveryExample2;
    this.lineDeliveryExample3 = lineDeliveryExample3;
    this.lineDeliveryExample4 = lineDeliveryExample4;
    this.lineDeliveryExample5 = lineDeliveryExample5;
    this.lineShare = lineShare;
    this.lottieDelivery = lottieDelivery;
    this.textExplain1 = textExplain1;
    this.textExplain1Meaning = textExplain1Meaning;
    this.textExplain2 = textExplain2;
    this.textExplain2Meaning = textExplain2Meaning;
    this.textExplain3 = textExplain3;
    this.textExplain3Meaning = textExplain3Meaning;
    this.textExplain4 = textExplain4;
    this.textExplain4Meaning = textExplain4Meaning;
    this.textExplain5 = textExplain5;
    this.textExplain5Meaning = textExplain5Meaning;
    this.textExplain6 = textExplain6;
    this.textExplain6Meaning = textExplain6Meaning;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textShortfrom = textShortfrom;
    this.textShortfromTitle = textShortfromTitle;
    this.textSimilar = textSimilar;
    this.textSimilarTitle = textSimilarTitle;
    this.textWord = textWord;
    this.textWordTitle = textWordTitle;
  }

  /**
   * Looks up the default component at call time, so a component set later through DataBindingUtil
   * affects only inflations made after that.
   */
  @NonNull
  public static FragmentDeliveryPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // view is not yet added to it; with true, LayoutInflater adds the inflated view to root.
    return ViewDataBinding.<FragmentDeliveryPatternBinding>inflateInternal(inflater, R.layout.fragment_delivery_pattern, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root element are not
   * applied until the caller adds the view to a parent itself.
   */
  @NonNull
  public static FragmentDeliveryPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the view detached; the layout ID is the same one
    // the other overloads use, so both paths yield the same subclass.
    return ViewDataBinding.<FragmentDeliveryPatternBinding>inflateInternal(inflater, R.layout.fragment_delivery_pattern, null, false, component);
  }

  /**
   * For a view already inflated from fragment_delivery_pattern; the default component is looked up
   * at call time, as in the inflate overload above.
   */
  public static FragmentDeliveryPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryPatternBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the runtime choose the matching subclass; the cast assumes the view
    // really came from this layout.
    return (FragmentDeliveryPatternBinding)bind(component, view, R.layout.fragment_delivery_pattern);
  }
}
