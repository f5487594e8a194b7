/*
 * Gives typed access to the views of R.layout.activity_my_memo_delivery_setting. Each public final
 * field holds one view, set once in the constructor and never reassigned. Callers get an instance
 * from a static inflate overload, which builds a new view tree from the layout, or from bind,
 * which wraps a view tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, so both routes end in the same
 * ViewDataBinding helpers. The class is abstract: ActivityMyMemoDeliverySettingBindingImpl finds
 * the views and passes them in.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class ActivityMyMemoDeliverySettingBinding extends ViewDataBinding {
  /**
   * Like every field below, the five count buttons are non-null references cast from the layout.
   * The fields are declared alphabetically by name, which is not the slot order the subclass uses
   * to fill them.
   */
  @NonNull
  public final Button btnCountFive;

  @NonNull
  public final Button btnCountFour;

  @NonNull
  public final Button btnCountOne;

  @NonNull
  public final Button btnCountThree;

  @NonNull
  public final Button btnCountTwo;

  /**
   * The four btnMy* rows are LinearLayouts, not Buttons, so a click handler attaches to the
   * container. Their checkMy* boxes are separate fields and need their own listeners.
   */
  @NonNull
  public final LinearLayout btnMyNote;

  @NonNull
  public final LinearLayout btnMySubject;

  @NonNull
  public final LinearLayout btnMyTodo;

  @NonNull
  public final LinearLayout btnMyWish;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final CheckBox checkMyNote;

  @NonNull
  public final CheckBox checkMySubject;

  @NonNull
  public final CheckBox checkMyTodo;

  @NonNull
  public final CheckBox checkMyWish;

  @NonNull
  public final CheckBox checkboxBubble;

  @NonNull
  public final CheckBox checkboxLoading;

  @NonNull
  public final ConstraintLayout fieldMyNote;

  @NonNull
  public final ConstraintLayout fieldMySubject;

  @NonNull
  public final ConstraintLayout fieldMyTodo;

  @NonNull
  public final ConstraintLayout fieldMyWish;

  @NonNull
  public final ImageView iconMyNote;

  @NonNull
  public final ImageView iconMySubject;

  @NonNull
  public final ImageView iconMyTodo;

  @NonNull
  public final ImageView iconMyWish;

  @NonNull
  public final LinearLayout layoutSettingTitle;

  @NonNull
  public final LinearLayout praySettingMain;

  @NonNull
  public final TextView textMyNoteMent;

  @NonNull
  public final TextView textMyNoteTime;

  @NonNull
  public final TextView textMyNoteTitle;

  @NonNull
  public final TextView textMySubjectMent;

  @NonNull
  public final TextView textMySubjectTime;

  @NonNull
  public final TextView textMySubjectTitle;

  @NonNull
  public final TextView textMyTodoMent;

  @NonNull
  public final TextView textMyTodoTime;

  @NonNull
  public final TextView textMyTodoTitle;

  @NonNull
  public final TextView textMyWishMent;

  @NonNull
  public final TextView textMyWishTime;

  @NonNull
  public final TextView textMyWishTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass passes
   * 0. The parameters are positional and many share a type, so swapping two Buttons or TextViews
   * would compile and silently bind the wrong view to a field.
   */
  public ActivityMyMemoDeliverySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCountFive, Button btnCountFour, Button btnCountOne,
      Button btnCountThree, Button btnCountTwo, LinearLayout btnMyNote, LinearLayout btnMySubject,
      LinearLayout btnMyTodo, LinearLayout btnMyWish, Button buttonClose, CheckBox checkMyNote,
      CheckBox checkMySubject, CheckBox checkMyTodo, CheckBox checkMyWish, CheckBox checkboxBubble,
      CheckBox checkboxLoading, ConstraintLayout fieldMyNote, ConstraintLayout fieldMySubject,
      ConstraintLayout fieldMyTodo, ConstraintLayout fieldMyWish, ImageView iconMyNote,
      ImageView iconMySubject, ImageView iconMyTodo, ImageView iconMyWish,
      LinearLayout layoutSettingTitle, LinearLayout praySettingMain, TextView textMyNoteMent,
      TextView textMyNoteTime, TextView textMyNoteTitle, TextView textMySubjectMent,
      TextView textMySubjectTime, TextView textMySubjectTitle, TextView textMyTodoMent,
      TextView textMyTodoTime, TextView textMyTodoTitle, TextView textMyWishMent,
      TextView textMyWishTime, TextView textMyWishTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountFive = btnCountFive;
    this.btnCountFour = btnCountFour;
    this.btnCountOne = btnCountOne;
    this.btnCountThree = btnCountThree;
    this.btnCountTwo = btnCountTwo;
    this.btnMyNote = btnMyNote;
    this.btnMySubject = btnMySubject;
    this.btnMyTodo = btnMyTodo;
    this.btnMyWish = btnMyWish;
    this.buttonClose = buttonClose;
    this.checkMyNote = checkMyNote;
    this.checkMySubject = checkMySubject;
    this.checkMyTodo = checkMyTodo;
    this.checkMyWish = checkMyWish;
    this.checkboxBubble = checkboxBubble;
    this.checkboxLoading = checkboxLoading;
    this.fieldMyNote = fieldMyNote;
    this.fieldMySubject = fieldMySubject;
    this.fieldMyTodo = fieldMyTodo;
    this.fieldMyWish = fieldMyWish;
    this.iconMyNote = iconMyNote;
    this.iconMySubject = iconMySubject;
    this.iconMyTodo = iconMyTodo;
    this.iconMyWish = iconMyWish;
    this.layoutSettingTitle = layoutSettingTitle;
    this.praySettingMain = praySettingMain;
    this.textMyNoteMent = textMyNoteMent;
    this.textMyNoteTime = textMyNoteTime;
    this.textMyNoteTitle = textMyNoteTitle;
    this.textMySubjectMent = textMySubjectMent;
    this.textMySubjectTime = textMySubjectTime;
    this.textMySubjectTitle = textMySubjectTitle;
    this.textMyTodoMent = textMyTodoMent;
    this.textMyTodoTime = textMyTodoTime;
    this.textMyTodoTitle = textMyTodoTitle;
    this.textMyWishMent = textMyWishMent;
    this.textMyWishTime = textMyWishTime;
    this.textMyWishTitle = textMyWishTitle;
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityMyMemoDeliverySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMemoDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, inflateInternal returns a binding whose root is
    // detached, and the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_memo_delivery_setting, null, false, component);
  }

  /**
   * Use this overload when a parent is known. With attachToRoot true the inflated root is added to
   * root; with false, root only supplies the layout params.
   */
  @NonNull
  public static ActivityMyMemoDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMemoDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMemoDeliverySettingBinding>inflateInternal(inflater, R.layout.activity_my_memo_delivery_setting, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMyMemoDeliverySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMemoDeliverySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The base bind resolves the binding for the layout
    // id, and the cast narrows the ViewDataBinding it returns.
    return (ActivityMyMemoDeliverySettingBinding)bind(component, view, R.layout.activity_my_memo_delivery_setting);
  }
}
