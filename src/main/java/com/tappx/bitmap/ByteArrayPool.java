package com.tappx.bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Thread-safe pool of byte arrays that uses a least-recently-used eviction strategy. A list is
 * maintained for LRU bookkeeping and a list is maintained for size-based bookkeeping.
 */
public class ByteArrayPool {

    /**
     * Buffers are ordered by size to enable bestfit lookups.
     */
    protected static final Comparator sizeComparator = new Comparator() {

        private int compareBySize(byte[] byteArray1, byte[] byteArray2) {
            // Subtraction cannot overflow because array lengths are never negative.
            return byteArray1.length - byteArray2.length;
        }

        @Override
        public int compare(Object byteArray1, Object byteArray2) {
            return compareBySize((byte[]) byteArray1, (byte[]) byteArray2);
        }

    };

    /**
     * The pooled buffers, in order of last use
     */
    private final List lruBuffers = new ArrayList();

    /**
     * The pooled buffers, sorted by size
     */
    private final List sortedBuffers = new ArrayList(64);

    /**
     * The maximum amount of memory to be used for pooled buffers
     */
    private final int maxSize;

    /**
     * The current amount of memory being used by the pooled buffers
     */
    private int currentSize = 0;

    /**
     * Initializes an empty pool
     * @param maxSize the maximum memory allocated for all the pooled byte arrays in bytes
     */
    public ByteArrayPool(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Retrieves a buffer from the pool, or returns a new array of the requested size if none exists.
     * Time O(n) with n = number of elements in the pool.
     * @param len the size of the required buffer
     * @return a buffer of at least the requested size
     */
    public synchronized byte[] take(int len) {
        // sortedBuffers is ascending, so the first buffer long enough is the smallest fit; it may
        // be longer than len.
        for (int i = 0; i < sortedBuffers.size(); i++) {
            byte[] buf = (byte[]) sortedBuffers.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                sortedBuffers.remove(i);
                // remove(Object) matches arrays by identity, so only this exact buffer leaves the
                // LRU list and both lists stay in step.
                lruBuffers.remove(buf);
                return buf;
            }
        }
        // A miss does not touch the pool; the new array joins it only when released.
        return new byte[len];
    }

    /**
     * Returns a buffer to the pool, throwing away old buffers if the pool is too large.
     * Time O(n) with n = number of elements in the pool.
     * @param buffer the buffer to return to the pool
     */
    public synchronized void release(byte[] buffer) {

        // won't fit into the pool
        if (buffer == null || buffer.length > maxSize) {
            return;
        }

        lruBuffers.add(buffer);

        // sortedBuffers must stay ascending for binarySearch. A negative result encodes the
        // insertion point as -(point) - 1, e.g. -3 means index 2.
        int pos = Collections.binarySearch(sortedBuffers, buffer, sizeComparator);

        if (pos < 0) {
            pos = -pos - 1;
        }

        sortedBuffers.add(pos, buffer);
        currentSize += buffer.length;
        trim();
    }

    /**
     * Removes old buffers if the pool is larger max size
     */
    private synchronized void trim() {

        while (currentSize > maxSize) {
            // Index 0 is the least recently released buffer, so the oldest are dropped first.
            byte[] buffer = (byte[]) lruBuffers.remove(0);
            sortedBuffers.remove(buffer);
            currentSize -= buffer.length;
        }

    }

}
