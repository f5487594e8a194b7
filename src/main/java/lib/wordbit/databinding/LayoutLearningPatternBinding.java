/*
 * Binds the layout_learning_pattern layout to typed fields: a more-button row with its label, a
 * TTS icon, a nested detail binding, the main row and text views for the main text, meaning,
 * explanation and pattern form. Each inflate overload ends in bind, which looks up every required
 * id under the root in a fixed order and throws at the first one missing, naming it. The root is
 * cast to LinearLayout before the private constructor stores everything.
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
 * Instances exist only through bind, so every field of a returned binding is non-null.
 */
public final class LayoutLearningPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonMorePattern;

  @NonNull
  public final ImageView iconTtsPattern;

  /**
   * A nested binding, built by LayoutLearningPatternDetailBinding.bind over the view with id
   * layout_detail_pattern.
   */
  @NonNull
  public final LayoutLearningPatternDetailBinding layoutDetailPattern;

  @NonNull
  public final LinearLayout layoutMainPattern;

  @NonNull
  public final TextView textExplanationPattern;

  @NonNull
  public final TextView textMainPattern;

  @NonNull
  public final TextView textMeanPattern;

  @NonNull
  public final TextView textMorePattern;

  @NonNull
  public final TextView textPatternForm;

  /**
   * Stores references only; bind has already rejected any missing view.
   */
  private LayoutLearningPatternBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonMorePattern, @NonNull ImageView iconTtsPattern,
      @NonNull LayoutLearningPatternDetailBinding layoutDetailPattern,
      @NonNull LinearLayout layoutMainPattern, @NonNull TextView textExplanationPattern,
      @NonNull TextView textMainPattern, @NonNull TextView textMeanPattern,
      @NonNull TextView textMorePattern, @NonNull TextView textPatternForm) {
    this.rootView = rootView;
    this.buttonMorePattern = buttonMorePattern;
    this.iconTtsPattern = iconTtsPattern;
    this.layoutDetailPattern = layoutDetailPattern;
    this.layoutMainPattern = layoutMainPattern;
    this.textExplanationPattern = textExplanationPattern;
    this.textMainPattern = textMainPattern;
    this.textMeanPattern = textMeanPattern;
    this.textMorePattern = textMorePattern;
    this.textPatternForm = textPatternForm;
  }

  /**
   * Returns the LinearLayout root that bind received, typed more narrowly than the interface's
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static LayoutLearningPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so inflate returns the layout's own root for bind; attaching, when
   * asked, goes through addView and needs a non-null parent.
   */
  @NonNull
  public static LayoutLearningPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_learning_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if text_mean_pattern is absent, the six lookups before it succeed, id is left at
   * R.id.text_mean_pattern, and the exception names that id without checking text_more_pattern or
   * text_pattern_form.
   */
  @NonNull
  public static LayoutLearningPatternBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.button_more_pattern;
      LinearLayout buttonMorePattern = ViewBindings.findChildViewById(rootView, id);
      if (buttonMorePattern == null) {
        break missingId;
      }

      id = R.id.icon_tts_pattern;
      ImageView iconTtsPattern = ViewBindings.findChildViewById(rootView, id);
      if (iconTtsPattern == null) {
        break missingId;
      }

      id = R.id.layout_detail_pattern;
      View layoutDetailPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailPattern == null) {
        break missingId;
      }
      // The detail layout is wrapped right after it is found, before the remaining ids are looked
      // up.
      LayoutLearningPatternDetailBinding binding_layoutDetailPattern = LayoutLearningPatternDetailBinding.bind(layoutDetailPattern);

      id = R.id.layout_main_pattern;
      LinearLayout layoutMainPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainPattern == null) {
        break missingId;
      }

      id = R.id.text_explanation_pattern;
      TextView textExplanationPattern = ViewBindings.findChildViewById(rootView, id);
      if (textExplanationPattern == null) {
        break missingId;
      }

      id = R.id.text_main_pattern;
      TextView textMainPattern = ViewBindings.findChildViewById(rootView, id);
      if (textMainPattern == null) {
        break missingId;
      }

      id = R.id.text_mean_pattern;
      TextView textMeanPattern = ViewBindings.findChildViewById(rootView, id);
      if (textMeanPattern == null) {
        break missingId;
      }

      id = R.id.text_more_pattern;
      TextView textMorePattern = ViewBindings.findChildViewById(rootView, id);
      if (textMorePattern == null) {
        break missingId;
      }

      id = R.id.text_pattern_form;
      TextView textPatternForm = ViewBindings.findChildViewById(rootView, id);
      if (textPatternForm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the argument order must match
      // the constructor.
      return new LayoutLearningPatternBinding((LinearLayout) rootView, buttonMorePattern,
          iconTtsPattern, binding_layoutDetailPattern, layoutMainPattern, textExplanationPattern,
          textMainPattern, textMeanPattern, textMorePattern, textPatternForm);
    }
    // The numeric id becomes its full resource name, so the message identifies the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
