/*
 * Wraps an inflated quiz screen layout, exposing the root ConstraintLayout a second time as bg,
 * plus bindings for three included sub-layouts. inflate only inflates and forwards to bind. bind
 * finds each include by id, hands its view to the matching binding class, and throws an exception
 * naming the first id it cannot find.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * ViewBinding for {@code fragment_quiz.xml}.
 */
public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final BubbleTodayCountBinding bubbleTodayCount;

  @NonNull
  public final LayoutQuizCoordinatorFrameBinding fieldQuiz;

  @NonNull
  public final DialogDiamondLottieBinding popupLottie;

  private FragmentQuizBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull BubbleTodayCountBinding bubbleTodayCount,
      @NonNull LayoutQuizCoordinatorFrameBinding fieldQuiz,
      @NonNull DialogDiamondLottieBinding popupLottie) {
    this.rootView = rootView;
    this.bg = bg;
    this.bubbleTodayCount = bubbleTodayCount;
    this.fieldQuiz = fieldQuiz;
    this.popupLottie = popupLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout parameters; attaching is
    // done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check here: the root doubles as bg, and a root that is not a
      // ConstraintLayout throws ClassCastException before any id is searched.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      // id is assigned before each search, so a break below leaves the failing id for the
      // exception message.
      id = R.id.bubble_today_count;
      View bubbleTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTodayCount == null) {
        break missingId;
      }
      BubbleTodayCountBinding binding_bubbleTodayCount = BubbleTodayCountBinding.bind(bubbleTodayCount);

      id = R.id.field_quiz;
      View fieldQuiz = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuiz == null) {
        break missingId;
      }
      // The quiz container's view is bound through its own binding class, which maps that
      // sub-tree's children.
      LayoutQuizCoordinatorFrameBinding binding_fieldQuiz = LayoutQuizCoordinatorFrameBinding.bind(fieldQuiz);

      id = R.id.popup_lottie;
      View popupLottie = ViewBindings.findChildViewById(rootView, id);
      if (popupLottie == null) {
        break missingId;
      }
      DialogDiamondLottieBinding binding_popupLottie = DialogDiamondLottieBinding.bind(popupLottie);

      return new FragmentQuizBinding((ConstraintLayout) rootView, bg, binding_bubbleTodayCount,
          binding_fieldQuiz, binding_popupLottie);
    }
    // Reached only through a break; the message gives the full resource name, for example one
    // ending in id/field_quiz when the quiz container is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
