/*
 * Binds the infobox_tts_vertical layout: a LinearLayout root containing a container, a header
 * text, a content text and an ImageFilterView icon. Both inflate overloads create the tree and end
 * in bind, which can also take a root inflated elsewhere. Lookups run in a fixed order and stop at
 * the first absent view, which the thrown message names.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class InfoboxTtsVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerInfo;

  @NonNull
  public final TextView textInfoContent;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package, so that dependency is needed
   * for this class to compile.
   */
  @NonNull
  public final ImageFilterView ttsIconField;

  private InfoboxTtsVerticalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView headerInfo, @NonNull TextView textInfoContent,
      @NonNull ImageFilterView ttsIconField) {
    this.rootView = rootView;
    this.container = container;
    this.headerInfo = headerInfo;
    this.textInfoContent = textInfoContent;
    this.ttsIconField = ttsIconField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoboxTtsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoboxTtsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.infobox_tts_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoboxTtsVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header_info;
      TextView headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.text_info_content;
      TextView textInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (textInfoContent == null) {
        break missingId;
      }

      // Checked last, so if header_info and this icon are both missing, only header_info is
      // reported.
      id = R.id.tts_icon_field;
      ImageFilterView ttsIconField = ViewBindings.findChildViewById(rootView, id);
      if (ttsIconField == null) {
        break missingId;
      }

      return new InfoboxTtsVerticalBinding((LinearLayout) rootView, container, headerInfo,
          textInfoContent, ttsIconField);
    }
    // Converts the stored id to its resource name for the message; only the first missing view is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
