/*
 * Holds direct references to the views of the activity_setting_vocab_size layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves each required child by id, wraps five included rows in
 * ItemSettingFontSizeBinding instances, and passes everything to the private constructor. Every
 * field is final and set once, and getRoot returns the outer LinearLayout. A required child that
 * cannot be found stops binding with an exception naming its resource.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * Implementing ViewBinding lets generic code use this class through getRoot alone.
 */
public final class ActivitySettingVocabSizeBinding implements ViewBinding {
  /**
   * The outer view of the layout; bind casts the passed root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  /**
   * These five fields each hold the binding of an included row, not a plain View; reach the row's
   * own views through that binding's fields.
   */
  @NonNull
  public final ItemSettingFontSizeBinding itemDefault;

  @NonNull
  public final ItemSettingFontSizeBinding itemDefine;

  @NonNull
  public final ItemSettingFontSizeBinding itemExample;

  @NonNull
  public final ItemSettingFontSizeBinding itemPronunce;

  @NonNull
  public final ItemSettingFontSizeBinding itemWord;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textConcise;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textGrammar;

  @NonNull
  public final TextView textMainWord;

  @NonNull
  public final TextView textVoiceSimbol;

  @NonNull
  public final LinearLayout wdAllConciseContainer;

  @NonNull
  public final LinearLayout wdWordItemContainer;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivitySettingVocabSizeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonClose, @NonNull ItemSettingFontSizeBinding itemDefault,
      @NonNull ItemSettingFontSizeBinding itemDefine, @NonNull ItemSettingFontSizeBinding itemExample,
      @NonNull ItemSettingFontSizeBinding itemPronunce, @NonNull ItemSettingFontSizeBinding itemWord,
      @NonNull TextView previewText, @NonNull ScrollView scroll, @NonNull TextView textConcise,
      @NonNull TextView textExample, @NonNull TextView textGrammar, @NonNull TextView textMainWord,
      @NonNull TextView textVoiceSimbol, @NonNull LinearLayout wdAllConciseContainer,
      @NonNull LinearLayout wdWordItemContainer) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.itemDefault = itemDefault;
    this.itemDefine = itemDefine;
    this.itemExample = itemExample;
    this.itemPronunce = itemPronunce;
    this.itemWord = itemWord;
    this.previewText = previewText;
    this.scroll = scroll;
    this.textConcise = textConcise;
    this.textExample = textExample;
    this.textGrammar = textGrammar;
    this.textMainWord = textMainWord;
    this.textVoiceSimbol = textVoiceSimbol;
    this.wdAllConciseContainer = wdAllConciseContainer;
    this.wdWordItemContainer = wdWordItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivitySettingVocabSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingVocabSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent without adding the view. The addView below then attaches it, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_vocab_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingVocabSizeBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the latest lookup, so after a break it names exactly the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, and only a full pass reaches the return
    // inside it. Lookups run in a fixed order: if both button_close and scroll were absent, the
    // message names button_close.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.item_default;
      View itemDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemDefault == null) {
        break missingId;
      }
      // Each included row is first found as a plain View and wrapped right after its own null
      // check, before the next lookup starts.
      ItemSettingFontSizeBinding binding_itemDefault = ItemSettingFontSizeBinding.bind(itemDefault);

      id = R.id.item_define;
      View itemDefine = ViewBindings.findChildViewById(rootView, id);
      if (itemDefine == null) {
        break missingId;
      }
      ItemSettingFontSizeBinding binding_itemDefine = ItemSettingFontSizeBinding.bind(itemDefine);

      id = R.id.item_example;
      View itemExample = ViewBindings.findChildViewById(rootView, id);
      if (itemExample == null) {
        break missingId;
      }
      ItemSettingFontSizeBinding binding_itemExample = ItemSettingFontSizeBinding.bind(itemExample);

      id = R.id.item_pronunce;
      View itemPronunce = ViewBindings.findChildViewById(rootView, id);
      if (itemPronunce == null) {
        break missingId;
      }
      ItemSettingFontSizeBinding binding_itemPronunce = ItemSettingFontSizeBinding.bind(itemPronunce);

      id = R.id.item_word;
      View itemWord = ViewBindings.findChildViewById(rootView, id);
      if (itemWord == null) {
        break missingId;
      }
      ItemSettingFontSizeBinding binding_itemWord = ItemSettingFontSizeBinding.bind(itemWord);

      id = R.id.preview_text;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_concise;
      TextView textConcise = ViewBindings.findChildViewById(rootView, id);
      if (textConcise == null) {
        break missingId;
      }

      id = R.id.text_example;
      TextView textExample = ViewBindings.findChildViewById(rootView, id);
      if (textExample == null) {
        break missingId;
      }

      id = R.id.text_grammar;
      TextView textGrammar = ViewBindings.findChildViewById(rootView, id);
      if (textGrammar == null) {
        break missingId;
      }

      id = R.id.text_main_word;
      TextView textMainWord = ViewBindings.findChildViewById(rootView, id);
      if (textMainWord == null) {
        break missingId;
      }

      id = R.id.text_voice_simbol;
      TextView textVoiceSimbol = ViewBindings.findChildViewById(rootView, id);
      if (textVoiceSimbol == null) {
        break missingId;
      }

      id = R.id.wd_all_concise_container;
      LinearLayout wdAllConciseContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdAllConciseContainer == null) {
        break missingId;
      }

      id = R.id.wd_word_item_container;
      LinearLayout wdWordItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (wdWordItemContainer == null) {
        break missingId;
      }

      // The cast needs the passed view to be a LinearLayout; another root type fails here with
      // ClassCastException, not through the missing-id path.
      return new ActivitySettingVocabSizeBinding((LinearLayout) rootView, buttonClose,
          binding_itemDefault, binding_itemDefine, binding_itemExample, binding_itemPronunce,
          binding_itemWord, previewText, scroll, textConcise, textExample, textGrammar,
          textMainWord, textVoiceSimbol, wdAllConciseContainer, wdWordItemContainer);
    }
    // This is reached only after a break. getResourceName turns the numeric id into its resource
    // name, so the message identifies the layout entry by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
