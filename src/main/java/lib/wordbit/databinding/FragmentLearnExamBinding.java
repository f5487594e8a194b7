/*
 * Binds the views of the fragment_learn_exam layout, whose root is a ScrollView, to typed final
 * fields. The inflate overloads inflate that layout and pass its root to bind. bind checks each
 * required id and wraps the report button's include in ButtonReportBinding. It builds the instance
 * only when every lookup succeeds. The root is exposed twice, through getRoot and through the
 * public scrollView field, and both refer to the same object.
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

public final class FragmentLearnExamBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding, not a view: bind wraps the included view found at button_report_error_exam.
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

  /**
   * The same object as rootView; it is taken by casting the root rather than found by a lookup.
   */
  @NonNull
  public final ScrollView scrollView;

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

  private FragmentLearnExamBinding(@NonNull ScrollView rootView,
      @NonNull ButtonReportBinding buttonReportErrorExam, @NonNull ImageView iconTtsExam,
      @NonNull LinearLayout layoutMainExam, @NonNull LinearLayout layoutOxSelect,
      @NonNull LinearLayout layoutTextSelect, @NonNull LinearLayout layoutTtsExam,
      @NonNull ImageView oImg, @NonNull ScrollView scrollView, @NonNull TextView textExplainExam,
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
    this.scrollView = scrollView;
    this.textExplainExam = textExplainExam;
    this.textInformationExam = textInformationExam;
    this.textMainExam = textMainExam;
    this.textTtsExam = textTtsExam;
    this.xImg = xImg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root, not the parent; the
    // parent, if any, only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_learn_exam, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnExamBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent, the first
      // one in that order is reported.
      id = R.id.button_report_error_exam;
      View buttonReportErrorExam = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorExam == null) {
        break missingId;
      }
      // Wrapped only after the null check; the raw include view is not stored.
      ButtonReportBinding buttonReportBinding = ButtonReportBinding.bind(buttonReportErrorExam);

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

      // Not searched for, because findChildViewById looks only below the root; this cast and the
      // one in the constructor call both throw ClassCastException if the root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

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

      // Reached only when every lookup has succeeded; rootView is passed twice, once as the root
      // and once as scrollView.
      return new FragmentLearnExamBinding((ScrollView) rootView, buttonReportBinding, iconTtsExam,
          layoutMainExam, layoutOxSelect, layoutTextSelect, layoutTtsExam, oImg, scrollView,
          textExplainExam, textInformationExam, textMainExam, textTtsExam, xImg);
    }
    // Example: with every view present except text_main_exam, id holds that id when the break
    // runs, so the message ends with a name of the form package:id/text_main_exam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
