/*
 * Binds the font-size settings row: a LinearLayout root with title and summary TextViews and a
 * view with id underline. inflate creates the row and defers to bind. bind finds each child by id,
 * throws a NullPointerException naming the first one absent, and otherwise returns a holder whose
 * fields are all non-null.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemSettingFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as LinearLayout rather than View, so callers can use it as a container.
   */
  @NonNull
  public final LinearLayout underline;

  private ItemSettingFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSummary, @NonNull TextView textTitle,
      @NonNull LinearLayout underline) {
    this.rootView = rootView;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row correct layout params; the addView
    // below then attaches it when asked.
    View root = inflater.inflate(R.layout.item_setting_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingFontSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_summary;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.underline;
      // findChildViewById returns a generic type, so if the underline view is not a LinearLayout,
      // the assignment throws ClassCastException instead of reaching the missing-view branch.
      LinearLayout underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemSettingFontSizeBinding((LinearLayout) rootView, textSummary, textTitle,
          underline);
    }
    // id always holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
