/*
 * Holds typed references to the views of the layout_learning_hanja layout, so callers can reach
 * them without their own id lookups. Creation always runs through bind. The two inflate methods
 * inflate the layout and hand its root to bind. bind looks up every required child by id in a
 * fixed order, wraps two of them in their own binding classes and passes everything to the private
 * constructor. If a lookup comes back null, bind stops at that first gap and throws a
 * NullPointerException naming the missing id, so a returned binding never holds a null field. The
 * references are final and set once, and the binding keeps no other state.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * Implements ViewBinding so generic code can treat it through getRoot. Every field is final and
 * public for direct access by screen code, and nothing here changes a field after construction.
 */
public final class LayoutLearningHanjaBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is kept private and exposed only through getRoot,
   * which narrows its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerHanjaInfobox;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the children of the examples
   * view through its fields instead of looking them up again.
   */
  @NonNull
  public final LayoutItemExamplesBinding fieldExamples;

  @NonNull
  public final ImageView hanja1Background;

  @NonNull
  public final ImageView hanja1Background2;

  /**
   * Declared as a plain View, so only View methods are available on it. Changing it to a subtype
   * means changing the matching local in bind too, since the constructor needs both to agree.
   */
  @NonNull
  public final View hanja1BgCover;

  @NonNull
  public final View hanja1BgGrid;

  @NonNull
  public final LinearLayout hanja1BtnSwitchExampleType;

  @NonNull
  public final LinearLayout hanja1ButtonMoreWord;

  /**
   * Like fieldExamples, this is a nested binding built from the view with this id, not the view
   * itself.
   */
  @NonNull
  public final ButtonReportBinding hanja1ButtonReportErrorWord;

  @NonNull
  public final ImageButton hanja1EraseAnimation;

  @NonNull
  public final TextView hanja1ExamInfo;

  /**
   * The binding only locates this WebView; loading content into it is left to the code that holds
   * the binding.
   */
  @NonNull
  public final WebView hanja1Field;

  @NonNull
  public final LinearLayout hanja1FieldSwitchExample;

  @NonNull
  public final ImageView hanja1IconTtsWord;

  @NonNull
  public final ImageView hanja1ImgExampleStart;

  @NonNull
  public final Button hanja1InfoShowBtn;

  @NonNull
  public final LinearLayout hanja1LayoutDetailWord;

  @NonNull
  public final LinearLayout hanja1LayoutExampleGame;

  @NonNull
  public final LinearLayout hanja1LayoutGrammerWord;

  @NonNull
  public final LinearLayout hanja1LayoutMainWord;

  @NonNull
  public final LinearLayout hanja1LayoutMeanWord;

  @NonNull
  public final LinearLayout hanja1LayoutTtsWord;

  @NonNull
  public final View hanja1MainDivider1;

  @NonNull
  public final LinearLayout hanja1MainLayout;

  @NonNull
  public final ImageButton hanja1MainWriteBtn;

  @NonNull
  public final Button hanja1MeanShowBtn;

  @NonNull
  public final ImageButton hanja1Setting;

  @NonNull
  public final ImageButton hanja1Setting2;

  @NonNull
  public final Button hanja1ShowBtn;

  @NonNull
  public final ImageButton hanja1StopAnimation;

  @NonNull
  public final TextView hanja1StrokeCount;

  @NonNull
  public final Button hanja1StrokeShowBtn;

  @NonNull
  public final TextView hanja1TextEmojiGuide;

  @NonNull
  public final TextView hanja1TextExampleStart;

  @NonNull
  public final TextView hanja1TextExampleType;

  @NonNull
  public final TextView hanja1TextGrammerWord;

  @NonNull
  public final TextView hanja1TextMainHanja;

  @NonNull
  public final TextView hanja1TextMainWord;

  @NonNull
  public final TextView hanja1TextMeanHanja;

  @NonNull
  public final TextView hanja1TextMeanWord;

  @NonNull
  public final TextView hanja1TextMoreWord;

  @NonNull
  public final TextView hanja1TextTtsWord;

  @NonNull
  public final TextView hanja1TextVoice2SymbolWord;

  @NonNull
  public final RelativeLayout hanja1TopLayout;

  @NonNull
  public final ConstraintLayout hanja1WebMainLayout;

  @NonNull
  public final ImageButton hanja1WriteAnimation;

  @NonNull
  public final ImageView hanja1WriteBackground;

  @NonNull
  public final View hanja1WriteBgCover;

  /**
   * Declared as an ImageView, unlike hanja1BgGrid, which is a plain View. The two are looked up
   * separately and their types are independent of each other.
   */
  @NonNull
  public final ImageView hanja1WriteBgGrid;

  @NonNull
  public final ImageButton hanja1WriteClearBtn;

  @NonNull
  public final ImageButton hanja1WriteCloseBtn;

  @NonNull
  public final WebView hanja1WriteField;

  @NonNull
  public final ConstraintLayout hanja1WriteLayout;

  @NonNull
  public final LinearLayout hanja1WriteLayoutMean;

  @NonNull
  public final ImageButton hanja1WriteShowBtn;

  @NonNull
  public final TextView hanja1WriteText;

  @NonNull
  public final TextView hanja1WriteTextMean;

  /**
   * Carries the hanja2 prefix, but it is looked up from the same root and is required just like
   * the hanja1 views.
   */
  @NonNull
  public final TextView hanja2TextExampleType;

  @NonNull
  public final ImageButton hanja3WriteBtn;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded. The parameter order must match the order bind passes arguments in. Many
   * neighbours share a type, such as the run of TextViews, so reordering only one side would still
   * compile and wire the wrong views.
   */
  private LayoutLearningHanjaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerHanjaInfobox, @NonNull LayoutItemExamplesBinding fieldExamples,
      @NonNull ImageView hanja1Background, @NonNull ImageView hanja1Background2,
      @NonNull View hanja1BgCover, @NonNull View hanja1BgGrid,
      @NonNull LinearLayout hanja1BtnSwitchExampleType,
      @NonNull LinearLayout hanja1ButtonMoreWord,
      @NonNull ButtonReportBinding hanja1ButtonReportErrorWord,
      @NonNull ImageButton hanja1EraseAnimation, @NonNull TextView hanja1ExamInfo,
      @NonNull WebView hanja1Field, @NonNull LinearLayout hanja1FieldSwitchExample,
      @NonNull ImageView hanja1IconTtsWord, @NonNull ImageView hanja1ImgExampleStart,
      @NonNull Button hanja1InfoShowBtn, @NonNull LinearLayout hanja1LayoutDetailWord,
      @NonNull LinearLayout hanja1LayoutExampleGame, @NonNull LinearLayout hanja1LayoutGrammerWord,
      @NonNull LinearLayout hanja1LayoutMainWord, @NonNull LinearLayout hanja1LayoutMeanWord,
      @NonNull LinearLayout hanja1LayoutTtsWord, @NonNull View hanja1MainDivider1,
      @NonNull LinearLayout hanja1MainLayout, @NonNull ImageButton hanja1MainWriteBtn,
      @NonNull Button hanja1MeanShowBtn, @NonNull ImageButton hanja1Setting,
      @NonNull ImageButton hanja1Setting2, @NonNull Button hanja1ShowBtn,
      @NonNull ImageButton hanja1StopAnimation, @NonNull TextView hanja1StrokeCount,
      @NonNull Button hanja1StrokeShowBtn, @NonNull TextView hanja1TextEmojiGuide,
      @NonNull TextView hanja1TextExampleStart, @NonNull TextView hanja1TextExampleType,
      @NonNull TextView hanja1TextGrammerWord, @NonNull TextView hanja1TextMainHanja,
      @NonNull TextView hanja1TextMainWord, @NonNull TextView hanja1TextMeanHanja,
      @NonNull TextView hanja1TextMeanWord, @NonNull TextView hanja1TextMoreWord,
      @NonNull TextView hanja1TextTtsWord, @NonNull TextView hanja1TextVoice2SymbolWord,
      @NonNull RelativeLayout hanja1TopLayout, @NonNull ConstraintLayout hanja1WebMainLayout,
      @NonNull ImageButton hanja1WriteAnimation, @NonNull ImageView hanja1WriteBackground,
      @NonNull View hanja1WriteBgCover, @NonNull ImageView hanja1WriteBgGrid,
      @NonNull ImageButton hanja1WriteClearBtn, @NonNull ImageButton hanja1WriteCloseBtn,
      @NonNull WebView hanja1WriteField, @NonNull ConstraintLayout hanja1WriteLayout,
      @NonNull LinearLayout hanja1WriteLayoutMean, @NonNull ImageButton hanja1WriteShowBtn,
      @NonNull TextView hanja1WriteText, @NonNull TextView hanja1WriteTextMean,
      @NonNull TextView hanja2TextExampleType, @NonNull ImageButton hanja3WriteBtn) {
    // Plain stores with no checks. The non-null guarantee on every field comes entirely from bind
    // having checked each value first.
    this.rootView = rootView;
    this.containerHanjaInfobox = containerHanjaInfobox;
    this.fieldExamples = fieldExamples;
    this.hanja1Background = hanja1Background;
    this.hanja1Background2 = hanja1Background2;
    this.hanja1BgCover = hanja1BgCover;
    this.hanja1BgGrid = hanja1BgGrid;
    this.hanja1BtnSwitchExampleType = hanja1BtnSwitchExampleType;
    this.hanja1ButtonMoreWord = hanja1ButtonMoreWord;
    this.hanja1ButtonReportErrorWord = hanja1ButtonReportErrorWord;
    this.hanja1EraseAnimation = hanja1EraseAnimation;
    this.hanja1ExamInfo = hanja1ExamInfo;
    this.hanja1Field = hanja1Field;
    this.hanja1FieldSwitchExample = hanja1FieldSwitchExample;
    this.hanja1IconTtsWord = hanja1IconTtsWord;
    this.hanja1ImgExampleStart = hanja1ImgExampleStart;
    this.hanja1InfoShowBtn = hanja1InfoShowBtn;
    this.hanja1LayoutDetailWord = hanja1LayoutDetailWord;
    this.hanja1LayoutExampleGame = hanja1LayoutExampleGame;
    this.hanja1LayoutGrammerWord = hanja1LayoutGrammerWord;
    this.hanja1LayoutMainWord = hanja1LayoutMainWord;
    this.hanja1LayoutMeanWord = hanja1LayoutMeanWord;
    this.hanja1LayoutTtsWord = hanja1LayoutTtsWord;
    this.hanja1MainDivider1 = hanja1MainDivider1;
    this.hanja1MainLayout = hanja1MainLayout;
    this.hanja1MainWriteBtn = hanja1MainWriteBtn;
    this.hanja1MeanShowBtn = hanja1MeanShowBtn;
    this.hanja1Setting = hanja1Setting;
    this.hanja1Setting2 = hanja1Setting2;
    this.hanja1ShowBtn = hanja1ShowBtn;
    this.hanja1StopAnimation = hanja1StopAnimation;
    this.hanja1StrokeCount = hanja1StrokeCount;
    this.hanja1StrokeShowBtn = hanja1StrokeShowBtn;
    this.hanja1TextEmojiGuide = hanja1TextEmojiGuide;
    this.hanja1TextExampleStart = hanja1TextExampleStart;
    this.hanja1TextExampleType = hanja1TextExampleType;
    this.hanja1TextGrammerWord = hanja1TextGrammerWord;
    this.hanja1TextMainHanja = hanja1TextMainHanja;
    this.hanja1TextMainWord = hanja1TextMainWord;
    this.hanja1TextMeanHanja = hanja1TextMeanHanja;
    this.hanja1TextMeanWord = hanja1TextMeanWord;
    this.hanja1TextMoreWord = hanja1TextMoreWord;
    this.hanja1TextTtsWord = hanja1TextTtsWord;
    this.hanja1TextVoice2SymbolWord = hanja1TextVoice2SymbolWord;
    this.hanja1TopLayout = hanja1TopLayout;
    this.hanja1WebMainLayout = hanja1WebMainLayout;
    this.hanja1WriteAnimation = hanja1WriteAnimation;
    this.hanja1WriteBackground = hanja1WriteBackground;
    this.hanja1WriteBgCover = hanja1WriteBgCover;
    this.hanja1WriteBgGrid = hanja1WriteBgGrid;
    this.hanja1WriteClearBtn = hanja1WriteClearBtn;
    this.hanja1WriteCloseBtn = hanja1WriteCloseBtn;
    this.hanja1WriteField = hanja1WriteField;
    this.hanja1WriteLayout = hanja1WriteLayout;
    this.hanja1WriteLayoutMean = hanja1WriteLayoutMean;
    this.hanja1WriteShowBtn = hanja1WriteShowBtn;
    this.hanja1WriteText = hanja1WriteText;
    this.hanja1WriteTextMean = hanja1WriteTextMean;
    this.hanja2TextExampleType = hanja2TextExampleType;
    this.hanja3WriteBtn = hanja3WriteBtn;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than ViewBinding
   * requires. This is the view a caller attaches to a window or parent, for example with
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For use when no parent is known. It inflates detached, so the root gets no layout parameters
   * from a parent and nothing is added anywhere.
   */
  @NonNull
  public static LayoutLearningHanjaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. addView runs before bind, so if a view is missing,
   * the NullPointerException from bind surfaces after the root may already have been added to
   * parent.
   */
  @NonNull
  public static LayoutLearningHanjaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it. Attachment is
    // always declined here and done by hand below, so inflate returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_learning_hanja, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means every lookup in bind searches this layout's own
    // tree.
    return bind(root);
  }

  /**
   * Accepts any view whose tree already holds this layout, for instance one inflated elsewhere.
   * The view itself must be a LinearLayout, because the final step casts it, and its descendants
   * must include every id looked up below.
   */
  @NonNull
  public static LayoutLearningHanjaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed check jump past the return to the error code after the
    // block. The success path returns inside the block, so the code after it runs only through a
    // break.
    missingId: {
      // id is set before each lookup so that, when the check after it breaks out, id still names
      // the view that was not found.
      id = R.id.container_hanja_infobox;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent. Its result type comes from the variable it is assigned to. A view of a
      // different class here therefore throws ClassCastException instead of reaching the
      // missing-id message.
      LinearLayout containerHanjaInfobox = ViewBindings.findChildViewById(rootView, id);
      if (containerHanjaInfobox == null) {
        break missingId;
      }

      id = R.id.field_examples;
      // Fetched as a plain View because it is only handed on to LayoutItemExamplesBinding.bind.
      View fieldExamples = ViewBindings.findChildViewById(rootView, id);
      if (fieldExamples == null) {
        break missingId;
      }
      // Only the wrapper is kept, because the constructor takes LayoutItemExamplesBinding and not
      // the View. Any exception thrown inside that nested bind is not caught by this block and
      // propagates out of this bind unchanged.
      LayoutItemExamplesBinding binding_fieldExamples = LayoutItemExamplesBinding.bind(fieldExamples);

      id = R.id.hanja1_background;
      ImageView hanja1Background = ViewBindings.findChildViewById(rootView, id);
      if (hanja1Background == null) {
        break missingId;
      }

      // This shows the reporting path. If hanja1_background is found but hanja1_background2 is
      // not, id holds R.id.hanja1_background2 when the break runs. The exception text then ends
      // with id/hanja1_background2, as produced by getResourceName below.
      id = R.id.hanja1_background2;
      ImageView hanja1Background2 = ViewBindings.findChildViewById(rootView, id);
      if (hanja1Background2 == null) {
        break missingId;
      }

      id = R.id.hanja1_bg_cover;
      View hanja1BgCover = ViewBindings.findChildViewById(rootView, id);
      if (hanja1BgCover == null) {
        break missingId;
      }

      id = R.id.hanja1_bg_grid;
      View hanja1BgGrid = ViewBindings.findChildViewById(rootView, id);
      if (hanja1BgGrid == null) {
        break missingId;
      }

      id = R.id.hanja1_btn_switch_example_type;
      LinearLayout hanja1BtnSwitchExampleType = ViewBindings.findChildViewById(rootView, id);
      if (hanja1BtnSwitchExampleType == null) {
        break missingId;
      }

      id = R.id.hanja1_button_more_word;
      LinearLayout hanja1ButtonMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1ButtonMoreWord == null) {
        break missingId;
      }

      id = R.id.hanja1_button_report_error_word;
      View hanja1ButtonReportErrorWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1ButtonReportErrorWord == null) {
        break missingId;
      }
      // Same pattern as fieldExamples: the raw view is wrapped by ButtonReportBinding.bind, and
      // only the wrapper reaches the constructor.
      ButtonReportBinding binding_hanja1ButtonReportErrorWord = ButtonReportBinding.bind(hanja1ButtonReportErrorWord);

      id = R.id.hanja1_erase_animation;
      ImageButton hanja1EraseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hanja1EraseAnimation == null) {
        break missingId;
      }

      id = R.id.hanja1_exam_info;
      TextView hanja1ExamInfo = ViewBindings.findChildViewById(rootView, id);
      if (hanja1ExamInfo == null) {
        break missingId;
      }

      // Only the lookup happens here. No settings or content are applied, so the WebView reference
      // is passed on exactly as the inflated layout left it.
      id = R.id.hanja1_field;
      WebView hanja1Field = ViewBindings.findChildViewById(rootView, id);
      if (hanja1Field == null) {
        break missingId;
      }

      id = R.id.hanja1_field_switch_example;
      LinearLayout hanja1FieldSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (hanja1FieldSwitchExample == null) {
        break missingId;
      }

      id = R.id.hanja1_icon_tts_word;
      ImageView hanja1IconTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1IconTtsWord == null) {
        break missingId;
      }

      id = R.id.hanja1_img_example_start;
      ImageView hanja1ImgExampleStart = ViewBindings.findChildViewById(rootView, id);
      if (hanja1ImgExampleStart == null) {
        break missingId;
      }

      id = R.id.hanja1_info_show_btn;
      Button hanja1InfoShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1InfoShowBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_layout_detail_word;
      LinearLayout hanja1LayoutDetailWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1LayoutDetailWord == null) {
        break missingId;
      }

      id = R.id.hanja1_layout_example_game;
      LinearLayout hanja1LayoutExampleGame = ViewBindings.findChildViewById(rootView, id);
      if (hanja1LayoutExampleGame == null) {
        break missingId;
      }

      id = R.id.hanja1_layout_grammer_word;
      LinearLayout hanja1LayoutGrammerWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1LayoutGrammerWord == null) {
        break missingId;
      }

      id = R.id.hanja1_layout_main_word;
      LinearLayout hanja1LayoutMainWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1LayoutMainWord == null) {
        break missingId;
      }

      id = R.id.hanja1_layout_mean_word;
      LinearLayout hanja1LayoutMeanWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1LayoutMeanWord == null) {
        break missingId;
      }

      id = R.id.hanja1_layout_tts_word;
      LinearLayout hanja1LayoutTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1LayoutTtsWord == null) {
        break missingId;
      }

      id = R.id.hanja1_main_divider1;
      View hanja1MainDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (hanja1MainDivider1 == null) {
        break missingId;
      }

      // The checks run strictly in this order. If several ids are absent, only the first one down
      // this list is reported, and the rest are never looked up.
      id = R.id.hanja1_main_layout;
      LinearLayout hanja1MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (hanja1MainLayout == null) {
        break missingId;
      }

      id = R.id.hanja1_main_write_btn;
      ImageButton hanja1MainWriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1MainWriteBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_mean_show_btn;
      Button hanja1MeanShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1MeanShowBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_setting;
      ImageButton hanja1Setting = ViewBindings.findChildViewById(rootView, id);
      if (hanja1Setting == null) {
        break missingId;
      }

      id = R.id.hanja1_setting2;
      ImageButton hanja1Setting2 = ViewBindings.findChildViewById(rootView, id);
      if (hanja1Setting2 == null) {
        break missingId;
      }

      id = R.id.hanja1_show_btn;
      Button hanja1ShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1ShowBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_stop_animation;
      ImageButton hanja1StopAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hanja1StopAnimation == null) {
        break missingId;
      }

      id = R.id.hanja1_stroke_count;
      TextView hanja1StrokeCount = ViewBindings.findChildViewById(rootView, id);
      if (hanja1StrokeCount == null) {
        break missingId;
      }

      id = R.id.hanja1_stroke_show_btn;
      Button hanja1StrokeShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1StrokeShowBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_text_emoji_guide;
      TextView hanja1TextEmojiGuide = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextEmojiGuide == null) {
        break missingId;
      }

      id = R.id.hanja1_text_example_start;
      TextView hanja1TextExampleStart = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextExampleStart == null) {
        break missingId;
      }

      id = R.id.hanja1_text_example_type;
      TextView hanja1TextExampleType = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextExampleType == null) {
        break missingId;
      }

      id = R.id.hanja1_text_grammer_word;
      TextView hanja1TextGrammerWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextGrammerWord == null) {
        break missingId;
      }

      id = R.id.hanja1_text_main_hanja;
      TextView hanja1TextMainHanja = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextMainHanja == null) {
        break missingId;
      }

      id = R.id.hanja1_text_main_word;
      TextView hanja1TextMainWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextMainWord == null) {
        break missingId;
      }

      id = R.id.hanja1_text_mean_hanja;
      TextView hanja1TextMeanHanja = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextMeanHanja == null) {
        break missingId;
      }

      id = R.id.hanja1_text_mean_word;
      TextView hanja1TextMeanWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextMeanWord == null) {
        break missingId;
      }

      id = R.id.hanja1_text_more_word;
      TextView hanja1TextMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextMoreWord == null) {
        break missingId;
      }

      id = R.id.hanja1_text_tts_word;
      TextView hanja1TextTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextTtsWord == null) {
        break missingId;
      }

      id = R.id.hanja1_text_voice2_symbol_word;
      TextView hanja1TextVoice2SymbolWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextVoice2SymbolWord == null) {
        break missingId;
      }

      // Typed RelativeLayout, and a few lookups on, hanja1_web_main_layout is typed
      // ConstraintLayout. Each local type must match the class the view actually has in the
      // layout, or the assignment fails with ClassCastException.
      id = R.id.hanja1_top_layout;
      RelativeLayout hanja1TopLayout = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TopLayout == null) {
        break missingId;
      }

      id = R.id.hanja1_web_main_layout;
      ConstraintLayout hanja1WebMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WebMainLayout == null) {
        break missingId;
      }

      id = R.id.hanja1_write_animation;
      ImageButton hanja1WriteAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteAnimation == null) {
        break missingId;
      }

      id = R.id.hanja1_write_background;
      ImageView hanja1WriteBackground = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteBackground == null) {
        break missingId;
      }

      id = R.id.hanja1_write_bg_cover;
      View hanja1WriteBgCover = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteBgCover == null) {
        break missingId;
      }

      // Here the grid is fetched as an ImageView. hanja1_bg_grid above was fetched as a plain
      // View, which accepts a view of any class.
      id = R.id.hanja1_write_bg_grid;
      ImageView hanja1WriteBgGrid = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteBgGrid == null) {
        break missingId;
      }

      id = R.id.hanja1_write_clear_btn;
      ImageButton hanja1WriteClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteClearBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_write_close_btn;
      ImageButton hanja1WriteCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteCloseBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_write_field;
      WebView hanja1WriteField = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteField == null) {
        break missingId;
      }

      id = R.id.hanja1_write_layout;
      ConstraintLayout hanja1WriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteLayout == null) {
        break missingId;
      }

      id = R.id.hanja1_write_layout_mean;
      LinearLayout hanja1WriteLayoutMean = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteLayoutMean == null) {
        break missingId;
      }

      id = R.id.hanja1_write_show_btn;
      ImageButton hanja1WriteShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteShowBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_write_text;
      TextView hanja1WriteText = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteText == null) {
        break missingId;
      }

      id = R.id.hanja1_write_text_mean;
      TextView hanja1WriteTextMean = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteTextMean == null) {
        break missingId;
      }

      // Ids with other prefixes are required in the same way. Removing one from the layout makes
      // every bind throw until this lookup is removed too.
      id = R.id.hanja2_text_example_type;
      TextView hanja2TextExampleType = ViewBindings.findChildViewById(rootView, id);
      if (hanja2TextExampleType == null) {
        break missingId;
      }

      // The last lookup; once this passes, every value the constructor needs is in hand.
      id = R.id.hanja3_write_btn;
      ImageButton hanja3WriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja3WriteBtn == null) {
        break missingId;
      }

      // Reached only when every check has passed. The cast assumes the root is a LinearLayout and
      // throws ClassCastException otherwise, even though all children were found. Arguments follow
      // the constructor's parameter order exactly, with the two nested bindings in place of their
      // raw views.
      return new LayoutLearningHanjaBinding((LinearLayout) rootView, containerHanjaInfobox,
          binding_fieldExamples, hanja1Background, hanja1Background2, hanja1BgCover, hanja1BgGrid,
          hanja1BtnSwitchExampleType, hanja1ButtonMoreWord, binding_hanja1ButtonReportErrorWord,
          hanja1EraseAnimation, hanja1ExamInfo, hanja1Field, hanja1FieldSwitchExample,
          hanja1IconTtsWord, hanja1ImgExampleStart, hanja1InfoShowBtn, hanja1LayoutDetailWord,
          hanja1LayoutExampleGame, hanja1LayoutGrammerWord, hanja1LayoutMainWord,
          hanja1LayoutMeanWord, hanja1LayoutTtsWord, hanja1MainDivider1, hanja1MainLayout,
          hanja1MainWriteBtn, hanja1MeanShowBtn, hanja1Setting, hanja1Setting2, hanja1ShowBtn,
          hanja1StopAnimation, hanja1StrokeCount, hanja1StrokeShowBtn, hanja1TextEmojiGuide,
          hanja1TextExampleStart, hanja1TextExampleType, hanja1TextGrammerWord, hanja1TextMainHanja,
          hanja1TextMainWord, hanja1TextMeanHanja, hanja1TextMeanWord, hanja1TextMoreWord,
          hanja1TextTtsWord, hanja1TextVoice2SymbolWord, hanja1TopLayout, hanja1WebMainLayout,
          hanja1WriteAnimation, hanja1WriteBackground, hanja1WriteBgCover, hanja1WriteBgGrid,
          hanja1WriteClearBtn, hanja1WriteCloseBtn, hanja1WriteField, hanja1WriteLayout,
          hanja1WriteLayoutMean, hanja1WriteShowBtn, hanja1WriteText, hanja1WriteTextMean,
          hanja2TextExampleType, hanja3WriteBtn);
    }
    // Reached only by a break. getResourceName turns the numeric id back into its
    // package:type/entry name, so the message names the view rather than a raw number. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying that name, raised at bind time. A missing view
    // therefore fails here rather than later, when a null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
