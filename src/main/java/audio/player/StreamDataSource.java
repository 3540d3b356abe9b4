/*
 * A DataSource that feeds ExoPlayer from byte chunks pushed in by append, rather than from the uri
 * it is opened with. Chunks wait in a blocking queue. read takes one chunk, copies as much of it
 * as fits into the caller's buffer, and keeps the rest in pendingBytes for the next read. An empty
 * chunk ends the stream, and every read after that returns -1.
 */
package audio.player;

import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;


import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import log.LogOptions;
import log.Logger;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;

public final class StreamDataSource extends BaseDataSource {
    @NotNull
    public static final String VOICE_CALL_LOG = "voice_call_log";
    @NotNull
    public static final String TAG = "StreamDataSource";
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Set by read when it meets the end marker, after which every read returns -1.
     */
    public boolean endReached;
    /**
     * Total bytes handed back to read callers, used for inspection and logging.
     */
    public int bytesRead;
    /**
     * Total bytes passed to append. The zero-length end marker adds nothing.
     */
    public int bytesAppended;

    /**
     * The queue is unbounded, so put in append does not wait. take in read blocks the reading
     * thread until a chunk arrives.
     */
    @NotNull
    public final LinkedBlockingQueue<byte[]> chunkQueue = new LinkedBlockingQueue<>();

    /**
     * Holds what was left of the last chunk after a read buffer filled up. When this is empty, the
     * next read takes a chunk from the queue.
     */
    @NotNull
    public byte[] pendingBytes = new byte[0];

    @Nullable
    public Uri currentUri;

    public StreamDataSource() {
        // true marks this as a network source for BaseDataSource's transfer listener callbacks.
        super(true);
    }

    /**
     * Queues the array object itself, so the caller should not change it afterwards. An empty
     * array is the end marker.
     */
    public final void append(@NotNull final byte[] byteArray) {
        try {
            Intrinsics.checkNotNullParameter(byteArray, "byteArray");
            Logger.INSTANCE.v(TAG, new LogOptions(false, true), () -> append$lambda$0(byteArray));
            this.bytesAppended += byteArray.length;
            this.chunkQueue.put(byteArray);
        } catch (Throwable thrown) {
            // Rethrows an InterruptedException from put without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static final String append$lambda$0(final byte[] byteArray) {
        Intrinsics.checkNotNullParameter(byteArray, "$byteArray");
        return "appendByteArray: " + byteArray.length;
    }

    /**
     * Nothing is released here: the queue, pendingBytes and endReached stay as they are.
     */
    @Override
    public void close() {
    }

    @Override
    @Nullable
    @androidx.annotation.Nullable
    public Uri getUri() {
        return this.currentUri;
    }

    @Override
    public long open(@NotNull com.google.android.exoplayer2.upstream.DataSpec dataSpec) {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        transferInitializing(dataSpec);
        this.currentUri = dataSpec.uri;
        transferStarted(dataSpec);
        // -1 equals C.LENGTH_UNSET, meaning the length is unknown, so the player keeps reading
        // until read returns -1.
        return -1L;
    }

    @Override
    @NotNull
    public Map<String, List<String>> getResponseHeaders() {
        // Always reports audio/mpeg, whatever bytes were appended.
        return MapsKt.mapOf(TuplesKt.to("Content-Type", kotlin.collections.CollectionsKt.mutableListOf(new String[]{"audio/mpeg"})));
    }

    @Override
    public int read(@NotNull byte[] buffer, int offset, int length) throws IOException {
        try {
            byte[] chunk;
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            // After the end marker, nothing more is taken from the queue.
            if (this.endReached) {
                final StreamDataSource streamDataSource = this;
                Logger.INSTANCE.v(VOICE_CALL_LOG, new LogOptions(false, true), () -> read$lambda$1(streamDataSource, offset, length, buffer));
                return -1;
            }
            byte[] pending = this.pendingBytes;
            if (!(pending.length == 0)) {
                chunk = pending;
            } else {
                // Blocks until the next chunk is appended; an empty chunk marks the end of the stream
                chunk = this.chunkQueue.take();
            }
            // Only an empty chunk can reach this branch, because a leftover is used only when it
            // is non-empty and the queue holds no nulls.
            if (chunk == null || chunk.length == 0) {
                Logger.INSTANCE.v(VOICE_CALL_LOG, new LogOptions(false, true), () -> read$lambda$2());
                this.endReached = true;
                return -1;
            }
            // Example: a length of 4096 with a 10000-byte chunk copies 4096 bytes and keeps 5904
            // for the next read, while a 1000-byte chunk is copied whole.
            int copied = kotlin.ranges.RangesKt.coerceAtMost(length, chunk.length);
            System.arraycopy(chunk, 0, buffer, offset, copied);
            // copied never exceeds chunk.length, so this branch always runs. When the whole chunk
            // was copied, the slice is empty and the next read goes to the queue.
            if (copied <= chunk.length) {
                this.pendingBytes = ArraysKt.sliceArray(chunk, kotlin.ranges.RangesKt.until(copied, chunk.length));
            }
            // Reports progress to the transfer listeners before the count is returned.
            bytesTransferred(copied);
            this.bytesRead += copied;
            return copied;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String read$lambda$1(final StreamDataSource streamDataSource, final int offset, final int length, final byte[] buffer) {
        Intrinsics.checkNotNullParameter(streamDataSource, "this$0");
        Intrinsics.checkNotNullParameter(buffer, "$buffer");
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
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Each call to createDataSource() builds a new, empty source. Bytes appended to one instance are never seen
     * by another.
     */
    public static final class StreamDataSourceFactory implements DataSource.Factory {

        @Nullable
        @androidx.annotation.Nullable
        public TransferListener transferListener;

        @Override
        @NotNull
        public StreamDataSource createDataSource() {
            StreamDataSource streamDataSource = new StreamDataSource();
            TransferListener listener = this.transferListener;
            // The listener is attached only if it was set before createDataSource() runs; later
            // setTransferListener calls don't reach sources already built.
            if (listener != null) {
                Intrinsics.checkNotNull(listener);
                streamDataSource.addTransferListener(listener);
            }
            return streamDataSource;
        }

        /**
         * Returns this so that calls can be chained.
         */
        @NotNull
        public final StreamDataSourceFactory setTransferListener(@Nullable @androidx.annotation.Nullable TransferListener listener) {
            this.transferListener = listener;
            return this;
        }
    }

    @NotNull
    public final byte[] getPendingBytes() {
        return this.pendingBytes;
    }

    public final void setPendingBytes(@NotNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<set-?>");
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

    @Nullable
    public final Uri getCurrentUri() {
        return this.currentUri;
    }

    public final void setCurrentUri(@Nullable Uri uri) {
        this.currentUri = uri;
    }
}
