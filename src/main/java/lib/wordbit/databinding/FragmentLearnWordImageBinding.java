/*
 * Gives typed, final references to the views of the fragment_learn_word_image layout, which is
 * rooted at a ScrollView. inflate creates the view tree and optionally attaches it to a parent,
 * then always hands the root to bind. bind looks up each required child by ID, wraps the one
 * included report-button layout in its own binding, and refuses to build an instance while any
 * view is missing. The result is that every public field is non-null once construction succeeds.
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

public final class FragmentLearnWordImageBinding implements ViewBinding {
  /**
   * The view this binding was built from, returned by getRoot and also held in scrollView, since
   * bind takes the root itself for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bubbleBeginnerGuide;

  /**
   * A binding over the included report-button layout, giving access to that include's own
   * children; bind creates it right after finding the include's root.
   */
  @NonNull
  public final ButtonReportBinding buttonReportErrorWordImage;

  @NonNull
  public final ImageView iconTtsWordImage;

  @NonNull
  public final ImageView imageBeginnerImage;

  @NonNull
  public final ImageView imageTriangleBeginnerGuide;

  @NonNull
  public final LinearLayout layoutBeginnerImageClose;

  @NonNull
  public final LinearLayout layoutBeginnerImageOpen;

  @NonNull
  public final LinearLayout layoutBeginnnerGuide;

  @NonNull
  public final LinearLayout layoutDetailWordImage;

  @NonNull
  public final LinearLayout layoutGrammerWordImage;

  @NonNull
  public final LinearLayout layoutMainWordImage;

  @NonNull
  public final LinearLayout layoutMeanWordImage;

  @NonNull
  public final LinearLayout layoutTtsWordImage;

  /**
   * The same object as rootView: bind assigns it by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textBeginnerGuide1;

  @NonNull
  public final TextView textBeginnerGuide2;

  @NonNull
  public final TextView textBeginnerImageOpen;

  @NonNull
  public final TextView textGrammerWordImage;

  @NonNull
  public final TextView textMainWordImage;

  @NonNull
  public final TextView textMeanWordImage;

  @NonNull
  public final TextView textTtsWordImage;

  @NonNull
  public final TextView textVoice2SymbolImge;

  /**
   * Private, and called only from bind once all lookups have succeeded, so no instance exists with
   * a null field.
   */
  private FragmentLearnWordImageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bubbleBeginnerGuide,
      @NonNull ButtonReportBinding buttonReportErrorWordImage, @NonNull ImageView iconTtsWordImage,
      @NonNull ImageView imageBeginnerImage, @NonNull ImageView imageTriangleBeginnerGuide,
      @NonNull LinearLayout layoutBeginnerImageClose,
      @NonNull LinearLayout layoutBeginnerImageOpen,
      @NonNull LinearLayout layoutBeginnnerGuide, @NonNull LinearLayout layoutDetailWordImage,
      @NonNull LinearLayout layoutGrammerWordImage, @NonNull LinearLayout layoutMainWordImage,
      @NonNull LinearLayout layoutMeanWordImage, @NonNull LinearLayout layoutTtsWordImage,
      @NonNull ScrollView scrollView, @NonNull TextView textBeginnerGuide1,
      @NonNull TextView textBeginnerGuide2, @NonNull TextView textBeginnerImageOpen,
      @NonNull TextView textGrammerWordImage, @NonNull TextView textMainWordImage,
      @NonNull TextView textMeanWordImage, @NonNull TextView textTtsWordImage,
      @NonNull TextView textVoice2SymbolImge) {
    this.rootView = rootView;
    this.bubbleBeginnerGuide = bubbleBeginnerGuide;
    this.buttonReportErrorWordImage = buttonReportErrorWordImage;
    this.iconTtsWordImage = iconTtsWordImage;
    this.imageBeginnerImage = imageBeginnerImage;
    this.imageTriangleBeginnerGuide = imageTriangleBeginnerGuide;
    this.layoutBeginnerImageClose = layoutBeginnerImageClose;
    this.layoutBeginnerImageOpen = layoutBeginnerImageOpen;
    this.layoutBeginnnerGuide = layoutBeginnnerGuide;
    this.layoutDetailWordImage = layoutDetailWordImage;
    this.layoutGrammerWordImage = layoutGrammerWordImage;
    this.layoutMainWordImage = layoutMainWordImage;
    this.layoutMeanWordImage = layoutMeanWordImage;
    this.layoutTtsWordImage = layoutTtsWordImage;
    this.scrollView = scrollView;
    this.textBeginnerGuide1 = textBeginnerGuide1;
    this.textBeginnerGuide2 = textBeginnerGuide2;
    this.textBeginnerImageOpen = textBeginnerImageOpen;
    this.textGrammerWordImage = textGrammerWordImage;
    this.textMainWordImage = textMainWordImage;
    this.textMeanWordImage = textMeanWordImage;
    this.textTtsWordImage = textTtsWordImage;
    this.textVoice2SymbolImge = textVoice2SymbolImge;
  }

  /**
   * Satisfies ViewBinding by handing back the ScrollView the binding was built from.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root carries no
   * container layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLearnWordImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes true for attachToParent must also pass a non-null parent, because the
   * root is added to it directly.
   */
  @NonNull
  public static FragmentLearnWordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the inflater returns the new root rather than the
    // parent; a non-null parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.fragment_learn_word_image, parent, false);
    // Attaching here, after inflation, means bind below always receives the layout's own root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView, which must be the ScrollView root of this layout; if
   * any lookup comes back empty it throws NullPointerException naming the first missing ID, in the
   * order the checks run.
   */
  @NonNull
  public static FragmentLearnWordImageBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so it always holds the ID of the most recent search and
    // therefore, after a break, the one that failed.
    int id;
    // Breaking out of this labelled block skips the return at its end and lands on the error path;
    // reaching that return means every check passed.
    missingId: {
      id = R.id.bubble_beginner_guide;
      LinearLayout bubbleBeginnerGuide = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBeginnerGuide == null) {
        break missingId;
      }

      id = R.id.button_report_error_word_image;
      // Kept as a plain View because the included layout defines its root's type; only the
      // include's own binding reads it further.
      View buttonReportErrorWordImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorWordImage == null) {
        break missingId;
      }
      // That nested bind runs its own lookups, so a missing child inside the include surfaces from
      // there before the lookups below are tried.
      ButtonReportBinding binding_buttonReportErrorWordImage = ButtonReportBinding.bind(buttonReportErrorWordImage);

      id = R.id.icon_tts_word_image;
      ImageView iconTtsWordImage = ViewBindings.findChildViewById(rootView, id);
      if (iconTtsWordImage == null) {
        break missingId;
      }

      id = R.id.image_beginner_image;
      ImageView imageBeginnerImage = ViewBindings.findChildViewById(rootView, id);
      if (imageBeginnerImage == null) {
        break missingId;
      }

      id = R.id.image_triangle_beginner_guide;
      ImageView imageTriangleBeginnerGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageTriangleBeginnerGuide == null) {
        break missingId;
      }

      id = R.id.layout_beginner_image_close;
      LinearLayout layoutBeginnerImageClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeginnerImageClose == null) {
        break missingId;
      }

      id = R.id.layout_beginner_image_open;
      LinearLayout layoutBeginnerImageOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeginnerImageOpen == null) {
        break missingId;
      }

      id = R.id.layout_beginnner_guide;
      LinearLayout layoutBeginnnerGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeginnnerGuide == null) {
        break missingId;
      }

      id = R.id.layout_detail_word_image;
      LinearLayout layoutDetailWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailWordImage == null) {
        break missingId;
      }

      id = R.id.layout_grammer_word_image;
      LinearLayout layoutGrammerWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrammerWordImage == null) {
        break missingId;
      }

      id = R.id.layout_main_word_image;
      LinearLayout layoutMainWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainWordImage == null) {
        break missingId;
      }

      id = R.id.layout_mean_word_image;
      LinearLayout layoutMeanWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeanWordImage == null) {
        break missingId;
      }

      id = R.id.layout_tts_word_image;
      LinearLayout layoutTtsWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTtsWordImage == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a ScrollView fails here with
      // ClassCastException instead of the missing-view message.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.text_beginner_guide1;
      TextView textBeginnerGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (textBeginnerGuide1 == null) {
        break missingId;
      }

      id = R.id.text_beginner_guide2;
      TextView textBeginnerGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (textBeginnerGuide2 == null) {
        break missingId;
      }

      id = R.id.text_beginner_image_open;
      TextView textBeginnerImageOpen = ViewBindings.findChildViewById(rootView, id);
      if (textBeginnerImageOpen == null) {
        break missingId;
      }

      id = R.id.text_grammer_word_image;
      TextView textGrammerWordImage = ViewBindings.findChildViewById(rootView, id);
      if (textGrammerWordImage == null) {
        break missingId;
      }

      id = R.id.text_main_word_image;
      TextView textMainWordImage = ViewBindings.findChildViewById(rootView, id);
      if (textMainWordImage == null) {
        break missingId;
      }

      id = R.id.text_mean_word_image;
      TextView textMeanWordImage = ViewBindings.findChildViewById(rootView, id);
      if (textMeanWordImage == null) {
        break missingId;
      }

      id = R.id.text_tts_word_image;
      TextView textTtsWordImage = ViewBindings.findChildViewById(rootView, id);
      if (textTtsWordImage == null) {
        break missingId;
      }

      id = R.id.text_voice2_symbol_imge;
      TextView textVoice2SymbolImge = ViewBindings.findChildViewById(rootView, id);
      if (textVoice2SymbolImge == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the scrollView obtained from the
      // cast above.
      return new FragmentLearnWordImageBinding((ScrollView) rootView, bubbleBeginnerGuide,
          binding_buttonReportErrorWordImage, iconTtsWordImage, imageBeginnerImage,
          imageTriangleBeginnerGuide, layoutBeginnerImageClose, layoutBeginnerImageOpen,
          layoutBeginnnerGuide, layoutDetailWordImage, layoutGrammerWordImage, layoutMainWordImage,
          layoutMeanWordImage, layoutTtsWordImage, scrollView, textBeginnerGuide1, textBeginnerGuide2,
          textBeginnerImageOpen, textGrammerWordImage, textMainWordImage, textMeanWordImage,
          textTtsWordImage, textVoice2SymbolImge);
    }
    // Converts the failed numeric ID into its resource name for the message; for example, a
    // missing text_beginner_guide2 leaves id set to R.id.text_beginner_guide2, so the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
