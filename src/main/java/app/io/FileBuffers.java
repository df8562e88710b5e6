/*
 * Moves whole files and streams into and out of ByteBuffers. mapFile maps a file read-only and
 * loads its pages, readToBuffer drains a stream into a direct buffer positioned at 0, and
 * writeToFile writes a buffer from its start into a file and forces the content to storage.
 * bufferCache holds one reusable 16 KB chunk array. readToBuffer takes it with getAndSet(null), so
 * two concurrent readers never share it, and puts it back at end of stream. Channels and files are
 * closed on both the success and the failure paths, and errors from closing are ignored.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FileBuffers {
    /**
     * Holds at most one chunk array. It is null before first use and while a reader has the array
     * out.
     */
    public static final AtomicReference bufferCache = new AtomicReference();

    public static MappedByteBuffer mapFile(File file) throws IOException {
        FileChannel fileChannel = null;
        RandomAccessFile randomAccessFile = null;
        MappedByteBuffer load;
        try {
            long length = file.length();
            // FileChannel.map accepts sizes only up to Integer.MAX_VALUE, so larger files are
            // rejected before opening.
            if (length > 2147483647L) {
                throw new IOException("File too large to map into memory");
            }
            // An empty file is rejected rather than mapped.
            if (length == 0) {
                throw new IOException("File unsuitable for memory mapping");
            }
            randomAccessFile = new RandomAccessFile(file, "r");
            fileChannel = randomAccessFile.getChannel();
            // load() asks for the mapped content to be brought into memory. The mapping stays
            // valid after the channel and file are closed below.
            load = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, length).load();
        } catch (Throwable error) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
            // Rethrows the original error after best-effort cleanup, so a close failure never
            // hides it.
            throw error;
        }
        try {
            fileChannel.close();
        } catch (IOException ignored) {
        }
        try {
            randomAccessFile.close();
        } catch (IOException ignored) {
        }
        return load;
    }

    public static ByteBuffer readToBuffer(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        AtomicReference atomicReference = bufferCache;
        // Taking the array and leaving null means a second concurrent caller allocates its own 16
        // KB chunk instead of sharing this one.
        byte[] chunk = (byte[]) atomicReference.getAndSet(null);
        if (chunk == null) {
            chunk = new byte[16384];
        }
        while (true) {
            // A read of 0 bytes writes nothing and the loop simply reads again. Only a negative
            // count ends it.
            int read = inputStream.read(chunk);
            if (read < 0) {
                // The chunk goes back only on reaching end of stream. If read throws, the array is
                // dropped and a later call allocates a new one.
                atomicReference.set(chunk);
                // Example: a 20000-byte stream gives a direct buffer of capacity 20000. put moves
                // its position to 20000, and rewind sets it back to 0 so readers start at the
                // first byte.
                return rewind(ByteBuffer.allocateDirect(byteArrayOutputStream.size()).put(byteArrayOutputStream.toByteArray()));
            }
            byteArrayOutputStream.write(chunk, 0, read);
        }
    }

    public static ByteBuffer rewind(ByteBuffer byteBuffer) {
        // Only the position is reset. The limit is left as it was, unlike flip.
        return (ByteBuffer) ((Buffer) byteBuffer).position(0);
    }

    public static void writeToFile(ByteBuffer byteBuffer, File file) throws IOException {
        FileChannel fileChannel = null;
        // Writing starts at position 0 and runs to the buffer's current limit.
        rewind(byteBuffer);
        RandomAccessFile randomAccessFile = null;
        try {
            // "rw" creates the file if it is absent. An existing longer file keeps its bytes past
            // the written length, because the file is not truncated.
            randomAccessFile = new RandomAccessFile(file, "rw");
            fileChannel = randomAccessFile.getChannel();
            fileChannel.write(byteBuffer);
            // force(false) flushes file content but not metadata.
            fileChannel.force(false);
            fileChannel.close();
            randomAccessFile.close();
        } catch (Throwable error) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
            throw error;
        }
        // Closing again after the explicit closes above has no further effect on an already closed
        // channel or file.
        try {
            fileChannel.close();
        } catch (IOException ignored) {
        }
        try {
            randomAccessFile.close();
        } catch (IOException ignored) {
        }
    }
}
