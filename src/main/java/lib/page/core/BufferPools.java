/*
 * Hands each thread its own softly referenced BufferRecycler and CharBuffer, reused until the
 * garbage collector clears them. Both getters read the thread-local reference, build and store a
 * new instance when it is absent or cleared, and return it; encodeToBytes goes through the calling
 * thread's CharBuffer.
 */
package lib.page.core;

import java.lang.ref.SoftReference;

public class BufferPools {
	public static final RecyclerFactory recyclerPool;

    static {
        String PROP_NAME = "com.fasterxml.jackson.core.util.BufferRecyclers.trackReusableBuffers";
        boolean trackReusable = "true".equals(System.getProperty(PROP_NAME));
        // Tracking is on only when the system property equals "true" exactly; otherwise
        // recyclerPool is null and plain soft references are stored.
        recyclerPool = trackReusable ? RecyclerFactory.getInstance() : null;
    }
    public final static ThreadLocal<SoftReference<BufferRecycler>> bufferRecyclers = new ThreadLocal<SoftReference<BufferRecycler>>();

    public final static ThreadLocal<SoftReference<CharBuffer>> textBuffers = new ThreadLocal<SoftReference<CharBuffer>>();


    public static byte[] encodeToBytes(String text) {
        return getTextBuffer().encode(text);
    }

    public static BufferRecycler getBufferRecycler() {
        SoftReference<BufferRecycler> ref = bufferRecyclers.get();
        BufferRecycler br = (ref == null) ? null : ref.get();
        if (br == null) {
            br = new BufferRecycler();
            // When tracking is on, the reference returned by track is what the thread keeps, so
            // each new recycler passes through the factory.
            bufferRecyclers.set(recyclerPool != null ? recyclerPool.track(br) : new SoftReference<BufferRecycler>(br));
        }
        return br;
    }

    public static CharBuffer getTextBuffer() {
        SoftReference<CharBuffer> ref = textBuffers.get();
        CharBuffer buffer = (ref == null) ? null : ref.get();

        if (buffer == null) {
            buffer = new CharBuffer();
            textBuffers.set(new SoftReference<CharBuffer>(buffer));
        }
        return buffer;
    }
}
