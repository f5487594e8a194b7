package lib.page.core

/**
 * Holder of a state of type S.
 */
interface StateHandler<S>
