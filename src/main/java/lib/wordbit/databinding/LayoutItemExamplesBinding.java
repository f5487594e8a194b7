/*
 * Binds layout_item_examples, a LinearLayout holding a header text view and five example entries.
 * bind looks up each entry's view by ID and wraps it in an ItemDetailExampleBinding, so callers
 * reach the entries as itemExample1 through itemExample5. A missing header or entry view stops
 * binding with an exception naming that ID. The root is returned by getRoot and also exposed as
 * layoutExample.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutItemExamplesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerExample;

  /**
   * A nested binding rather than a view; bind builds it from the view with ID item_example1, and
   * the next four fields follow the same pattern for entries 2 to 5.
   */
  @NonNull
  public final ItemDetailExampleBinding itemExample1;

  @NonNull
  public final ItemDetailExampleBinding itemExample2;

  @NonNull
  public final ItemDetailExampleBinding itemExample3;

  @NonNull
  public final ItemDetailExampleBinding itemExample4;

  @NonNull
  public final ItemDetailExampleBinding itemExample5;

  /**
   * Same object as the root; bind assigns the cast root view, not a looked-up child.
   */
  @NonNull
  public final LinearLayout layoutExample;

  private LayoutItemExamplesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerExample, @NonNull ItemDetailExampleBinding itemExample1,
      @NonNull ItemDetailExampleBinding itemExample2,
      @NonNull ItemDetailExampleBinding itemExample3,
      @NonNull ItemDetailExampleBinding itemExample4,
      @NonNull ItemDetailExampleBinding itemExample5, @NonNull LinearLayout layoutExample) {
    this.rootView = rootView;
    this.headerExample = headerExample;
    this.itemExample1 = itemExample1;
    this.itemExample2 = itemExample2;
    this.itemExample3 = itemExample3;
    this.itemExample4 = itemExample4;
    this.itemExample5 = itemExample5;
    this.layoutExample = layoutExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView, so bind gets the inflated root even when
    // attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_item_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExamplesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_example;
      TextView headerExample = ViewBindings.findChildViewById(rootView, id);
      if (headerExample == null) {
        break missingId;
      }

      id = R.id.item_example1;
      // Found as a plain View and handed to ItemDetailExampleBinding.bind only after the null
      // check, so the nested bind is never given null.
      View itemExample1 = ViewBindings.findChildViewById(rootView, id);
      if (itemExample1 == null) {
        break missingId;
      }
      // The five entries repeat this find, check and bind sequence in order from 1 to 5, so a gap
      // stops at the first missing entry.
      ItemDetailExampleBinding binditemExample1 = ItemDetailExampleBinding.bind(itemExample1);

      id = R.id.item_example2;
      View itemExample2 = ViewBindings.findChildViewById(rootView, id);
      if (itemExample2 == null) {
        break missingId;
      }
      ItemDetailExampleBinding binditemExample2 = ItemDetailExampleBinding.bind(itemExample2);

      id = R.id.item_example3;
      View itemExample3 = ViewBindings.findChildViewById(rootView, id);
      if (itemExample3 == null) {
        break missingId;
      }
      ItemDetailExampleBinding binditemExample3 = ItemDetailExampleBinding.bind(itemExample3);

      id = R.id.item_example4;
      View itemExample4 = ViewBindings.findChildViewById(rootView, id);
      if (itemExample4 == null) {
        break missingId;
      }
      ItemDetailExampleBinding binditemExample4 = ItemDetailExampleBinding.bind(itemExample4);

      id = R.id.item_example5;
      View itemExample5 = ViewBindings.findChildViewById(rootView, id);
      if (itemExample5 == null) {
        break missingId;
      }
      ItemDetailExampleBinding binditemExample5 = ItemDetailExampleBinding.bind(itemExample5);

      // Root cast; a root of another type throws ClassCastException here rather than the
      // missing-ID exception.
      LinearLayout layoutExample = (LinearLayout) rootView;

      return new LayoutItemExamplesBinding((LinearLayout) rootView, headerExample, binditemExample1,
          binditemExample2, binditemExample3, binditemExample4, binditemExample5, layoutExample);
    }
    // id names the lookup that failed; for example, if entries 1 and 2 exist but the third does
    // not, the message names item_example3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
