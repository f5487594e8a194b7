@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lib.page.core

/**
 * Serializer that reads and writes a plain Int with the primitive INT kind.
 */
object IntSerializer : kotlinx.serialization.KSerializer<Int> {
    // "kotlin.Int" is a built-in name, so the descriptor is built directly instead of through the name-checking factory
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Int", kotlinx.serialization.descriptors.PrimitiveKind.INT)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Int =
        decoder.decodeInt()

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Int) =
        encoder.encodeInt(value)
}
