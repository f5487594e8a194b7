/*
 * Binds the pattern-detail section: a nested pattern binding plus the explanation header,
 * container and text. The right-answer result binding calls bind here on its
 * container_detail_pattern child, so an id missing in this section also stops that outer bind.
 * Lookups run in field order, and the first missing id is thrown as a NullPointerException.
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

public final class LayoutQuizResultDetailPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutLearningPatternDetailBinding fieldPatternDetail;

  @NonNull
  public final TextView headerExplanation;

  @NonNull
  public final LinearLayout layoutExplanation;

  @NonNull
  public final TextView textExplanation;

  private LayoutQuizResultDetailPatternBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLearningPatternDetailBinding fieldPatternDetail,
      @NonNull TextView headerExplanation, @NonNull LinearLayout layoutExplanation,
      @NonNull TextView textExplanation) {
    this.rootView = rootView;
    this.fieldPatternDetail = fieldPatternDetail;
    this.headerExplanation = headerExplanation;
    this.layoutExplanation = layoutExplanation;
    this.textExplanation = textExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizResultDetailPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResultDetailPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_result_detail_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResultDetailPatternBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.field_pattern_detail;
      View fieldPatternDetail = ViewBindings.findChildViewById(rootView, id);
      if (fieldPatternDetail == null) {
        break missingId;
      }
      // The field_pattern_detail child is bound through LayoutLearningPatternDetailBinding, so
      // callers reach its views through that object rather than a View.
      LayoutLearningPatternDetailBinding binding_fieldPatternDetail = LayoutLearningPatternDetailBinding.bind(fieldPatternDetail);

      id = R.id.header_explanation;
      TextView headerExplanation = ViewBindings.findChildViewById(rootView, id);
      if (headerExplanation == null) {
        break missingId;
      }

      id = R.id.layout_explanation;
      LinearLayout layoutExplanation = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplanation == null) {
        break missingId;
      }

      id = R.id.text_explanation;
      TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires rootView to be a
      // LinearLayout, including when it comes from the outer result binding.
      return new LayoutQuizResultDetailPatternBinding((LinearLayout) rootView,
          binding_fieldPatternDetail, headerExplanation, layoutExplanation, textExplanation);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
