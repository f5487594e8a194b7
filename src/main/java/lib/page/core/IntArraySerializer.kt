/*
 * Serializes IntArray values as kotlinx.serialization collections of Int elements by filling in
 * the hooks of the library's internal PrimitiveArraySerializer, which is why the
 * internal-visibility checks are suppressed. Encoding writes elements 0 until size in order, and
 * decoding appends each decoded element to an IntArrayBuilder seeded from an existing array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lib.page.core

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.IntArrayBuilder
import kotlinx.serialization.internal.PrimitiveArraySerializer

internal object IntArraySerializer : PrimitiveArraySerializer<Int, IntArray, IntArrayBuilder>(Int.serializer()) {
    override fun IntArray.collectionSize(): Int
            = size

    override fun IntArray.toBuilder(): IntArrayBuilder
            = IntArrayBuilder(this)

    override fun empty(): IntArray = IntArray(0)

    /**
     * The element goes on the builder's end, so the result follows the order in which elements are
     * decoded rather than their index.
     */
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: IntArrayBuilder, checkIndex: Boolean)
            { builder.append(decoder.decodeIntElement(descriptor, index)) }

    override fun writeContent(encoder: CompositeEncoder, content: IntArray, size: Int) {
        for (i in 0 until size) encoder.encodeIntElement(descriptor, i, content[i])
    }
}
