/*
 * Unit tests for the io helpers: stream wrappers, file buffers, the hash-caching map and
 * preconditions. Each one checks results and thrown messages against small inputs.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IoTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Wraps the input in a RecyclableBufferedInputStream as the recording stream's delegate, so
     * mark and reset work on it.
     */
    private static ExceptionRecordingStream recording(InputStream in) {
        ExceptionRecordingStream stream = new ExceptionRecordingStream();
        stream.delegate = new RecyclableBufferedInputStream(in);
        return stream;
    }

    @Test
    public void streamsCheckLengthStopAtMarkLimitAndKeepLastFailure() throws IOException {
        // Three bytes where five are expected make the read fail with IOException.
        assertThrows(IOException.class,
                () -> new ExpectedLengthStream(new ByteArrayInputStream(new byte[3]), 5).readAllBytes());
        // Seven bytes against an expected five are all read without error, so only a shortfall
        // fails.
        ExpectedLengthStream longer = new ExpectedLengthStream(new ByteArrayInputStream(new byte[7]), 5);
        int count = 0;
        while (longer.read() != -1) count++;
        assertEquals(7, count);

        LimitedInputStream limited = new LimitedInputStream(recording(new ByteArrayInputStream("abcdef".getBytes())));
        // After mark(2), a read asking for 8 bytes gets only 2 and the next read reports end of
        // stream. reset returns to the mark, and then all 6 bytes are read.
        limited.mark(2);
        assertEquals(2, limited.read(new byte[8], 0, 8));
        assertEquals(-1, limited.read());
        limited.reset();
        assertEquals(6, limited.read(new byte[8]));

        int[] calls = {0};
        ExceptionRecordingStream failing = recording(new InputStream() {
            @Override
            public int read() throws IOException {
                // Each failure numbers itself, so the messages show which call was recorded.
                throw new IOException("failure " + ++calls[0]);
            }
        });
        assertThrows(IOException.class, failing::read);
        // lastException keeps the newest failure. It is replaced on every failure, including one
        // raised during skip.
        assertEquals("failure 1", failing.lastException.getMessage());
        assertThrows(IOException.class, () -> failing.skip(4));
        assertEquals("failure 2", failing.lastException.getMessage());
    }

    @Test
    public void fileBuffersRoundTripAFileAndRefuseAnEmptyOne() throws IOException {
        byte[] data = new byte[40000];
        // The byte cast wraps, so the data repeats 0 to 255 over all 40000 bytes.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        ByteBuffer buffer = FileBuffers.readToBuffer(new ByteArrayInputStream(data));
        assertTrue(buffer.isDirect());
        // The position is moved to the end first, and the written file still holds all 40000
        // bytes.
        buffer.position(buffer.limit());
        File file = tmp.newFile();
        FileBuffers.writeToFile(buffer, file);
        assertEquals(ByteBuffer.wrap(data), FileBuffers.mapFile(file));
        // Mapping an empty file throws IOException.
        assertThrows(IOException.class, () -> FileBuffers.mapFile(tmp.newFile()));
    }

    @Test
    public void cachingMapHashFollowsEveryChange() {
        CachingMap map = new CachingMap(1);
        map.put("a", 1);
        // A Map's hash is the sum of each key's hash XOR its value's hash. Each step compares with
        // the same pairs in Map.of, which covers replacing a value, setValueAt, putAll and the 0
        // of an empty map.
        assertEquals(Map.of("a", 1).hashCode(), map.hashCode());
        map.put("a", 2);
        assertEquals(Map.of("a", 2).hashCode(), map.hashCode());
        map.setValueAt(0, 3);
        assertEquals(Map.of("a", 3).hashCode(), map.hashCode());
        // removeAt returns the removed value, 3.
        assertEquals(3, map.removeAt(0));
        assertEquals(0, map.hashCode());
        CachingMap other = new CachingMap(1);
        other.put("b", 4);
        map.putAll((SimpleArrayMap) other);
        assertEquals(Map.of("b", 4).hashCode(), map.hashCode());
        map.clear();
        assertEquals(0, map.hashCode());
    }

    @Test
    public void preconditionsThrowWithTheirMessages() {
        // The message comes first and the condition second. A true condition and a non-null
        // reference pass silently.
        Preconditions.checkArgument("unused", true);
        Preconditions.checkNotNull("present");
        // A false condition throws IllegalArgumentException carrying the given message. A null
        // reference throws NullPointerException with a fixed message.
        assertEquals("bad size", assertThrows(IllegalArgumentException.class,
                () -> Preconditions.checkArgument("bad size", false)).getMessage());
        assertEquals("Argument must not be null", assertThrows(NullPointerException.class,
                () -> Preconditions.checkNotNull(null)).getMessage());
    }
}
