/*
 * Wraps the view tree of layout_learning_word_image, resolving its required child views by id once
 * and keeping them in final fields so callers can use them without further lookups. The inflate
 * overloads inflate the layout, optionally add it to a parent, and then hand the root to bind.
 * bind looks up each id in a fixed order, and the first one that is absent stops the lookup with a
 * NullPointerException naming that resource. The report button is wrapped in its own
 * ButtonReportBinding rather than kept as a raw view, and the root must be a LinearLayout because
 * bind casts it.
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
 * Instances exist only through bind, so every field of one is non-null and fixed for the life of
 * the binding.
 */
public final class LayoutLearningWordImageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleBeginnerGuide;

  /**
   * Holds a nested binding, not a view, and ButtonReportBinding.bind resolves that button's own
   * children.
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
   * The constructor is private because only bind has checked that every argument was found.
   */
  private LayoutLearningWordImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleBeginnerGuide,
      @NonNull ButtonReportBinding buttonReportErrorWordImage,
      @NonNull ImageView iconTtsWordImage, @NonNull ImageView imageBeginnerImage,
      @NonNull ImageView imageTriangleBeginnerGuide,
      @NonNull LinearLayout layoutBeginnerImageClose,
      @NonNull LinearLayout layoutBeginnerImageOpen,
      @NonNull LinearLayout layoutBeginnnerGuide, @NonNull LinearLayout layoutDetailWordImage,
      @NonNull LinearLayout layoutGrammerWordImage, @NonNull LinearLayout layoutMainWordImage,
      @NonNull LinearLayout layoutMeanWordImage, @NonNull LinearLayout layoutTtsWordImage,
      @NonNull TextView textBeginnerGuide1, @NonNull TextView textBeginnerGuide2,
      @NonNull TextView textBeginnerImageOpen, @NonNull TextView textGrammerWordImage,
      @NonNull TextView textMainWordImage, @NonNull TextView textMeanWordImage,
      @NonNull TextView textTtsWordImage, @NonNull TextView textVoice2SymbolImge) {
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
    this.textBeginnerGuide1 = textBeginnerGuide1;
    this.textBeginnerGuide2 = textBeginnerGuide2;
    this.textBeginnerImageOpen = textBeginnerImageOpen;
    this.textGrammerWordImage = textGrammerWordImage;
    this.textMainWordImage = textMainWordImage;
    this.textMeanWordImage = textMeanWordImage;
    this.textTtsWordImage = textTtsWordImage;
    this.textVoice2SymbolImge = textVoice2SymbolImge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the root is left
   * detached.
   */
  @NonNull
  public static LayoutLearningWordImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearningWordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root and not the
    // parent. The parent is still passed so it can supply layout params for the root.
    View root = inflater.inflate(R.layout.layout_learning_word_image, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearningWordImageBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id that failed and the
    // error path can name it.
    int id;
    // Any null lookup below breaks out of this labeled block to the error path, so only a complete
    // set of views reaches the constructor call.
    missingId: {
      id = R.id.bubble_beginner_guide;
      // ViewBindings.findChildViewById searches the descendants of rootView.
      LinearLayout bubbleBeginnerGuide = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBeginnerGuide == null) {
        break missingId;
      }

      id = R.id.button_report_error_word_image;
      // Kept as a plain View because only its children are used; it is passed straight to
      // ButtonReportBinding.bind, which can throw for its own missing children.
      View buttonReportErrorWordImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorWordImage == null) {
        break missingId;
      }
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

      // The cast means a root that is not a LinearLayout fails with ClassCastException, not the
      // missing-view error.
      return new LayoutLearningWordImageBinding((LinearLayout) rootView, bubbleBeginnerGuide,
          binding_buttonReportErrorWordImage, iconTtsWordImage, imageBeginnerImage,
          imageTriangleBeginnerGuide, layoutBeginnerImageClose, layoutBeginnerImageOpen,
          layoutBeginnnerGuide, layoutDetailWordImage, layoutGrammerWordImage, layoutMainWordImage,
          layoutMeanWordImage, layoutTtsWordImage, textBeginnerGuide1, textBeginnerGuide2,
          textBeginnerImageOpen, textGrammerWordImage, textMainWordImage, textMeanWordImage,
          textTtsWordImage, textVoice2SymbolImge);
    }
    // Turns the numeric id into its package:type/entry name. For example, if text_mean_word_image
    // is absent, every earlier lookup has passed, id still holds that id, and the message ends
    // with a name of the form package:id/text_mean_word_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
