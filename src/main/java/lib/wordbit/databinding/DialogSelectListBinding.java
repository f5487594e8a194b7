/*
 * Gives typed access to six views of the dialog_select_list layout: a title row with its text, a
 * loading progress bar, two selection containers and a close button. Every static bind and inflate
 * method ends in one of the deprecated overloads that take a component. Those overloads pass the
 * layout id to the data binding library, which builds the concrete subclass and fills the final
 * fields through the constructor. The fields are final and assigned only there, so a caller reads
 * them straight after bind or inflate returns.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class DialogSelectListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout containerSelection;

  @NonNull
  public final LinearLayout containerSelectionMain;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final TextView textTitle;

  /**
   * The views arrive already cast by the subclass, in alphabetical order of field name rather than
   * layout order. _localFieldCount tells the base class how many observable fields it tracks.
   */
  public DialogSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, LinearLayout containerSelection, LinearLayout containerSelectionMain,
      LinearLayout layoutTitle, ContentLoadingProgressBar loadingProgressBar,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerSelection = containerSelection;
    this.containerSelectionMain = containerSelectionMain;
    this.layoutTitle = layoutTitle;
    this.loadingProgressBar = loadingProgressBar;
    this.textTitle = textTitle;
  }

  /**
   * The view must be the root of an inflated dialog_select_list layout, because the cast in the
   * two-argument overload assumes the library returns this type for that layout id.
   */
  public static DialogSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding chosen by layout
    // id.
    return (DialogSelectListBinding)bind(component, view, R.layout.dialog_select_list);
  }

  @Deprecated
  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSelectListBinding)ViewDataBinding.<DialogSelectListBinding>inflateInternal(inflater, R.layout.dialog_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a window or dialog itself.
    return (DialogSelectListBinding)ViewDataBinding.<DialogSelectListBinding>inflateInternal(inflater, R.layout.dialog_select_list, null, false, component);
  }
}
