// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream whose available() and reset() throw unchecked.
package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Glide declares IOException on available() and reset(); this stub wraps it in
 * UncheckedIOException instead.
 */
public class RecyclableBufferedInputStream extends BufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in) {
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
