/*
 * Binds the layout_quiz_result_3 layout: three image buttons, a button row, and two containers
 * that are wrapped in their own binding objects. The inflate overloads inflate the layout and call
 * bind. bind looks up the children in order and stops at the first missing one, reporting its
 * resource name. When every lookup succeeds, bind builds the binding, which also exposes the root
 * under a second field name.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutQuizResult3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonSimpleLearned;

  @NonNull
  public final ImageButton buttonSimpleUncertain;

  @NonNull
  public final ImageButton buttonSimpleUnknown;

  /**
   * This field refers to the same LinearLayout object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout containerQuizResult3;

  /**
   * Holds a nested binding object rather than the container view; the container view itself is
   * reached through the nested binding.
   */
  @NonNull
  public final LayoutQuizResult3RightBinding containerRight;

  @NonNull
  public final LayoutQuizResult3WrongBinding containerWrong;

  @NonNull
  public final LinearLayout layoutSimpleLearnlevelButtons;

  private LayoutQuizResult3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonSimpleLearned, @NonNull ImageButton buttonSimpleUncertain,
      @NonNull ImageButton buttonSimpleUnknown, @NonNull LinearLayout containerQuizResult3,
      @NonNull LayoutQuizResult3RightBinding containerRight,
      @NonNull LayoutQuizResult3WrongBinding containerWrong,
      @NonNull LinearLayout layoutSimpleLearnlevelButtons) {
    this.rootView = rootView;
    this.buttonSimpleLearned = buttonSimpleLearned;
    this.buttonSimpleUncertain = buttonSimpleUncertain;
    this.buttonSimpleUnknown = buttonSimpleUnknown;
    this.containerQuizResult3 = containerQuizResult3;
    this.containerRight = containerRight;
    this.containerWrong = containerWrong;
    this.layoutSimpleLearnlevelButtons = layoutSimpleLearnlevelButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizResult3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResult3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_result_3, parent, false);
    // The view is attached here rather than by the inflater, so a non-null parent is required when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResult3Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order (buttons, containers, button row), so the error names the
    // earliest missing view in that order.
    missingId: {
      id = R.id.button_simple_learned;
      ImageButton buttonSimpleLearned = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleLearned == null) {
        break missingId;
      }

      id = R.id.button_simple_uncertain;
      ImageButton buttonSimpleUncertain = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleUncertain == null) {
        break missingId;
      }

      id = R.id.button_simple_unknown;
      ImageButton buttonSimpleUnknown = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleUnknown == null) {
        break missingId;
      }

      // The root view is cast directly rather than looked up, because
      // ViewBindings.findChildViewById searches only below rootView. A root that is not a
      // LinearLayout fails here, before the containers are looked up.
      LinearLayout containerQuizResult3 = (LinearLayout) rootView;

      id = R.id.container_right;
      // The lookup result is kept as a plain View because it is only handed to the nested
      // binding's bind.
      View containerRight = ViewBindings.findChildViewById(rootView, id);
      if (containerRight == null) {
        break missingId;
      }
      // The container is wrapped as soon as it is found; any exception thrown inside the nested
      // bind propagates unchanged out of this method.
      LayoutQuizResult3RightBinding binding_containerRight = LayoutQuizResult3RightBinding.bind(containerRight);

      id = R.id.container_wrong;
      View containerWrong = ViewBindings.findChildViewById(rootView, id);
      if (containerWrong == null) {
        break missingId;
      }
      // If container_wrong is absent, the right container has already been bound, but that binding
      // is discarded when the exception below is thrown.
      LayoutQuizResult3WrongBinding binding_containerWrong = LayoutQuizResult3WrongBinding.bind(containerWrong);

      id = R.id.layout_simple_learnlevel_buttons;
      LinearLayout layoutSimpleLearnlevelButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimpleLearnlevelButtons == null) {
        break missingId;
      }

      // rootView is passed both as the root and as containerQuizResult3, so the two refer to one
      // object.
      return new LayoutQuizResult3Binding((LinearLayout) rootView, buttonSimpleLearned,
          buttonSimpleUncertain, buttonSimpleUnknown, containerQuizResult3, binding_containerRight,
          binding_containerWrong, layoutSimpleLearnlevelButtons);
    }
    // For example, if container_right is absent, id still holds R.id.container_right at the break,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
