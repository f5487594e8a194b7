package lib.page.core;

/**
 * Binding ids the generated lib.wordbit binding classes compare against; the same numbers as BR.
 * fieldOverlay is the id an included binding reports for a change of the whole binding (BR._all).
 */
public class BindingIds {
  public static final int _all = BR._all;
  public static final int all = BR._all;
  public static final int count = BR.count;
  /**
   * Same id as _all, so a whole-binding change matches either name.
   */
  public static final int fieldOverlay = BR._all;
  public static final int model = BR.model;
  public static final int staticdata = BR.staticdata;
}
