/*
 * Concrete binding for dialog_exam_guide with no variables or observed fields, so each rebind only
 * clears a dirty flag. The constructor maps the root's tagged views into an array and hands the
 * button and settings layout to the superclass. It then schedules a first rebind through
 * invalidateAll.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class DialogExamGuideBindingImpl extends DialogExamGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array: slot 1 is the settings layout and slot
    // 2 the done button, and slot 0 is the root. That is why mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_setting, 1);
    sViewsWithIds.put(R.id.button_done, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogExamGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogExamGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    // Slot 0 holds the root; its tag is cleared after mapping, and setRootTag then records this
    // binding on the root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit used; setting it marks the whole binding as needing execution.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, execution only resets the flag, so hasPendingBindings
    // reports false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
