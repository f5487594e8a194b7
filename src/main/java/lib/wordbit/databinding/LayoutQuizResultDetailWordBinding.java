/*
 * Gives final, typed references to the children of the layout_quiz_result_detail_word layout. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up five children
 * below the root, wraps the included examples view in a LayoutItemExamplesBinding, and throws a
 * NullPointerException naming the first absent ID. The constructor is private, so bind is the only
 * way to get an instance, and getRoot returns the LinearLayout that bind was given.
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

public final class LayoutQuizResultDetailWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerWordInfobox;

  /**
   * Exposed as a nested binding rather than a View, so the children of the examples layout are
   * reached through it.
   */
  @NonNull
  public final LayoutItemExamplesBinding fieldExamples;

  @NonNull
  public final TextView headerDefinition;

  @NonNull
  public final LinearLayout layoutDefinition;

  @NonNull
  public final TextView textDefinition;

  private LayoutQuizResultDetailWordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerWordInfobox, @NonNull LayoutItemExamplesBinding fieldExamples,
      @NonNull TextView headerDefinition, @NonNull LinearLayout layoutDefinition,
      @NonNull TextView textDefinition) {
    this.rootView = rootView;
    this.containerWordInfobox = containerWordInfobox;
    this.fieldExamples = fieldExamples;
    this.headerDefinition = headerDefinition;
    this.layoutDefinition = layoutDefinition;
    this.textDefinition = textDefinition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizResultDetailWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResultDetailWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is done
    // below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_quiz_result_detail_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResultDetailWordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the lines after this block, where id still holds the last
    // ID tried.
    missingId: {
      id = R.id.container_word_infobox;
      LinearLayout containerWordInfobox = ViewBindings.findChildViewById(rootView, id);
      if (containerWordInfobox == null) {
        break missingId;
      }

      id = R.id.field_examples;
      View fieldExamples = ViewBindings.findChildViewById(rootView, id);
      if (fieldExamples == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining IDs are
      // looked up.
      LayoutItemExamplesBinding binding_fieldExamples = LayoutItemExamplesBinding.bind(fieldExamples);

      id = R.id.header_definition;
      TextView headerDefinition = ViewBindings.findChildViewById(rootView, id);
      if (headerDefinition == null) {
        break missingId;
      }

      id = R.id.layout_definition;
      LinearLayout layoutDefinition = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefinition == null) {
        break missingId;
      }

      id = R.id.text_definition;
      TextView textDefinition = ViewBindings.findChildViewById(rootView, id);
      if (textDefinition == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutQuizResultDetailWordBinding((LinearLayout) rootView, containerWordInfobox,
          binding_fieldExamples, headerDefinition, layoutDefinition, textDefinition);
    }
    // For example, if header_definition and text_definition are both absent, the message names
    // header_definition, since the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
