package lib.page.core;

/**
 * Ids of the binding variables. 0 is "_all"; the rest follow in name order, as listed in
 * lib.wordbit.DataBinderMapperImpl.BrIdLookup, and are the same in both modules.
 */
public class BR {
  /**
   * BindingIds and BindingVariables read these constants, so renumbering here moves their ids too.
   */
  public static final int _all = 0;

  public static final int count = 1;

  public static final int data = 2;

  public static final int holderItem = 3;

  public static final int model = 4;

  public static final int staticdata = 5;

  public static final int viewModel = 6;

  public static final int vm = 7;
}
