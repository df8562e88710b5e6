/*
 * Counts the bytes that pass through a FilterInputStream and fails when the source ends short of a
 * declared length. Every read variant routes its result through recordRead, which adds positive
 * counts and, on the end-of-stream marker, throws an IOException naming both the expected and the
 * actual totals. available reports at least the bytes still expected.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    // A negative count marks the end of the stream.
    public final void recordRead(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
            return;
        }
        // Example: expectedLength 100 and bytesRead 60 give missing 40, so end of stream throws.
        // If more than expected was read, missing is zero or negative and the end passes silently.
        long missing = this.expectedLength - this.bytesRead;
        if (missing > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        // Example: expected 100, read 30, inner available 5 gives max(70, 5) = 70.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // A successful single-byte read counts as 1, and -1 passes through as the end marker so
        // the length check runs.
        recordRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Delegates to the three-argument overload so the count is recorded there exactly once.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        // A zero-byte read adds nothing. Only -1 triggers the length check.
        recordRead(read);
        return read;
    }
}
