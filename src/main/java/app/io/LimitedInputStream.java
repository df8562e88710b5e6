/*
 * Wraps an ExceptionRecordingStream and, after mark(readLimit), lets at most readLimit bytes be
 * read or skipped before it reports end of stream. clampToRemaining cuts each request to the
 * remaining budget before the inner call, and consume deducts what was actually returned
 * afterwards. reset rewinds the inner stream and lifts the limit by restoring Integer.MIN_VALUE.
 * Before any mark, all calls pass straight through.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no mark has been set.
    public int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(ExceptionRecordingStream exceptionRecordingStream) {
        super(exceptionRecordingStream);
    }

    /**
     * Returns -1 when the budget is spent, otherwise the request cut to the budget. Example:
     * remaining 5 and request 8 give 5, remaining 0 gives -1, and with no mark 8 stays 8.
     */
    public final long clampToRemaining(long requested) {
        int limit = this.remaining;
        if (limit == 0) {
            return -1L;
        }
        return (limit != Integer.MIN_VALUE && requested > limit) ? limit : requested;
    }

    @Override
    public final int available() throws IOException {
        int limit = this.remaining;
        // Example: remaining 4 and inner available 10 report 4.
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    public final void consume(long count) {
        int limit = this.remaining;
        // A count of -1 is the end-of-stream result from a bulk read, so nothing is deducted for
        // it.
        if (limit == Integer.MIN_VALUE || count == -1) {
            return;
        }
        // Example: remaining 5 and a read of 3 bytes leave 2.
        this.remaining = (int) (limit - count);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // The inner stream is marked first, so its reset point and this budget start from the same
        // byte.
        this.remaining = readLimit;
    }

    @Override
    public final int read() throws IOException {
        if (clampToRemaining(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1L);
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.remaining = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long count) throws IOException {
        long clampToRemaining = clampToRemaining(count);
        if (clampToRemaining == -1) {
            // skip must return a non-negative count, so a spent budget yields 0 instead of -1.
            return 0L;
        }
        long skip = super.skip(clampToRemaining);
        consume(skip);
        return skip;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // length is an int, so the clamped value always fits back into an int.
        int clampToRemaining = (int) clampToRemaining(length);
        if (clampToRemaining == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampToRemaining);
        consume(read);
        return read;
    }
}
