/*
 * Turns an inflated activity_main layout, whose root must be a DrawerLayout, into one object with
 * a final, typed field for each required child view. The inflate overloads parse the layout and
 * pass the root to bind. bind looks up each required ID in a fixed order and wraps included
 * sub-layouts in their own binding objects. Only when every lookup succeeds does it call the
 * private constructor. If an ID is missing, bind stops at the first such ID and throws
 * NullPointerException naming it, so a binding either has every field set or is never returned.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.wordbit.R;
import lib.wordbit.search.ScrimInsetsFrameLayout;

/**
 * Implements ViewBinding only through getRoot; all other access is through the public final
 * fields, which are assigned once in the constructor and never reassigned.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as layoutDrawerLayout, because bind casts the one root view for both
   * arguments.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * An included layout is exposed as its own binding rather than as a raw View, so its children
   * are reached as actionbar.someField.
   */
  @NonNull
  public final LayoutActionbarBinding actionbar;

  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final View bgField;

  @NonNull
  public final View bgMatchField;

  @NonNull
  public final View bgPrevMatchField;

  @NonNull
  public final ImageButton btnMainInterval;

  @NonNull
  public final FrameLayout containerSearch;

  @NonNull
  public final ScrimInsetsFrameLayout drawerInset;

  @NonNull
  public final FrameLayout fieldBanner;

  @NonNull
  public final LinearLayout fieldCategoryGuide;

  @NonNull
  public final RelativeLayout fieldContent;

  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  @NonNull
  public final ConstraintLayout fieldRoot;

  @NonNull
  public final LayoutFloatingDeliveryAnimBinding floatingDelivery;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgDog;

  @NonNull
  public final ImageView imgMatch;

  @NonNull
  public final ImageView imgPrevDog;

  @NonNull
  public final RelativeLayout intervalField;

  /**
   * Not found by ID like the other fields; bind fills it by casting the root itself, so it is
   * always identical to getRoot().
   */
  @NonNull
  public final DrawerLayout layoutDrawerLayout;

  @NonNull
  public final RelativeLayout matchField;

  @NonNull
  public final ImageView prevImgMatch;

  @NonNull
  public final RelativeLayout prevMatchField;

  @NonNull
  public final LinearLayout textField;

  @NonNull
  public final LinearLayout textMatchField;

  @NonNull
  public final LinearLayout textPrevMatchField;

  @NonNull
  public final TutorialAdView2Binding tutorialAdView;

  @NonNull
  public final TextView txtFlagComment;

  @NonNull
  public final TextView txtIntervalCount;

  @NonNull
  public final TextView txtMatchComment;

  @NonNull
  public final TextView txtPrevMatchComment;

  @NonNull
  public final TextView txtPrevTimeComment;

  @NonNull
  public final TextView txtTimeComment;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LayoutActionbarBinding actionbar,
      @NonNull ContainerBannerBinding adView, @NonNull View bgField, @NonNull View bgMatchField,
      @NonNull View bgPrevMatchField, @NonNull ImageButton btnMainInterval,
      @NonNull FrameLayout containerSearch, @NonNull ScrimInsetsFrameLayout drawerInset,
      @NonNull FrameLayout fieldBanner, @NonNull LinearLayout fieldCategoryGuide,
      @NonNull RelativeLayout fieldContent, @NonNull LayoutRestrictBannerBinding fieldRestrictMode,
      @NonNull ConstraintLayout fieldRoot, @NonNull LayoutFloatingDeliveryAnimBinding floatingDelivery,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgDog,
      @NonNull ImageView imgMatch, @NonNull ImageView imgPrevDog,
      @NonNull RelativeLayout intervalField, @NonNull DrawerLayout layoutDrawerLayout,
      @NonNull RelativeLayout matchField, @NonNull ImageView prevImgMatch,
      @NonNull RelativeLayout prevMatchField, @NonNull LinearLayout textField,
      @NonNull LinearLayout textMatchField, @NonNull LinearLayout textPrevMatchField,
      @NonNull TutorialAdView2Binding tutorialAdView, @NonNull TextView txtFlagComment,
      @NonNull TextView txtIntervalCount, @NonNull TextView txtMatchComment,
      @NonNull TextView txtPrevMatchComment, @NonNull TextView txtPrevTimeComment,
      @NonNull TextView txtTimeComment) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.adView = adView;
    this.bgField = bgField;
    this.bgMatchField = bgMatchField;
    this.bgPrevMatchField = bgPrevMatchField;
    this.btnMainInterval = btnMainInterval;
    this.containerSearch = containerSearch;
    this.drawerInset = drawerInset;
    this.fieldBanner = fieldBanner;
    this.fieldCategoryGuide = fieldCategoryGuide;
    this.fieldContent = fieldContent;
    this.fieldRestrictMode = fieldRestrictMode;
    this.fieldRoot = fieldRoot;
    this.floatingDelivery = floatingDelivery;
    this.fragmentContainer = fragmentContainer;
    this.imgDog = imgDog;
    this.imgMatch = imgMatch;
    this.imgPrevDog = imgPrevDog;
    this.intervalField = intervalField;
    this.layoutDrawerLayout = layoutDrawerLayout;
    this.matchField = matchField;
    this.prevImgMatch = prevImgMatch;
    this.prevMatchField = prevMatchField;
    this.textField = textField;
    this.textMatchField = textMatchField;
    this.textPrevMatchField = textPrevMatchField;
    this.tutorialAdView = tutorialAdView;
    this.txtFlagComment = txtFlagComment;
    this.txtIntervalCount = txtIntervalCount;
    this.txtMatchComment = txtMatchComment;
    this.txtPrevMatchComment = txtPrevMatchComment;
    this.txtPrevTimeComment = txtPrevTimeComment;
    this.txtTimeComment = txtTimeComment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout given to bind, which is the view to attach or use as content;
    // callers reach the children through the fields.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach=false and adds the view by hand, because LayoutInflater.inflate
    // with attach=true returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it. The success path returns from inside, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, which is why
      // the root is cast rather than looked up further down.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The nested bind runs at once, so a required view missing inside the included layout fails
      // here, before the later IDs are checked.
      LayoutActionbarBinding binding_actionbar = LayoutActionbarBinding.bind(actionbar);

      id = R.id.ad_view;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The included banner layout gets its own nested binding, the same way as the action bar.
      ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);

      id = R.id.bg_field;
      View bgField = ViewBindings.findChildViewById(rootView, id);
      if (bgField == null) {
        break missingId;
      }

      id = R.id.bg_match_field;
      View bgMatchField = ViewBindings.findChildViewById(rootView, id);
      if (bgMatchField == null) {
        break missingId;
      }

      id = R.id.bg_prev_match_field;
      View bgPrevMatchField = ViewBindings.findChildViewById(rootView, id);
      if (bgPrevMatchField == null) {
        break missingId;
      }

      id = R.id.btn_main_interval;
      // The lookup is typed by the variable it is assigned to. A view with this ID but of another
      // class would fail with ClassCastException rather than take the missing-ID path.
      ImageButton btnMainInterval = ViewBindings.findChildViewById(rootView, id);
      if (btnMainInterval == null) {
        break missingId;
      }

      id = R.id.container_search;
      FrameLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.drawer_inset;
      ScrimInsetsFrameLayout drawerInset = ViewBindings.findChildViewById(rootView, id);
      if (drawerInset == null) {
        break missingId;
      }

      id = R.id.field_banner;
      FrameLayout fieldBanner = ViewBindings.findChildViewById(rootView, id);
      if (fieldBanner == null) {
        break missingId;
      }

      id = R.id.field_category_guide;
      LinearLayout fieldCategoryGuide = ViewBindings.findChildViewById(rootView, id);
      if (fieldCategoryGuide == null) {
        break missingId;
      }

      id = R.id.field_content;
      RelativeLayout fieldContent = ViewBindings.findChildViewById(rootView, id);
      if (fieldContent == null) {
        break missingId;
      }

      id = R.id.field_restrict_mode;
      View fieldRestrictMode = ViewBindings.findChildViewById(rootView, id);
      if (fieldRestrictMode == null) {
        break missingId;
      }
      // Another included layout bound as a nested binding. Its own required views are checked at
      // this point in the sequence.
      LayoutRestrictBannerBinding binding_fieldRestrictMode = LayoutRestrictBannerBinding.bind(fieldRestrictMode);

      id = R.id.field_root;
      ConstraintLayout fieldRoot = ViewBindings.findChildViewById(rootView, id);
      if (fieldRoot == null) {
        break missingId;
      }

      id = R.id.floating_delivery;
      View floatingDelivery = ViewBindings.findChildViewById(rootView, id);
      if (floatingDelivery == null) {
        break missingId;
      }
      // Same nested-binding pattern for the floating delivery layout.
      LayoutFloatingDeliveryAnimBinding binding_floatingDelivery = LayoutFloatingDeliveryAnimBinding.bind(floatingDelivery);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_dog;
      ImageView imgDog = ViewBindings.findChildViewById(rootView, id);
      if (imgDog == null) {
        break missingId;
      }

      id = R.id.img_match;
      ImageView imgMatch = ViewBindings.findChildViewById(rootView, id);
      if (imgMatch == null) {
        break missingId;
      }

      id = R.id.img_prev_dog;
      ImageView imgPrevDog = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevDog == null) {
        break missingId;
      }

      id = R.id.interval_field;
      RelativeLayout intervalField = ViewBindings.findChildViewById(rootView, id);
      if (intervalField == null) {
        break missingId;
      }

      // There is no lookup here. If rootView is not a DrawerLayout, this cast throws
      // ClassCastException, but only after every earlier ID has been found.
      DrawerLayout layoutDrawerLayout = (DrawerLayout) rootView;

      id = R.id.match_field;
      RelativeLayout matchField = ViewBindings.findChildViewById(rootView, id);
      if (matchField == null) {
        break missingId;
      }

      id = R.id.prev_img_match;
      ImageView prevImgMatch = ViewBindings.findChildViewById(rootView, id);
      if (prevImgMatch == null) {
        break missingId;
      }

      id = R.id.prev_match_field;
      RelativeLayout prevMatchField = ViewBindings.findChildViewById(rootView, id);
      if (prevMatchField == null) {
        break missingId;
      }

      id = R.id.text_field;
      LinearLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.text_match_field;
      LinearLayout textMatchField = ViewBindings.findChildViewById(rootView, id);
      if (textMatchField == null) {
        break missingId;
      }

      id = R.id.text_prev_match_field;
      LinearLayout textPrevMatchField = ViewBindings.findChildViewById(rootView, id);
      if (textPrevMatchField == null) {
        break missingId;
      }

      id = R.id.tutorial_ad_view;
      View tutorialAdView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAdView == null) {
        break missingId;
      }
      // The last nested binding; the remaining lookups are plain TextViews.
      TutorialAdView2Binding binding_tutorialAdView = TutorialAdView2Binding.bind(tutorialAdView);

      id = R.id.txt_flag_comment;
      TextView txtFlagComment = ViewBindings.findChildViewById(rootView, id);
      if (txtFlagComment == null) {
        break missingId;
      }

      id = R.id.txt_interval_count;
      TextView txtIntervalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtIntervalCount == null) {
        break missingId;
      }

      id = R.id.txt_match_comment;
      TextView txtMatchComment = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchComment == null) {
        break missingId;
      }

      id = R.id.txt_prev_match_comment;
      TextView txtPrevMatchComment = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevMatchComment == null) {
        break missingId;
      }

      id = R.id.txt_prev_time_comment;
      TextView txtPrevTimeComment = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevTimeComment == null) {
        break missingId;
      }

      id = R.id.txt_time_comment;
      // This is the last required lookup. Once it passes, every variable below is non-null.
      TextView txtTimeComment = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeComment == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several arguments
      // share a type, such as the six TextViews, so a swap would still compile but bind the wrong
      // views.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_actionbar, binding_adView,
          bgField, bgMatchField, bgPrevMatchField, btnMainInterval, containerSearch, drawerInset,
          fieldBanner, fieldCategoryGuide, fieldContent, binding_fieldRestrictMode, fieldRoot,
          binding_floatingDelivery, fragmentContainer, imgDog, imgMatch, imgPrevDog, intervalField,
          layoutDrawerLayout, matchField, prevImgMatch, prevMatchField, textField, textMatchField,
          textPrevMatchField, binding_tutorialAdView, txtFlagComment, txtIntervalCount,
          txtMatchComment, txtPrevMatchComment, txtPrevTimeComment, txtTimeComment);
    }
    // Converts the numeric ID into its resource name. For example, if txt_time_comment is absent,
    // id still holds R.id.txt_time_comment and the message ends with
    // lib.wordbit:id/txt_time_comment.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException carrying the resource name, not a dedicated
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
