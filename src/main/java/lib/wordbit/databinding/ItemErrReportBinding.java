/*
 * Binds an R.layout.item_err_report row. bind finds the checked text view and underline under the
 * given root, fails on the first one missing, and wraps them together with the root LinearLayout.
 * The inflate overloads create the row, attach it to a parent only when asked, and then defer to
 * bind.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemErrReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkbox;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final View underline;

  private ItemErrReportBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView checkbox,
      @NonNull LinearLayout layoutItem, @NonNull View underline) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.layoutItem = layoutItem;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_err_report, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID comes from the platform's android.R, not the app's R. The layout must give its
      // checked text view that framework ID, or the lookup returns null and bind throws.
      id = android.R.id.checkbox;
      CheckedTextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root cast to LinearLayout is reused in place of a lookup, so layoutItem and getRoot
      // refer to one view.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemErrReportBinding((LinearLayout) rootView, checkbox, layoutItem, underline);
    }
    // Here id holds whichever of the two lookups failed; checkbox is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
