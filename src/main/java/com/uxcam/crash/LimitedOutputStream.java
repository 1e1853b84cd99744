/*
 * Output filter that forwards bytes until a 100,000-byte budget is spent, then drops the rest
 * without throwing.
 */
package com.uxcam.crash;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class LimitedOutputStream extends FilterOutputStream {
    public LimitedOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    // maximum stack trace size is 100KB
    private long bytesRemaining = 100 * 1000;

    @Override
    public final void write(int i) throws IOException {
        if (bytesRemaining > 0) {
            bytesRemaining--;
            out.write(i);
        }
    }

    /**
     * An array is cut to the remaining budget in one call: with 10 bytes left, a 25-byte array
     * writes its first 10 and leaves 0, so later writes do nothing.
     */
    @Override
    public final void write(byte[] bytes) throws IOException {
        final long bytesToWrite = Math.min(bytes.length, bytesRemaining);
        if (bytesToWrite > 0) {
            bytesRemaining -= bytesToWrite;
            out.write(bytes, 0, (int) bytesToWrite);
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        // Same clipping, starting at offset, and a length of zero or less writes nothing.
        final long bytesToWrite = Math.min(length, bytesRemaining);
        if (bytesToWrite > 0) {
            bytesRemaining -= bytesToWrite;

            out.write(bytes, offset, (int) bytesToWrite);
        }
    }
}
