package audio.player;

import H4.A_2;
import H4.s_2;

import L3.B1_2;
import L3.f1_2;
import L3.x1_2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;

import androidx.lifecycle.H_2;
import androidx.lifecycle.M_2;

import app.context.AppContext;

import com.pelneren.yingshi.common.util.ContextExtKt;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import r4.e0_2;

import coroutine.D_2;
import coroutine.F_2;
import coroutine.S0_2;

/**
 * One process-wide player: a single AudioData plays at a time, and every state change goes to all
 * registered PlaybackListeners.
 */
public final class FastAudioPlayer {

    @l_2
    public static final D_2 dataSourceFactoryLazy;

    @l_2
    public static final String TAG = "FastAudioPlayer";

    /**
     * The clip reported to listeners. It is set when play starts and becomes null after
     * stopAndClear.
     */
    @m_2
    public static AudioData currentData;

    @l_2
    public static final List<PlaybackListener> listeners;

    @l_2
    public static final D_2 mediaSourceFactoryLazy;

    @l_2
    public static final FastAudioPlayer INSTANCE = new FastAudioPlayer();

    @l_2
    public static final L3.B_2 player;

    public interface PlaybackListener {
        void onLoading(@m_2 AudioData audioData);

        void onStart(@m_2 AudioData audioData);

        void onStop(@m_2 AudioData audioData, boolean z);

        /**
         * Empty defaults, so a listener implements only the callbacks it needs.
         */
        final class DefaultImpls {
            public static void onLoading(@l_2 PlaybackListener listener, @m_2 AudioData audioData) {
            }

            public static void onStart(@l_2 PlaybackListener listener, @m_2 AudioData audioData) {
            }

            public static void onStop(@l_2 PlaybackListener listener, @m_2 AudioData audioData, boolean z) {
            }
        }
    }

    public static final S0_2 stopAsync$lambda$0() {
        B1_2 b1_2 = player;
        if (b1_2.Q1() != 1) {
            b1_2.stop();
            INSTANCE.stopAndClear();
        }
        return S0_2.a;
    }

    public static final void access$stopAndClear(FastAudioPlayer fastAudioPlayer) {
        fastAudioPlayer.stopAndClear();
    }

    public static final void access$resumePlayback(FastAudioPlayer fastAudioPlayer) {
        fastAudioPlayer.resumePlayback();
    }

    public static final A_2.a_2 createDataSourceFactory() {
        return new A_2.a_2(AppContext.instance.getAppInfo().getActivityService());
    }

    public static final e0_2.b_2 createMediaSourceFactory() {
        return new e0_2.b_2(INSTANCE.getDataSourceFactory());
    }

    public static void dispatchState$default(FastAudioPlayer fastAudioPlayer, PlaybackState state, boolean z, int i, Object obj) {
        fastAudioPlayer.dispatchState(state, (i & 2) != 0 ? false : z);
    }

    public static final String play$lambda$0(AudioData data) {
        L_2.p(data, "$data");
        return "playMedia data invalid, data = " + data;
    }

    public static final L3.B_2 play$lambda$1(AudioData data) {
        L_2.p(data, "$data");
        L3.B_2 exoPlayer = player;
        // play has already stopped the previous clip, so its STOP went out before currentData is
        // replaced here and LOADING is sent.
        currentData = data;
        FastAudioPlayer fastAudioPlayer = INSTANCE;
        dispatchState$default(fastAudioPlayer, PlaybackState.LOADING, false, 2, null);
        // Bytes take priority over mediaUri when both are set.
        if (data.getBytes() != null) {
            exoPlayer.V();
            // A fresh source for each clip, and the factory always returns this same instance, so
            // the bytes appended below reach the reader.
            StreamDataSource streamDataSource = new StreamDataSource();
            s_2.a_2 streamFactory = () -> play$lambda$1$lambda$0(streamDataSource);
            exoPlayer.r1(new e0_2.b_2(streamFactory).d(f1_2.f("")), false);
            // The whole clip and the end marker are queued here, so reads never wait on a later
            // append.
            streamDataSource.append(data.getBytes());
            // An empty chunk marks the end of the stream
            streamDataSource.append(new byte[0]);
        } else {
            e0_2 mediaSource = fastAudioPlayer.getMediaSourceFactory().d(f1_2.f(data.getMediaUri()));
            L_2.o(mediaSource, "createMediaSource(...)");
            exoPlayer.i2(mediaSource);
        }
        exoPlayer.G();
        exoPlayer.q0(true);
        return exoPlayer;
    }

    public static final s_2 play$lambda$1$lambda$0(StreamDataSource streamDataSource) {
        L_2.p(streamDataSource, "$streamDataSource");
        return streamDataSource;
    }

    public final synchronized void stopAsync() {
        ContextExtKt.runSafely(() -> stopAsync$lambda$0());
    }

    /**
     * Adding a listener that is already present does nothing.
     */
    public final void addListener(@l_2 PlaybackListener listener) {
        L_2.p(listener, "listener");
        List<PlaybackListener> list = listeners;
        if (list.contains(listener)) {
            return;
        }
        list.add(listener);
    }

    /**
     * If the listener is already registered, no lifecycle observer is added. On ON_DESTROY both
     * the listener and this observer are removed.
     */
    public final void addLifecycleListener(@l_2 final M_2 owner, @l_2 final PlaybackListener playbackListener) {
        L_2.p(owner, "<this>");
        L_2.p(playbackListener, "listener");
        List<PlaybackListener> list = listeners;
        if (list.contains(playbackListener)) {
            return;
        }
        list.add(playbackListener);
        owner.getLifecycle().c(new H_2() {
            @Override
            public void b(M_2 source, androidx.lifecycle.A_2.a_2 event) {
                L_2.p(source, "source");
                L_2.p(event, "event");
                if (event == androidx.lifecycle.A_2.a_2.ON_DESTROY) {
                    FastAudioPlayer.INSTANCE.removeListener(playbackListener);
                    owner.getLifecycle().g(this);
                }
            }
        });
    }

    @m_2
    public final AudioData getCurrentData() {
        return currentData;
    }

    public final s_2.a_2 getDataSourceFactory() {
        return (s_2.a_2) dataSourceFactoryLazy.getValue();
    }

    public final e0_2.b_2 getMediaSourceFactory() {
        return (e0_2.b_2) mediaSourceFactoryLazy.getValue();
    }

    public final int getPlayerStatus() {
        return player.O();
    }

    /**
     * The boolean reaches only onStop. Callbacks must not add or remove listeners, because the
     * for-each over the ArrayList would throw ConcurrentModificationException.
     */
    public final void dispatchState(PlaybackState state, boolean z) {
        for (PlaybackListener listener : listeners) {
            if (state == PlaybackState.START) {
                listener.onStart(currentData);
            }
            if (state == PlaybackState.STOP) {
                listener.onStop(currentData, z);
            }
            if (state == PlaybackState.LOADING) {
                listener.onLoading(currentData);
            }
        }
    }

    /**
     * STOP is dispatched while currentData still holds the old clip, and only then cleared. In the
     * reverse order listeners would get null.
     */
    public final void stopAndClear() {
        AudioFocusManager.INSTANCE.abandonFocus();
        dispatchState$default(this, PlaybackState.STOP, false, 2, null);
        currentData = null;
    }

    /**
     * Reached on state 3, logged as STATE_READY: requests audio focus and dispatches START.
     */
    public final void resumePlayback() {
        AudioFocusManager.INSTANCE.requestFocus();
        dispatchState$default(this, PlaybackState.START, false, 2, null);
    }

    /**
     * Invalid data is logged and ignored, and any current playback keeps running.
     */
    public final synchronized void play(@l_2 AudioData data) {
        L_2.p(data, "data");
        if (data.isInvalid()) {
            Logger.log$default(Logger.INSTANCE, TAG, null, () -> play$lambda$0(data), 2, null);
            return;
        }
        B1_2 b1_2 = player;
        // Stops the previous clip first, so listeners get STOP for it before the new data is set.
        if (b1_2.S1() || currentData != null) {
            b1_2.stop();
            stopAndClear();
        }
        ContextExtKt.runSafely(() -> play$lambda$1(data));
    }

    /**
     * Adds a new observer on every call and never removes it. Each ON_PAUSE triggers stopAsync.
     */
    public final void stopOnPause(@l_2 M_2 owner) {
        L_2.p(owner, "<this>");
        owner.getLifecycle().c(new H_2() {
            @Override
            public void b(M_2 source, androidx.lifecycle.A_2.a_2 event) {
                L_2.p(source, "source");
                L_2.p(event, "event");
                if (event == androidx.lifecycle.A_2.a_2.ON_PAUSE) {
                    FastAudioPlayer.INSTANCE.stopAsync();
                }
            }
        });
    }

    public final void removeListener(@l_2 PlaybackListener listener) {
        L_2.p(listener, "listener");
        listeners.remove(listener);
    }

    static {
        // The state listener acts only on 3 (STATE_READY), 4 (STATE_ENDED) and errors; idle and
        // buffering are only logged.
        L3.B_2 exoPlayer = new L3.B_2.c_2(AppContext.instance.getAppInfo().getActivityService()).w();
        exoPlayer.K0(new B1_2.g_2() {
            public static final String idleMessage() {
                return "STATE_IDLE data = " + FastAudioPlayer.INSTANCE.getCurrentData();
            }

            public static final String bufferingMessage() {
                return "STATE_BUFFERING data = " + FastAudioPlayer.INSTANCE.getCurrentData();
            }

            public static final String readyMessage() {
                return "STATE_READY data = " + FastAudioPlayer.INSTANCE.getCurrentData();
            }

            public static final String endedMessage() {
                return "STATE_ENDED data = " + FastAudioPlayer.INSTANCE.getCurrentData();
            }

            public static final String errorMessage(x1_2 error) {
                L_2.p(error, "$error");
                return "onPlayerError, data = " + FastAudioPlayer.INSTANCE.getCurrentData() + ", err = " + error;
            }

            @Override
            public void H(int playbackState) {
                if (playbackState == 1) {
                    Logger.log$default(Logger.INSTANCE, FastAudioPlayer.TAG, null, () -> idleMessage(), 2, null);
                    return;
                }
                if (playbackState == 2) {
                    Logger.log$default(Logger.INSTANCE, FastAudioPlayer.TAG, null, () -> bufferingMessage(), 2, null);
                    return;
                }
                if (playbackState == 3) {
                    Logger.log$default(Logger.INSTANCE, FastAudioPlayer.TAG, null, () -> readyMessage(), 2, null);
                    FastAudioPlayer.access$resumePlayback(FastAudioPlayer.INSTANCE);
                } else {
                    if (playbackState != 4) {
                        return;
                    }
                    Logger.log$default(Logger.INSTANCE, FastAudioPlayer.TAG, null, () -> endedMessage(), 2, null);
                    FastAudioPlayer.access$stopAndClear(FastAudioPlayer.INSTANCE);
                }
            }

            @Override
            public void b0(x1_2 error) {
                L_2.p(error, "error");
                Logger.log$default(Logger.INSTANCE, FastAudioPlayer.TAG, null, () -> errorMessage(error), 2, null);
                // An error is handled like a normal end: audio focus is abandoned and STOP is
                // dispatched.
                FastAudioPlayer.access$stopAndClear(FastAudioPlayer.INSTANCE);
            }
        });
        L_2.o(exoPlayer, "apply(...)");
        player = exoPlayer;
        // Both factories are lazy, so neither is built until its getter is first called.
        mediaSourceFactoryLazy = F_2.a(() -> createMediaSourceFactory());
        dataSourceFactoryLazy = F_2.a(() -> createDataSourceFactory());
        listeners = new ArrayList<>();
    }
}
