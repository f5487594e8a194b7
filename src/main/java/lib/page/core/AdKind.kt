package lib.page.core

/**
 * A type that a TypeChain links.
 */
interface AdKind
