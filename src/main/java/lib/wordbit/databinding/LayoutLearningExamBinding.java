/*
 * Binds the layout_learning_exam layout to typed fields: a nested report-button binding, TTS icon,
 * layout and label, the main, OX-select and text-select rows, two images and several text views.
 * The inflate overloads both end in bind, which finds each required id under the root in a fixed
 * order and stops at the first missing one with an exception that names it. The root must be a
 * LinearLayout, because bind casts it before calling the private constructor.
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
 * Only bind creates instances, so a binding that exists always has all its fields filled.
 */
public final class LayoutLearningExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by ButtonReportBinding.bind over the view with id
   * button_report_error_exam, not a view itself.
   */
  @NonNull
  public final ButtonReportBinding buttonReportErrorExam;

  @NonNull
  public final ImageView iconTtsExam;

  @NonNull
  public final LinearLayout layoutMainExam;

  @NonNull
  public final LinearLayout layoutOxSelect;

  @NonNull
  public final LinearLayout layoutTextSelect;

  @NonNull
  public final LinearLayout layoutTtsExam;

  @NonNull
  public final ImageView oImg;

  @NonNull
  public final TextView textExplainExam;

  @NonNull
  public final TextView textInformationExam;

  @NonNull
  public final TextView textMainExam;

  @NonNull
  public final TextView textTtsExam;

  @NonNull
  public final ImageView xImg;

  /**
   * Plain assignment; null checks have already happened in bind.
   */
  private LayoutLearningExamBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonReportBinding buttonReportErrorExam, @NonNull ImageView iconTtsExam,
      @NonNull LinearLayout layoutMainExam, @NonNull LinearLayout layoutOxSelect,
      @NonNull LinearLayout layoutTextSelect, @NonNull LinearLayout layoutTtsExam,
      @NonNull ImageView oImg, @NonNull TextView textExplainExam,
      @NonNull TextView textInformationExam, @NonNull TextView textMainExam,
      @NonNull TextView textTtsExam, @NonNull ImageView xImg) {
    this.rootView = rootView;
    this.buttonReportErrorExam = buttonReportErrorExam;
    this.iconTtsExam = iconTtsExam;
    this.layoutMainExam = layoutMainExam;
    this.layoutOxSelect = layoutOxSelect;
    this.layoutTextSelect = layoutTextSelect;
    this.layoutTtsExam = layoutTtsExam;
    this.oImg = oImg;
    this.textExplainExam = textExplainExam;
    this.textInformationExam = textInformationExam;
    this.textMainExam = textMainExam;
    this.textTtsExam = textTtsExam;
    this.xImg = xImg;
  }

  /**
   * Narrows ViewBinding's View return type to the LinearLayout root that bind cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached and without parent-derived layout params.
   */
  @NonNull
  public static LayoutLearningExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent but attachToRoot false lets inflate return the layout's own root for bind;
   * attaching is done by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutLearningExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_learning_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if layout_tts_exam is absent, the lookups from button_report_error_exam through
   * layout_text_select succeed, id is left at R.id.layout_tts_exam, and the exception names that
   * id while later ids go unchecked.
   */
  @NonNull
  public static LayoutLearningExamBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from this block jumps past the return to the throw below, carrying the failing id.
    missingId: {
      id = R.id.button_report_error_exam;
      View buttonReportErrorExam = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorExam == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as it is found, before any later id is looked up.
      ButtonReportBinding binding_buttonReportErrorExam = ButtonReportBinding.bind(buttonReportErrorExam);

      id = R.id.icon_tts_exam;
      ImageView iconTtsExam = ViewBindings.findChildViewById(rootView, id);
      if (iconTtsExam == null) {
        break missingId;
      }

      id = R.id.layout_main_exam;
      LinearLayout layoutMainExam = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainExam == null) {
        break missingId;
      }

      id = R.id.layout_ox_select;
      LinearLayout layoutOxSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutOxSelect == null) {
        break missingId;
      }

      id = R.id.layout_text_select;
      LinearLayout layoutTextSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextSelect == null) {
        break missingId;
      }

      id = R.id.layout_tts_exam;
      LinearLayout layoutTtsExam = ViewBindings.findChildViewById(rootView, id);
      if (layoutTtsExam == null) {
        break missingId;
      }

      id = R.id.o_img;
      ImageView oImg = ViewBindings.findChildViewById(rootView, id);
      if (oImg == null) {
        break missingId;
      }

      id = R.id.text_explain_exam;
      TextView textExplainExam = ViewBindings.findChildViewById(rootView, id);
      if (textExplainExam == null) {
        break missingId;
      }

      id = R.id.text_information_exam;
      TextView textInformationExam = ViewBindings.findChildViewById(rootView, id);
      if (textInformationExam == null) {
        break missingId;
      }

      id = R.id.text_main_exam;
      TextView textMainExam = ViewBindings.findChildViewById(rootView, id);
      if (textMainExam == null) {
        break missingId;
      }

      id = R.id.text_tts_exam;
      TextView textTtsExam = ViewBindings.findChildViewById(rootView, id);
      if (textTtsExam == null) {
        break missingId;
      }

      id = R.id.x_img;
      ImageView xImg = ViewBindings.findChildViewById(rootView, id);
      if (xImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; arguments must follow the
      // constructor's parameter order.
      return new LayoutLearningExamBinding((LinearLayout) rootView,
          binding_buttonReportErrorExam, iconTtsExam, layoutMainExam, layoutOxSelect,
          layoutTextSelect, layoutTtsExam, oImg, textExplainExam, textInformationExam, textMainExam,
          textTtsExam, xImg);
    }
    // Turns the numeric id into its full resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
