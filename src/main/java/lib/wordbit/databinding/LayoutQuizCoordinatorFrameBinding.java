/*
 * Binds the quiz coordinator frame: a CoordinatorLayout root holding the quiz background, a step
 * icon, a plain result-screen view and five included layouts. Each include is wrapped in its own
 * binding class. inflate creates the tree from R.layout.layout_quiz_coordinator_frame and defers
 * to bind. bind descends into LayoutQuizContentBinding.bind and the other nested binds, so a
 * missing view anywhere in those includes also surfaces from this bind.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutQuizCoordinatorFrameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bgQuiz;

  /**
   * Nested content binding. Its fields give access two levels down, for example
   * containerQuizContent.layoutQuizType4x1.
   */
  @NonNull
  public final LayoutQuizContentBinding containerQuizContent;

  @NonNull
  public final LayoutQuizResult3Binding containerQuizResult3;

  @NonNull
  public final ImageView iconQuizStep;

  @NonNull
  public final NavigatorQuizBinding navigator;

  @NonNull
  public final NavigatorQuizResult3RightBinding navigatorRight;

  @NonNull
  public final NavigatorQuizResult3WrongBinding navigatorWrong;

  @NonNull
  public final View screenQuizResult3;

  private LayoutQuizCoordinatorFrameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bgQuiz, @NonNull LayoutQuizContentBinding containerQuizContent,
      @NonNull LayoutQuizResult3Binding containerQuizResult3, @NonNull ImageView iconQuizStep,
      @NonNull NavigatorQuizBinding navigator,
      @NonNull NavigatorQuizResult3RightBinding navigatorRight,
      @NonNull NavigatorQuizResult3WrongBinding navigatorWrong,
      @NonNull View screenQuizResult3) {
    this.rootView = rootView;
    this.bgQuiz = bgQuiz;
    this.containerQuizContent = containerQuizContent;
    this.containerQuizResult3 = containerQuizResult3;
    this.iconQuizStep = iconQuizStep;
    this.navigator = navigator;
    this.navigatorRight = navigatorRight;
    this.navigatorWrong = navigatorWrong;
    this.screenQuizResult3 = screenQuizResult3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizCoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same scheme as the content binding: inflate with parent for layout params but without
   * attaching, then add manually when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutQuizCoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_coordinator_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizCoordinatorFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being looked up, so the throw below names the first missing one. A failure
    // inside a nested bind throws from there instead, naming the nested layout's ID.
    missingId: {
      id = R.id.bg_quiz;
      LinearLayout bgQuiz = ViewBindings.findChildViewById(rootView, id);
      if (bgQuiz == null) {
        break missingId;
      }

      id = R.id.container_quiz_content;
      View containerQuizContent = ViewBindings.findChildViewById(rootView, id);
      if (containerQuizContent == null) {
        break missingId;
      }
      // Runs all 32 lookups of the content binding, and its eight nested binds, before
      // container_quiz_result_3 is even checked here.
      LayoutQuizContentBinding binding_containerQuizContent = LayoutQuizContentBinding.bind(containerQuizContent);

      id = R.id.container_quiz_result_3;
      View containerQuizResult3 = ViewBindings.findChildViewById(rootView, id);
      if (containerQuizResult3 == null) {
        break missingId;
      }
      LayoutQuizResult3Binding binding_containerQuizResult3 = LayoutQuizResult3Binding.bind(containerQuizResult3);

      id = R.id.icon_quiz_step;
      ImageView iconQuizStep = ViewBindings.findChildViewById(rootView, id);
      if (iconQuizStep == null) {
        break missingId;
      }

      id = R.id.navigator;
      View navigator = ViewBindings.findChildViewById(rootView, id);
      if (navigator == null) {
        break missingId;
      }
      NavigatorQuizBinding binding_navigator = NavigatorQuizBinding.bind(navigator);

      id = R.id.navigator_right;
      View navigatorRight = ViewBindings.findChildViewById(rootView, id);
      if (navigatorRight == null) {
        break missingId;
      }
      NavigatorQuizResult3RightBinding binding_navigatorRight = NavigatorQuizResult3RightBinding.bind(navigatorRight);

      id = R.id.navigator_wrong;
      View navigatorWrong = ViewBindings.findChildViewById(rootView, id);
      if (navigatorWrong == null) {
        break missingId;
      }
      NavigatorQuizResult3WrongBinding binding_navigatorWrong = NavigatorQuizResult3WrongBinding.bind(navigatorWrong);

      id = R.id.screen_quiz_result3;
      View screenQuizResult3 = ViewBindings.findChildViewById(rootView, id);
      if (screenQuizResult3 == null) {
        break missingId;
      }

      // The inflated root must be a CoordinatorLayout, or this cast throws ClassCastException even
      // though every lookup succeeded.
      return new LayoutQuizCoordinatorFrameBinding((CoordinatorLayout) rootView, bgQuiz,
          binding_containerQuizContent, binding_containerQuizResult3, iconQuizStep,
          binding_navigator, binding_navigatorRight, binding_navigatorWrong, screenQuizResult3);
    }
    // Reached only through a break, with id holding the missing ID, which is reported in
    // package:type/entry form as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
