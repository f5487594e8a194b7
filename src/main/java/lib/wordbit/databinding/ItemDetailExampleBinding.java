/*
 * Gives typed access to the views of the item_detail_example layout, whose root is a LinearLayout.
 * inflate builds the tree from R.layout.item_detail_example and passes it to bind. bind looks up
 * seven child views by id, takes the root itself as layoutItem, and returns a binding only when
 * every lookup succeeds. Otherwise it throws, naming the first missing view. Instances can only be
 * made through bind, so each one holds non-null views from a completed lookup pass.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemDetailExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTts;

  /**
   * Same object as the root view; bind takes it by casting rootView, not by searching for an id.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textCover;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textExampleCover;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textPinyin;

  @NonNull
  public final TextView textUserPinyin;

  /**
   * Private, so the only path to an instance is bind, after every required view has been found.
   */
  private ItemDetailExampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTts,
      @NonNull LinearLayout layoutItem, @NonNull TextView textCover, @NonNull TextView textExample,
      @NonNull TextView textExampleCover, @NonNull TextView textMean, @NonNull TextView textPinyin,
      @NonNull TextView textUserPinyin) {
    this.rootView = rootView;
    this.iconTts = iconTts;
    this.layoutItem = layoutItem;
    this.textCover = textCover;
    this.textExample = textExample;
    this.textExampleCover = textExampleCover;
    this.textMean = textMean;
    this.textPinyin = textPinyin;
    this.textUserPinyin = textUserPinyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout params from a parent, and the caller must add
    // the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens through the
    // explicit addView. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_detail_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.icon_tts;
      ImageView iconTts = ViewBindings.findChildViewById(rootView, id);
      if (iconTts == null) {
        break missingId;
      }

      // Taken from the root after the icon_tts lookup, so a missing icon is reported before a
      // wrong root type would raise ClassCastException.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.text_cover;
      TextView textCover = ViewBindings.findChildViewById(rootView, id);
      if (textCover == null) {
        break missingId;
      }

      id = R.id.text_example;
      TextView textExample = ViewBindings.findChildViewById(rootView, id);
      if (textExample == null) {
        break missingId;
      }

      id = R.id.text_example_cover;
      TextView textExampleCover = ViewBindings.findChildViewById(rootView, id);
      if (textExampleCover == null) {
        break missingId;
      }

      id = R.id.text_mean;
      TextView textMean = ViewBindings.findChildViewById(rootView, id);
      if (textMean == null) {
        break missingId;
      }

      id = R.id.text_pinyin;
      TextView textPinyin = ViewBindings.findChildViewById(rootView, id);
      if (textPinyin == null) {
        break missingId;
      }

      id = R.id.text_user_pinyin;
      TextView textUserPinyin = ViewBindings.findChildViewById(rootView, id);
      if (textUserPinyin == null) {
        break missingId;
      }

      return new ItemDetailExampleBinding((LinearLayout) rootView, iconTts, layoutItem, textCover,
          textExample, textExampleCover, textMean, textPinyin, textUserPinyin);
    }
    // Because the lookups stop at the first null, the id named is the earliest missing one in the
    // order above: if both text_mean and text_user_pinyin are absent, text_mean is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
