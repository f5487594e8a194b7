/*
 * Gives typed access to the widgets of the fragment_learn_sentence layout, whose root is a
 * ScrollView. inflate builds the view tree and passes the root to bind. bind looks up each id,
 * wraps the included report button in its own binding, and constructs the object only when nothing
 * is missing; otherwise it throws a NullPointerException naming the first absent id.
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
 * All fields are final and non-null and are set once by the private constructor, which only bind
 * calls.
 */
public final class FragmentLearnSentenceBinding implements ViewBinding {
  /**
   * Same object as scrollView, since bind passes the cast root for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A binding around the included view at button_report_error_sentence rather than the bare View.
   */
  @NonNull
  public final ButtonReportBinding buttonReportErrorSentence;

  @NonNull
  public final ImageView iconTtsSentence;

  @NonNull
  public final LinearLayout layoutMainSentence;

  @NonNull
  public final LinearLayout layoutTtsSentence;

  /**
   * Obtained by casting the root, not by an id lookup, so it equals getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textExplain;

  @NonNull
  public final TextView textInformation;

  @NonNull
  public final TextView textMainSentence;

  @NonNull
  public final TextView textTtsSentence;

  private FragmentLearnSentenceBinding(@NonNull ScrollView rootView,
      @NonNull ButtonReportBinding buttonReportErrorSentence,
      @NonNull ImageView iconTtsSentence, @NonNull LinearLayout layoutMainSentence,
      @NonNull LinearLayout layoutTtsSentence, @NonNull ScrollView scrollView,
      @NonNull TextView textExplain, @NonNull TextView textInformation,
      @NonNull TextView textMainSentence, @NonNull TextView textTtsSentence) {
    this.rootView = rootView;
    this.buttonReportErrorSentence = buttonReportErrorSentence;
    this.iconTtsSentence = iconTtsSentence;
    this.layoutMainSentence = layoutMainSentence;
    this.layoutTtsSentence = layoutTtsSentence;
    this.scrollView = scrollView;
    this.textExplain = textExplain;
    this.textInformation = textInformation;
    this.textMainSentence = textMainSentence;
    this.textTtsSentence = textTtsSentence;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root its layout params. Attachment is left to the check below, so the
    // root is added exactly when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_learn_sentence, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order, and only the first missing one is reported. If the root is not a
   * ScrollView, the cast throws ClassCastException once the lookups before it have passed.
   */
  @NonNull
  public static FragmentLearnSentenceBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.button_report_error_sentence;
      // Found first as a plain View and then wrapped by ButtonReportBinding.bind. An exception
      // from that call propagates directly, not through the missing-id path.
      View buttonReportErrorSentence = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorSentence == null) {
        break missingId;
      }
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

      // id keeps its previous value here, so a wrong root type surfaces as ClassCastException, not
      // as a missing-view error.
      ScrollView scrollView = (ScrollView) rootView;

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

      // Reached only when every lookup returned a view. The root field and scrollView receive the
      // same object.
      return new FragmentLearnSentenceBinding((ScrollView) rootView,
          binding_buttonReportErrorSentence, iconTtsSentence, layoutMainSentence,
          layoutTtsSentence, scrollView, textExplain, textInformation, textMainSentence,
          textTtsSentence);
    }
    // Turns the last id tried into its package:type/name string for the message. An id unknown to
    // these resources makes this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
