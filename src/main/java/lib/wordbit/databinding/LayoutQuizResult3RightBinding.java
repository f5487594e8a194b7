/*
 * Holds typed references to the views of the layout_quiz_result_3_right layout, so callers reach
 * each widget through a field instead of looking it up themselves. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up 27 required children by id, wraps seven
 * of them in their own binding objects, and hands everything to the private constructor. bind
 * either returns a fully populated object or throws, naming the first id it could not find, and no
 * state is kept between calls.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.ad.nativead.rect.NativeAdmobView;
import lib.wordbit.R;

public final class LayoutQuizResult3RightBinding implements ViewBinding {
  /**
   * The outermost LinearLayout, kept private and exposed only through getRoot; bind casts the view
   * it was given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonFavoriteRight;

  /**
   * A nested binding rather than a View: bind found the child with this id and passed it to
   * ButtonReportBinding.bind, so the child's own views are reached through this object.
   */
  @NonNull
  public final ButtonReportBinding buttonReportErrorRight;

  @NonNull
  public final LinearLayout buttonSkipSimpleRight;

  @NonNull
  public final CheckBox checkSkipSimpleRight;

  @NonNull
  public final LinearLayout comboLayout;

  /**
   * This field and the next three are nested bindings over child views of this layout, each
   * created by calling that binding class's bind on the found child.
   */
  @NonNull
  public final LayoutQuizResultDetailPatternBinding containerDetailPattern;

  @NonNull
  public final LayoutQuizResultDetailSentenceBinding containerDetailSentence;

  @NonNull
  public final LayoutQuizResultDetailWordBinding containerDetailWord;

  @NonNull
  public final LayoutQuizResultDetailWordImageBinding containerDetailWordImage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerOther;

  @NonNull
  public final TextView guideCheckSkipSimpleRight;

  @NonNull
  public final ImageView iconDragHandleRight;

  @NonNull
  public final ImageView iconTts3;

  @NonNull
  public final ImageView iconUserAnswerRight;

  @NonNull
  public final ConstraintLayout layoutDetailContent3;

  @NonNull
  public final LinearLayout layoutMainContentRight;

  /**
   * Nested binding, created like the container fields by binding the child found under
   * layout_others.
   */
  @NonNull
  public final LayoutQuizResultOthersBinding layoutOthers;

  @NonNull
  public final LinearLayout layoutResultRight;

  @NonNull
  public final RelativeLayout layoutSimpleInfoRight;

  @NonNull
  public final LinearLayout layoutTts3;

  @NonNull
  public final LayoutLearnlevelButtonsBinding learnlevelButtons;

  @NonNull
  public final NativeAdmobView rectNativeAdView;

  @NonNull
  public final ScrollView scrollDetail;

  @NonNull
  public final TextView textComboRight;

  @NonNull
  public final TextView textMainContentRight;

  @NonNull
  public final TextView textMainMean3;

  @NonNull
  public final TextView textTts3;

  private LayoutQuizResult3RightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonFavoriteRight,
      @NonNull ButtonReportBinding buttonReportErrorRight,
      @NonNull LinearLayout buttonSkipSimpleRight, @NonNull CheckBox checkSkipSimpleRight,
      @NonNull LinearLayout comboLayout,
      @NonNull LayoutQuizResultDetailPatternBinding containerDetailPattern,
      @NonNull LayoutQuizResultDetailSentenceBinding containerDetailSentence,
      @NonNull LayoutQuizResultDetailWordBinding containerDetailWord,
      @NonNull LayoutQuizResultDetailWordImageBinding containerDetailWordImage,
      @NonNull View dividerOther, @NonNull TextView guideCheckSkipSimpleRight,
      @NonNull ImageView iconDragHandleRight, @NonNull ImageView iconTts3,
      @NonNull ImageView iconUserAnswerRight, @NonNull ConstraintLayout layoutDetailContent3,
      @NonNull LinearLayout layoutMainContentRight, @NonNull LayoutQuizResultOthersBinding layoutOthers,
      @NonNull LinearLayout layoutResultRight, @NonNull RelativeLayout layoutSimpleInfoRight,
      @NonNull LinearLayout layoutTts3, @NonNull LayoutLearnlevelButtonsBinding learnlevelButtons,
      @NonNull NativeAdmobView rectNativeAdView, @NonNull ScrollView scrollDetail,
      @NonNull TextView textComboRight, @NonNull TextView textMainContentRight,
      @NonNull TextView textMainMean3, @NonNull TextView textTts3) {
    this.rootView = rootView;
    this.buttonFavoriteRight = buttonFavoriteRight;
    this.buttonReportErrorRight = buttonReportErrorRight;
    this.buttonSkipSimpleRight = buttonSkipSimpleRight;
    this.checkSkipSimpleRight = checkSkipSimpleRight;
    this.comboLayout = comboLayout;
    this.containerDetailPattern = containerDetailPattern;
    this.containerDetailSentence = containerDetailSentence;
    this.containerDetailWord = containerDetailWord;
    this.containerDetailWordImage = containerDetailWordImage;
    this.dividerOther = dividerOther;
    this.guideCheckSkipSimpleRight = guideCheckSkipSimpleRight;
    this.iconDragHandleRight = iconDragHandleRight;
    this.iconTts3 = iconTts3;
    this.iconUserAnswerRight = iconUserAnswerRight;
    this.layoutDetailContent3 = layoutDetailContent3;
    this.layoutMainContentRight = layoutMainContentRight;
    this.layoutOthers = layoutOthers;
    this.layoutResultRight = layoutResultRight;
    this.layoutSimpleInfoRight = layoutSimpleInfoRight;
    this.layoutTts3 = layoutTts3;
    this.learnlevelButtons = learnlevelButtons;
    this.rectNativeAdView = rectNativeAdView;
    this.scrollDetail = scrollDetail;
    this.textComboRight = textComboRight;
    this.textMainContentRight = textMainContentRight;
    this.textMainMean3 = textMainMean3;
    this.textTts3 = textTts3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which on the inflate paths is the freshly inflated
    // root.
    return rootView;
  }

  @NonNull
  public static LayoutQuizResult3RightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflater gives the root no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResult3RightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the root detached; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_quiz_result_3_right, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, so a layout missing any required id fails here with the
    // exception thrown at the end of bind.
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResult3RightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the return, and falls through to
    // the throw. Lookups run in this fixed order, so when several views are missing, only the
    // first one in this order is named.
    missingId: {
      // id is set before each lookup, so at the moment of a break it holds the id being searched
      // for.
      id = R.id.button_favorite_right;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // id. A view of another class under this id fails the assignment with a ClassCastException
      // instead of reaching the break.
      ImageButton buttonFavoriteRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavoriteRight == null) {
        break missingId;
      }

      id = R.id.button_report_error_right;
      View buttonReportErrorRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorRight == null) {
        break missingId;
      }
      // The constructor receives the resulting binding object, not the raw view found under this
      // id.
      ButtonReportBinding binding_buttonReportErrorRight = ButtonReportBinding.bind(buttonReportErrorRight);

      id = R.id.button_skip_simple_right;
      LinearLayout buttonSkipSimpleRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipSimpleRight == null) {
        break missingId;
      }

      id = R.id.check_skip_simple_right;
      CheckBox checkSkipSimpleRight = ViewBindings.findChildViewById(rootView, id);
      if (checkSkipSimpleRight == null) {
        break missingId;
      }

      id = R.id.combo_layout;
      LinearLayout comboLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboLayout == null) {
        break missingId;
      }

      id = R.id.container_detail_pattern;
      View containerDetailPattern = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailPattern == null) {
        break missingId;
      }
      // LayoutQuizResultDetailPatternBinding.bind checks four ids under this child and throws for
      // the first one missing, so a gap inside the child aborts this bind too and reports the
      // inner id.
      LayoutQuizResultDetailPatternBinding binding_containerDetailPattern = LayoutQuizResultDetailPatternBinding.bind(containerDetailPattern);

      id = R.id.container_detail_sentence;
      View containerDetailSentence = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailSentence == null) {
        break missingId;
      }
      // The sentence-detail bind needs three ids under this child, and the child itself must be a
      // LinearLayout, or this whole bind fails.
      LayoutQuizResultDetailSentenceBinding binding_containerDetailSentence = LayoutQuizResultDetailSentenceBinding.bind(containerDetailSentence);

      id = R.id.container_detail_word;
      View containerDetailWord = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailWord == null) {
        break missingId;
      }
      LayoutQuizResultDetailWordBinding binding_containerDetailWord = LayoutQuizResultDetailWordBinding.bind(containerDetailWord);

      id = R.id.container_detail_word_image;
      View containerDetailWordImage = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailWordImage == null) {
        break missingId;
      }
      LayoutQuizResultDetailWordImageBinding binding_containerDetailWordImage = LayoutQuizResultDetailWordImageBinding.bind(containerDetailWordImage);

      id = R.id.divider_other;
      View dividerOther = ViewBindings.findChildViewById(rootView, id);
      if (dividerOther == null) {
        break missingId;
      }

      id = R.id.guide_check_skip_simple_right;
      TextView guideCheckSkipSimpleRight = ViewBindings.findChildViewById(rootView, id);
      if (guideCheckSkipSimpleRight == null) {
        break missingId;
      }

      id = R.id.icon_drag_handle_right;
      ImageView iconDragHandleRight = ViewBindings.findChildViewById(rootView, id);
      if (iconDragHandleRight == null) {
        break missingId;
      }

      id = R.id.icon_tts3;
      ImageView iconTts3 = ViewBindings.findChildViewById(rootView, id);
      if (iconTts3 == null) {
        break missingId;
      }

      id = R.id.icon_user_answer_right;
      ImageView iconUserAnswerRight = ViewBindings.findChildViewById(rootView, id);
      if (iconUserAnswerRight == null) {
        break missingId;
      }

      id = R.id.layout_detail_content3;
      ConstraintLayout layoutDetailContent3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailContent3 == null) {
        break missingId;
      }

      id = R.id.layout_main_content_right;
      LinearLayout layoutMainContentRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContentRight == null) {
        break missingId;
      }

      id = R.id.layout_others;
      View layoutOthers = ViewBindings.findChildViewById(rootView, id);
      if (layoutOthers == null) {
        break missingId;
      }
      LayoutQuizResultOthersBinding binding_layoutOthers = LayoutQuizResultOthersBinding.bind(layoutOthers);

      id = R.id.layout_result_right;
      LinearLayout layoutResultRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultRight == null) {
        break missingId;
      }

      id = R.id.layout_simple_info_right;
      RelativeLayout layoutSimpleInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimpleInfoRight == null) {
        break missingId;
      }

      id = R.id.layout_tts3;
      LinearLayout layoutTts3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTts3 == null) {
        break missingId;
      }

      id = R.id.learnlevel_buttons;
      View learnlevelButtons = ViewBindings.findChildViewById(rootView, id);
      if (learnlevelButtons == null) {
        break missingId;
      }
      LayoutLearnlevelButtonsBinding binding_learnlevelButtons = LayoutLearnlevelButtonsBinding.bind(learnlevelButtons);

      id = R.id.rect_native_ad_view;
      NativeAdmobView rectNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (rectNativeAdView == null) {
        break missingId;
      }

      id = R.id.scroll_detail;
      ScrollView scrollDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollDetail == null) {
        break missingId;
      }

      id = R.id.text_combo_right;
      TextView textComboRight = ViewBindings.findChildViewById(rootView, id);
      if (textComboRight == null) {
        break missingId;
      }

      id = R.id.text_main_content_right;
      TextView textMainContentRight = ViewBindings.findChildViewById(rootView, id);
      if (textMainContentRight == null) {
        break missingId;
      }

      id = R.id.text_main_mean3;
      TextView textMainMean3 = ViewBindings.findChildViewById(rootView, id);
      if (textMainMean3 == null) {
        break missingId;
      }

      id = R.id.text_tts3;
      TextView textTts3 = ViewBindings.findChildViewById(rootView, id);
      if (textTts3 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view; the cast still throws ClassCastException if
      // rootView itself is not a LinearLayout.
      return new LayoutQuizResult3RightBinding((LinearLayout) rootView, buttonFavoriteRight,
          binding_buttonReportErrorRight, buttonSkipSimpleRight, checkSkipSimpleRight, comboLayout,
          binding_containerDetailPattern, binding_containerDetailSentence,
          binding_containerDetailWord, binding_containerDetailWordImage, dividerOther,
          guideCheckSkipSimpleRight, iconDragHandleRight, iconTts3, iconUserAnswerRight,
          layoutDetailContent3, layoutMainContentRight, binding_layoutOthers, layoutResultRight,
          layoutSimpleInfoRight, layoutTts3, binding_learnlevelButtons, rectNativeAdView,
          scrollDetail, textComboRight, textMainContentRight, textMainMean3, textTts3);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable; it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without text_tts3 passes every earlier lookup, breaks at the last one,
    // and ends here with a message naming that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
