/*
 * Wraps the dialog_content_list layout so callers get the cancel button, title row, title text and
 * list as typed fields without looking them up themselves. Both inflate overloads produce a view
 * tree and pass it to bind. bind resolves each child by ID and builds the holder, and it needs the
 * root itself to be a LinearLayout because it casts it.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final TextView textTitle;

  private DialogContentListBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView listContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.layoutTitle = layoutTitle;
    this.listContent = listContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place getRoot() into a dialog or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand afterward, so parent only
    // supplies layout parameters; a true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found, so the exception names that view; lookups run in a fixed order and only the first
    // missing one is reported.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the given view is not a LinearLayout.
      return new DialogContentListBinding((LinearLayout) rootView, buttonCancel, layoutTitle,
          listContent, textTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
