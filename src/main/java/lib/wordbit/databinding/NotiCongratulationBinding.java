/*
 * Binds the noti_congratulation layout to final view fields, with arrowBtn and layoutTitle
 * optional and four other views required besides the root. As in NotiCongratulationBigBinding,
 * containerNotiReview is the root LinearLayout itself. inflate creates the tree and hands it to
 * bind. bind runs the required lookups in order and throws for the first one missing, while
 * optional views are stored as found, possibly null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View Binding 클래스
 */
public final class NotiCongratulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null whenever the inflated tree has no arrow_btn descendant, so callers must check it before
   * use.
   */
  @Nullable
  public final ImageView arrowBtn;

  @NonNull
  public final LinearLayout containerNotiReview;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout layoutReivew;

  @Nullable
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMean;

  private NotiCongratulationBinding(@NonNull LinearLayout rootView, @Nullable ImageView arrowBtn,
      @NonNull LinearLayout containerNotiReview, @NonNull ImageView imageType,
      @NonNull LinearLayout layoutReivew, @Nullable LinearLayout layoutTitle,
      @NonNull TextView textMainContent, @NonNull TextView textMean) {
    this.rootView = rootView;
    this.arrowBtn = arrowBtn;
    this.containerNotiReview = containerNotiReview;
    this.imageType = imageType;
    this.layoutReivew = layoutReivew;
    this.layoutTitle = layoutTitle;
    this.textMainContent = textMainContent;
    this.textMean = textMean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when supplied, shapes layout params during inflation. Only addView attaches the
   * root, and it needs a non-null parent if attachToParent is true.
   */
  @NonNull
  public static NotiCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.noti_congratulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiCongratulationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Looked up first but never checked, so its absence cannot set id or cause the throw.
      ImageView arrowBtn = ViewBindings.findChildViewById(rootView, R.id.arrow_btn);

      // The root is taken by cast because findChildViewById looks only at descendants; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout containerNotiReview = (LinearLayout) rootView;

      // The required lookups follow. With image_type present and layout_reivew absent, id holds
      // layout_reivew's id at the break, and that name goes into the message.
      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.layout_reivew;
      LinearLayout layoutReivew = ViewBindings.findChildViewById(rootView, id);
      if (layoutReivew == null) {
        break missingId;
      }

      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);

      id = R.id.text_main_content;
      TextView textMainContent = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent == null) {
        break missingId;
      }

      id = R.id.text_mean;
      TextView textMean = ViewBindings.findChildViewById(rootView, id);
      if (textMean == null) {
        break missingId;
      }

      return new NotiCongratulationBinding((LinearLayout) rootView, arrowBtn, containerNotiReview,
          imageType, layoutReivew, layoutTitle, textMainContent, textMean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
