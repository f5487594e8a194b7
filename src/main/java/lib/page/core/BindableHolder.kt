package lib.page.core

/**
 * Holder of one item that a ViewHolderBinder binds at a position.
 */
interface BindableHolder<T>
