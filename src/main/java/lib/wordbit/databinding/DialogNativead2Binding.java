/*
 * Binds the second native ad dialog layout: a ConstraintLayout root holding an ad FrameLayout, a
 * close ImageButton and an included native ad container. bind finds the three children by id and
 * wraps the included one in its own ContainerNativeadBinding. Callers reach the container's views
 * through that nested binding.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.databinding.ContainerNativeadBinding;
import lib.wordbit.R;

public final class DialogNativead2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageButton buttonClose;

  /**
   * A nested binding over the included layout, not a raw view. Its root is the view found under
   * container_nativead.
   */
  @NonNull
  public final ContainerNativeadBinding containerNativead;

  private DialogNativead2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull ImageButton buttonClose,
      @NonNull ContainerNativeadBinding containerNativead) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.buttonClose = buttonClose;
    this.containerNativead = containerNativead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is set, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_nativead2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativead2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.container_nativead;
      // Fetched as a plain View because the include is wrapped by the nested binding's own bind
      // below.
      View containerNativead = ViewBindings.findChildViewById(rootView, id);
      if (containerNativead == null) {
        break missingId;
      }
      // Binding the include only after its view has been found means this bind is never passed
      // null.
      ContainerNativeadBinding binding_containerNativead = ContainerNativeadBinding.bind(containerNativead);

      return new DialogNativead2Binding((ConstraintLayout) rootView, adLayout, buttonClose,
          binding_containerNativead);
    }
    // Reached only after a break, with id holding the first of the three ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
