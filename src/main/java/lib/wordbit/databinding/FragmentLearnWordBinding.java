/*
 * Gives typed, final references to the views of the fragment_learn_word layout, so callers reach
 * each view through a field instead of repeated ID lookups. Callers either inflate the layout with
 * one of the two inflate methods, both of which end in bind, or call bind on a root that is
 * already inflated. bind finds each required child by ID and wraps the two included sub-layouts in
 * their own binding classes. It throws as soon as a view is absent, so every field of a
 * constructed instance is non-null.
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

public final class FragmentLearnWordBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it was given to ScrollView, so the
   * same object is also held in scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnSwitchExampleType;

  @NonNull
  public final LinearLayout buttonMoreWord;

  /**
   * A binding over the included report-button layout rather than a bare view, so that layout's own
   * children are reachable through it; bind creates it once the include's root has been found.
   */
  @NonNull
  public final ButtonReportBinding buttonReportErrorWord;

  @NonNull
  public final LinearLayout containerWordInfobox;

  /**
   * A binding over the included examples layout, built the same way as buttonReportErrorWord, so a
   * missing child inside that include fails inside the include's own bind call.
   */
  @NonNull
  public final LayoutItemExamplesBinding fieldExamples;

  @NonNull
  public final LinearLayout fieldSwitchExample;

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

  /**
   * Points at the same ScrollView as rootView, because bind fills it with the root itself rather
   * than with a child lookup.
   */
  @NonNull
  public final ScrollView scrollView;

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
   * Only bind calls this, and only after every lookup has succeeded, which is what keeps each
   * non-null annotation true.
   */
  private FragmentLearnWordBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnSwitchExampleType, @NonNull LinearLayout buttonMoreWord,
      @NonNull ButtonReportBinding buttonReportErrorWord,
      @NonNull LinearLayout containerWordInfobox, @NonNull LayoutItemExamplesBinding fieldExamples,
      @NonNull LinearLayout fieldSwitchExample, @NonNull ImageView iconTtsWord,
      @NonNull ImageView imgExampleStart, @NonNull ImageView imgSwitchExample,
      @NonNull LinearLayout layoutDetailWord, @NonNull LinearLayout layoutExampleGame,
      @NonNull LinearLayout layoutGrammerWord, @NonNull LinearLayout layoutMainWord,
      @NonNull LinearLayout layoutMeanWord, @NonNull LinearLayout layoutTtsWord,
      @NonNull View lineSwitchExample, @NonNull ScrollView scrollView,
      @NonNull TextView textEmojiGuide, @NonNull TextView textExampleStart,
      @NonNull TextView textExampleType, @NonNull TextView textGrammerWord,
      @NonNull TextView textMainWord, @NonNull TextView textMeanWord, @NonNull TextView textMoreWord,
      @NonNull TextView textTtsWord, @NonNull TextView textVoice2SymbolWord) {
    this.rootView = rootView;
    this.btnSwitchExampleType = btnSwitchExampleType;
    this.buttonMoreWord = buttonMoreWord;
    this.buttonReportErrorWord = buttonReportErrorWord;
    this.containerWordInfobox = containerWordInfobox;
    this.fieldExamples = fieldExamples;
    this.fieldSwitchExample = fieldSwitchExample;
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
    this.scrollView = scrollView;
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
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached; the caller has to add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentLearnWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentLearnWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout's own root
    // rather than the parent; a non-null parent still supplies layout parameters, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_learn_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, which must be the layout's ScrollView root; at
   * the first absent ID it throws NullPointerException naming that ID, so callers never receive a
   * partly filled binding.
   */
  @NonNull
  public static FragmentLearnWordBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each step assigns it before searching, so after a break it
    // still names the view that was not found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error after
    // it; the lookups run in the fixed order below, so only the first missing view is reported
    // even when several are absent.
    missingId: {
      id = R.id.btn_switch_example_type;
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
      // Looked up as a plain View because the included layout decides its root type; the view is
      // then handed to that layout's own binding.
      View buttonReportErrorWord = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorWord == null) {
        break missingId;
      }
      ButtonReportBinding binding_buttonReportErrorWord = ButtonReportBinding.bind(buttonReportErrorWord);

      id = R.id.container_word_infobox;
      LinearLayout containerWordInfobox = ViewBindings.findChildViewById(rootView, id);
      if (containerWordInfobox == null) {
        break missingId;
      }

      id = R.id.field_examples;
      View fieldExamples = ViewBindings.findChildViewById(rootView, id);
      if (fieldExamples == null) {
        break missingId;
      }
      LayoutItemExamplesBinding binding_fieldExamples = LayoutItemExamplesBinding.bind(fieldExamples);

      id = R.id.field_switch_example;
      LinearLayout fieldSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (fieldSwitchExample == null) {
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
      View lineSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (lineSwitchExample == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root that is not a ScrollView raises
      // ClassCastException here instead of the missing-view error.
      ScrollView scrollView = (ScrollView) rootView;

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
      TextView textVoice2SymbolWord = ViewBindings.findChildViewById(rootView, id);
      if (textVoice2SymbolWord == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is passed both as rootView and,
      // through the cast above, as scrollView.
      return new FragmentLearnWordBinding((ScrollView) rootView, btnSwitchExampleType,
          buttonMoreWord, binding_buttonReportErrorWord, containerWordInfobox,
          binding_fieldExamples, fieldSwitchExample, iconTtsWord, imgExampleStart,
          imgSwitchExample, layoutDetailWord, layoutExampleGame, layoutGrammerWord, layoutMainWord,
          layoutMeanWord, layoutTtsWord, lineSwitchExample, scrollView, textEmojiGuide,
          textExampleStart, textExampleType, textGrammerWord, textMainWord, textMeanWord,
          textMoreWord, textTtsWord, textVoice2SymbolWord);
    }
    // Turns the numeric ID into its resource name for the message; for example, if text_main_word
    // were absent, id would still hold R.id.text_main_word from its assignment, and the message
    // would end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
