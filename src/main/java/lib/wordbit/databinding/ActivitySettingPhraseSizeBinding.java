/*
 * Holds direct references to the views of the phrase-size settings layout, each looked up once by
 * id and used without binding expressions. inflate inflates the layout and passes its root to
 * bind. bind finds each required view, wraps the four included font-size rows in their own
 * ItemSettingFontSizeBinding, and passes everything to the private constructor. getRoot returns
 * the LinearLayout root so callers can attach or display it.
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

public final class ActivitySettingPhraseSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ItemSettingFontSizeBinding itemDefault;

  @NonNull
  public final ItemSettingFontSizeBinding itemDetail;

  @NonNull
  public final ItemSettingFontSizeBinding itemMeaning;

  @NonNull
  public final ItemSettingFontSizeBinding itemSentence;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textExplain;

  @NonNull
  public final TextView textReference;

  @NonNull
  public final TextView textSentence;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * succeeded.
   */
  private ActivitySettingPhraseSizeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonClose, @NonNull ItemSettingFontSizeBinding itemDefault,
      @NonNull ItemSettingFontSizeBinding itemDetail,
      @NonNull ItemSettingFontSizeBinding itemMeaning,
      @NonNull ItemSettingFontSizeBinding itemSentence, @NonNull TextView previewText,
      @NonNull ScrollView scroll, @NonNull TextView textExplain, @NonNull TextView textReference,
      @NonNull TextView textSentence) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.itemDefault = itemDefault;
    this.itemDetail = itemDetail;
    this.itemMeaning = itemMeaning;
    this.itemSentence = itemSentence;
    this.previewText = previewText;
    this.scroll = scroll;
    this.textExplain = textExplain;
    this.textReference = textReference;
    this.textSentence = textSentence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPhraseSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPhraseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand afterward, so bind
    // receives the layout's own root rather than parent, while parent still supplies layout
    // parameters. When attachToParent is true, parent must be non-null because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_setting_phrase_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPhraseSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of the labeled block leaves id
    // naming the first missing view, and later views are not searched. Example: if text_reference
    // is absent, the checks from button_close through text_explain pass, the break fires there,
    // and the exception names text_reference.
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
      // Each included row is first found as a plain View and then bound, so its nested binding
      // looks up the row's inner views starting from that View.
      ItemSettingFontSizeBinding binding_itemDefault = ItemSettingFontSizeBinding.bind(itemDefault);

      id = R.id.item_detail;
      View itemDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemDetail == null) {
        break missingId;
      }
      ItemSettingFontSizeBinding binding_itemDetail = ItemSettingFontSizeBinding.bind(itemDetail);

      id = R.id.item_meaning;
      View itemMeaning = ViewBindings.findChildViewById(rootView, id);
      if (itemMeaning == null) {
        break missingId;
      }
      ItemSettingFontSizeBinding binding_itemMeaning = ItemSettingFontSizeBinding.bind(itemMeaning);

      id = R.id.item_sentence;
      View itemSentence = ViewBindings.findChildViewById(rootView, id);
      if (itemSentence == null) {
        break missingId;
      }
      ItemSettingFontSizeBinding binding_itemSentence = ItemSettingFontSizeBinding.bind(itemSentence);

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

      id = R.id.text_explain;
      TextView textExplain = ViewBindings.findChildViewById(rootView, id);
      if (textExplain == null) {
        break missingId;
      }

      id = R.id.text_reference;
      TextView textReference = ViewBindings.findChildViewById(rootView, id);
      if (textReference == null) {
        break missingId;
      }

      id = R.id.text_sentence;
      TextView textSentence = ViewBindings.findChildViewById(rootView, id);
      if (textSentence == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivitySettingPhraseSizeBinding((LinearLayout) rootView, buttonClose,
          binding_itemDefault, binding_itemDetail, binding_itemMeaning, binding_itemSentence,
          previewText, scroll, textExplain, textReference, textSentence);
    }
    // getResourceName turns the numeric id into its full resource name for the message, which is
    // then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
