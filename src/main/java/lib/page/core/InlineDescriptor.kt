/*
 * Serial descriptor flagged as inline with exactly one element, passed as the count to
 * BaseDescriptor. Equality is structural, so two separately built descriptors for the same inline
 * type compare equal.
 */
package lib.page.core

internal class InlineDescriptor(name: String, generatedSerializer: KSerializer<*>) :
    BaseDescriptor(name, generatedSerializer, 1) {
    override val isInline: Boolean = true

    /**
     * Equal only when serial name, inline flag, type parameter descriptors, element count and each
     * element's serial name and kind all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineDescriptor) return false
        if (serialName != other.serialName) return false
        if (other.isInline != isInline) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors))
            return false
        if (elementsCount != other.elementsCount) return false
        for (i in 0 until elementsCount) {
            if (elementDescriptor(i).serialName != other.elementDescriptor(i).serialName) return false
            if (elementDescriptor(i).kind != other.elementDescriptor(i).kind) return false
        }
        return true
    }

    /**
     * Reuses the base hash, multiplied by 31.
     */
    override fun hashCode(): Int {
        return super.hashCode() * 31
    }
}
