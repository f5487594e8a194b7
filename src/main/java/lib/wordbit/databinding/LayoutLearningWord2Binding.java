/*
 * Keeps direct references to the views of the layout_learning_word2 layout, so callers can reach
 * them without looking each one up again. Both inflate overloads build the view tree and pass it
 * to bind, which finds every required child by ID, wraps two included sub-layouts in their own
 * binding classes, and only then calls the private constructor. A successful bind therefore gives
 * an object with every field set, while a missing view ends in a NullPointerException that names
 * the first absent ID. The instance holds no other state, and getRoot returns the LinearLayout at
 * the top of the tree.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;
import lib.wordbit.widget.NoRowTextView;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the root view
 * through getRoot.
 */
public final class LayoutLearningWord2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed LinearLayout because bind casts the view
   * it was given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view at R.id.field_examples rather than that view itself, so
   * the included layout's children are reached through this nested object.
   */
  @NonNull
  public final LayoutItemExamplesBinding fieldExamples;

  @NonNull
  public final LinearLayout o2BtnSwitchExampleType;

  @NonNull
  public final LinearLayout o2ButtonMoreWord;

  /**
   * Like fieldExamples, this is a nested binding over the view at
   * R.id.o2_button_report_error_word, not the view itself.
   */
  @NonNull
  public final ButtonReportBinding o2ButtonReportErrorWord;

  @NonNull
  public final LinearLayout o2ContainerWordInfobox;

  /**
   * Declared as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View o2DummyArea1;

  @NonNull
  public final LinearLayout o2FieldSwitchExample;

  @NonNull
  public final ImageView o2HanjaBackground2;

  @NonNull
  public final ImageButton o2HanjaSetting2;

  @NonNull
  public final RelativeLayout o2HanjaTopLayout;

  @NonNull
  public final ImageView o2ImgExampleStart;

  @NonNull
  public final ImageView o2ImgSwitchExample;

  @NonNull
  public final LinearLayout o2LayoutDetailWord;

  @NonNull
  public final LinearLayout o2LayoutExampleGame;

  @NonNull
  public final LinearLayout o2LayoutGrammerWord;

  @NonNull
  public final LinearLayout o2LayoutMainWord;

  @NonNull
  public final LinearLayout o2LayoutMeanWord;

  @NonNull
  public final View o2LineSwitchExample;

  @NonNull
  public final View o2MainDivider1;

  @NonNull
  public final ImageButton o2PhotoViewBtn;

  @NonNull
  public final TextView o2TextEmojiGuide;

  @NonNull
  public final TextView o2TextExampleStart;

  @NonNull
  public final TextView o2TextExampleType;

  @NonNull
  public final TextView o2TextGrammerWord;

  @NonNull
  public final TextView o2TextMainWord;

  @NonNull
  public final TextView o2TextMeanWord;

  @NonNull
  public final TextView o2TextMoreWord;

  /**
   * Typed as the app's NoRowTextView so callers get that class directly. The generic lookup in
   * bind returns it without an explicit cast.
   */
  @NonNull
  public final NoRowTextView o2TextTtsWord;

  @NonNull
  public final NoRowTextView o2TextVoice2SymbolWord;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null. The parameters are positional, and many share a type, so swapping two
   * LinearLayout or TextView arguments would still compile but would wire fields to the wrong
   * views.
   */
  private LayoutLearningWord2Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutItemExamplesBinding fieldExamples,
      @NonNull LinearLayout o2BtnSwitchExampleType, @NonNull LinearLayout o2ButtonMoreWord,
      @NonNull ButtonReportBinding o2ButtonReportErrorWord,
      @NonNull LinearLayout o2ContainerWordInfobox, @NonNull View o2DummyArea1,
      @NonNull LinearLayout o2FieldSwitchExample, @NonNull ImageView o2HanjaBackground2,
      @NonNull ImageButton o2HanjaSetting2, @NonNull RelativeLayout o2HanjaTopLayout,
      @NonNull ImageView o2ImgExampleStart, @NonNull ImageView o2ImgSwitchExample,
      @NonNull LinearLayout o2LayoutDetailWord, @NonNull LinearLayout o2LayoutExampleGame,
      @NonNull LinearLayout o2LayoutGrammerWord, @NonNull LinearLayout o2LayoutMainWord,
      @NonNull LinearLayout o2LayoutMeanWord, @NonNull View o2LineSwitchExample,
      @NonNull View o2MainDivider1, @NonNull ImageButton o2PhotoViewBtn,
      @NonNull TextView o2TextEmojiGuide, @NonNull TextView o2TextExampleStart,
      @NonNull TextView o2TextExampleType, @NonNull TextView o2TextGrammerWord,
      @NonNull TextView o2TextMainWord, @NonNull TextView o2TextMeanWord,
      @NonNull TextView o2TextMoreWord, @NonNull NoRowTextView o2TextTtsWord,
      @NonNull NoRowTextView o2TextVoice2SymbolWord) {
    this.rootView = rootView;
    this.fieldExamples = fieldExamples;
    this.o2BtnSwitchExampleType = o2BtnSwitchExampleType;
    this.o2ButtonMoreWord = o2ButtonMoreWord;
    this.o2ButtonReportErrorWord = o2ButtonReportErrorWord;
    this.o2ContainerWordInfobox = o2ContainerWordInfobox;
    this.o2DummyArea1 = o2DummyArea1;
    this.o2FieldSwitchExample = o2FieldSwitchExample;
    this.o2HanjaBackground2 = o2HanjaBackground2;
    this.o2HanjaSetting2 = o2HanjaSetting2;
    this.o2HanjaTopLayout = o2HanjaTopLayout;
    this.o2ImgExampleStart = o2ImgExampleStart;
    this.o2ImgSwitchExample = o2ImgSwitchExample;
    this.o2LayoutDetailWord = o2LayoutDetailWord;
    this.o2LayoutExampleGame = o2LayoutExampleGame;
    this.o2LayoutGrammerWord = o2LayoutGrammerWord;
    this.o2LayoutMainWord = o2LayoutMainWord;
    this.o2LayoutMeanWord = o2LayoutMeanWord;
    this.o2LineSwitchExample = o2LineSwitchExample;
    this.o2MainDivider1 = o2MainDivider1;
    this.o2PhotoViewBtn = o2PhotoViewBtn;
    this.o2TextEmojiGuide = o2TextEmojiGuide;
    this.o2TextExampleStart = o2TextExampleStart;
    this.o2TextExampleType = o2TextExampleType;
    this.o2TextGrammerWord = o2TextGrammerWord;
    this.o2TextMainWord = o2TextMainWord;
    this.o2TextMeanWord = o2TextMeanWord;
    this.o2TextMoreWord = o2TextMoreWord;
    this.o2TextTtsWord = o2TextTtsWord;
    this.o2TextVoice2SymbolWord = o2TextVoice2SymbolWord;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the root
   * element's layout_ attributes, so use the three-argument form when a container is known.
   */
  @NonNull
  public static LayoutLearningWord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation into a parent is split from attaching it, so bind always sees the layout's own root.
   */
  @NonNull
  public static LayoutLearningWord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, LayoutInflater.inflate returns the
    // parent rather than the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_learning_word2, parent, false);
    // Attaching is done by hand here. With attachToParent true, parent must be non-null, or
    // addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind, such as a missing ID or a root that is not a LinearLayout, propagates
    // out of inflate. The view may already be attached to parent by then.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists. It looks up each required ID among
   * rootView's descendants and throws if any one of them is absent.
   */
  @NonNull
  public static LayoutLearningWord2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // exception below. The label and the later String variable share a name, but Java keeps labels
    // and variables in separate namespaces.
    missingId: {
      // Each lookup first stores its ID in id, so the checks run in this written order and only
      // the first missing one is reported. For example, if both o2_button_more_word and
      // o2_text_main_word are absent, the message names o2_button_more_word.
      id = R.id.field_examples;
      View fieldExamples = ViewBindings.findChildViewById(rootView, id);
      if (fieldExamples == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found. If that included layout lacks one of
      // its own children, its exception escapes here before any later ID in this method is
      // checked.
      LayoutItemExamplesBinding binding_fieldExamples = LayoutItemExamplesBinding.bind(fieldExamples);

      id = R.id.o2_btn_switch_example_type;
      LinearLayout o2BtnSwitchExampleType = ViewBindings.findChildViewById(rootView, id);
      if (o2BtnSwitchExampleType == null) {
        break missingId;
      }

      id = R.id.o2_button_more_word;
      LinearLayout o2ButtonMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (o2ButtonMoreWord == null) {
        break missingId;
      }

      id = R.id.o2_button_report_error_word;
      View o2ButtonReportErrorWord = ViewBindings.findChildViewById(rootView, id);
      if (o2ButtonReportErrorWord == null) {
        break missingId;
      }
      // Same pattern as fieldExamples: a found view is wrapped at once in ButtonReportBinding, and
      // any failure inside that bind stops this method.
      ButtonReportBinding binding_o2ButtonReportErrorWord = ButtonReportBinding.bind(o2ButtonReportErrorWord);

      id = R.id.o2_container_word_infobox;
      LinearLayout o2ContainerWordInfobox = ViewBindings.findChildViewById(rootView, id);
      if (o2ContainerWordInfobox == null) {
        break missingId;
      }

      id = R.id.o2_dummy_area1;
      View o2DummyArea1 = ViewBindings.findChildViewById(rootView, id);
      if (o2DummyArea1 == null) {
        break missingId;
      }

      id = R.id.o2_field_switch_example;
      LinearLayout o2FieldSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (o2FieldSwitchExample == null) {
        break missingId;
      }

      id = R.id.o2_hanja_background2;
      ImageView o2HanjaBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (o2HanjaBackground2 == null) {
        break missingId;
      }

      id = R.id.o2_hanja_setting2;
      ImageButton o2HanjaSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (o2HanjaSetting2 == null) {
        break missingId;
      }

      id = R.id.o2_hanja_top_layout;
      RelativeLayout o2HanjaTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (o2HanjaTopLayout == null) {
        break missingId;
      }

      id = R.id.o2_img_example_start;
      ImageView o2ImgExampleStart = ViewBindings.findChildViewById(rootView, id);
      if (o2ImgExampleStart == null) {
        break missingId;
      }

      id = R.id.o2_img_switch_example;
      ImageView o2ImgSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (o2ImgSwitchExample == null) {
        break missingId;
      }

      id = R.id.o2_layout_detail_word;
      LinearLayout o2LayoutDetailWord = ViewBindings.findChildViewById(rootView, id);
      if (o2LayoutDetailWord == null) {
        break missingId;
      }

      id = R.id.o2_layout_example_game;
      LinearLayout o2LayoutExampleGame = ViewBindings.findChildViewById(rootView, id);
      if (o2LayoutExampleGame == null) {
        break missingId;
      }

      id = R.id.o2_layout_grammer_word;
      LinearLayout o2LayoutGrammerWord = ViewBindings.findChildViewById(rootView, id);
      if (o2LayoutGrammerWord == null) {
        break missingId;
      }

      id = R.id.o2_layout_main_word;
      LinearLayout o2LayoutMainWord = ViewBindings.findChildViewById(rootView, id);
      if (o2LayoutMainWord == null) {
        break missingId;
      }

      id = R.id.o2_layout_mean_word;
      LinearLayout o2LayoutMeanWord = ViewBindings.findChildViewById(rootView, id);
      if (o2LayoutMeanWord == null) {
        break missingId;
      }

      id = R.id.o2_line_switch_example;
      View o2LineSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (o2LineSwitchExample == null) {
        break missingId;
      }

      id = R.id.o2_main_divider1;
      View o2MainDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (o2MainDivider1 == null) {
        break missingId;
      }

      id = R.id.o2_photo_view_btn;
      ImageButton o2PhotoViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (o2PhotoViewBtn == null) {
        break missingId;
      }

      id = R.id.o2_text_emoji_guide;
      TextView o2TextEmojiGuide = ViewBindings.findChildViewById(rootView, id);
      if (o2TextEmojiGuide == null) {
        break missingId;
      }

      id = R.id.o2_text_example_start;
      TextView o2TextExampleStart = ViewBindings.findChildViewById(rootView, id);
      if (o2TextExampleStart == null) {
        break missingId;
      }

      id = R.id.o2_text_example_type;
      TextView o2TextExampleType = ViewBindings.findChildViewById(rootView, id);
      if (o2TextExampleType == null) {
        break missingId;
      }

      id = R.id.o2_text_grammer_word;
      TextView o2TextGrammerWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextGrammerWord == null) {
        break missingId;
      }

      id = R.id.o2_text_main_word;
      TextView o2TextMainWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextMainWord == null) {
        break missingId;
      }

      id = R.id.o2_text_mean_word;
      TextView o2TextMeanWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextMeanWord == null) {
        break missingId;
      }

      id = R.id.o2_text_more_word;
      TextView o2TextMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextMoreWord == null) {
        break missingId;
      }

      id = R.id.o2_text_tts_word;
      NoRowTextView o2TextTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextTtsWord == null) {
        break missingId;
      }

      id = R.id.o2_text_voice2_symbol_word;
      NoRowTextView o2TextVoice2SymbolWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextVoice2SymbolWord == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A root that is not a LinearLayout
      // therefore throws ClassCastException even when all the IDs are present.
      return new LayoutLearningWord2Binding((LinearLayout) rootView, binding_fieldExamples,
          o2BtnSwitchExampleType, o2ButtonMoreWord, binding_o2ButtonReportErrorWord,
          o2ContainerWordInfobox, o2DummyArea1, o2FieldSwitchExample, o2HanjaBackground2,
          o2HanjaSetting2, o2HanjaTopLayout, o2ImgExampleStart, o2ImgSwitchExample,
          o2LayoutDetailWord, o2LayoutExampleGame, o2LayoutGrammerWord, o2LayoutMainWord,
          o2LayoutMeanWord, o2LineSwitchExample, o2MainDivider1, o2PhotoViewBtn, o2TextEmojiGuide,
          o2TextExampleStart, o2TextExampleType, o2TextGrammerWord, o2TextMainWord, o2TextMeanWord,
          o2TextMoreWord, o2TextTtsWord, o2TextVoice2SymbolWord);
    }
    // Reached only through a break, so id is the failing resource. getResourceName gives the full
    // package:type/entry name, such as one ending in id/o2_text_main_word, which is easier to
    // trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException whose message carries the resource name, so
    // callers that expect another exception type for a bad layout will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
