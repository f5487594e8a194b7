/*
 * Binds layout view_native_inmobi, a LinearLayout tree with six required children. Five are
 * AppCompat widgets (action button, description and title text, icon image and rating bar), and a
 * FrameLayout serves as the content slot. Either inflate overload inflates the layout, optionally
 * attaches it, and calls bind; bind can also take a tree built elsewhere. Lookups happen in a
 * fixed order and the first missing id aborts the bind with an exception, so a returned binding
 * has every field set.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class ViewNativeInmobiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields use the AppCompat classes, so each view in the layout must be of that class or a
   * subclass; a view of another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton adAction;

  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final AppCompatTextView adDescription;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final AppCompatRatingBar adRating;

  @NonNull
  public final AppCompatTextView adTitle;

  private ViewNativeInmobiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton adAction, @NonNull FrameLayout adContent,
      @NonNull AppCompatTextView adDescription, @NonNull AppCompatImageView adIcon,
      @NonNull AppCompatRatingBar adRating, @NonNull AppCompatTextView adTitle) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adContent = adContent;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adRating = adRating;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeInmobiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeInmobiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_native_inmobi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeInmobiBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // If adAction is missing, the exception names it and none of the later ids are checked.
      id = R.id.adAction;
      AppCompatButton adAction = ViewBindings.findChildViewById(rootView, id);
      if (adAction == null) {
        break missingId;
      }

      id = R.id.adContent;
      FrameLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.adDescription;
      AppCompatTextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adIcon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adRating;
      AppCompatRatingBar adRating = ViewBindings.findChildViewById(rootView, id);
      if (adRating == null) {
        break missingId;
      }

      id = R.id.adTitle;
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      return new ViewNativeInmobiBinding((LinearLayout) rootView, adAction, adContent,
          adDescription, adIcon, adRating, adTitle);
    }
    // The NullPointerException carries the full resource name of the first missing child, so a
    // missing adRating reports a name ending in id/adRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
