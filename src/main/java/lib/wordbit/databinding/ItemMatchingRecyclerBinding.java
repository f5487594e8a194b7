/*
 * View binding for the item_matching_recycler layout. It inflates the layout and then finds its
 * one required child TextView by id. The root ConstraintLayout is exposed twice: through getRoot
 * and as the public field layoutMatchingRecycler. Both inflate overloads end in bind, which builds
 * the holder or throws if the child is absent.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemMatchingRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMatchingRecycler;

  @NonNull
  public final TextView textMatchingGame;

  private ItemMatchingRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMatchingRecycler,
      @NonNull TextView textMatchingGame) {
    this.rootView = rootView;
    this.layoutMatchingRecycler = layoutMatchingRecycler;
    this.textMatchingGame = textMatchingGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that root is the inflated view itself and can go
    // to bind. It is added to the parent by hand afterwards. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_matching_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchingRecyclerBinding bind(@NonNull View rootView) {
    // The root itself is the layoutMatchingRecycler view. The cast throws ClassCastException if
    // rootView is not a ConstraintLayout.
    ConstraintLayout layoutMatchingRecycler = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id, so the single throw below can name it.
    missingId: {
      id = R.id.text_matching_game;
      // Searches rootView's children for the id and returns null if none matches.
      TextView textMatchingGame = ViewBindings.findChildViewById(rootView, id);
      if (textMatchingGame == null) {
        break missingId;
      }

      return new ItemMatchingRecyclerBinding((ConstraintLayout) rootView, layoutMatchingRecycler,
          textMatchingGame);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
