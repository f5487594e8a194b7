/*
 * Gives typed access to the widgets of the fragment_learn_pattern layout, whose root is a
 * ScrollView. The inflate methods inflate that layout and pass the root to bind, which looks up
 * each id in field order and wraps the included detail sub-layout in its own binding. bind then
 * constructs the object only if every lookup succeeded, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * Every field is final and non-null and is set once by the private constructor, which only bind
 * calls.
 */
public final class FragmentLearnPatternBinding implements ViewBinding {
  /**
   * Same object as scrollView, because bind passes the cast root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonMorePattern;

  @NonNull
  public final ImageView iconTtsPattern;

  /**
   * A binding wrapped around the included view at layout_detail_pattern, not the bare View, so
   * that view's children are reached through this object.
   */
  @NonNull
  public final LayoutLearningPatternDetailBinding layoutDetailPattern;

  @NonNull
  public final LinearLayout layoutMainPattern;

  /**
   * Taken from the root by a cast rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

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
   * Stores its arguments unchecked; the non-null guarantee comes from the lookups in bind.
   */
  private FragmentLearnPatternBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonMorePattern, @NonNull ImageView iconTtsPattern,
      @NonNull LayoutLearningPatternDetailBinding layoutDetailPattern,
      @NonNull LinearLayout layoutMainPattern, @NonNull ScrollView scrollView,
      @NonNull TextView textExplanationPattern, @NonNull TextView textMainPattern,
      @NonNull TextView textMeanPattern, @NonNull TextView textMorePattern,
      @NonNull TextView textPatternForm) {
    this.rootView = rootView;
    this.buttonMorePattern = buttonMorePattern;
    this.iconTtsPattern = iconTtsPattern;
    this.layoutDetailPattern = layoutDetailPattern;
    this.layoutMainPattern = layoutMainPattern;
    this.scrollView = scrollView;
    this.textExplanationPattern = textExplanationPattern;
    this.textMainPattern = textMainPattern;
    this.textMeanPattern = textMeanPattern;
    this.textMorePattern = textMorePattern;
    this.textPatternForm = textPatternForm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. Attachment stays false and is done
    // below, so it happens exactly when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_learn_pattern, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first missing id and a ClassCastException if the root is
   * not a ScrollView, whichever it reaches first.
   */
  @NonNull
  public static FragmentLearnPatternBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the earliest one is the one
      // reported.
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

      // The detail layout is found as a plain View and only then passed to
      // LayoutLearningPatternDetailBinding.bind. Any exception from that call propagates directly,
      // not through the missing-id message.
      id = R.id.layout_detail_pattern;
      View layoutDetailPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailPattern == null) {
        break missingId;
      }
      LayoutLearningPatternDetailBinding binding_layoutDetailPattern = LayoutLearningPatternDetailBinding.bind(layoutDetailPattern);

      id = R.id.layout_main_pattern;
      LinearLayout layoutMainPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainPattern == null) {
        break missingId;
      }

      // id is not updated before this cast, so a wrong root type fails with ClassCastException
      // rather than the missing-view error.
      ScrollView scrollView = (ScrollView) rootView;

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

      // Reached only when all lookups above found their views.
      return new FragmentLearnPatternBinding((ScrollView) rootView, buttonMorePattern,
          iconTtsPattern, binding_layoutDetailPattern, layoutMainPattern, scrollView,
          textExplanationPattern, textMainPattern, textMeanPattern, textMorePattern,
          textPatternForm);
    }
    // Resolves the last id tried into its package:type/name string. An id unknown to these
    // resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
