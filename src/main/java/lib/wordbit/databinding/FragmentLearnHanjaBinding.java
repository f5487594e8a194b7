/*
 * Binds the fragment_learn_hanja layout to typed view references, so callers use fields instead of
 * repeated id lookups. Control runs from either inflate overload into bind, which resolves each id
 * under the root in a fixed order and hands all results to the private constructor. Two
 * sub-layouts, field_examples and hanja1_button_report_error_word, are found as plain views and
 * wrapped in their own binding classes. If any id is not found, bind stops at that id and throws a
 * NullPointerException naming it, so a binding either holds every reference or is never created.
 * The root LockableScrollView is stored twice, as rootView and as scrollView.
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
import lib.wordbit.utils.LockableScrollView;

/**
 * Every field is final and set once by the private constructor, so the references never change
 * after bind returns. The views they point to stay mutable and belong to the view tree, not to
 * this object. Instances come only from the static inflate and bind methods.
 */
public final class FragmentLearnHanjaBinding implements ViewBinding {
  /**
   * Root of the layout and the value returned by getRoot; it is the same object as scrollView,
   * since bind casts the one root view for both.
   */
  @NonNull
  private final LockableScrollView rootView;

  @NonNull
  public final LinearLayout containerHanjaInfobox;

  /**
   * Wrapper binding for the sub-layout found under R.id.field_examples; that sub-layout's own
   * views are reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutItemExamplesBinding fieldExamples;

  @NonNull
  public final ImageView hanja1Background;

  @NonNull
  public final ImageView hanja1Background2;

  /**
   * Typed only as View, so just View methods are available without a cast; the write area's grid
   * below is an ImageView instead, unlike hanja1BgGrid here.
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
   * Wrapper binding built by ButtonReportBinding.bind from the view found under
   * R.id.hanja1_button_report_error_word, not the view itself.
   */
  @NonNull
  public final ButtonReportBinding hanja1ButtonReportErrorWord;

  @NonNull
  public final ImageButton hanja1EraseAnimation;

  @NonNull
  public final TextView hanja1ExamInfo;

  /**
   * One of two WebView fields, with hanja1WriteField; this class only looks them up and does no
   * WebView setup.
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
   * An ImageView, while the similarly named hanja1BgGrid field is a plain View; code that sets
   * images must use this one.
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

  @NonNull
  public final TextView hanja2TextExampleType;

  @NonNull
  public final ImageButton hanja3WriteBtn;

  /**
   * Same instance as rootView, so any change made through either field affects the one root view;
   * bind takes it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final LockableScrollView scrollView;

  /**
   * Private, so only bind can create a binding, and only after every lookup succeeded. Arguments
   * follow field order; swapping two of the same type, such as two TextViews, would still compile
   * but bind the wrong views.
   */
  private FragmentLearnHanjaBinding(@NonNull LockableScrollView rootView,
      @NonNull LinearLayout containerHanjaInfobox, @NonNull LayoutItemExamplesBinding fieldExamples,
      @NonNull ImageView hanja1Background, @NonNull ImageView hanja1Background2,
      @NonNull View hanja1BgCover, @NonNull View hanja1BgGrid,
      @NonNull LinearLayout hanja1BtnSwitchExampleType, @NonNull LinearLayout hanja1ButtonMoreWord,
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
      @NonNull TextView hanja2TextExampleType, @NonNull ImageButton hanja3WriteBtn,
      @NonNull LockableScrollView scrollView) {
    // No argument is checked again here, because bind has already stopped on any null lookup
    // before calling this constructor.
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
    // Receives the same object that was stored in rootView at the top of this constructor.
    this.scrollView = scrollView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LockableScrollView return type, so callers can
   * use its own methods without a cast.
   */
  @Override
  @NonNull
  public LockableScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root gets no layout params from a parent;
   * callers that attach the root later must supply those themselves.
   */
  @NonNull
  public static FragmentLearnHanjaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException. With attachToParent false, parent may be null and only shapes the root's
   * layout params.
   */
  @NonNull
  public static FragmentLearnHanjaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps inflate's return value the layout's own root instead
    // of parent, which is the view bind needs; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.fragment_learn_hanja, parent, false);
    // Attaching is done by hand after inflation, with the same effect on the tree as attaching
    // during inflate, while root stays the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere. rootView must be a
   * LockableScrollView holding every id below; ids are checked in listed order, so if both
   * hanja1_field and hanja1_write_field were absent, only hanja1_field would be reported because
   * it is looked up first.
   */
  @NonNull
  public static FragmentLearnHanjaBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. Java's definite assignment holds for the later read of id, because every break
    // is preceded by an assignment to it.
    missingId: {
      // The local variable's type fixes what the lookup must yield, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      id = R.id.container_hanja_infobox;
      LinearLayout containerHanjaInfobox = ViewBindings.findChildViewById(rootView, id);
      if (containerHanjaInfobox == null) {
        break missingId;
      }

      id = R.id.field_examples;
      // Found as a plain View because only the wrapper binding is kept; the field stores the
      // result of the next step, not this view.
      View fieldExamples = ViewBindings.findChildViewById(rootView, id);
      if (fieldExamples == null) {
        break missingId;
      }
      // Wrapping follows the null check, so LayoutItemExamplesBinding.bind only ever receives a
      // found view, and it runs before the remaining ids here are checked.
      LayoutItemExamplesBinding binding_fieldExamples = LayoutItemExamplesBinding.bind(fieldExamples);

      id = R.id.hanja1_background;
      ImageView hanja1Background = ViewBindings.findChildViewById(rootView, id);
      if (hanja1Background == null) {
        break missingId;
      }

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
      // Also looked up as a plain View, for the same reason as field_examples: only its wrapper
      // binding is stored.
      View hanja1ButtonReportErrorWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1ButtonReportErrorWord == null) {
        break missingId;
      }
      // Built as soon as the view is found, before the later lookups, in the same way as the
      // field_examples wrapper.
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

      // A plain lookup like the rest; finding the WebView here does not load or configure it.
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

      // Even container views that hold other looked-up views are required here; removing any of
      // them from the layout makes bind throw.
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

      // The one RelativeLayout in this binding, so a layout change to another container class
      // would make this typed assignment fail.
      id = R.id.hanja1_top_layout;
      RelativeLayout hanja1TopLayout = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TopLayout == null) {
        break missingId;
      }

      // ConstraintLayout is the androidx class, so the view under this id must be that class or a
      // subclass for the typed assignment to succeed.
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

      // Checked after all the hanja1 ids, so it is reported as missing only when every earlier
      // lookup succeeded.
      id = R.id.hanja2_text_example_type;
      TextView hanja2TextExampleType = ViewBindings.findChildViewById(rootView, id);
      if (hanja2TextExampleType == null) {
        break missingId;
      }

      // Last id lookup; once it passes, no break can follow, and the code below always reaches the
      // return unless the root cast fails.
      id = R.id.hanja3_write_btn;
      ImageButton hanja3WriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja3WriteBtn == null) {
        break missingId;
      }

      // The root has no id lookup; this cast throws ClassCastException when rootView is another
      // view type, and it is reached only after every child lookup succeeded.
      LockableScrollView scrollView = (LockableScrollView) rootView;

      // The cast is repeated for the rootView argument, so rootView and scrollView end up as the
      // same object; argument order must match the constructor's parameter list exactly.
      return new FragmentLearnHanjaBinding((LockableScrollView) rootView, containerHanjaInfobox,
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
          hanja2TextExampleType, hanja3WriteBtn, scrollView);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name in
    // package:type/entry form, such as one ending in id/hanja1_write_text when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a null binding, for a layout that lacks a required
    // id; the message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
