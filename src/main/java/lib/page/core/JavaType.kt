/*
 * Models JVM types as three kinds. The eight primitive constants are shared instances, and
 * toString delegates formatting to p54.a.e.
 */
package lib.page.core

/**
 * JVM types: primitive, object (by internal name) or array.
 */
sealed class JavaType {

    class PrimitiveType(val primitive: i54?) : JavaType()

    class ObjectType(val internalName: String) : JavaType()

    /**
     * Nesting adds dimensions: ArrayType(ArrayType(INT_TYPE)) is a two-dimensional int array.
     */
    class ArrayType(val elementType: JavaType) : JavaType()

    companion object {
        val BOOLEAN_TYPE = PrimitiveType(i54.BOOLEAN)
        val CHAR_TYPE = PrimitiveType(i54.CHAR)
        val BYTE_TYPE = PrimitiveType(i54.BYTE)
        val SHORT_TYPE = PrimitiveType(i54.SHORT)
        val INT_TYPE = PrimitiveType(i54.INT)
        val FLOAT_TYPE = PrimitiveType(i54.FLOAT)
        val LONG_TYPE = PrimitiveType(i54.LONG)
        val DOUBLE_TYPE = PrimitiveType(i54.DOUBLE)
    }

    override fun toString(): String = p54.a.e(this)
}
