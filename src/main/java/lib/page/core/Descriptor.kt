package lib.page.core

/**
 * Describes a declared element; DescriptorHolder hands one out.
 */
interface Descriptor
