/*
 * Concrete binding for popup_slide_main, a layout with no variables or expressions, so its only
 * work is locating views and tracking a dirty state. A static table maps each view id to a slot in
 * the array that mapBindings fills, and the private constructor casts those slots into the
 * parent's fields. invalidateAll sets the dirty flag and requests a rebind, and executeBindings
 * later clears it. hasPendingBindings only observes that flag.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class PopupSlideMainBindingImpl extends PopupSlideMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the indexes cast in the private constructor. Slot 0 belongs to
    // the root view, which is why numbering starts at 1 and mapBindings is asked for 15 slots: the
    // root plus 14 ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.popup_main, 1);
    sViewsWithIds.put(R.id.popup_title, 2);
    sViewsWithIds.put(R.id.empty, 3);
    sViewsWithIds.put(R.id.empty_title, 4);
    sViewsWithIds.put(R.id.empty_uncertain, 5);
    sViewsWithIds.put(R.id.empty_unknown, 6);
    sViewsWithIds.put(R.id.empty_favorite, 7);
    sViewsWithIds.put(R.id.list_field, 8);
    sViewsWithIds.put(R.id.btn_start, 9);
    sViewsWithIds.put(R.id.today_layout, 10);
    sViewsWithIds.put(R.id.today_txt, 11);
    sViewsWithIds.put(R.id.today_count, 12);
    sViewsWithIds.put(R.id.yesterday_txt, 13);
    sViewsWithIds.put(R.id.yesterday_count, 14);
  }

  /**
   * Starts at -1, with all bits set, so the binding reports pending work until the first
   * executeBindings. After that, only bit 0x1 is ever set.
   */
  private long mDirtyFlags = -1L;
  public PopupSlideMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private PopupSlideMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, bindings[0] is the root RelativeLayout and becomes mainField, and bindings[9]
    // is btn_start. A mismatch with the id table would put a view in the wrong field or fail the
    // cast.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        );
    // The root's tag is only needed while mapBindings finds the views, so it is cleared here.
    // setRootTag then links the root to this binding, so a later bind on the same view can find
    // it.
    this.mainField.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a rebind is scheduled right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the reset
        // in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout, so the value is ignored whatever id is given.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, because the local field count is 0, so no change ever triggers a
    // rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the dirty flag. There are no expressions to evaluate, so the views keep
      // whatever state callers give them.
      mDirtyFlags = 0;
    }
  }
}
