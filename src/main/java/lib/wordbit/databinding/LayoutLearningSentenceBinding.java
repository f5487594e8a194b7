/*
 * Gives typed access to the views of the learning-sentence layout: the main sentence, the
 * explanation and information texts, the TTS row with its icon, and a report button. The inflate
 * methods create the views and pass the result to bind, which finds each required child in turn
 * and builds the object only when all are present. A missing child ends bind with an exception
 * naming the first absent id.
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

public final class LayoutLearningSentenceBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested ButtonReportBinding wrapping the view found under button_report_error_sentence,
   * rather than the raw view.
   */
  @NonNull
  public final ButtonReportBinding buttonReportErrorSentence;

  @NonNull
  public final ImageView iconTtsSentence;

  @NonNull
  public final LinearLayout layoutMainSentence;

  @NonNull
  public final LinearLayout layoutTtsSentence;

  @NonNull
  public final TextView textExplain;

  @NonNull
  public final TextView textInformation;

  @NonNull
  public final TextView textMainSentence;

  @NonNull
  public final TextView textTtsSentence;

  /**
   * Only reachable from bind, so each stored reference has been checked as non-null before it gets
   * here.
   */
  private LayoutLearningSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonReportBinding buttonReportErrorSentence, @NonNull ImageView iconTtsSentence,
      @NonNull LinearLayout layoutMainSentence, @NonNull LinearLayout layoutTtsSentence,
      @NonNull TextView textExplain, @NonNull TextView textInformation,
      @NonNull TextView textMainSentence, @NonNull TextView textTtsSentence) {
    this.rootView = rootView;
    this.buttonReportErrorSentence = buttonReportErrorSentence;
    this.iconTtsSentence = iconTtsSentence;
    this.layoutMainSentence = layoutMainSentence;
    this.layoutTtsSentence = layoutTtsSentence;
    this.textExplain = textExplain;
    this.textInformation = textInformation;
    this.textMainSentence = textMainSentence;
    this.textTtsSentence = textTtsSentence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearningSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearningSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params here, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.layout_learning_sentence, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearningSentenceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // A break from any check skips the return and falls through to the error code after this
    // block.
    missingId: {
      id = R.id.button_report_error_sentence;
      View buttonReportErrorSentence = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorSentence == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its own failures appear ahead of any
      // later missing id.
      ButtonReportBinding binding_buttonReportErrorSentence = ButtonReportBinding.bind(buttonReportErrorSentence);

      id = R.id.icon_tts_sentence;
      ImageView iconTtsSentence = ViewBindings.findChildViewById(rootView, id);
      if (iconTtsSentence == null) {
        break missingId;
      }

      id = R.id.layout_main_sentence;
      LinearLayout layoutMainSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainSentence == null) {
        break missingId;
      }

      id = R.id.layout_tts_sentence;
      LinearLayout layoutTtsSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutTtsSentence == null) {
        break missingId;
      }

      id = R.id.text_explain;
      TextView textExplain = ViewBindings.findChildViewById(rootView, id);
      if (textExplain == null) {
        break missingId;
      }

      id = R.id.text_information;
      TextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      id = R.id.text_main_sentence;
      TextView textMainSentence = ViewBindings.findChildViewById(rootView, id);
      if (textMainSentence == null) {
        break missingId;
      }

      id = R.id.text_tts_sentence;
      TextView textTtsSentence = ViewBindings.findChildViewById(rootView, id);
      if (textTtsSentence == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a LinearLayout, even when every child
      // lookup succeeded.
      return new LayoutLearningSentenceBinding((LinearLayout) rootView,
          binding_buttonReportErrorSentence, iconTtsSentence, layoutMainSentence,
          layoutTtsSentence, textExplain, textInformation, textMainSentence, textTtsSentence);
    }
    // If, say, icon_tts_sentence is absent, id holds that id and the message names its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
