/*
 * Binds the activity_paging_gallery layout with plain view binding: a root ConstraintLayout and
 * eight required child views, namely three image buttons, a guide container, a Lottie animation, a
 * ViewPager2 and two text views. inflate always inflates without attaching, adds the root to the
 * parent when asked, and then hands the root to bind. bind looks up each child by id in a fixed
 * order and builds the object only when all of them are found. The constructor is private, so bind
 * is the only way to get an instance.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.R;

public final class ActivityPagingGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ConstraintLayout fieldGuide;

  @NonNull
  public final LottieAnimationView lottieGuide;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView txtDialogBtn;

  /**
   * Private, so every instance passes the null checks in bind first.
   */
  private ActivityPagingGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageButton btnLeft, @NonNull ImageButton btnRight,
      @NonNull ConstraintLayout fieldGuide, @NonNull LottieAnimationView lottieGuide,
      @NonNull ViewPager2 pager, @NonNull TextView textCount, @NonNull TextView txtDialogBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.fieldGuide = fieldGuide;
    this.lottieGuide = lottieGuide;
    this.pager = pager;
    this.textCount = textCount;
    this.txtDialogBtn = txtDialogBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's own root ConstraintLayout, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityPagingGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagingGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_paging_gallery, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagingGalleryBinding bind(@NonNull View rootView) {
    // Holds the id that was tried last, so after a break it names the view that was not found.
    int id;
    // A labeled block: any failed lookup breaks out to the error path after it, and full success
    // returns from inside the block.
    missingId: {
      id = R.id.btn_close;
      // Searches the descendants of rootView by id. Because the checks run in this order, only the
      // first missing view is reported when several are absent.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.field_guide;
      ConstraintLayout fieldGuide = ViewBindings.findChildViewById(rootView, id);
      if (fieldGuide == null) {
        break missingId;
      }

      id = R.id.lottie_guide;
      LottieAnimationView lottieGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuide == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.txt_dialog_btn;
      TextView txtDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new ActivityPagingGalleryBinding((ConstraintLayout) rootView, btnClose, btnLeft,
          btnRight, fieldGuide, lottieGuide, pager, textCount, txtDialogBtn);
    }
    // Turns the numeric id into a full resource name. For example, if btn_left were absent, the
    // message would end in a name of the form package:id/btn_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
