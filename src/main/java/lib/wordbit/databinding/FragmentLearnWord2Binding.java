/*
 * Gives typed access to the views of an inflated learn-word layout. Both inflate methods build the
 * view tree and pass its root to bind. bind looks up each required child by resource ID in a fixed
 * order and wraps the two included sub-layouts in their own binding classes. If any child is
 * missing, it throws a NullPointerException naming the first missing ID. The root must be a
 * ScrollView; it is stored both as the private rootView returned by getRoot and as the public
 * scrollView field. Once built, the object holds only final references and does no further work.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;
import lib.wordbit.widget.NoRowTextView;

/**
 * A view binding class for the layout 'fragment_learn_word2.xml'.
 */
public final class FragmentLearnWord2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as scrollView, because
   * bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding built by LayoutItemExamplesBinding.bind from the view with ID field_examples,
   * rather than that raw view, so its own children are reached through this object.
   */
  @NonNull
  public final LayoutItemExamplesBinding fieldExamples;

  @NonNull
  public final LinearLayout o2BtnSwitchExampleType;

  @NonNull
  public final LinearLayout o2ButtonMoreWord;

  /**
   * Also a nested binding: ButtonReportBinding.bind wraps the view found under
   * o2_button_report_error_word.
   */
  @NonNull
  public final ButtonReportBinding o2ButtonReportErrorWord;

  @NonNull
  public final LinearLayout o2ContainerWordInfobox;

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
   * NoRowTextView is a project widget. bind gets it from the generic lookup, so a view of another
   * class under this ID fails with ClassCastException at the assignment instead of being stored.
   */
  @NonNull
  public final NoRowTextView o2TextTtsWord;

  @NonNull
  public final NoRowTextView o2TextVoice2SymbolWord;

  /**
   * Same reference as rootView, exposed publicly under the name the root carries in the layout.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null;
   * every field is therefore non-null, as the annotations state.
   */
  private FragmentLearnWord2Binding(@NonNull ScrollView rootView,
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
      @NonNull NoRowTextView o2TextVoice2SymbolWord, @NonNull ScrollView scrollView) {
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
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Satisfies ViewBinding, so generic code can reach the root without knowing it is a
    // ScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentLearnWord2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against, so the root gets no LayoutParams from the XML until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnWord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so inflate returns the layout root rather
    // than the parent. The parent, when given, is still used to generate layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.fragment_learn_word2, parent, false);
    if (attachToParent) {
      // Attaching needs a real parent; passing attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnWord2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error message names the view
    // that failed, not the last one that succeeded.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the only normal
    // exit is the return inside it, reached once all lookups succeed.
    missingId: {
      id = R.id.field_examples;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // nothing has the ID, which the check below turns into the missing-ID error.
      View fieldExamples = ViewBindings.findChildViewById(rootView, id);
      if (fieldExamples == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so a required view missing inside it
      // makes its own bind throw before the later IDs here are checked.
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
      // Kept as a plain View because only ButtonReportBinding.bind needs it; the field stores the
      // wrapping binding instead.
      View o2ButtonReportErrorWord = ViewBindings.findChildViewById(rootView, id);
      if (o2ButtonReportErrorWord == null) {
        break missingId;
      }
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
      // The target type is inferred from the variable, so no explicit cast appears; a mismatched
      // widget class surfaces as ClassCastException, not as the missing-ID error.
      NoRowTextView o2TextTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextTtsWord == null) {
        break missingId;
      }

      id = R.id.o2_text_voice2_symbol_word;
      NoRowTextView o2TextVoice2SymbolWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextVoice2SymbolWord == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. A root that is not a ScrollView throws
      // ClassCastException here rather than the missing-ID exception.
      ScrollView scrollView = (ScrollView) rootView;

      // Argument order must match the constructor exactly. Several parameters share a type (for
      // example the LinearLayouts and the TextViews), so swapped arguments would still compile and
      // silently bind the wrong views.
      return new FragmentLearnWord2Binding((ScrollView) rootView, binding_fieldExamples,
          o2BtnSwitchExampleType, o2ButtonMoreWord, binding_o2ButtonReportErrorWord,
          o2ContainerWordInfobox, o2DummyArea1, o2FieldSwitchExample, o2HanjaBackground2,
          o2HanjaSetting2, o2HanjaTopLayout, o2ImgExampleStart, o2ImgSwitchExample,
          o2LayoutDetailWord, o2LayoutExampleGame, o2LayoutGrammerWord, o2LayoutMainWord,
          o2LayoutMeanWord, o2LineSwitchExample, o2MainDivider1, o2PhotoViewBtn, o2TextEmojiGuide,
          o2TextExampleStart, o2TextExampleType, o2TextGrammerWord, o2TextMainWord,
          o2TextMeanWord, o2TextMoreWord, o2TextTtsWord, o2TextVoice2SymbolWord, scrollView);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if the lookups
    // succeed up to o2_photo_view_btn and it is absent, id still holds that ID and the name ends
    // in "id/o2_photo_view_btn". An ID unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout lacking a
    // required view fails at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
