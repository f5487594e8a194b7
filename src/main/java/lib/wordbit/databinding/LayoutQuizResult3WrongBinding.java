/*
 * Binds the layout_quiz_result_3_wrong layout to seven typed view fields, with no nested bindings.
 * inflate creates the view tree and passes the root to bind. bind looks up each id in turn and
 * either returns a complete object through the private constructor or throws, naming the first
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutQuizResult3WrongBinding implements ViewBinding {
  /**
   * The outer LinearLayout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconDragHandleWrong;

  @NonNull
  public final ImageView iconUserAnswerWrong;

  @NonNull
  public final LinearLayout layoutMainContentWrong;

  @NonNull
  public final LinearLayout layoutResultWrong;

  @NonNull
  public final ConstraintLayout layoutSimpleInfoWrong;

  @NonNull
  public final TextView textComboWrong;

  @NonNull
  public final TextView textMainContentWrong;

  /**
   * Private; bind is the only caller, and it passes only views it actually found, so every field
   * is non-null.
   */
  private LayoutQuizResult3WrongBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconDragHandleWrong, @NonNull ImageView iconUserAnswerWrong,
      @NonNull LinearLayout layoutMainContentWrong, @NonNull LinearLayout layoutResultWrong,
      @NonNull ConstraintLayout layoutSimpleInfoWrong, @NonNull TextView textComboWrong,
      @NonNull TextView textMainContentWrong) {
    this.rootView = rootView;
    this.iconDragHandleWrong = iconDragHandleWrong;
    this.iconUserAnswerWrong = iconUserAnswerWrong;
    this.layoutMainContentWrong = layoutMainContentWrong;
    this.layoutResultWrong = layoutResultWrong;
    this.layoutSimpleInfoWrong = layoutSimpleInfoWrong;
    this.textComboWrong = textComboWrong;
    this.textMainContentWrong = textMainContentWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizResult3WrongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no container layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResult3WrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached here. The addView below does that only
    // when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_quiz_result_3_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResult3WrongBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. The order
    // here decides which id is reported when several are absent.
    missingId: {
      id = R.id.icon_drag_handle_wrong;
      // Returns null when nothing beneath rootView has this id; a view of another class here
      // throws ClassCastException instead.
      ImageView iconDragHandleWrong = ViewBindings.findChildViewById(rootView, id);
      if (iconDragHandleWrong == null) {
        break missingId;
      }

      id = R.id.icon_user_answer_wrong;
      ImageView iconUserAnswerWrong = ViewBindings.findChildViewById(rootView, id);
      if (iconUserAnswerWrong == null) {
        break missingId;
      }

      id = R.id.layout_main_content_wrong;
      LinearLayout layoutMainContentWrong = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContentWrong == null) {
        break missingId;
      }

      id = R.id.layout_result_wrong;
      LinearLayout layoutResultWrong = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultWrong == null) {
        break missingId;
      }

      id = R.id.layout_simple_info_wrong;
      ConstraintLayout layoutSimpleInfoWrong = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimpleInfoWrong == null) {
        break missingId;
      }

      id = R.id.text_combo_wrong;
      TextView textComboWrong = ViewBindings.findChildViewById(rootView, id);
      if (textComboWrong == null) {
        break missingId;
      }

      id = R.id.text_main_content_wrong;
      TextView textMainContentWrong = ViewBindings.findChildViewById(rootView, id);
      if (textMainContentWrong == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutQuizResult3WrongBinding((LinearLayout) rootView, iconDragHandleWrong,
          iconUserAnswerWrong, layoutMainContentWrong, layoutResultWrong, layoutSimpleInfoWrong,
          textComboWrong, textMainContentWrong);
    }
    // Converts the failed id to its resource name for the exception message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
