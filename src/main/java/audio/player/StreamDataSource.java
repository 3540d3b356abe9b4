package audio.player;

import H4.c0_2;
import H4.f_2;
import H4.s_2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;

import android.net.Uri;

import i.S_2;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import log.LogOptions;
import log.Logger;

import coroutine.q0_2;

import wf.b0_2;
import wf.p_2;

/**
 * Serves in-memory audio pushed through append to a reader calling read. Chunks queue without
 * limit, and an empty chunk ends the stream.
 */
public final class StreamDataSource extends f_2 {
    @l_2
    public static final String VOICE_CALL_LOG = "voice_call_log";
    @l_2
    public static final String TAG = "StreamDataSource";
    @l_2
    public static final Companion Companion = new Companion(null);
    /**
     * Once set it stays set, because close doesn't reset it; every later read returns -1.
     */
    public boolean endReached;
    public int bytesRead;
    public int bytesAppended;

    @l_2
    public final LinkedBlockingQueue<byte[]> chunkQueue = new LinkedBlockingQueue<>();

    /**
     * Leftover from a chunk that the caller's buffer couldn't hold; the next read serves it before
     * taking from the queue.
     */
    @l_2
    public byte[] pendingBytes = new byte[0];

    @m_2
    public Uri currentUri;

    public StreamDataSource() {
        super(true);
    }

    /**
     * Never blocks, because the queue is unbounded. An empty array ends the stream for the reader,
     * so real data must never be appended empty.
     */
    public final void append(@l_2 final byte[] byteArray) {
        try {
            L_2.p(byteArray, "byteArray");
            Logger.INSTANCE.v(TAG, new LogOptions(false, true, 1, null), () -> append$lambda$0(byteArray));
            this.bytesAppended += byteArray.length;
            this.chunkQueue.put(byteArray);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String append$lambda$0(final byte[] byteArray) {
        L_2.p(byteArray, "$byteArray");
        return "appendByteArray: " + byteArray.length;
    }

    /**
     * Does nothing: queued chunks, pendingBytes and endReached all survive close.
     */
    @Override
    public void close() {
    }

    @Override
    @m_2
    @S_2
    public Uri u() {
        return this.currentUri;
    }

    @Override
    public long a(@l_2 H4.w_2 dataSpec) {
        L_2.p(dataSpec, "dataSpec");
        y(dataSpec);
        this.currentUri = dataSpec.a;
        z(dataSpec);
        return -1L;
    }

    @Override
    @l_2
    public Map<String, List<String>> c() {
        return b0_2.j0(q0_2.a("Content-Type", wf.w_2.S(new String[]{"audio/mpeg"})));
    }

    @Override
    public int read(@l_2 byte[] buffer, int offset, int length) throws IOException {
        try {
            byte[] chunk;
            L_2.p(buffer, "buffer");
            if (this.endReached) {
                final StreamDataSource streamDataSource = this;
                Logger.INSTANCE.v(VOICE_CALL_LOG, new LogOptions(false, true, 1, null), () -> read$lambda$1(streamDataSource, offset, length, buffer));
                return -1;
            }
            byte[] pending = this.pendingBytes;
            if (!(pending.length == 0)) {
                chunk = pending;
            } else {
                // Blocks until the next chunk is appended; an empty chunk marks the end of the stream
                chunk = this.chunkQueue.take();
            }
            // LinkedBlockingQueue refuses null elements, so only an empty chunk reaches this
            // branch from the queue.
            if (chunk == null || chunk.length == 0) {
                Logger.INSTANCE.v(VOICE_CALL_LOG, new LogOptions(false, true, 1, null), () -> read$lambda$2());
                this.endReached = true;
                return -1;
            }
            int copied = cg.u_2.B(length, chunk.length);
            System.arraycopy(chunk, 0, buffer, offset, copied);
            if (copied <= chunk.length) {
                this.pendingBytes = p_2.Xt(chunk, cg.u_2.W1(copied, chunk.length));
            }
            w(copied);
            this.bytesRead += copied;
            return copied;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String read$lambda$1(final StreamDataSource streamDataSource, final int offset, final int length, final byte[] buffer) {
        L_2.p(streamDataSource, "this$0");
        L_2.p(buffer, "$buffer");
        return "StreamDataSource hasReturnEnd: " + streamDataSource.endReached + ", offset: " + offset + ", length: " + length + ", buffer.size: " + buffer.length;
    }

    public static final String read$lambda$2() {
        return "StreamDataSource---end";
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(Tf.w_2 marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Each call to a() builds a new, empty source. Bytes appended to one instance are never seen
     * by another.
     */
    public static final class StreamDataSourceFactory implements s_2.a_2 {

        @m_2
        @S_2
        public c0_2 transferListener;

        @Override
        @l_2
        public StreamDataSource a() {
            StreamDataSource streamDataSource = new StreamDataSource();
            c0_2 listener = this.transferListener;
            // The listener is attached only if it was set before a() runs; later
            // setTransferListener calls don't reach sources already built.
            if (listener != null) {
                L_2.m(listener);
                streamDataSource.g(listener);
            }
            return streamDataSource;
        }

        @l_2
        public final StreamDataSourceFactory setTransferListener(@m_2 @S_2 c0_2 listener) {
            this.transferListener = listener;
            return this;
        }
    }

    @l_2
    public final byte[] getPendingBytes() {
        return this.pendingBytes;
    }

    public final void setPendingBytes(@l_2 byte[] bytes) {
        L_2.p(bytes, "<set-?>");
        this.pendingBytes = bytes;
    }

    public final int getBytesRead() {
        return this.bytesRead;
    }

    public final void setBytesRead(int count) {
        this.bytesRead = count;
    }

    public final int getBytesAppended() {
        return this.bytesAppended;
    }

    public final void setBytesAppended(int count) {
        this.bytesAppended = count;
    }

    @m_2
    public final Uri getCurrentUri() {
        return this.currentUri;
    }

    public final void setCurrentUri(@m_2 Uri uri) {
        this.currentUri = uri;
    }
}
