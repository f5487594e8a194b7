/*
 * Turns the learning-pattern detail layout into a single object with typed references to its
 * header, body text, container and report-button views, so callers avoid repeated id lookups.
 * Either inflate method builds the view tree and then hands it to bind, which is where every
 * reference is resolved. bind looks up each required child in a fixed order and stops at the first
 * one absent, throwing an exception that carries that child's resource name. Once built, the
 * object only stores the references it was given, and getRoot returns the top view for the caller
 * to place on screen.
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

public final class LayoutLearningPatternDetailBinding implements ViewBinding {
  /**
   * Set only by bind, which casts the view it receives to LinearLayout; getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields this is not a view but a nested binding, created by
   * ButtonReportBinding.bind over the view found under its id.
   */
  @NonNull
  public final ButtonReportBinding buttonReportErrorPattern;

  @NonNull
  public final LinearLayout containerPatternInfobox;

  @NonNull
  public final TextView headerReminderPattern;

  @NonNull
  public final TextView headerShortFormPattern;

  @NonNull
  public final TextView headerVocabularyPattern;

  @NonNull
  public final LinearLayout layoutReminderPattern;

  @NonNull
  public final LinearLayout layoutShortFormPattern;

  @NonNull
  public final LinearLayout layoutVocabularyPattern;

  @NonNull
  public final TextView textReminderPattern;

  @NonNull
  public final TextView textShortFormPattern;

  @NonNull
  public final TextView textVocabularyPattern;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check by then.
   */
  private LayoutLearningPatternDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonReportBinding buttonReportErrorPattern,
      @NonNull LinearLayout containerPatternInfobox, @NonNull TextView headerReminderPattern,
      @NonNull TextView headerShortFormPattern, @NonNull TextView headerVocabularyPattern,
      @NonNull LinearLayout layoutReminderPattern, @NonNull LinearLayout layoutShortFormPattern,
      @NonNull LinearLayout layoutVocabularyPattern, @NonNull TextView textReminderPattern,
      @NonNull TextView textShortFormPattern, @NonNull TextView textVocabularyPattern) {
    this.rootView = rootView;
    this.buttonReportErrorPattern = buttonReportErrorPattern;
    this.containerPatternInfobox = containerPatternInfobox;
    this.headerReminderPattern = headerReminderPattern;
    this.headerShortFormPattern = headerShortFormPattern;
    this.headerVocabularyPattern = headerVocabularyPattern;
    this.layoutReminderPattern = layoutReminderPattern;
    this.layoutShortFormPattern = layoutShortFormPattern;
    this.layoutVocabularyPattern = layoutVocabularyPattern;
    this.textReminderPattern = textReminderPattern;
    this.textShortFormPattern = textShortFormPattern;
    this.textVocabularyPattern = textVocabularyPattern;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearningPatternDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach gives a detached tree whose root layout params are not
    // computed against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearningPatternDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it; the parent is
    // still passed in so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.layout_learning_pattern_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearningPatternDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // Each failed check breaks out of this labelled block to the error code after it; only a fully
    // successful pass reaches the return inside.
    missingId: {
      id = R.id.button_report_error_pattern;
      View buttonReportErrorPattern = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorPattern == null) {
        break missingId;
      }
      // The report button is bound straight after it is found, so a failure inside that nested
      // bind surfaces before any later id is checked.
      ButtonReportBinding binding_buttonReportErrorPattern = ButtonReportBinding.bind(buttonReportErrorPattern);

      id = R.id.container_pattern_infobox;
      LinearLayout containerPatternInfobox = ViewBindings.findChildViewById(rootView, id);
      if (containerPatternInfobox == null) {
        break missingId;
      }

      id = R.id.header_reminder_pattern;
      TextView headerReminderPattern = ViewBindings.findChildViewById(rootView, id);
      if (headerReminderPattern == null) {
        break missingId;
      }

      id = R.id.header_short_form_pattern;
      TextView headerShortFormPattern = ViewBindings.findChildViewById(rootView, id);
      if (headerShortFormPattern == null) {
        break missingId;
      }

      id = R.id.header_vocabulary_pattern;
      TextView headerVocabularyPattern = ViewBindings.findChildViewById(rootView, id);
      if (headerVocabularyPattern == null) {
        break missingId;
      }

      id = R.id.layout_reminder_pattern;
      LinearLayout layoutReminderPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderPattern == null) {
        break missingId;
      }

      id = R.id.layout_short_form_pattern;
      LinearLayout layoutShortFormPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortFormPattern == null) {
        break missingId;
      }

      id = R.id.layout_vocabulary_pattern;
      LinearLayout layoutVocabularyPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutVocabularyPattern == null) {
        break missingId;
      }

      id = R.id.text_reminder_pattern;
      TextView textReminderPattern = ViewBindings.findChildViewById(rootView, id);
      if (textReminderPattern == null) {
        break missingId;
      }

      id = R.id.text_short_form_pattern;
      TextView textShortFormPattern = ViewBindings.findChildViewById(rootView, id);
      if (textShortFormPattern == null) {
        break missingId;
      }

      id = R.id.text_vocabulary_pattern;
      TextView textVocabularyPattern = ViewBindings.findChildViewById(rootView, id);
      if (textVocabularyPattern == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws a ClassCastException even
      // after all the children were found.
      return new LayoutLearningPatternDetailBinding((LinearLayout) rootView,
          binding_buttonReportErrorPattern, containerPatternInfobox, headerReminderPattern,
          headerShortFormPattern, headerVocabularyPattern, layoutReminderPattern,
          layoutShortFormPattern, layoutVocabularyPattern, textReminderPattern,
          textShortFormPattern, textVocabularyPattern);
    }
    // For example, if header_reminder_pattern is absent, id still holds that id, and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
