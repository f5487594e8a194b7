/*
 * Wraps the four text views of the layout_quiz_example4x1 layout in one object, so callers reach
 * them through fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * then call bind. bind finds each child by id and stops at the first one that is absent, failing
 * with that view's resource name; otherwise it builds the binding around the root LinearLayout.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutQuizExample4x1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textExample1;

  @NonNull
  public final TextView textExample2;

  @NonNull
  public final TextView textExample3;

  @NonNull
  public final TextView textExample4;

  private LayoutQuizExample4x1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textExample1, @NonNull TextView textExample2,
      @NonNull TextView textExample3, @NonNull TextView textExample4) {
    this.rootView = rootView;
    this.textExample1 = textExample1;
    this.textExample2 = textExample2;
    this.textExample3 = textExample3;
    this.textExample4 = textExample4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizExample4x1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from one and nothing is attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizExample4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false, and attaching happens through addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quiz_example4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizExample4x1Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so if text_example2 and text_example4 are both absent, id still
    // holds text_example2 at the break and the error names only that one.
    missingId: {
      id = R.id.text_example1;
      TextView textExample1 = ViewBindings.findChildViewById(rootView, id);
      if (textExample1 == null) {
        break missingId;
      }

      id = R.id.text_example2;
      TextView textExample2 = ViewBindings.findChildViewById(rootView, id);
      if (textExample2 == null) {
        break missingId;
      }

      id = R.id.text_example3;
      TextView textExample3 = ViewBindings.findChildViewById(rootView, id);
      if (textExample3 == null) {
        break missingId;
      }

      id = R.id.text_example4;
      TextView textExample4 = ViewBindings.findChildViewById(rootView, id);
      if (textExample4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutQuizExample4x1Binding((LinearLayout) rootView, textExample1, textExample2,
          textExample3, textExample4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
