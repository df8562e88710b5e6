/*
 * Wraps a Glide RecyclableBufferedInputStream and forwards each stream call to it. When read or
 * skip fails, the IOException is kept in lastException before being rethrown, so code holding this
 * wrapper can inspect the failure later even if the throw was caught further up. The delegate is a
 * plain public field and must be assigned before any method is called, because every override
 * dereferences it.
 */
package app.io;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionRecordingStream extends InputStream {
    public static final ArrayDeque pool;
    public RecyclableBufferedInputStream delegate;
    /**
     * Holds only the most recent failure from read or skip. A later successful call does not clear
     * it, and available, close, mark and reset never set it.
     */
    public IOException lastException;

    static {
        // Touches Util so that its static state is initialised first.
        char[] chars = Util.charTable;
        pool = new ArrayDeque<>(0);
    }

    @Override
    public final int available() {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.delegate.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        // The getClass call throws NullPointerException when no delegate is set. Otherwise mark
        // support is reported as true without asking the delegate.
        this.delegate.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            // Recorded before rethrowing, so the caller still sees the exception and the field
            // already holds it.
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() {
        this.delegate.reset();
    }

    @Override
    public final long skip(long count) throws IOException {
        try {
            return this.delegate.skip(count);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.delegate.read(buffer);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.delegate.read(buffer, offset, length);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }
}
