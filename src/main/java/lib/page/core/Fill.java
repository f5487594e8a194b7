package lib.page.core;

/**
 * Size part of a PairConfig.
 */
public interface Fill {
}
