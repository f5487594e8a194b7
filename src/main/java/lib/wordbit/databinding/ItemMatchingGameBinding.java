/*
 * Declares a data-binding class for R.layout.item_matching_game that exposes the layout's
 * containers, images, Lottie animation views and text views as final fields. The class is
 * abstract, and the constructor only stores the views it is given and passes the binding
 * component, root and field count to ViewDataBinding. The static inflate and bind methods never
 * build an instance themselves. They hand the layout ID to the ViewDataBinding helpers and return
 * what comes back as this type. Overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * Abstract, so every instance the static methods return is a subclass that the data binding
 * library supplies for this layout. Code written against this type sees only the fields declared
 * here.
 */
public abstract class ItemMatchingGameBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so it refers to the same
   * view for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout btnMatchContent;

  @NonNull
  public final LinearLayout btnMatchContentBookmark;

  @NonNull
  public final LinearLayout btnMatchContentKnown;

  @NonNull
  public final LinearLayout btnMatchContentUncertain;

  @NonNull
  public final LinearLayout btnMatchContentUnknown;

  @NonNull
  public final ConstraintLayout btnMatchMean;

  @NonNull
  public final ImageView imgContentCorrect;

  @NonNull
  public final ImageView imgMatchContent;

  @NonNull
  public final ImageView imgMatchContentBookmark;

  @NonNull
  public final ImageView imgMatchContentKnown;

  @NonNull
  public final ImageView imgMatchContentUncertain;

  @NonNull
  public final ImageView imgMatchContentUnknown;

  @NonNull
  public final ImageView imgMatchMean;

  @NonNull
  public final ImageView imgMeanCorrect;

  @NonNull
  public final LinearLayout layoutMylistBtn1;

  @NonNull
  public final LinearLayout layoutMylistBtn2;

  @NonNull
  public final LinearLayout layoutMylistBtnMother;

  @NonNull
  public final LottieAnimationView lottieContent;

  @NonNull
  public final LottieAnimationView lottieContent2;

  @NonNull
  public final LottieAnimationView lottieMatchContent;

  @NonNull
  public final LottieAnimationView lottieMatchMean;

  @NonNull
  public final LottieAnimationView lottieMean;

  @NonNull
  public final LottieAnimationView lottieMean2;

  /**
   * This field is set from its own constructor argument, separate from the _root passed to the
   * superclass. Nothing shown here checks whether the two are the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textMatchContent;

  @NonNull
  public final TextView textMatchContentCategory;

  @NonNull
  public final TextView textMatchMean;

  /**
   * Public but on an abstract class, so only subclass constructors can call it. The constructor
   * does no lookups or null checks and stores whatever views the caller passes.
   */
  public ItemMatchingGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnMatchContent, LinearLayout btnMatchContentBookmark,
      LinearLayout btnMatchContentKnown, LinearLayout btnMatchContentUncertain,
      LinearLayout btnMatchContentUnknown, ConstraintLayout btnMatchMean,
      ImageView imgContentCorrect, ImageView imgMatchContent, ImageView imgMatchContentBookmark,
      ImageView imgMatchContentKnown, ImageView imgMatchContentUncertain,
      ImageView imgMatchContentUnknown, ImageView imgMatchMean, ImageView imgMeanCorrect,
      LinearLayout layoutMylistBtn1, LinearLayout layoutMylistBtn2,
      LinearLayout layoutMylistBtnMother, LottieAnimationView lottieContent,
      LottieAnimationView lottieContent2, LottieAnimationView lottieMatchContent,
      LottieAnimationView lottieMatchMean, LottieAnimationView lottieMean,
      LottieAnimationView lottieMean2, ConstraintLayout rootLayout, TextView textMatchContent,
      TextView textMatchContentCategory, TextView textMatchMean) {
    // Java requires the superclass call first. The component, root and field count go to
    // ViewDataBinding unchanged, before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMatchContent = btnMatchContent;
    this.btnMatchContentBookmark = btnMatchContentBookmark;
    this.btnMatchContentKnown = btnMatchContentKnown;
    this.btnMatchContentUncertain = btnMatchContentUncertain;
    this.btnMatchContentUnknown = btnMatchContentUnknown;
    this.btnMatchMean = btnMatchMean;
    this.imgContentCorrect = imgContentCorrect;
    this.imgMatchContent = imgMatchContent;
    this.imgMatchContentBookmark = imgMatchContentBookmark;
    this.imgMatchContentKnown = imgMatchContentKnown;
    this.imgMatchContentUncertain = imgMatchContentUncertain;
    this.imgMatchContentUnknown = imgMatchContentUnknown;
    this.imgMatchMean = imgMatchMean;
    this.imgMeanCorrect = imgMeanCorrect;
    this.layoutMylistBtn1 = layoutMylistBtn1;
    this.layoutMylistBtn2 = layoutMylistBtn2;
    this.layoutMylistBtnMother = layoutMylistBtnMother;
    this.lottieContent = lottieContent;
    this.lottieContent2 = lottieContent2;
    this.lottieMatchContent = lottieMatchContent;
    this.lottieMatchMean = lottieMatchMean;
    this.lottieMean = lottieMean;
    this.lottieMean2 = lottieMean2;
    this.rootLayout = rootLayout;
    this.textMatchContent = textMatchContent;
    this.textMatchContentCategory = textMatchContentCategory;
    this.textMatchMean = textMatchMean;
  }

  @NonNull
  public static ItemMatchingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and delegates to the two-argument overload, which
    // inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The non-deprecated overloads reach it by
   * passing DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ItemMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_matching_game through data binding, attaching only
    // when attachToParent is true. The returned binding is typed by the explicit generic argument.
    return ViewDataBinding.<ItemMatchingGameBinding>inflateInternal(inflater, R.layout.item_matching_game, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes parent to null and attachment to false, so the result is a detached layout root.
    return ViewDataBinding.<ItemMatchingGameBinding>inflateInternal(inflater, R.layout.item_matching_game, null, false, component);
  }

  public static ItemMatchingGameBinding bind(@NonNull View view) {
    // Uses the default component. Unlike the other factories this one has no @NonNull on its
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchingGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind gets the layout ID and returns a general ViewDataBinding. The cast
    // assumes that the binding registered for R.layout.item_matching_game is of this type.
    return (ItemMatchingGameBinding)bind(component, view, R.layout.item_matching_game);
  }
}
