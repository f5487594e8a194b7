/*
 * Wraps the PIN activity layout, whose LinearLayout root holds one included PIN view with its own
 * ViewSecurityPinBinding. inflate builds the view tree without attaching it, adds the root to the
 * parent if asked, then hands it to bind. bind finds the child and throws NullPointerException
 * with the id's resource name if the child is absent.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ActivityPinBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSecurityPinBinding fieldSecurityPin;

  private ActivityPinBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSecurityPinBinding fieldSecurityPin) {
    this.rootView = rootView;
    this.fieldSecurityPin = fieldSecurityPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the error path with id still
    // set to the id that failed to resolve.
    missingId: {
      id = R.id.field_security_pin;
      View fieldSecurityPin = ViewBindings.findChildViewById(rootView, id);
      if (fieldSecurityPin == null) {
        break missingId;
      }
      ViewSecurityPinBinding binding_fieldSecurityPin = ViewSecurityPinBinding.bind(fieldSecurityPin);

      return new ActivityPinBinding((LinearLayout) rootView, binding_fieldSecurityPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the returned view is the layout's own root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
