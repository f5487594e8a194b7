/*
 * Holds final references to the views of the fragment_delivery_talk layout and exposes static
 * inflate and bind factories that end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_delivery_talk. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. Instances are built by a concrete subclass such as
 * FragmentDeliveryTalkBindingImpl, which finds each view and passes it to the constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.delivery.others.DeliveryOrderingView;

/**
 * Only views with ids are exposed here; the root LinearLayout of this layout is held privately by
 * FragmentDeliveryTalkBindingImpl instead.
 */
public abstract class FragmentDeliveryTalkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFunDownload;

  @NonNull
  public final LinearLayout btnFunShare;

  @NonNull
  public final ImageButton btnHint;

  /**
   * Typed as DeliveryOrderingView, so the view in the layout has to be that class or a subclass
   * for the cast in FragmentDeliveryTalkBindingImpl to succeed.
   */
  @NonNull
  public final DeliveryOrderingView containerQuizExample;

  @NonNull
  public final Guideline guideLearnStatistics;

  @NonNull
  public final Guideline guideLearnStatistics2;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final LinearLayout layoutFunMain;

  /**
   * In this layout the ScrollView is a child with its own id, not the root.
   */
  @NonNull
  public final ScrollView layoutFunScroll;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final View lineShare;

  @NonNull
  public final TextView textShare;

  public FragmentDeliveryTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFunDownload, LinearLayout btnFunShare, ImageButton btnHint,
      DeliveryOrderingView containerQuizExample, Guideline guideLearnStatistics,
      Guideline guideLearnStatistics2, ImageView imageLogo, ImageView imgAppIcon,
      LinearLayout layoutFunMain, ScrollView layoutFunScroll, LinearLayout layoutMain, View lineShare,
      TextView textShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnHint = btnHint;
    this.containerQuizExample = containerQuizExample;
    this.guideLearnStatistics = guideLearnStatistics;
    this.guideLearnStatistics2 = guideLearnStatistics2;
    this.imageLogo = imageLogo;
    this.imgAppIcon = imgAppIcon;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.layoutMain = layoutMain;
    this.lineShare = lineShare;
    this.textShare = textShare;
  }

  @NonNull
  public static FragmentDeliveryTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the component overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryTalkBinding>inflateInternal(inflater, R.layout.fragment_delivery_talk, null, false, component);
  }

  @NonNull
  public static FragmentDeliveryTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated views are
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryTalkBinding>inflateInternal(inflater, R.layout.fragment_delivery_talk, root, attachToRoot, component);
  }

  /**
   * The view has to come from fragment_delivery_talk, since the lookup uses that layout id.
   */
  public static FragmentDeliveryTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryTalkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliveryTalkBinding)bind(component, view, R.layout.fragment_delivery_talk);
  }
}
