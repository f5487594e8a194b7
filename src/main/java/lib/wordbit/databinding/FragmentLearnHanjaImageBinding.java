/*
 * Gives typed access to every widget in the fragment_learn_hanja_image layout, whose root is a
 * ScrollView, so callers read fields instead of calling findViewById. Callers either use one of
 * the two inflate methods, which inflate the layout and pass the root to bind, or call bind on a
 * root they already inflated. bind looks up each id in a fixed order and wraps the two included
 * sub-layouts in their own binding classes. Only after all of that does it call the private
 * constructor, so an object exists only when every view was found. The first absent id stops
 * binding with a NullPointerException that names the id.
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

/**
 * All fields are final and non-null and are assigned once by the private constructor, which only
 * bind calls. The object holds no other state, so it stays usable for as long as the inflated
 * views are.
 */
public final class FragmentLearnHanjaImageBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as scrollView, because bind
   * passes the cast rootView for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnSwitchExampleType;

  @NonNull
  public final LinearLayout buttonMoreWord;

  /**
   * Holds a binding wrapped around the included view at button_report_error_word rather than the
   * bare View, so that view's children are reached through this object.
   */
  @NonNull
  public final ButtonReportBinding buttonReportErrorWord;

  @NonNull
  public final LinearLayout containerWordInfobox;

  /**
   * Typed as a plain View, so only View methods apply without a cast; lineSwitchExample is typed
   * the same way.
   */
  @NonNull
  public final View dummyArea1;

  /**
   * Binding for the included view at field_examples, built by LayoutItemExamplesBinding.bind
   * inside this class's bind.
   */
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

  /**
   * Not looked up by id; bind casts the root itself, so this field is identical to getRoot().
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
   * Private so that instances come only from bind, after every lookup has succeeded. It stores its
   * arguments without checking them and relies on bind for the non-null guarantee.
   */
  private FragmentLearnHanjaImageBinding(@NonNull ScrollView rootView,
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

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no container to build layout params
   * from.
   */
  @NonNull
  public static FragmentLearnHanjaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnHanjaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from the root's layout_
    // attributes. Attachment is always false here and is done by hand below, so the root is added
    // exactly when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_learn_hanja_image, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after addView, the views are already in the parent's hierarchy when
    // the binding is returned.
    return bind(root);
  }

  /**
   * Checks that rootView contains every required id and builds the binding. For example, if
   * icon_tts_word were absent but every id checked before it were present, id would hold
   * R.id.icon_tts_word at the break and the message would name it. If rootView is not a
   * ScrollView, the cast further down throws ClassCastException, but only if no earlier lookup has
   * already failed.
   */
  @NonNull
  public static FragmentLearnHanjaImageBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Each break jumps past the return to the error code after the block, so the success path is
    // the only way out that produces an object.
    missingId: {
      // Ids are checked in the same order as the fields are declared. Only the first absent id is
      // reported, even if several are missing.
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
      // The included layout is found as a plain View and then handed to ButtonReportBinding.bind
      // to be wrapped. Any exception thrown inside that call propagates out of this method
      // directly, bypassing the missing-id message below.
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

      id = R.id.dummy_area1;
      View dummyArea1 = ViewBindings.findChildViewById(rootView, id);
      if (dummyArea1 == null) {
        break missingId;
      }

      id = R.id.field_examples;
      // Handled the same way as the report button: found as a View first, then wrapped by
      // LayoutItemExamplesBinding.bind only once it is known to be present.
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
      View lineSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (lineSwitchExample == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, and id is not updated. A failed cast
      // therefore raises ClassCastException rather than the missing-view error.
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

      // Reached only when every lookup above returned a view. rootView is cast again for the root
      // field, so the root field and scrollView end up as the same object.
      return new FragmentLearnHanjaImageBinding((ScrollView) rootView, btnSwitchExampleType,
          buttonMoreWord, binding_buttonReportErrorWord, containerWordInfobox, dummyArea1,
          binding_fieldExamples, fieldSwitchExample, hanjaBackground2, hanjaSetting2,
          hanjaTopLayout, iconTtsWord, imgExampleStart, imgSwitchExample, layoutDetailWord,
          layoutExampleGame, layoutGrammerWord, layoutMainWord, layoutMeanWord, layoutTtsWord,
          lineSwitchExample, scrollView, textEmojiGuide, textExampleStart, textExampleType,
          textGrammerWord, textMainWord, textMeanWord, textMoreWord, textTtsWord,
          textVoice2SymbolWord);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch. The message carries the resource name
    // of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
