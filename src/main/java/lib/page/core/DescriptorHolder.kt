/*
 * Declares an interface whose single method returns a Descriptor to its caller.
 */
package lib.page.core

interface DescriptorHolder {
    fun getDescriptor(): Descriptor
}
