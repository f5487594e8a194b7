/*
 * Concrete binding for fragment_delivery_talk: mapBindings fills a 14-slot array using
 * sViewsWithIds, the constructor casts each slot into the fields of FragmentDeliveryTalkBinding,
 * and the root is tagged with this binding. No variables or observed fields exist, so a rebind
 * only clears mDirtyFlags.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;
import lib.wordbit.delivery.others.DeliveryOrderingView;

public class FragmentDeliveryTalkBindingImpl extends FragmentDeliveryTalkBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The 13 ids take slots 1 to 13; slot 0 is the root, giving the 14 passed to mapBindings.
    sViewsWithIds.put(R.id.layout_fun_scroll, 1);
    sViewsWithIds.put(R.id.layout_fun_main, 2);
    sViewsWithIds.put(R.id.text_share, 3);
    sViewsWithIds.put(R.id.line_share, 4);
    sViewsWithIds.put(R.id.layout_main, 5);
    sViewsWithIds.put(R.id.img_app_icon, 6);
    sViewsWithIds.put(R.id.image_logo, 7);
    sViewsWithIds.put(R.id.btn_hint, 8);
    sViewsWithIds.put(R.id.container_quiz_example, 9);
    sViewsWithIds.put(R.id.guide_learn_statistics, 10);
    sViewsWithIds.put(R.id.guide_learn_statistics2, 11);
    sViewsWithIds.put(R.id.btn_fun_download, 12);
    sViewsWithIds.put(R.id.btn_fun_share, 13);
  }
  /**
   * The root LinearLayout from slot 0; it has no id entry, so it is held here rather than in a
   * public field.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDeliveryTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentDeliveryTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the FragmentDeliveryTalkBinding constructor:
    // R.id.btn_fun_download maps to 12, so bindings[12] comes first.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.ImageButton) bindings[8]
      , (DeliveryOrderingView) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[10]
      , (androidx.constraintlayout.widget.Guideline) bindings[11]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.ScrollView) bindings[1]
      , (android.widget.LinearLayout) bindings[5]
      , (android.view.View) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used on the root, leaving getTag free for other code.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the single dirty bit, replacing the all-ones start value, before a rebind is
        // scheduled.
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
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags and writes nothing to any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
