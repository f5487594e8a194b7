/*
 * Wraps an inflated learning screen whose root is a ConstraintLayout, holding its background
 * LinearLayout and bindings for three included sub-layouts. Callers use inflate or bind. inflate
 * only inflates the layout and hands the root to bind, which looks up each required child by id
 * and binds each include in turn. bind throws if any child is absent, so a returned instance has
 * all four references set.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * ViewBinding for {@code fragment_learning.xml}.
 */
public final class FragmentLearningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgLearning;

  @NonNull
  public final BubbleTodayCountBinding bubbleTodayCount;

  @NonNull
  public final LayoutLearningCoordinatorFrameBinding containerLearningContent;

  @NonNull
  public final DialogDiamondLottieBinding popupLottie;

  private FragmentLearningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgLearning, @NonNull BubbleTodayCountBinding bubbleTodayCount,
      @NonNull LayoutLearningCoordinatorFrameBinding containerLearningContent,
      @NonNull DialogDiamondLottieBinding popupLottie) {
    this.rootView = rootView;
    this.bgLearning = bgLearning;
    this.bubbleTodayCount = bubbleTodayCount;
    this.containerLearningContent = containerLearningContent;
    this.popupLottie = popupLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout parameters, then attaches
   * the root explicitly. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static FragmentLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out of this block leaves id naming the
    // view that was not found, for the exception below.
    missingId: {
      id = R.id.bg_learning;
      LinearLayout bgLearning = ViewBindings.findChildViewById(rootView, id);
      if (bgLearning == null) {
        break missingId;
      }

      id = R.id.bubble_today_count;
      View bubbleTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTodayCount == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class, which maps the children of
      // that sub-tree.
      BubbleTodayCountBinding binding_bubbleTodayCount = BubbleTodayCountBinding.bind(bubbleTodayCount);

      id = R.id.container_learning_content;
      View containerLearningContent = ViewBindings.findChildViewById(rootView, id);
      if (containerLearningContent == null) {
        break missingId;
      }
      LayoutLearningCoordinatorFrameBinding binding_containerLearningContent = LayoutLearningCoordinatorFrameBinding.bind(containerLearningContent);

      id = R.id.popup_lottie;
      View popupLottie = ViewBindings.findChildViewById(rootView, id);
      if (popupLottie == null) {
        break missingId;
      }
      DialogDiamondLottieBinding binding_popupLottie = DialogDiamondLottieBinding.bind(popupLottie);

      // The root is cast here rather than looked up, so bind needs a ConstraintLayout root; any
      // other view type throws ClassCastException at this point.
      return new FragmentLearningBinding((ConstraintLayout) rootView, bgLearning,
          binding_bubbleTodayCount, binding_containerLearningContent, binding_popupLottie);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, so an absent popup_lottie is reported with a name ending in id/popup_lottie.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
