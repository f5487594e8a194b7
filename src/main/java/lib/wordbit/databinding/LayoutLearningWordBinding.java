/*
 * Turns the inflated learning-word layout into one object holding a typed, non-null reference to
 * each required child view. The inflate methods load the layout resource and hand its root to
 * bind, which looks up every required id in a fixed order beneath that root. Two included
 * sub-layouts are wrapped in their own binding objects instead of being stored as plain views. The
 * first id that cannot be found ends the lookup, and bind then throws with that id's resource
 * name. When bind succeeds, the private constructor stores every reference and getRoot returns the
 * root it was given.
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

/**
 * Instances come only from bind, because the constructor is private, so every public field has
 * already passed a null check by the time callers can read it.
 */
public final class LayoutLearningWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSwitchExampleType;

  @NonNull
  public final LinearLayout buttonMoreWord;

  @NonNull
  public final ButtonReportBinding buttonReportErrorWord;

  @NonNull
  public final LinearLayout containerWordInfobox;

  @NonNull
  public final View dummyArea1;

  @NonNull
  public final LayoutItemExamplesBinding fieldExamples;

  @NonNull
  public final LinearLayout fieldSwitchExample;

  @NonNull
  public final ImageView hanjaBackground2;

  @NonNull
  public final ImageButton hanjaSetting2;

  @NonNull
  public final RelativeLayout hanjaTopLayout;

  @NonNull
  public final ImageView iconTtsWord;

  @NonNull
  public final ImageView imgExampleStart;

  @NonNull
  public final ImageView imgSwitchExample;

  @NonNull
  public final LinearLayout layoutDetailWord;

  @NonNull
  public final LinearLayout layoutExampleGame;

  @NonNull
  public final LinearLayout layoutGrammerWord;

  @NonNull
  public final LinearLayout layoutMainWord;

  @NonNull
  public final LinearLayout layoutMeanWord;

  @NonNull
  public final LinearLayout layoutTtsWord;

  @NonNull
  public final View lineSwitchExample;

  @NonNull
  public final TextView textEmojiGuide;

  @NonNull
  public final TextView textExampleStart;

  @NonNull
  public final TextView textExampleType;

  @NonNull
  public final TextView textGrammerWord;

  @NonNull
  public final TextView textMainWord;

  @NonNull
  public final TextView textMeanWord;

  @NonNull
  public final TextView textMoreWord;

  @NonNull
  public final TextView textTtsWord;

  @NonNull
  public final TextView textVoice2SymbolWord;

  /**
   * Assigns fields only and runs no checks of its own, because bind has already resolved every
   * argument and rejected any null.
   */
  private LayoutLearningWordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSwitchExampleType, @NonNull LinearLayout buttonMoreWord,
      @NonNull ButtonReportBinding buttonReportErrorWord,
      @NonNull LinearLayout containerWordInfobox, @NonNull View dummyArea1,
      @NonNull LayoutItemExamplesBinding fieldExamples, @NonNull LinearLayout fieldSwitchExample,
      @NonNull ImageView hanjaBackground2, @NonNull ImageButton hanjaSetting2,
      @NonNull RelativeLayout hanjaTopLayout, @NonNull ImageView iconTtsWord,
      @NonNull ImageView imgExampleStart, @NonNull ImageView imgSwitchExample,
      @NonNull LinearLayout layoutDetailWord, @NonNull LinearLayout layoutExampleGame,
      @NonNull LinearLayout layoutGrammerWord, @NonNull LinearLayout layoutMainWord,
      @NonNull LinearLayout layoutMeanWord, @NonNull LinearLayout layoutTtsWord,
      @NonNull View lineSwitchExample, @NonNull TextView textEmojiGuide,
      @NonNull TextView textExampleStart, @NonNull TextView textExampleType,
      @NonNull TextView textGrammerWord, @NonNull TextView textMainWord,
      @NonNull TextView textMeanWord, @NonNull TextView textMoreWord,
      @NonNull TextView textTtsWord, @NonNull TextView textVoice2SymbolWord) {
    this.rootView = rootView;
    this.btnSwitchExampleType = btnSwitchExampleType;
    this.buttonMoreWord = buttonMoreWord;
    this.buttonReportErrorWord = buttonReportErrorWord;
    this.containerWordInfobox = containerWordInfobox;
    this.dummyArea1 = dummyArea1;
    this.fieldExamples = fieldExamples;
    this.fieldSwitchExample = fieldSwitchExample;
    this.hanjaBackground2 = hanjaBackground2;
    this.hanjaSetting2 = hanjaSetting2;
    this.hanjaTopLayout = hanjaTopLayout;
    this.iconTtsWord = iconTtsWord;
    this.imgExampleStart = imgExampleStart;
    this.imgSwitchExample = imgSwitchExample;
    this.layoutDetailWord = layoutDetailWord;
    this.layoutExampleGame = layoutExampleGame;
    this.layoutGrammerWord = layoutGrammerWord;
    this.layoutMainWord = layoutMainWord;
    this.layoutMeanWord = layoutMeanWord;
    this.layoutTtsWord = layoutTtsWord;
    this.lineSwitchExample = lineSwitchExample;
    this.textEmojiGuide = textEmojiGuide;
    this.textExampleStart = textExampleStart;
    this.textExampleType = textExampleType;
    this.textGrammerWord = textGrammerWord;
    this.textMainWord = textMainWord;
    this.textMeanWord = textMeanWord;
    this.textMoreWord = textMoreWord;
    this.textTtsWord = textTtsWord;
    this.textVoice2SymbolWord = textVoice2SymbolWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearningWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearningWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, even when the caller wants attaching, because an
    // attaching inflate would return the parent, whereas bind needs the layout's own root. The
    // parent is still passed so the root gets layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.layout_learning_word, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so a caller who passes true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearningWordBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried, so once the labeled block is left, it names exactly
    // the view that was not found.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, which gives
    // every lookup a single failure exit.
    missingId: {
      id = R.id.btn_switch_example_type;
      // Searches the views beneath rootView for the id and returns null when none is found, which
      // is the signal each check below tests.
      LinearLayout btnSwitchExampleType = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchExampleType == null) {
        break missingId;
      }

      id = R.id.button_more_word;
      LinearLayout buttonMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreWord == null) {
        break missingId;
      }

      id = R.id.button_report_error_word;
      // The included layout's root is fetched as a plain View first, so the null check can run
      // before it is wrapped.
      View buttonReportErrorWord = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorWord == null) {
        break missingId;
      }
      // Any missing view inside the included layout is reported by ButtonReportBinding.bind
      // itself, before the lookups below run.
      ButtonReportBinding buttonReportErrorWordBinding = ButtonReportBinding.bind(buttonReportErrorWord);

      id = R.id.container_word_infobox;
      LinearLayout containerWordInfobox = ViewBindings.findChildViewById(rootView, id);
      if (containerWordInfobox == null) {
        break missingId;
      }

      id = R.id.dummy_area1;
      View dummyArea1 = ViewBindings.findChildViewById(rootView, id);
      if (dummyArea1 == null) {
        break missingId;
      }

      id = R.id.field_examples;
      // As with the report button, the include root is checked for null and then handed to the
      // nested binding.
      View fieldExamples = ViewBindings.findChildViewById(rootView, id);
      if (fieldExamples == null) {
        break missingId;
      }
      LayoutItemExamplesBinding fieldExamplesBinding = LayoutItemExamplesBinding.bind(fieldExamples);

      id = R.id.field_switch_example;
      LinearLayout fieldSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (fieldSwitchExample == null) {
        break missingId;
      }

      id = R.id.hanja_background2;
      ImageView hanjaBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (hanjaBackground2 == null) {
        break missingId;
      }

      id = R.id.hanja_setting2;
      ImageButton hanjaSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (hanjaSetting2 == null) {
        break missingId;
      }

      id = R.id.hanja_top_layout;
      RelativeLayout hanjaTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (hanjaTopLayout == null) {
        break missingId;
      }

      id = R.id.icon_tts_word;
      ImageView iconTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (iconTtsWord == null) {
        break missingId;
      }

      id = R.id.img_example_start;
      ImageView imgExampleStart = ViewBindings.findChildViewById(rootView, id);
      if (imgExampleStart == null) {
        break missingId;
      }

      id = R.id.img_switch_example;
      ImageView imgSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchExample == null) {
        break missingId;
      }

      id = R.id.layout_detail_word;
      LinearLayout layoutDetailWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailWord == null) {
        break missingId;
      }

      id = R.id.layout_example_game;
      LinearLayout layoutExampleGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleGame == null) {
        break missingId;
      }

      id = R.id.layout_grammer_word;
      LinearLayout layoutGrammerWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrammerWord == null) {
        break missingId;
      }

      id = R.id.layout_main_word;
      LinearLayout layoutMainWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainWord == null) {
        break missingId;
      }

      id = R.id.layout_mean_word;
      LinearLayout layoutMeanWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeanWord == null) {
        break missingId;
      }

      id = R.id.layout_tts_word;
      LinearLayout layoutTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutTtsWord == null) {
        break missingId;
      }

      id = R.id.line_switch_example;
      // Typed as plain View, like dummyArea1, so no particular view class is required for this id.
      View lineSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (lineSwitchExample == null) {
        break missingId;
      }

      id = R.id.text_emoji_guide;
      TextView textEmojiGuide = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiGuide == null) {
        break missingId;
      }

      id = R.id.text_example_start;
      TextView textExampleStart = ViewBindings.findChildViewById(rootView, id);
      if (textExampleStart == null) {
        break missingId;
      }

      id = R.id.text_example_type;
      TextView textExampleType = ViewBindings.findChildViewById(rootView, id);
      if (textExampleType == null) {
        break missingId;
      }

      id = R.id.text_grammer_word;
      TextView textGrammerWord = ViewBindings.findChildViewById(rootView, id);
      if (textGrammerWord == null) {
        break missingId;
      }

      id = R.id.text_main_word;
      TextView textMainWord = ViewBindings.findChildViewById(rootView, id);
      if (textMainWord == null) {
        break missingId;
      }

      id = R.id.text_mean_word;
      TextView textMeanWord = ViewBindings.findChildViewById(rootView, id);
      if (textMeanWord == null) {
        break missingId;
      }

      id = R.id.text_more_word;
      TextView textMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (textMoreWord == null) {
        break missingId;
      }

      id = R.id.text_tts_word;
      TextView textTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (textTtsWord == null) {
        break missingId;
      }

      id = R.id.text_voice2_symbol_word;
      // The last lookup. Reaching the return means all 29 ids listed here resolved to non-null
      // children.
      TextView textVoice2SymbolWord = ViewBindings.findChildViewById(rootView, id);
      if (textVoice2SymbolWord == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind throws a ClassCastException if it is handed a
      // root of any other view class, even when every child id is present.
      return new LayoutLearningWordBinding((LinearLayout) rootView, btnSwitchExampleType,
          buttonMoreWord, buttonReportErrorWordBinding, containerWordInfobox, dummyArea1,
          fieldExamplesBinding, fieldSwitchExample, hanjaBackground2, hanjaSetting2, hanjaTopLayout,
          iconTtsWord, imgExampleStart, imgSwitchExample, layoutDetailWord, layoutExampleGame,
          layoutGrammerWord, layoutMainWord, layoutMeanWord, layoutTtsWord, lineSwitchExample,
          textEmojiGuide, textExampleStart, textExampleType, textGrammerWord, textMainWord,
          textMeanWord, textMoreWord, textTtsWord, textVoice2SymbolWord);
    }
    // Turns the failing integer id back into its full resource name, in the package:type/entry
    // form. For example, if text_main_word is absent, id still equals R.id.text_main_word, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers see a failure here
    // instead of a field that is null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
