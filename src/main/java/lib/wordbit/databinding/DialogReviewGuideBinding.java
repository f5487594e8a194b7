/*
 * Declares the data-binding base for the dialog_review_guide layout, exposing a close button and a
 * notice image as fields. Unlike the plain view bindings, it extends ViewDataBinding. It builds
 * instances through that class's bind and inflateInternal, passing the layout ID and casting each
 * result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept a
 * component explicitly.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class DialogReviewGuideBinding extends ViewDataBinding {

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgNotice;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the two child
   * views.
   */
  public DialogReviewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, ImageView imgNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgNotice = imgNotice;
  }

  public static DialogReviewGuideBinding bind(@NonNull View view) {
    // Uses the default binding component, then goes through the component overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the resulting binding is the same one the
    // deprecated overload would build with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReviewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be laid out from dialog_review_guide for
    // the cast to succeed.
    return (DialogReviewGuideBinding)bind(component, view, R.layout.dialog_review_guide);
  }

  @Deprecated
  @NonNull
  public static DialogReviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed straight to inflateInternal, and the binding it builds
    // is cast to this type.
    return (DialogReviewGuideBinding)inflateInternal(inflater, R.layout.dialog_review_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as with the parent overloads when given null
    // and false.
    return (DialogReviewGuideBinding)inflateInternal(inflater, R.layout.dialog_review_guide, null, false, component);
  }
}
