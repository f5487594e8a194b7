/*
 * Holds a kotlinx.serialization KSerializer for type T in one object.
 */
package lib.page.core

import kotlinx.serialization.KSerializer

class SerializerHolder<T>(
    val serializer: KSerializer<T>,
)
