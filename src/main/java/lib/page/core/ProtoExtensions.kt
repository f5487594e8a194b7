/*
 * Accessors that return null instead of reading: a single extension only when it is present, and a
 * repeated item only when index is below the count.
 */
package lib.page.core

public fun <M : ProtoMessage.ExtendableMessage<M>, T> ProtoMessage.ExtendableMessage<M>.getExtension(
    extension: ProtoMessage.Extension<M, T>
): T? = if(hasExtension(extension)) getExtensionValue(extension) else null

public fun <M : ProtoMessage.ExtendableMessage<M>, T> ProtoMessage.ExtendableMessage<M>.getRepeatedExtension(
    extension: ProtoMessage.Extension<M, List<T>>, index: Int
): T? =
    if (index < getExtensionCount(extension)) getExtensionItem(extension, index) else null
