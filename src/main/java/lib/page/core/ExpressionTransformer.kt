/*
 * Base for rewriting one expression node into another node, or into null.
 */
package lib.page.core

public abstract class ExpressionTransformer {

    public abstract fun transform(expression: ExpressionNode): ExpressionNode?
}
