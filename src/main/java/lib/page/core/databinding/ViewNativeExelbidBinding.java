/*
 * Binds layout view_native_exelbid, giving typed access to seven required children, an item
 * LinearLayout plus button, text and image views, under a RelativeLayout root. The inflate
 * overloads inflate the layout without attaching it, add it to the parent if asked, and then call
 * bind. bind on its own serves a tree inflated elsewhere. A binding is only constructed after
 * every child is found, so its public fields are set once and never null.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class ViewNativeExelbidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView title;

  private ViewNativeExelbidBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextView desc, @NonNull ImageView imageView, @NonNull ImageView infoImg,
      @NonNull LinearLayout itemView, @NonNull ImageView mainImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.desc = desc;
    this.imageView = imageView;
    this.infoImg = infoImg;
    this.itemView = itemView;
    this.mainImage = mainImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeExelbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeExelbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false keeps it detached until addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_native_exelbid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeExelbidBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Ids such as button, desc and title are plain shared R.id constants that
      // ViewNativeExelbidMediationBinding also uses. findChildViewById searches only below this
      // root, so views with the same ids elsewhere are not matched.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup above succeeded, so each argument is non-null; the root cast throws
      // ClassCastException if the layout root is another type.
      return new ViewNativeExelbidBinding((RelativeLayout) rootView, button, desc, imageView,
          infoImg, itemView, mainImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
