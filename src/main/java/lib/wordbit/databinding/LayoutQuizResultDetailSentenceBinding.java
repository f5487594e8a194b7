/*
 * Binds the sentence-detail section: a header, a container and a description text. It is used on
 * its own through inflate, and also by the right-answer result binding, which calls bind on its
 * container_detail_sentence child. bind either returns all three views or throws, naming the first
 * missing id.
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

public final class LayoutQuizResultDetailSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final TextView textDescrption;

  private LayoutQuizResultDetailSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerDescription, @NonNull LinearLayout layoutDescription,
      @NonNull TextView textDescrption) {
    this.rootView = rootView;
    this.headerDescription = headerDescription;
    this.layoutDescription = layoutDescription;
    this.textDescrption = textDescrption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizResultDetailSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResultDetailSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_result_detail_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResultDetailSentenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The three lookups run in this order, and only the first absent id in it is reported.
    missingId: {
      id = R.id.header_description;
      TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.text_descrption;
      TextView textDescrption = ViewBindings.findChildViewById(rootView, id);
      if (textDescrption == null) {
        break missingId;
      }

      // Callers read the description through textDescrption, spelled like the id text_descrption;
      // the root must be a LinearLayout for this cast.
      return new LayoutQuizResultDetailSentenceBinding((LinearLayout) rootView, headerDescription,
          layoutDescription, textDescrption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a child without text_descrption is reported
    // by that name rather than by a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
