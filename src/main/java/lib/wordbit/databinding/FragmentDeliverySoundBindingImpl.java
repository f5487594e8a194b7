/*
 * Concrete binding for fragment_delivery_sound: it walks the inflated view tree once, stores each
 * view in the fields of FragmentDeliverySoundBinding, and tags the root with itself. The views are
 * found through sViewsWithIds, which maps each view id to a slot in a 45-entry array filled by
 * mapBindings; the private constructor then casts each slot to its field's type. No variables or
 * observed fields exist, so a rebind only clears mDirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings share under the object's lock.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

public class FragmentDeliverySoundBindingImpl extends FragmentDeliverySoundBinding {

  /**
   * Null, so mapBindings looks for no included layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table read by mapBindings; slot 0 is kept for the root, which is why the numbering
   * starts at 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The 44 ids take slots 1 to 44, and with slot 0 for the root that makes 45 slots, the count
    // passed to mapBindings; a new view needs a slot here, a raised count and its slot passed at
    // the matching constructor position.
    sViewsWithIds.put(R.id.layout_fun_main, 1);
    sViewsWithIds.put(R.id.text_share, 2);
    sViewsWithIds.put(R.id.line_share, 3);
    sViewsWithIds.put(R.id.btn_main_tts, 4);
    sViewsWithIds.put(R.id.text_main_content, 5);
    sViewsWithIds.put(R.id.btn_tts, 6);
    sViewsWithIds.put(R.id.text_fun_explain, 7);
    sViewsWithIds.put(R.id.text_meaning, 8);
    sViewsWithIds.put(R.id.text_short_form, 9);
    sViewsWithIds.put(R.id.layout_example1, 10);
    sViewsWithIds.put(R.id.btn_explain1_tts, 11);
    sViewsWithIds.put(R.id.text_explain1, 12);
    sViewsWithIds.put(R.id.text_explain1_meaning, 13);
    sViewsWithIds.put(R.id.line_delivery_example1, 14);
    sViewsWithIds.put(R.id.layout_example2, 15);
    sViewsWithIds.put(R.id.btn_explain2_tts, 16);
    sViewsWithIds.put(R.id.text_explain2, 17);
    sViewsWithIds.put(R.id.text_explain2_meaning, 18);
    sViewsWithIds.put(R.id.line_delivery_example2, 19);
    sViewsWithIds.put(R.id.layout_example3, 20);
    sViewsWithIds.put(R.id.btn_explain3_tts, 21);
    sViewsWithIds.put(R.id.text_explain3, 22);
    sViewsWithIds.put(R.id.text_explain3_meaning, 23);
    sViewsWithIds.put(R.id.line_delivery_example3, 24);
    sViewsWithIds.put(R.id.layout_example4, 25);
    sViewsWithIds.put(R.id.btn_explain4_tts, 26);
    sViewsWithIds.put(R.id.text_explain4, 27);
    sViewsWithIds.put(R.id.text_explain4_meaning, 28);
    sViewsWithIds.put(R.id.line_delivery_example4, 29);
    sViewsWithIds.put(R.id.layout_example5, 30);
    sViewsWithIds.put(R.id.btn_explain5_tts, 31);
    sViewsWithIds.put(R.id.text_explain5, 32);
    sViewsWithIds.put(R.id.text_explain5_meaning, 33);
    sViewsWithIds.put(R.id.line_delivery_example5, 34);
    sViewsWithIds.put(R.id.layout_example6, 35);
    sViewsWithIds.put(R.id.btn_explain6_tts, 36);
    sViewsWithIds.put(R.id.text_explain6, 37);
    sViewsWithIds.put(R.id.text_explain6_meaning, 38);
    sViewsWithIds.put(R.id.guide_learn_statistics, 39);
    sViewsWithIds.put(R.id.guide_learn_statistics2, 40);
    sViewsWithIds.put(R.id.btn_fun_download, 41);
    sViewsWithIds.put(R.id.btn_fun_share, 42);
    sViewsWithIds.put(R.id.image_logo, 43);
    sViewsWithIds.put(R.id.img_app_icon, 44);
  }

  /**
   * Public entry point: mapBindings scans root once and returns the 45-slot array, which the
   * private constructor unpacks.
   */
  public FragmentDeliverySoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  /**
   * localFieldCount is 0 because nothing in this binding is observed, which is also why
   * onFieldChange never acts.
   */
  private FragmentDeliverySoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the parameter order of FragmentDeliverySoundBinding's
    // constructor, and each index comes from sViewsWithIds: R.id.btn_explain1_tts maps to 11, so
    // bindings[11] is the first view argument, while the root ScrollView comes from bindings[0].
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.ImageView) bindings[31]
      , (android.widget.ImageView) bindings[36]
      , (android.widget.LinearLayout) bindings[41]
      , (android.widget.LinearLayout) bindings[42]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[39]
      , (androidx.constraintlayout.widget.Guideline) bindings[40]
      , (android.widget.ImageView) bindings[43]
      , (android.widget.ImageView) bindings[44]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.ScrollView) bindings[0]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[19]
      , (android.view.View) bindings[24]
      , (android.view.View) bindings[29]
      , (android.view.View) bindings[34]
      , (android.view.View) bindings[3]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[37]
      , (android.widget.TextView) bindings[38]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[9]
      );
    // layoutFunScroll is the root; clearing the tag mapBindings used to find it leaves getTag free
    // for other code.
    this.layoutFunScroll.setTag(null);
    // Stores this binding on the root, so later lookups of that view return this same object
    // instead of building a new one.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  /**
   * Assigns 0x1L, the only bit this binding uses, instead of OR-ing it in, so the all-ones start
   * value of mDirtyFlags is replaced as soon as the constructor calls this.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules a later call to executeBindings rather than running it now.
    requestRebind();
  }

  /**
   * True from construction until executeBindings next runs, since only executeBindings clears the
   * flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Nothing is stored; every call returns true whatever the id or value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Returns false, so no field change ever triggers a rebind; with 0 local fields no observer is
   * registered anyway.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the dirty flags and writes nothing to any view, so text and images stay as other
   * code last set them.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
