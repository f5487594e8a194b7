/*
 * Gives a typed reference to the single image view in the layout_quiz_result_detail_word_image
 * layout. The inflate overloads create the tree and pass its root to bind, which finds
 * image_beginner_image below the root or throws a NullPointerException naming that ID.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutQuizResultDetailWordImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBeginnerImage;

  private LayoutQuizResultDetailWordImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBeginnerImage) {
    this.rootView = rootView;
    this.imageBeginnerImage = imageBeginnerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizResultDetailWordImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResultDetailWordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_quiz_result_detail_word_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResultDetailWordImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Setting id before the lookup lets the code after this block name the ID when the break is
    // taken.
    missingId: {
      id = R.id.image_beginner_image;
      ImageView imageBeginnerImage = ViewBindings.findChildViewById(rootView, id);
      if (imageBeginnerImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutQuizResultDetailWordImageBinding((LinearLayout) rootView, imageBeginnerImage);
    }
    // Only one ID is checked here, so when this line is reached the name is always that of
    // image_beginner_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
