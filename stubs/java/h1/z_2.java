// Stand-in for Glide's RecyclableBufferedInputStream (minified h1.z_2): a buffered stream whose available() and reset() throw unchecked.
package h1;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class z_2 extends BufferedInputStream {
    public z_2(InputStream in) {
        super(in);
    }

    @Override
    public synchronized int available() {
        try {
            return super.available();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
