package lib.page.core

/**
 * Node of an expression that an ExpressionTransformer rewrites.
 */
interface ExpressionNode
