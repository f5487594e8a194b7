/*
 * Gives typed access to the nine child views of the dialog_error_report layout, so callers can
 * avoid their own findViewById calls. Both inflate overloads end in bind. bind searches the root
 * for each ID in a fixed order and creates the object only when every view is found. The first
 * absent ID stops the search and is reported by resource name in a NullPointerException.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * Every field is assigned once in the private constructor, so an instance stays tied to the one
 * view tree it was built from; binding a new tree needs a new inflate or bind call.
 */
public final class DialogErrorReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout instead of a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CheckedTextView checktextUserInputReport;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final EditText inputtextUserText;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutUserTextInputArea;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that instances come only from bind, which passes only views it actually found.
   */
  private DialogErrorReportBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull CheckedTextView checktextUserInputReport,
      @NonNull View dividerButton, @NonNull EditText inputtextUserText,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutUserTextInputArea,
      @NonNull RecyclerView listContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.checktextUserInputReport = checktextUserInputReport;
    this.dividerButton = dividerButton;
    this.inputtextUserText = inputtextUserText;
    this.layoutTitle = layoutTitle;
    this.layoutUserTextInputArea = layoutUserTextInputArea;
    this.listContent = listContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root; the caller must place
    // getRoot() in a dialog or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root and
    // not the parent; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_error_report, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before looking it up, so a break leaves id naming the missing
    // view for the error code after the block.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.checktextUserInputReport;
      CheckedTextView checktextUserInputReport = ViewBindings.findChildViewById(rootView, id);
      if (checktextUserInputReport == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.inputtext_user_text;
      EditText inputtextUserText = ViewBindings.findChildViewById(rootView, id);
      if (inputtextUserText == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_user_text_input_area;
      LinearLayout layoutUserTextInputArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTextInputArea == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogErrorReportBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          checktextUserInputReport, dividerButton, inputtextUserText, layoutTitle,
          layoutUserTextInputArea, listContent, textTitle);
    }
    // getResourceName yields the full package:type/entry form, for example
    // lib.wordbit:id/button_ok when that lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
