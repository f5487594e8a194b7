package lib.page.core;

/**
 * Variable ids the generated lib.page.core binding classes and GeneralViewHolder use; the same
 * numbers as BR. No layout declares an item variable, so item takes the next free id and no
 * binding accepts it.
 */
public class BindingVariables {
  public static final int data = BR.data;
  /**
   * BR.vm is the highest id, so vm + 1 collides with no variable.
   */
  public static final int item = BR.vm + 1;
  public static final int viewModel = BR.viewModel;
  public static final int vm = BR.vm;
}
