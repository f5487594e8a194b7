/*
 * Wraps the view tree inflated from R.layout.layout_setting_learn_info and holds typed references
 * to twenty-four of its child views, so callers never look them up again. Both inflate overloads
 * build the tree and pass its root to bind. bind searches for each child by ID in a fixed order
 * and calls the private constructor only after all of them are found; otherwise it throws an
 * exception naming the first ID that is absent. Afterwards the instance exposes the root through
 * getRoot and the children through public final fields that never change.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutSettingLearnInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowConfuse;

  @NonNull
  public final ImageView arrowKnown;

  @NonNull
  public final ImageView arrowUnknown;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup. The same holds
   * for delimiter2.
   */
  @NonNull
  public final View delimiter1;

  @NonNull
  public final View delimiter2;

  @NonNull
  public final ImageView iconConfuse;

  @NonNull
  public final ImageView iconKnown;

  @NonNull
  public final ImageView iconUnknown;

  @NonNull
  public final ImageView imageDiamondMaxcombo;

  @NonNull
  public final ImageView imageDiamondToday;

  @NonNull
  public final ImageView imageDiamondTotal;

  @NonNull
  public final LinearLayout layoutConfuse;

  @NonNull
  public final LinearLayout layoutKnown;

  @NonNull
  public final LinearLayout layoutLearnCount;

  @NonNull
  public final LinearLayout layoutUnknown;

  @NonNull
  public final TextView textConfuse;

  @NonNull
  public final TextView textKnown;

  @NonNull
  public final TextView textMaxcombo;

  @NonNull
  public final TextView textTitleMaxcombo;

  @NonNull
  public final TextView textTitleToday;

  @NonNull
  public final TextView textTitleTotal;

  @NonNull
  public final TextView textToday;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textUnknown;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null. The argument order must match the order used in bind's return.
   */
  private LayoutSettingLearnInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowConfuse, @NonNull ImageView arrowKnown,
      @NonNull ImageView arrowUnknown, @NonNull View delimiter1, @NonNull View delimiter2,
      @NonNull ImageView iconConfuse, @NonNull ImageView iconKnown, @NonNull ImageView iconUnknown,
      @NonNull ImageView imageDiamondMaxcombo, @NonNull ImageView imageDiamondToday,
      @NonNull ImageView imageDiamondTotal, @NonNull LinearLayout layoutConfuse,
      @NonNull LinearLayout layoutKnown, @NonNull LinearLayout layoutLearnCount,
      @NonNull LinearLayout layoutUnknown, @NonNull TextView textConfuse,
      @NonNull TextView textKnown, @NonNull TextView textMaxcombo,
      @NonNull TextView textTitleMaxcombo, @NonNull TextView textTitleToday,
      @NonNull TextView textTitleTotal, @NonNull TextView textToday, @NonNull TextView textTotal,
      @NonNull TextView textUnknown) {
    this.rootView = rootView;
    this.arrowConfuse = arrowConfuse;
    this.arrowKnown = arrowKnown;
    this.arrowUnknown = arrowUnknown;
    this.delimiter1 = delimiter1;
    this.delimiter2 = delimiter2;
    this.iconConfuse = iconConfuse;
    this.iconKnown = iconKnown;
    this.iconUnknown = iconUnknown;
    this.imageDiamondMaxcombo = imageDiamondMaxcombo;
    this.imageDiamondToday = imageDiamondToday;
    this.imageDiamondTotal = imageDiamondTotal;
    this.layoutConfuse = layoutConfuse;
    this.layoutKnown = layoutKnown;
    this.layoutLearnCount = layoutLearnCount;
    this.layoutUnknown = layoutUnknown;
    this.textConfuse = textConfuse;
    this.textKnown = textKnown;
    this.textMaxcombo = textMaxcombo;
    this.textTitleMaxcombo = textTitleMaxcombo;
    this.textTitleToday = textTitleToday;
    this.textTitleTotal = textTitleTotal;
    this.textToday = textToday;
    this.textTotal = textTotal;
    this.textUnknown = textUnknown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingLearnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the root has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingLearnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params from
    // the parent, while the add is done explicitly below. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_setting_learn_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingLearnInfoBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it identifies the view that
    // was not found.
    int id;
    // Each of the twenty-four lookups leaves this labeled block on its first null, skipping the
    // rest and the constructor call. For example, if arrow_known is absent, arrowConfuse has
    // already been found, id equals R.id.arrow_known, and the exception names that ID. Views later
    // in the order are never searched in that case.
    missingId: {
      id = R.id.arrow_confuse;
      ImageView arrowConfuse = ViewBindings.findChildViewById(rootView, id);
      if (arrowConfuse == null) {
        break missingId;
      }

      id = R.id.arrow_known;
      ImageView arrowKnown = ViewBindings.findChildViewById(rootView, id);
      if (arrowKnown == null) {
        break missingId;
      }

      id = R.id.arrow_unknown;
      ImageView arrowUnknown = ViewBindings.findChildViewById(rootView, id);
      if (arrowUnknown == null) {
        break missingId;
      }

      id = R.id.delimiter1;
      // ViewBindings.findChildViewById searches the root's descendants for the ID and returns null
      // when none matches, which is what each check below relies on.
      View delimiter1 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter1 == null) {
        break missingId;
      }

      id = R.id.delimiter2;
      View delimiter2 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter2 == null) {
        break missingId;
      }

      id = R.id.icon_confuse;
      ImageView iconConfuse = ViewBindings.findChildViewById(rootView, id);
      if (iconConfuse == null) {
        break missingId;
      }

      id = R.id.icon_known;
      ImageView iconKnown = ViewBindings.findChildViewById(rootView, id);
      if (iconKnown == null) {
        break missingId;
      }

      id = R.id.icon_unknown;
      ImageView iconUnknown = ViewBindings.findChildViewById(rootView, id);
      if (iconUnknown == null) {
        break missingId;
      }

      id = R.id.image_diamond_maxcombo;
      ImageView imageDiamondMaxcombo = ViewBindings.findChildViewById(rootView, id);
      if (imageDiamondMaxcombo == null) {
        break missingId;
      }

      id = R.id.image_diamond_today;
      ImageView imageDiamondToday = ViewBindings.findChildViewById(rootView, id);
      if (imageDiamondToday == null) {
        break missingId;
      }

      id = R.id.image_diamond_total;
      ImageView imageDiamondTotal = ViewBindings.findChildViewById(rootView, id);
      if (imageDiamondTotal == null) {
        break missingId;
      }

      id = R.id.layout_confuse;
      LinearLayout layoutConfuse = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfuse == null) {
        break missingId;
      }

      id = R.id.layout_known;
      LinearLayout layoutKnown = ViewBindings.findChildViewById(rootView, id);
      if (layoutKnown == null) {
        break missingId;
      }

      id = R.id.layout_learn_count;
      // layoutLearnCount is looked up like every other child. A failure at this step reports
      // layout_learn_count even if later IDs are also missing.
      LinearLayout layoutLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearnCount == null) {
        break missingId;
      }

      id = R.id.layout_unknown;
      LinearLayout layoutUnknown = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnknown == null) {
        break missingId;
      }

      id = R.id.text_confuse;
      TextView textConfuse = ViewBindings.findChildViewById(rootView, id);
      if (textConfuse == null) {
        break missingId;
      }

      id = R.id.text_known;
      TextView textKnown = ViewBindings.findChildViewById(rootView, id);
      if (textKnown == null) {
        break missingId;
      }

      id = R.id.text_maxcombo;
      TextView textMaxcombo = ViewBindings.findChildViewById(rootView, id);
      if (textMaxcombo == null) {
        break missingId;
      }

      id = R.id.text_title_maxcombo;
      TextView textTitleMaxcombo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleMaxcombo == null) {
        break missingId;
      }

      id = R.id.text_title_today;
      TextView textTitleToday = ViewBindings.findChildViewById(rootView, id);
      if (textTitleToday == null) {
        break missingId;
      }

      id = R.id.text_title_total;
      TextView textTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTotal == null) {
        break missingId;
      }

      id = R.id.text_today;
      TextView textToday = ViewBindings.findChildViewById(rootView, id);
      if (textToday == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.text_unknown;
      // Last lookup; once it succeeds, all twenty-four references are non-null.
      TextView textUnknown = ViewBindings.findChildViewById(rootView, id);
      if (textUnknown == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here, so a root that is not a
      // LinearLayout fails at this point rather than earlier.
      return new LayoutSettingLearnInfoBinding((LinearLayout) rootView, arrowConfuse, arrowKnown,
          arrowUnknown, delimiter1, delimiter2, iconConfuse, iconKnown, iconUnknown,
          imageDiamondMaxcombo, imageDiamondToday, imageDiamondTotal, layoutConfuse, layoutKnown,
          layoutLearnCount, layoutUnknown, textConfuse, textKnown, textMaxcombo, textTitleMaxcombo,
          textTitleToday, textTitleTotal, textToday, textTotal, textUnknown);
    }
    // Reached only through a break. getResourceName converts the numeric ID into its resource name
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
