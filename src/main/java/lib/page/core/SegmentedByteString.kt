/*
 * Presents several byte arrays as one ByteString without joining them, using directory to map
 * logical positions to slices. The first segments.size entries of directory are cumulative end
 * offsets in the logical string, and the next segments.size entries are each slice's start index
 * in its array. For example, slices of lengths 3 and 5 starting at indexes 2 and 0 give directory
 * [3, 8, 2, 0] and size 8. Point reads and range compares locate a segment through SegmentLookup
 * and walk forward from it. Text forms flatten first, while digest, hashCode and write work slice
 * by slice.
 */
package lib.page.core

import java.security.MessageDigest
import kotlin.math.min

class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray) : ByteString(ByteString.EMPTY.data) {

    /**
     * The last cumulative end is the total length, which is 8 in the example above.
     */
    override fun getSize(): Int {
        return directory[segments.size - 1]
    }

    override fun hex(): String {
        return toByteString().hex()
    }

    /**
     * Checks bounds against the total size before the lookup. With [3, 8, 2, 0] and segment 1
     * found for pos 4, segmentOffset is 3 and segPos is 0, so the result is segments[1][1].
     */
    override fun internalGet(pos: Int): Byte {
        Util.checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
        val segment = SegmentLookup.segmentIndex(this, pos)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segPos = directory[segments.size + segment]
        return segments[segment][segPos + (pos - segmentOffset)]
    }

    /**
     * Compares one chunk per segment, covering bytes from pos up to the smaller of limit and that
     * segment's end, and passes each slice to other.rangeEquals. A range that spans three segments
     * therefore makes three calls. Bounds on other are left to those calls.
     */
    override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
        if (offset < 0 || offset > size - byteCount) return false
        var pos = offset
        val limit = pos + byteCount
        var currentOtherOffset = otherOffset
        var s = SegmentLookup.segmentIndex(this, pos)
        while (pos < limit) {
            val segPos = if (s == 0) 0 else directory[s - 1]
            val nextSegPos = directory[s] - segPos
            val segProgress = Math.min(limit, nextSegPos + segPos) - pos
            val bs = segments[s]
            val pos2 = directory[segments.size + s] + (pos - segPos)
            if (!other.rangeEquals(currentOtherOffset, bs, pos2, segProgress)) return false
            currentOtherOffset += segProgress
            pos += segProgress
            s++
        }
        return true
    }

    /**
     * Same segment walk as above, but it also checks other's bounds up front and returns false
     * instead of throwing.
     */
    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        if (offset < 0 || offset > size - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) {
            return false
        }
        var pos = offset
        val limit = pos + byteCount
        var currentOtherOffset = otherOffset
        var s = SegmentLookup.segmentIndex(this, pos)
        while (pos < limit) {
            val segPos = if (s == 0) 0 else directory[s - 1]
            val nextSegPos = directory[s] - segPos
            val segProgress = Math.min(limit, nextSegPos + segPos) - pos
            val bs = segments[s]
            val pos2 = directory[segments.size + s] + (pos - segPos)
            if (!Util.arrayRangeEquals(bs, pos2, other, currentOtherOffset, segProgress)) return false
            currentOtherOffset += segProgress
            pos += segProgress
            s++
        }
        return true
    }

    override fun toString(): String {
        return toByteString().toString()
    }

    override fun toAsciiLowercase(): ByteString {
        return toByteString().toAsciiLowercase()
    }


    /** Returns a copy as a non-segmented byte string.  */
    fun toByteString(): ByteString {
        return ByteString(toByteArray())
    }

    override fun base64(): String {
        return toByteString().base64()
    }

    /**
     * Feeds each slice to the digest in order without building a flat array. Each slice's length
     * is its end offset minus the previous end.
     */
    override fun digest(algorithm: String): ByteString {
        val messageDigest: MessageDigest = MessageDigest.getInstance(algorithm)
        var s = 0
        for (i in segments.indices) {
            val segPos = directory[segments.size + i]
            val segProgress = directory[i]
            messageDigest.update(segments[i], segPos, segProgress - s)
            s = segProgress
        }
        return ByteString(messageDigest.digest())
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is ByteString && other.size == size && rangeEquals(0, other, 0, size)
    }

    /**
     * Starts at 1 and computes result * 31 + byte over every logical byte in order, then caches
     * the value in the base-class field. Because 0 means "not computed", a hash that really is 0
     * is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = 1
            var s = 0
            for (i in segments.indices) {
                var segPos = directory[segments.size + i]
                val segProgress = directory[i]
                val bs = segments[i]
                val limit = segProgress - s + segPos
                while (segPos < limit) {
                    result = result * 31 + bs[segPos]
                    segPos++
                }
                s = segProgress
            }
            // Cache the computed hash in the base class.
            hashCode = result
        }
        return result
    }


    override fun internalArray(): ByteArray {
        return toByteArray()
    }

    /**
     * Concatenates the slices into a new array of length size, copying each one as end minus
     * previous end bytes.
     */
    override fun toByteArray(): ByteArray {
        val result = ByteArray(size)
        var resultPos = 0
        var s = 0
        for (i in segments.indices) {
            val segPos = directory[segments.size + i]
            val segProgress = directory[i]
            val length = segProgress - s
            System.arraycopy(segments[i], segPos, result, resultPos, length)
            resultPos += length
            s = segProgress
        }
        return result
    }

    /**
     * Appends logical bytes offset until offset+byteCount to the buffer as one Segment per touched
     * slice of the backing arrays. In an empty buffer, the first Segment becomes head and links to
     * itself as a one-element ring. Later ones are pushed onto the tail, head.prev. buffer.size
     * grows by byteCount once, at the end.
     */
    override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        var s = offset
        val limit = s + byteCount
        var segment = SegmentLookup.segmentIndex(this, offset)
        while (s < limit) {
            val segPos = if (segment == 0) 0 else directory[segment - 1]
            val segProgress = directory[segment] - segPos
            val nextSegProgress = min(limit, segProgress + segPos) - s
            val pos = directory[segments.size + segment] + (s - segPos)
            val newSegment = Segment(segments[segment], pos, pos + nextSegProgress, true, false)
            val head = buffer.head
            if (head == null) {
                newSegment.prev = newSegment
                newSegment.next = newSegment
                buffer.head = newSegment
            } else {
                head.prev!!.push(newSegment)
            }
            s += nextSegProgress
            segment++
        }
        buffer.size += byteCount
    }
}
