/*
 * Gives callers typed, final references to the views of the activity_example_game layout, plus
 * static factories that produce them. The class is abstract: a subclass finds the views and passes
 * them to the constructor, which stores each one in the field of the same name. The bind overloads
 * attach to a view tree that already exists, while the inflate overloads first build the tree from
 * R.layout.activity_example_game. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), so every creation path ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.ad.nativead.rect.NativeAdmobView;
import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;
import lib.wordbit.delivery.others.DeliveryOrderingView;

public abstract class ActivityExampleGameBinding extends ViewDataBinding {
  /**
   * A nested binding for the included banner container rather than a raw view, so the views inside
   * the banner are reached through this object.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final Button btnCancel;

  /**
   * Typed as a TextView, not a Button, so only the click APIs of View apply to it.
   */
  @NonNull
  public final TextView btnChangeMode;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageButton btnHint;

  @NonNull
  public final Button btnMyResultNext;

  /**
   * Despite its prefix this is a ConstraintLayout, so the tappable target is the whole container
   * and not a Button widget.
   */
  @NonNull
  public final ConstraintLayout btnResultTts;

  @NonNull
  public final ImageView btnTts;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final ConstraintLayout fieldBottomSheet;

  @NonNull
  public final LinearLayout fieldButtons;

  @NonNull
  public final ConstraintLayout fieldResult;

  @NonNull
  public final ImageView iconDifficultyEasy;

  @NonNull
  public final ImageView iconDifficultyHard;

  @NonNull
  public final ImageView iconDifficultyNormal;

  @NonNull
  public final ImageButton imgRemove;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final ImageView imgResultTts;

  @NonNull
  public final TextView labelCorrect;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final RelativeLayout layoutButtonDifficulty;

  @NonNull
  public final DeliveryOrderingView orderingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NativeAdmobView rectNativeAdView;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textMyAnswer;

  @NonNull
  public final TextView textMyResult;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textQuizMean;

  @NonNull
  public final TextView textTodo;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in alphabetical order of field name and assigns them in that same order. Many
   * parameters share a type, most of all TextView, so a subclass that swaps two of them still
   * compiles but wires the wrong view to a field. Both subclasses shown pass 0 as
   * _localFieldCount, so no observable fields are tracked.
   */
  public ActivityExampleGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adLayout, Button btnCancel, TextView btnChangeMode, Button btnDone,
      ImageButton btnHint, Button btnMyResultNext, ConstraintLayout btnResultTts,
      ImageView btnTts, View dividerButton, ConstraintLayout fieldBottomSheet,
      LinearLayout fieldButtons, ConstraintLayout fieldResult, ImageView iconDifficultyEasy,
      ImageView iconDifficultyHard, ImageView iconDifficultyNormal, ImageButton imgRemove,
      ImageView imgResult, ImageView imgResultTts, TextView labelCorrect, LinearLayout layoutAd,
      RelativeLayout layoutButtonDifficulty, DeliveryOrderingView orderingView,
      ProgressBar progressBar, NativeAdmobView rectNativeAdView, TextView textAnswer,
      TextView textExample, TextView textMean, TextView textMyAnswer, TextView textMyResult,
      TextView textProgress, TextView textQuizMean, TextView textTodo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnCancel = btnCancel;
    this.btnChangeMode = btnChangeMode;
    this.btnDone = btnDone;
    this.btnHint = btnHint;
    this.btnMyResultNext = btnMyResultNext;
    this.btnResultTts = btnResultTts;
    this.btnTts = btnTts;
    this.dividerButton = dividerButton;
    this.fieldBottomSheet = fieldBottomSheet;
    this.fieldButtons = fieldButtons;
    this.fieldResult = fieldResult;
    this.iconDifficultyEasy = iconDifficultyEasy;
    this.iconDifficultyHard = iconDifficultyHard;
    this.iconDifficultyNormal = iconDifficultyNormal;
    this.imgRemove = imgRemove;
    this.imgResult = imgResult;
    this.imgResultTts = imgResultTts;
    this.labelCorrect = labelCorrect;
    this.layoutAd = layoutAd;
    this.layoutButtonDifficulty = layoutButtonDifficulty;
    this.orderingView = orderingView;
    this.progressBar = progressBar;
    this.rectNativeAdView = rectNativeAdView;
    this.textAnswer = textAnswer;
    this.textExample = textExample;
    this.textMean = textMean;
    this.textMyAnswer = textMyAnswer;
    this.textMyResult = textMyResult;
    this.textProgress = textProgress;
    this.textQuizMean = textQuizMean;
    this.textTodo = textTodo;
    this.title = title;
  }

  /**
   * Binds to a view tree that was already inflated from activity_example_game, using the default
   * component.
   */
  public static ActivityExampleGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExampleGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an activity_example_game tree; the binding that
    // ViewDataBinding.bind returns for that layout id is cast to this type.
    return (ActivityExampleGameBinding)ViewDataBinding.bind(component, view, R.layout.activity_example_game);
  }

  @NonNull
  public static ActivityExampleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a fresh tree; root supplies layout parameters and, when attachToRoot is true, also
    // becomes the parent the tree is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExampleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds, so the returned object already holds every view
    // field.
    return (ActivityExampleGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_example_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExampleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExampleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the tree is neither attached nor given parent layout
    // parameters; the caller must place getRoot() in the hierarchy itself.
    return (ActivityExampleGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_example_game, null, false, component);
  }
}
