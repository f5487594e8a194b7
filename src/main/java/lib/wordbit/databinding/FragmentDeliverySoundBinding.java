/*
 * Holds final references to the views of the fragment_delivery_sound layout, so callers reach them
 * without findViewById, and offers static inflate and bind factories that return an instance.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_delivery_sound, and the overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() first and pass it on. Instances are built by a concrete
 * subclass such as FragmentDeliverySoundBindingImpl, which looks up each view and hands it to the
 * constructor. Besides a main block, the views form six numbered example groups, each made of a
 * ConstraintLayout, an ImageView and two TextViews, plus five plain Views numbered 1 to 5.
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

import lib.wordbit.R;

/**
 * Abstract, so instances come from a concrete subclass such as FragmentDeliverySoundBindingImpl,
 * reached through the static factories below rather than through new.
 */
public abstract class FragmentDeliverySoundBinding extends ViewDataBinding {
  /**
   * The btnExplainNTts image views pair by number with layoutExampleN, textExplainN and
   * textExplainNMeaning, and the numbering runs from 1 to 6 with no gaps.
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
  public final LinearLayout btnMainTts;

  @NonNull
  public final ImageView btnTts;

  /**
   * A Guideline is a zero-size positioning helper inside a ConstraintLayout and draws nothing.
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
   * The ScrollView at the root of this layout: FragmentDeliverySoundBindingImpl fills it from
   * binding slot 0 rather than from an id lookup.
   */
  @NonNull
  public final ScrollView layoutFunScroll;

  /**
   * Only five lineDeliveryExample views exist, numbered 1 to 5, against six example groups.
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
  public final TextView textShortForm;

  public FragmentDeliverySoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnExplain1Tts, ImageView btnExplain2Tts, ImageView btnExplain3Tts,
      ImageView btnExplain4Tts, ImageView btnExplain5Tts, ImageView btnExplain6Tts,
      LinearLayout btnFunDownload, LinearLayout btnFunShare, LinearLayout btnMainTts,
      ImageView btnTts, Guideline guideLearnStatistics, Guideline guideLearnStatistics2,
      ImageView imageLogo, ImageView imgAppIcon, ConstraintLayout layoutExample1,
      ConstraintLayout layoutExample2, ConstraintLayout layoutExample3,
      ConstraintLayout layoutExample4, ConstraintLayout layoutExample5,
      ConstraintLayout layoutExample6, LinearLayout layoutFunMain, ScrollView layoutFunScroll,
      View lineDeliveryExample1, View lineDeliveryExample2, View lineDeliveryExample3,
      View lineDeliveryExample4, View lineDeliveryExample5, View lineShare, TextView textExplain1,
      TextView textExplain1Meaning, TextView textExplain2, TextView textExplain2Meaning,
      TextView textExplain3, TextView textExplain3Meaning, TextView textExplain4,
      TextView textExplain4Meaning, TextView textExplain5, TextView textExplain5Meaning,
      TextView textExplain6, TextView textExplain6Meaning, TextView textFunExplain,
      TextView textMainContent, TextView textMeaning, TextView textShare, TextView textShortForm) {
    // Must run first in Java; ViewDataBinding records the component and root here and sizes its
    // listener array from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExplain1Tts = btnExplain1Tts;
    this.btnExplain2Tts = btnExplain2Tts;
    this.btnExplain3Tts = btnExplain3Tts;
    this.btnExplain4Tts = btnExplain4Tts;
    this.btnExplain5Tts = btnExplain5Tts;
    this.btnExplain6Tts = btnExplain6Tts;
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnMainTts = btnMainTts;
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
    this.lineDeliveryExample1 = lineDeliveryExample1;
    this.lineDeliveryExample2 = lineDeliveryExample2;
    this.lineDeliveryExample3 = lineDeliveryExample3;
    this.lineDeliveryExample4 = lineDeliveryExample4;
    this.lineDeliveryExample5 = lineDeliveryExample5;
    this.lineShare = lineShare;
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
    this.textShortForm = textShortForm;
  }

  @NonNull
  public static FragmentDeliverySoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers with their own component; a null component is accepted and passed
   * straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentDeliverySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliverySoundBinding>inflateInternal(inflater, R.layout.fragment_delivery_sound, null, false, component);
  }

  @NonNull
  public static FragmentDeliverySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated views are
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliverySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliverySoundBinding>inflateInternal(inflater, R.layout.fragment_delivery_sound, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_delivery_sound; the lookup is keyed by that layout
   * id, so the view has to be the root of that layout.
   */
  public static FragmentDeliverySoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliverySoundBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; it resolves the concrete binding
    // class from the layout id.
    return (FragmentDeliverySoundBinding)bind(component, view, R.layout.fragment_delivery_sound);
  }
}
