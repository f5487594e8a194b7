/*
 * Wraps the noti_congratulation_big layout in final fields: four views that bind must find, the
 * root itself, and two, layoutTitle and title, that may be null when the inflated tree lacks them.
 * The root doubles as containerNotiReview, so two fields refer to the same LinearLayout. inflate
 * creates the tree and delegates to bind, which throws naming the first missing required view.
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
public final class NotiCongratulationBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerNotiReview;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout layoutReivew;

  /**
   * Nullable: callers must check layoutTitle and title before use, since bind stores whatever the
   * lookup returns.
   */
  @Nullable
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMean;

  @Nullable
  public final TextView title;

  private NotiCongratulationBigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerNotiReview, @NonNull ImageView imageType,
      @NonNull LinearLayout layoutReivew, @Nullable LinearLayout layoutTitle,
      @NonNull TextView textMainContent, @NonNull TextView textMean, @Nullable TextView title) {
    this.rootView = rootView;
    this.containerNotiReview = containerNotiReview;
    this.imageType = imageType;
    this.layoutReivew = layoutReivew;
    this.layoutTitle = layoutTitle;
    this.textMainContent = textMainContent;
    this.textMean = textMean;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiCongratulationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches addView on null and throws. Otherwise the root
   * stays detached and the caller adds it.
   */
  @NonNull
  public static NotiCongratulationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.noti_congratulation_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiCongratulationBigBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // containerNotiReview is the root itself, taken by cast rather than lookup, because
      // findChildViewById only searches below the root and would not return it.
      LinearLayout containerNotiReview = (LinearLayout) rootView;

      // The required checks run image_type, layout_reivew, text_main_content, text_mean. A tree
      // missing layout_title and text_mean passes the first three and reports text_mean, since
      // layout_title is never checked.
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

      // No null check here: an absent layout_title leaves the field null and binding goes on.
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

      // Likewise optional: a missing title neither breaks the block nor changes id, so the error
      // path only ever reports required views.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);

      return new NotiCongratulationBigBinding((LinearLayout) rootView, containerNotiReview,
          imageType, layoutReivew, layoutTitle, textMainContent, textMean, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
