package lib.page.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines ending in '\n' and drops a directly preceding '\r'. Only
 * CharsetHolder.SUPPORTED_CHARSET is accepted.
 */
public class LineReader implements Closeable {

    public final InputStream inputStream;
    public final Charset charset;

    public byte[] buffer;
    public int bufferPos;
    public int bufferLimit;

    public LineReader(InputStream inputStream, Charset charset) {
        this(inputStream, 8192, charset);
    }

    /**
     * Constructs a new {@code LineReader} with the specified capacity.
     *
     * @param inputStream the {@code InputStream} to read data.
     * @param capacity    the capacity of the buffer.
     * @param charset     the encoding used to decode the bytes.
     */
    public LineReader(InputStream inputStream, int capacity, Charset charset) {
        if (inputStream == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        if (charset.equals(CharsetHolder.SUPPORTED_CHARSET) == false) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.inputStream = inputStream;
        this.charset = charset;
        buffer = new byte[capacity];
    }

    /**
     * Closes this {@code LineReader}. This implementation closes the
     * contained {@link InputStream} and releases the byte array used to
     * implement the buffer. Concurrent attempts to read a line from a reader
     * will throw an {@code IOException}.
     */
    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }

    /**
     * Fills the internal buffer with data from the {@code inputStream}
     * and resets the {@code bufferPos} and {@code bufferLimit} values accordingly.
     * Callers need to ensure that {@code bufferPos == bufferLimit} (which is the
     * case on initialization) or that only unconsumed data is left to be
     * preserved.
     *
     * @throws IOException if an {@code IOException} occurs in the
     *                     underlying stream, or if the stream is already closed, or if the
     *                     end of the stream has been reached.
     */
    public final void fillBuffer() throws IOException {
        // Reaching end of stream throws EOFException instead of returning null. Any bytes of an
        // unterminated last line are then not returned.
        int result = inputStream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        bufferPos = 0;
        bufferLimit = result;
    }

    /**
     * True only while bufferLimit is -1, which readLine sets just before refilling.
     */
    public boolean isEndOfStream() {
        return bufferLimit == -1;
    }

    public String readLine() throws IOException {
        // Locks the same object as close, so closing cannot interleave with a read.
        synchronized (inputStream) {
            // Are we already at the end of the buffer or even closed?
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            if (bufferPos >= bufferLimit) {
                fillBuffer();
            }
            // search for the next line break in the current buffer content
            for (int i = bufferPos; i != bufferLimit; i++) {
                if (buffer[i] == '\n') {
                    // Drops '\r' only when it lies within this line's bytes: "ab\r\n" gives "ab",
                    // and "\n" alone gives "".
                    int lineEnd = ((i != bufferPos) && (buffer[i - 1] == '\r')) ? (i - 1) : i;
                    String res = new String(buffer, bufferPos, lineEnd - bufferPos, charset.name());
                    bufferPos = i + 1;
                    return res;
                }
            }
            // we now know that the line content spans beyond the current buffer content

            ByteArrayOutputStream out = new ByteArrayOutputStream(bufferLimit - bufferPos + 80) {
                @Override
                public String toString() {
                    // The '\r' lands at the end of the accumulated bytes when '\n' opens the next
                    // buffer, so it is stripped here.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset
                    }
                }
            };

            while (true) {
                out.write(buffer, bufferPos, bufferLimit - bufferPos);
                // mark buffer to enforce fillBuffer to really read more data
                bufferLimit = -1;
                fillBuffer();
                // search again for the next line break in the current buffer contents
                for (int i = bufferPos; i != bufferLimit; i++) {
                    if (buffer[i] == '\n') {
                        // When '\n' is the first byte of the new buffer, there is nothing more to
                        // append.
                        if (i != bufferPos) {
                            out.write(buffer, bufferPos, i - bufferPos);
                        }
                        bufferPos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
