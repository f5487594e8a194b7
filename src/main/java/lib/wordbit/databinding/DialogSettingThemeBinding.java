/*
 * View binding for dialog_setting_theme. bind looks up five required child views by id and builds
 * a holder around the LinearLayout root. The lookups run in a fixed order inside a labeled block,
 * and the first absent view breaks out to a NullPointerException naming it, so a binding is only
 * returned with every field non-null.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogSettingThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout fieldCongratulation;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView listTheme;

  /**
   * Private, so bind is the only way to build one, and it passes only views it found.
   */
  private DialogSettingThemeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel, @NonNull Button buttonDone, @NonNull LinearLayout fieldCongratulation, @NonNull LinearLayout layoutTitle, @NonNull RecyclerView listTheme) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.fieldCongratulation = fieldCongratulation;
    this.layoutTitle = layoutTitle;
    this.listTheme = listTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation and is added by hand afterwards, so bind
    // receives the layout root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_setting_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingThemeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched at the moment of a break. For example, if the first
    // four views are found and list_theme is not, the exception names list_theme.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.field_congratulation;
      LinearLayout fieldCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (fieldCongratulation == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.list_theme;
      RecyclerView listTheme = ViewBindings.findChildViewById(rootView, id);
      if (listTheme == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast fails with a ClassCastException if
      // the root is not a LinearLayout.
      return new DialogSettingThemeBinding((LinearLayout) rootView, buttonCancel, buttonDone, fieldCongratulation, layoutTitle, listTheme);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
