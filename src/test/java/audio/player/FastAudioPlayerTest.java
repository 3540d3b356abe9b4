/*
 * Covers two parts of answer playback. StreamDataSource is an open-ended in-memory source:
 * appended chunks are read back in order, and an empty chunk ends the stream. FastAudioPlayer is a
 * singleton that reports loading, start and stop to its registered PlaybackListeners. Recorder
 * turns each report into a "name key" string so the order of reports can be compared as a list.
 * Because the player is shared across tests, tearDown removes the recorder.
 */
package audio.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing an answer's audio: the in-memory stream and the player's state reports. */
@RunWith(RobolectricTestRunner.class)
public class FastAudioPlayerTest {

    static final class Recorder implements FastAudioPlayer.PlaybackListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onLoading(@Nullable AudioData data) {
            // A null AudioData is recorded with the key "null", so such reports still show in the
            // list.
            events.add("loading " + (data == null ? null : data.getKey()));
        }

        @Override
        public void onStart(@Nullable AudioData data) {
            events.add("start " + (data == null ? null : data.getKey()));
        }

        @Override
        public void onStop(@Nullable AudioData data, boolean z) {
            events.add("stop " + (data == null ? null : data.getKey()));
        }
    }

    private final Recorder recorder = new Recorder();

    @After
    public void tearDown() {
        FastAudioPlayer.INSTANCE.removeListener(recorder);
    }

    @Test
    public void streamedBytesAreReadBackInOrderThenEnd() throws Exception {
        StreamDataSource source = new StreamDataSource();
        Uri uri = Uri.parse("stream://answer/1");
        // open returns -1, ExoPlayer's C.LENGTH_UNSET, because the total length is not known when
        // the stream opens.
        assertEquals(-1L, source.open(new DataSpec(uri)));
        assertEquals(uri, source.getUri());
        assertEquals("audio/mpeg", source.getResponseHeaders().get("Content-Type").get(0));

        byte[] first = new byte[300];
        byte[] second = new byte[50];
        for (int i = 0; i < first.length; i++) first[i] = (byte) i;
        for (int i = 0; i < second.length; i++) second[i] = (byte) (100 + i);
        source.append(first);
        source.append(second);
        // The empty chunk marks the end, which lets the read loop below finish with -1 after the
        // 350 bytes.
        source.append(new byte[0]);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 128-byte buffer is smaller than either total, so the bytes come back over several
        // reads, each returning 1 to 128 bytes, across the chunk boundary at 300.
        byte[] buffer = new byte[128];
        int n;
        while ((n = source.read(buffer, 0, buffer.length)) != -1) {
            assertTrue(n > 0 && n <= buffer.length);
            out.write(buffer, 0, n);
        }
        byte[] expected = new byte[350];
        System.arraycopy(first, 0, expected, 0, 300);
        System.arraycopy(second, 0, expected, 300, 50);
        assertArrayEquals(expected, out.toByteArray());
        // Once ended, it stays ended.
        assertEquals(-1, source.read(buffer, 0, buffer.length));
        // bytesRead totals the data returned: 300 + 50 = 350.
        assertEquals(350, source.bytesRead);
    }

    @Test
    public void playingAClipReportsLoadingThenStopsOnStop() {
        FastAudioPlayer player = FastAudioPlayer.INSTANCE;
        player.addListener(recorder);
        // The recorder is added twice, yet only one "loading" entry appears, so a repeated
        // registration reports once.
        player.addListener(recorder);
        AudioData clip = new AudioData("answer-1", "", new byte[]{1, 2, 3});
        // Only the loading report is checked right after play; the start report is not waited for
        // here.
        player.play(clip);
        assertSame(clip, player.getCurrentData());
        assertEquals(List.of("loading answer-1"), recorder.events);

        // stopAsync clears the current clip and reports stop before it returns in this run, so
        // both are checked at once.
        player.stopAsync();
        assertNull(player.getCurrentData());
        assertEquals(List.of("loading answer-1", "stop answer-1"), recorder.events);
    }

    @Test
    public void invalidClipsAreIgnored() {
        FastAudioPlayer player = FastAudioPlayer.INSTANCE;
        player.addListener(recorder);
        // A blank key with null bytes is rejected by play: nothing is reported and no current clip
        // is set.
        player.play(new AudioData("empty", " ", null));
        assertTrue(recorder.events.isEmpty());
        assertNull(player.getCurrentData());
    }
}
