package web.state;

import Li.l_2;

import Sf.a_2;

import Tf.L_2;

import coroutine.S0_2;

/**
 * Two separate flags, ready and load complete, each with a way to have a callback run once that
 * flag is set.
 */
public interface WebLoadState {

    void setReady(boolean ready);

    boolean isReady();

    void whenReady(@l_2 a_2<S0_2> func);

    void startTimeout();

    void runLoadCallbacks();

    void onPageReady();

    boolean isLoadComplete();

    void setLoadComplete(boolean loadComplete);

    void whenLoadComplete(@l_2 a_2<S0_2> func);

    /**
     * Static forms of whenReady and whenLoadComplete.
     */
    public static final class WebLoadStateKt {
        public static void whenReady(@l_2 WebLoadState webLoadState, @l_2 a_2<S0_2> func) {
             L_2.p(func, "func");
        }

        public static void whenLoadComplete(@l_2 WebLoadState webLoadState, @l_2 a_2<S0_2> callback) {
             L_2.p(callback, "func");
        }
    }
}
