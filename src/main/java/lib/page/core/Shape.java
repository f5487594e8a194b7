package lib.page.core;

/**
 * Shape part of a PairConfig.
 */
public interface Shape {
}
