/*
 * Declares a final, typed reference to each view of the memo delivery screen and the static
 * factories that produce such a binding. The constructor stores what a subclass passes in, so each
 * field is fixed for the binding's lifetime. Three of the fields are nested bindings rather than
 * views: the two banners and the included empty-item layout. Each inflate overload that takes no
 * component calls the matching overload with DataBindingUtil.getDefaultComponent(). Those
 * overloads ask ViewDataBinding to inflate R.layout.activity_memo_delivery or to bind an existing
 * view, and return the result cast to this type.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.wordbit.R;

/**
 * Holds only view references. Dirty tracking, observation and executeBindings behavior come from
 * the subclass, which must pass every view to the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMemoDeliveryBinding extends ViewDataBinding {
  /**
   * Wraps the banner view that the subclass finds by ID. The subclass passes null here when that
   * view is absent from the inflated tree.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnDeliverySetting;

  @NonNull
  public final ConstraintLayout btnDone;

  @NonNull
  public final LinearLayout btnShowList;

  @NonNull
  public final LinearLayout fieldAddEmojiGuide;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final LinearLayout fieldClickEmojiGuide;

  /**
   * The content container, found by tag rather than by ID in the subclass.
   */
  @NonNull
  public final ConstraintLayout fieldContent;

  @NonNull
  public final LinearLayout fieldDeliverySettingGuide;

  @NonNull
  public final LinearLayout fieldEdit;

  /**
   * The included layout's own binding. The subclass registers it as contained, watches it as local
   * field 0, and forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutUserDeliveryBinding fieldEmptyItem;

  @NonNull
  public final ConstraintLayout fieldExpandContinue;

  @NonNull
  public final ConstraintLayout fieldExpandDone;

  @NonNull
  public final LinearLayout fieldExtraButtons;

  /**
   * Like adView, this comes from a view found by ID and is null when that view is missing.
   */
  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  /**
   * The layout's root view, which is slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout fieldRoot;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imgBtnCheck;

  @NonNull
  public final ImageView imgContinue;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgShuffle;

  @NonNull
  public final ImageView imgUserDelivery;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final RecyclerView rcDoneView;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView textClickEmojiComment;

  @NonNull
  public final TextView textClickEmojiGuide;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textEmojiComment;

  @NonNull
  public final TextView textEmojiGuide;

  @NonNull
  public final TextView textEmptyComment;

  @NonNull
  public final TextView textFingerUp;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUserDelivery;

  @NonNull
  public final TextView txtBtnCheck;

  /**
   * A subclass must pass the views in exactly this parameter order. Because many parameters share
   * a type, a swapped argument still compiles but puts the wrong view in the field.
   */
  public ActivityMemoDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adView, ImageView btnAdd, ImageView btnBack,
      ConstraintLayout btnDeliverySetting, ConstraintLayout btnDone, LinearLayout btnShowList,
      LinearLayout fieldAddEmojiGuide, LinearLayout fieldButton, LinearLayout fieldClickEmojiGuide,
      ConstraintLayout fieldContent, LinearLayout fieldDeliverySettingGuide,
      LinearLayout fieldEdit, LayoutUserDeliveryBinding fieldEmptyItem,
      ConstraintLayout fieldExpandContinue, ConstraintLayout fieldExpandDone,
      LinearLayout fieldExtraButtons, LayoutRestrictBannerBinding fieldRestrictMode,
      ConstraintLayout fieldRoot, ImageView iconPrayDelivery, ImageView imgBtnCheck,
      ImageView imgContinue, ImageView imgDone, ImageView imgShuffle, ImageView imgUserDelivery,
      NestedScrollView nestScrollview, RecyclerView rcDoneView, RecyclerView rcView,
      TextView textClickEmojiComment, TextView textClickEmojiGuide, TextView textContinue,
      TextView textDone, TextView textEmojiComment, TextView textEmojiGuide,
      TextView textEmptyComment, TextView textFingerUp, TextView textTitle,
      TextView textUserDelivery, TextView txtBtnCheck) {
    // _localFieldCount sizes the table of observed fields. The subclass passes 1, for
    // fieldEmptyItem.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnDeliverySetting = btnDeliverySetting;
    this.btnDone = btnDone;
    this.btnShowList = btnShowList;
    this.fieldAddEmojiGuide = fieldAddEmojiGuide;
    this.fieldButton = fieldButton;
    this.fieldClickEmojiGuide = fieldClickEmojiGuide;
    this.fieldContent = fieldContent;
    this.fieldDeliverySettingGuide = fieldDeliverySettingGuide;
    this.fieldEdit = fieldEdit;
    this.fieldEmptyItem = fieldEmptyItem;
    this.fieldExpandContinue = fieldExpandContinue;
    this.fieldExpandDone = fieldExpandDone;
    this.fieldExtraButtons = fieldExtraButtons;
    this.fieldRestrictMode = fieldRestrictMode;
    this.fieldRoot = fieldRoot;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imgBtnCheck = imgBtnCheck;
    this.imgContinue = imgContinue;
    this.imgDone = imgDone;
    this.imgShuffle = imgShuffle;
    this.imgUserDelivery = imgUserDelivery;
    this.nestScrollview = nestScrollview;
    this.rcDoneView = rcDoneView;
    this.rcView = rcView;
    this.textClickEmojiComment = textClickEmojiComment;
    this.textClickEmojiGuide = textClickEmojiGuide;
    this.textContinue = textContinue;
    this.textDone = textDone;
    this.textEmojiComment = textEmojiComment;
    this.textEmojiGuide = textEmojiGuide;
    this.textEmptyComment = textEmptyComment;
    this.textFingerUp = textFingerUp;
    this.textTitle = textTitle;
    this.textUserDelivery = textUserDelivery;
    this.txtBtnCheck = txtBtnCheck;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no layout params from a
   * container.
   */
  @NonNull
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated view, and attachToRoot decides whether
   * it is also added to that root.
   */
  @NonNull
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the next overload. Both inflate
   * R.layout.activity_memo_delivery and let ViewDataBinding pick the concrete class for that
   * layout ID.
   */
  @NonNull
  @Deprecated
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemoDeliveryBinding>inflateInternal(inflater, R.layout.activity_memo_delivery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMemoDeliveryBinding>inflateInternal(inflater, R.layout.activity_memo_delivery, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of an activity_memo_delivery layout.
   */
  public static ActivityMemoDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemoDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returned a binding for this layout ID, so the view passed
    // in must come from that layout.
    return (ActivityMemoDeliveryBinding)ViewDataBinding.bind(component, view, R.layout.activity_memo_delivery);
  }
}
