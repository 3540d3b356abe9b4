/*
 * Plays audio for one message at a time through a single shared ExoPlayer. The audio comes either
 * from byte chunks appended to a StreamingByteDataSource or from a growing list of URLs and file
 * paths queued into a ConcatenatingMediaSource. All state lives in static fields tied to the
 * current message ID, and a call with a new ID resets everything and first tells the old
 * playbackCallback state 4. The player listener passes playback states 2, 3 and 4 to
 * playbackCallback; on state 4 it calls syncPlaylist, which queues sources added since its last
 * pass or, once the last source is current, resets the player and runs onFinished. Player errors
 * report state 4, run onFinished and reset, and resetPlayer always releases and rebuilds the
 * player.
 */
package app.analytics;

import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.PlaybackException;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import audio.player.AudioFocusManager;
import audio.StreamingByteDataSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import core.AppHolder;

import log.LogOptions;
import log.Logger;

import app.util.ThreadUtilKt;

import app.config2.AudioPlayerConfig;

import app.util.seq.ServiceLocator;

import com.pelneren.yingshi.business.setting.api.SettingApi;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public final class AudioPlayer {

    @NotNull
    public static final AudioPlayer INSTANCE = new AudioPlayer();
    @NotNull
    private static final String TAG = "TheAudioPlayer";
    /**
     * Resolved once at class load; the player, its track selector and the default data-source
     * factory are all built from this application context.
     */
    private static final Context appContext = AppHolder.instance.getAppInfo().getActivityService().getApplicationContext();

    /**
     * Set by initPlayer and cleared by releasePlayer; both play methods check it and build a new
     * player when it is false.
     */
    private static boolean initialized;

    /**
     * Holds the stream for the current byte-array message; the media-source factory lambdas read
     * this field each time they are asked for a source, so replacing or nulling it affects the
     * next source they hand out.
     */
    @Nullable
    private static StreamingByteDataSource byteSource;

    private static ExoPlayer exoPlayer;

    /**
     * Identifies the message whose audio is loaded; a play call with a different ID resets the
     * player, and a zero-length value means the next call starts a new message.
     */
    @NotNull
    private static String currentMessageId = "";

    /**
     * Last URL list passed to playFromUrls; its size marks how many leading entries already have
     * media sources.
     */
    @NotNull
    private static final List<String> currentUrls = new ArrayList<>();

    private static boolean queued = false;

    private static boolean autoAdvance = true;

    /**
     * Count of entries in mediaSourceList already added to concatSource; syncPlaylist queues from
     * here to the end and then sets it to the list size.
     */
    private static int currentIndex = 0;

    /**
     * Receives a playback state number and a flag; the flag is true when a reset or a message-ID
     * switch reports state 4, and otherwise depends on autoAdvance.
     */
    @Nullable
    private static Function2<? super Integer, ? super Boolean, Unit> playbackCallback = null;
    @Nullable
    private static Function0<Unit> onFinished = null;
    @Nullable
    private static Function1<? super Integer, Unit> onProgress = null;

    @NotNull
    private static final PlayerListener playerListener = new PlayerListener();

    private static final class PlayerListener implements Player.Listener {

        /**
         * Forwards the player's current playback state to the progress callback on every call,
         * without inspecting the events.
         */
        @Override
        public void r0(Player player, Player.Events events) {
            var l = onProgress;
            if (l != null) {
                l.invoke(player.getPlaybackState());
            }
        }

        @Override
        public void p0(boolean isPlaying, int reason) {
        }

        /**
         * Routes playback states 2, 3 and 4 to playbackCallback; any other state is only logged.
         */
        @Override
        public void H(int playbackState) {
            Logger.INSTANCE.v(TAG, new LogOptions(false, true, 1, null),
                    () -> "TheAudioPlayer onPlaybackStateChanged: " + playbackState);

            switch (playbackState) {
                case 2: {
                    // Audio is loading/downloading
                    var callback = AudioPlayer.playbackCallback;
                    if (callback != null) {
                        callback.invoke(playbackState, autoAdvance);
                    }
                    break;
                }

                case 3: {
                    // Audio is ready to play
                    AudioFocusManager.INSTANCE.requestFocus();
                    queued = true;
                    var playbackCallback = AudioPlayer.playbackCallback;
                    if (playbackCallback != null) {
                        playbackCallback.invoke(playbackState, autoAdvance);
                    }
                    break;
                }

                case 4: {
                    // Audio playback completed
                    if (!mediaSourceList.isEmpty()) {
                        var playCallback = AudioPlayer.playbackCallback;
                        if (playCallback != null) {
                            // With sources present, the flag is true only when every source has
                            // been handed to the playlist. For example, 3 sources with
                            // currentIndex 3 and autoAdvance on gives true, while currentIndex 2,
                            // left by a source added during playback, gives false.
                            playCallback.invoke(playbackState, (autoAdvance && currentIndex == mediaSourceList.size()));
                        }
                    } else {
                        var playC = AudioPlayer.playbackCallback;
                        if (playC != null) {
                            playC.invoke(playbackState, autoAdvance);
                        }
                    }
                    // Runs after the callbacks so that sources added during playback get queued
                    // now, or, if none are left and the last source is current, the player is
                    // reset and onFinished runs.
                    INSTANCE.syncPlaylist();
                    break;
                }

                default:
                    break;
            }
        }

        @Override
        public void b0(PlaybackException error) {
            Logger.INSTANCE.v(TAG, new LogOptions(false, true, 1, null),
                    () -> "TheAudioPlayer onPlayerError: " + error);
            var playCallback = AudioPlayer.playbackCallback;
            if (playCallback != null) {
                playCallback.invoke(4, autoAdvance);
            }
            var callback = onFinished;
            if (callback != null) {
                callback.invoke();
            }
            resetPlayer$default(INSTANCE, false, 1, null);
            Logger.e$default(Logger.INSTANCE, TAG, null, () -> error.toString(), 2, null);
        }
    }

    @NotNull
    private static final SourceListener sourceListener = new SourceListener();

    /**
     * Registered on each new StreamingByteDataSource; of its four hooks, only the one taking four
     * arguments does any work.
     */
    private static final class SourceListener implements TransferListener {

        @Override
        public void b(DataSource source, DataSpec dataSpec, boolean isRepeat) {
        }

        @Override
        public void d(DataSource source, DataSpec dataSpec, boolean isRepeat) {
        }

        @Override
        public void f(DataSource source, DataSpec dataSpec, boolean isRepeat) {
        }

        @Override
        public void i(DataSource source, DataSpec dataSpec, boolean windowIndexChanged, int reason) {
            ThreadUtilKt.runOnMainThread(() -> {
                var l = onProgress;
                if (l != null) {
                    l.invoke(exoPlayer.getPlaybackState());
                }
                return Unit.INSTANCE;
            });
        }
    }

    @NotNull
    private static final Lazy dataSourceFactory = LazyKt.lazy(() -> new ProgressiveMediaSource.Factory(INSTANCE.getHttpDataSourceFactory()));

    @NotNull
    private static final Lazy httpDataSourceFactory = LazyKt.lazy(() -> new DefaultDataSource.Factory(appContext));

    /**
     * Playlist shared across syncPlaylist calls; sources are appended to it, never removed, and
     * the whole playlist is dropped only by a reset or a release.
     */
    private static ConcatenatingMediaSource concatSource = null;

    /**
     * Media sources built from the current message's URLs, in URL order.
     */
    @NotNull
    private static final List<MediaSource> mediaSourceList = new ArrayList<>();

    static {
        // Runs after all static fields above are set, so appContext and playerListener already
        // exist when the player is built and the listener attached.
        INSTANCE.initPlayer();
    }

    /**
     * Bit 8 of the mask passes a null playbackCallback and bit 16 a null progress callback before
     * delegating; for example, mask 24 nulls both.
     */
    public static /* synthetic */ void playByteArray$default(AudioPlayer audioPlayer, byte[] bArr, String str, boolean z, Function2 function2, Function1 function1, int i, Object obj) {
        if ((i & 8) != 0) {
            function2 = null;
        }
        if ((i & 16) != 0) {
            function1 = null;
        }
        audioPlayer.playByteArray(bArr, str, z, function2, function1);
    }

    /**
     * The first call for a message builds a new StreamingByteDataSource and prepares the player on
     * it; later calls with the same ID only append bytes, and finish marks the end of the stream.
     */
    public final void playByteArray(@NotNull byte[] data, @NotNull String messageId, boolean finish,
                                    @Nullable Function2<? super Integer, ? super Boolean, Unit> playbackCallback,
                                    @Nullable Function1<? super Integer, Unit> onProgressCallback) {
        if (!initialized) {
            initPlayer();
        }

        Logger.INSTANCE.v(TAG, new LogOptions(false, true, 1, null),
                () -> "playAudioFromByteArray, messageId: " + messageId + ", currentListId: " + currentMessageId);

        onProgress = onProgressCallback;
        boolean needsMediaSource = false;

        // 处理消息 ID 变化
        ProgressiveMediaSource.Factory dataFactory = null;
        // A zero-length ID means no message is active, so the player is rebuilt and a fresh stream
        // is attached.
        if (currentMessageId.length() == 0) {
            resetPlayer(false);
            currentMessageId = messageId;
            byteSource = new StreamingByteDataSource();
            Intrinsics.checkNotNull(byteSource); // Ensure byteSource is initialized
            byteSource.g(sourceListener);
            // The factory hands back the byteSource field rather than a new stream, so the source
            // it creates reads the bytes appended by this call and later ones.
            dataFactory = new ProgressiveMediaSource.Factory(() -> {
                Intrinsics.checkNotNull(byteSource); // Check inside lambda
                return byteSource;
            });
            needsMediaSource = true;
        } else if (!Intrinsics.areEqual(currentMessageId, messageId)) {
            // The old callback is captured before resetPlayer clears the field, so it can still be
            // told state 4 for the abandoned message.
            var p = AudioPlayer.playbackCallback;
            resetPlayer(false);
            if (p != null) {
                p.invoke(4, true);
            }
            currentMessageId = messageId;
            byteSource = new StreamingByteDataSource();
            Intrinsics.checkNotNull(byteSource);
            byteSource.g(sourceListener);
            dataFactory = new ProgressiveMediaSource.Factory(() -> {
                Intrinsics.checkNotNull(byteSource);
                return byteSource;
            });
            needsMediaSource = true;
        }

        // Assigned after any reset because resetPlayer clears playbackCallback; assigning it
        // earlier would lose it.
        AudioPlayer.playbackCallback = playbackCallback;

        // 创建并设置媒体源
        if (needsMediaSource) {
            Logger.INSTANCE.v(TAG, new LogOptions(false, true, 1, null),
                    () -> "create new mediaSource");
            exoPlayer.setMediaSource(dataFactory.createMediaSource(MediaItem.fromUri("")), false);
            // Since play-when-ready is set right after prepare, playback begins on its own once
            // enough bytes have buffered for the player to become ready.
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        }

        // 添加新的音频数据
        if (data.length != 0) {
            var source = AudioPlayer.byteSource;
            if (source != null) {
                source.append(data);
            }
        }

        // 处理播放完成
        if (finish) {
            // Clearing the ID before appending the end marker makes the next playByteArray call,
            // even with the same ID, reset the player and start a new stream.
            currentMessageId = "";
            var source = AudioPlayer.byteSource;
            if (source != null) {
                source.append(new byte[0]); // 发送空数组以标记结束
            }
        }
    }

    /**
     * Bit 4 of the mask nulls playbackCallback and bit 8 nulls onFinished before delegating.
     */
    public static /* synthetic */ void playFromUrls$default(AudioPlayer audioPlayer, List list, String str, Function2 function2, Function0 callback, int i, Object obj) {
        if ((i & 4) != 0) {
            function2 = null;
        }
        if ((i & 8) != 0) {
            callback = null;
        }
        audioPlayer.playFromUrls(list, str, function2, callback);
    }

    /**
     * Only URLs past the length of the previous list get new sources, and syncPlaylist then queues
     * them unless the player is playing. Unlike playByteArray, starting a message when no ID is
     * held does not reset the player.
     */
    public final void playFromUrls(@NotNull List<String> urls, @NotNull String messageId,
                                   @Nullable Function2<? super Integer, ? super Boolean, Unit> playbackCallback,
                                   @Nullable Function0<Unit> onFinished) {
        if (!initialized) {
            initPlayer();
        }

        if (currentMessageId.length() == 0) {
            currentMessageId = messageId;
        } else if (!Intrinsics.areEqual(currentMessageId, messageId)) {
            var c = AudioPlayer.playbackCallback;
            resetPlayer(false);
            if (c != null) {
                c.invoke(4, true);
            }
            currentMessageId = messageId;
        }

        Logger.INSTANCE.v(TAG, new LogOptions(false, true, 1, null),
                () -> "playAudioFromUrls urls: " + urls + ", messageId: " + messageId);

        AudioPlayer.playbackCallback = playbackCallback;
        AudioPlayer.onFinished = onFinished;

        // For example, a previous list [a, b] and a new list [a, b, c] build one source, for c; a
        // list that is not longer builds nothing, and earlier entries are only counted, never
        // compared.
        if (urls.size() > currentUrls.size()) {
            var newUrls = urls.subList(currentUrls.size(), urls.size());
            var newSources = new ArrayList<ProgressiveMediaSource>();
            for (String url : newUrls) {
                // URLs starting with "http" (case-sensitive) are parsed as URIs; anything else is
                // treated as a local file path.
                var source = INSTANCE.getDataSourceFactory().createMediaSource(MediaItem.fromUri(StringsKt.startsWith(url, "http", false) ? Uri.parse(url) : Uri.fromFile(new File(url))));
                newSources.add(source);
            }

            for (var mediaSource : newSources) {
                mediaSourceList.add(mediaSource);
            }
        }
        // The stored list is replaced even when no sources were built, so a shorter list lowers
        // the count used to find new entries next time.
        currentUrls.clear();
        currentUrls.addAll(urls);

        syncPlaylist();
    }

    /**
     * Returns at once while the player reports it is playing; sources added then are queued on a
     * later call, such as the one made on state 4.
     */
    public final void syncPlaylist() {
        Logger.INSTANCE.v(TAG, new LogOptions(false, true, 1, null),
                () -> "playNextAudio isPlaying = " + exoPlayer.isPlaying() + ", currentIndex = " + currentIndex + ", mediaSourceList.size = " + mediaSourceList.size());

        if (exoPlayer.isPlaying()) {
            return;
        }

        if (currentIndex < mediaSourceList.size()) {
            if (concatSource == null) {
                concatSource = new ConcatenatingMediaSource();
            }

            // For example, with 3 sources and currentIndex 1, sources 1 and 2 are appended, the
            // player is prepared again on the whole playlist, and currentIndex becomes 3.
            for (int i = currentIndex; i < mediaSourceList.size(); i++) {
                Intrinsics.checkNotNull(concatSource);
                concatSource.addMediaSource(mediaSourceList.get(i));
            }
            exoPlayer.setMediaSource(concatSource, false);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            queued = true;
            currentIndex = mediaSourceList.size();
        } else {
            // All sources are already queued here. When auto-advance is on and the player's
            // current item is the last source's item, the whole playlist has ended, so the player
            // is reset and onFinished is called. The state-4 handler has already sent the final
            // callback.
            if (autoAdvance && !mediaSourceList.isEmpty()) {
                if (Intrinsics.areEqual(CollectionsKt.last(mediaSourceList).getMediaItem(), exoPlayer.getCurrentMediaItem())) {
                    // Read before resetPlayer clears onFinished, then invoked once the reset is
                    // done.
                    var finished = onFinished;
                    resetPlayer(false);
                    if (finished != null) {
                        finished.invoke();
                    }
                }
            }
        }
    }

    @NotNull
    public final String describePlaybackState() {
        String str;
        try {
            // Every getter runs inside the try, so an exception from the player yields its message
            // instead, or the text "null" when the message is null.
            str = "playbackState: " + exoPlayer.getPlaybackState() + ", " +
                    "isPlaying: " + exoPlayer.isPlaying() + ", " +
                    "curPosition: " + exoPlayer.getCurrentPosition() + ", " +
                    "duration: " + exoPlayer.getDuration() + ", " +
                    "exception: " + exoPlayer.getPlayerError();
        } catch (Exception e) {
            str = String.valueOf(e.getMessage());
        }
        return str;
    }

    /**
     * Releases the player and clears the queue without building a new one; with initialized false,
     * the next play call builds it. It leaves the callbacks, byteSource and autoAdvance as they
     * are and does not touch audio focus.
     */
    public final void releasePlayer() {
        initialized = false;
        mediaSourceList.clear();
        currentUrls.clear();
        currentIndex = 0;
        concatSource = null;
        currentMessageId = "";
        queued = false;
        exoPlayer.stop();
        exoPlayer.release();
    }

    public final void clearPlayer() {
        exoPlayer.clearMediaItems();
    }

    public final boolean isLastSourcePlaying() {
        // An empty playlist counts as already being on its last source.
        if (mediaSourceList.isEmpty()) {
            return true;
        }
        // The lambda only builds log text, finding the current item's index for the message; the
        // return value does not depend on it.
        Logger.INSTANCE.v(TAG, new LogOptions(true, false, 2, null),
                () -> {
                    Iterator<MediaSource> iterator = mediaSourceList.iterator();
                    int curMediaItemIndex = -1;
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        } else {
                            var mediaSource = iterator.next();
                            MediaItem item = mediaSource.getMediaItem();
                            if (Intrinsics.areEqual(item, exoPlayer.getCurrentMediaItem())) {
                                curMediaItemIndex = index;
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    return "isPlayingLast curMediaItemIndex: " + curMediaItemIndex + ", totalSize: " + mediaSourceList.size();
                });

        // Compares media items, not indexes, so the result is true whenever the current item
        // equals the last source's item.
        MediaItem item = CollectionsKt.last(mediaSourceList).getMediaItem();
        return Intrinsics.areEqual(item, exoPlayer.getCurrentMediaItem());
    }

    /**
     * Read by the state handlers and by syncPlaylist's end-of-playlist check; resetPlayer sets it
     * back to true.
     */
    public final void setAutoAdvance(boolean autoAdvance) {
        AudioPlayer.autoAdvance = autoAdvance;
    }

    public final void setPlaybackCallback(@Nullable Function2<? super Integer, ? super Boolean, Unit> callback) {
        playbackCallback = callback;
    }

    public final void setByteSource(@Nullable StreamingByteDataSource source) {
        byteSource = source;
    }

    /**
     * Abandons audio focus, optionally sends state 4 with true to playbackCallback, then clears
     * all callbacks, byteSource, the message ID and the queue before releasing the old player and
     * building a new one.
     */
    public final void resetPlayer(boolean shouldCallback) {

        AudioFocusManager.INSTANCE.abandonFocus();
        if (shouldCallback) {
            var callback = playbackCallback;
            if (callback != null) {
                callback.invoke(4, true);
            }
        }
        playbackCallback = null;
        onProgress = null;
        onFinished = null;
        byteSource = null;
        currentMessageId = "";
        exoPlayer.stop();
        queued = false;
        currentIndex = 0;
        currentUrls.clear();
        mediaSourceList.clear();
        autoAdvance = true;

        exoPlayer.release();
        // A released ExoPlayer cannot be reused, so a new one is built here; initPlayer also sets
        // initialized back to true.
        initPlayer();
        concatSource = null;

    }

    /**
     * Bit 1 of the mask makes shouldCallback false.
     */
    public static /* synthetic */ void resetPlayer$default(AudioPlayer audioPlayer, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        audioPlayer.resetPlayer(z);
    }

    @NotNull
    public final String getCurrentMessageId() {
        return currentMessageId;
    }

    public final DataSource.Factory getHttpDataSourceFactory() {
        return (DataSource.Factory) httpDataSourceFactory.getValue();
    }

    public final ProgressiveMediaSource.Factory getDataSourceFactory() {
        return (ProgressiveMediaSource.Factory) dataSourceFactory.getValue();
    }

    /**
     * Reads AudioPlayerConfig on every call, so changes take effect on the next reset or rebuild.
     * It overwrites the exoPlayer field, so any earlier player must already have been released, as
     * resetPlayer and releasePlayer do.
     */
    public final void initPlayer() {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(appContext);

        AudioPlayerConfig audioPlayerConfig = ServiceLocator.get(SettingApi.class).getAppSetting().getAudioPlayerConfig();
        // The four config values are, in order, the minimum and maximum buffer durations and the
        // buffer needed to start and to resume playback.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(new DefaultAllocator(true, 16))
                .e(audioPlayerConfig.getMinBufferDurationValue(),
                        audioPlayerConfig.getMaxBufferDurationValue(),
                        audioPlayerConfig.getMinPlaybackStartBufferValue(),
                        audioPlayerConfig.getMinPlaybackResumeBufferValue())
                .g(-1)
                .f(true)
                .b();

        ExoPlayer player = new ExoPlayer.Builder(appContext).setLoadControl(loadControl).setTrackSelector(trackSelector).build();

        exoPlayer = player;

        // The one shared listener is attached to each new player, so state callbacks keep working
        // across resets.
        player.addListener(playerListener);

        initialized = true;
    }

    public final int getWindowIndex() {
        return exoPlayer.getCurrentWindowIndex();
    }

    @Nullable
    public final StreamingByteDataSource getByteSource() {
        return byteSource;
    }


    public final boolean isPlaying() {
        return exoPlayer.isPlaying();
    }


    public final void pausePlayback() {
        exoPlayer.pause();
    }
}
