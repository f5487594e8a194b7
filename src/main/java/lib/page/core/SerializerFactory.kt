/*
 * Maps a declaration descriptor to a reflective callable wrapper. Functions become
 * ReflectFunction, and properties pick a class by mutability and by the number of receivers they
 * take.
 */
package lib.page.core

internal open class SerializerFactory(private val container: DeclarationContainer) : DescriptorVisitor<ReflectCallable<*>, Unit>() {
  override fun visitFunction(descriptor: FunctionDescriptor, data: Unit): ReflectCallable<*> = ReflectFunction(container, descriptor)

  override fun visitProperty(descriptor: PropertyDescriptor, data: Unit): ReflectCallable<*> {
    // number of receivers the property has
    val extraCount = (if (descriptor.dispatchReceiver() != null) 1 else 0) + (if (descriptor.extensionReceiver() != null) 1 else 0)
    // A member extension var, which has both receivers, counts 2 and gets VarProperty2, while a
    // top-level val counts 0 and gets ValProperty0.
    if (descriptor.isVar()) {
      when (extraCount) {
        0 -> return VarProperty0(container, descriptor)
        1 -> return VarProperty1(container, descriptor)
        2 -> return VarProperty2(container, descriptor)
      }
    } else {
      when (extraCount) {
        0 -> return ValProperty0(container, descriptor)
        1 -> return ValProperty1(container, descriptor)
        2 -> return ValProperty2(container, descriptor)
      }
    }
    throw ReflectionError("Unsupported property: $descriptor")
  }
}
