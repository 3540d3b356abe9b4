/*
 * Lists the actions a claw screen view exposes: adding, clearing and refreshing bots, loading and
 * empty states, bot selection, and its two list adapters. DefaultImpls holds empty bodies for
 * refreshBots, clearBots and hideLoading, plus a helper that fills in defaults for
 * addClawOrHermes.
 */
package app.draririo;

import adapter.RecyclerAdapter;

import androidx.annotation.NonNull;

import app.home3.HomeFragment;

public interface DrariRioViewContract {
    void addClawOrHermes(boolean clawBot, boolean hermesBot);
    void clearBots();
    void refreshBots();
    void showLoading();
    void hideLoading();
    void showEmptyState();
    void onBotSelected(@NonNull HomeFragment homeFragment);
    @NonNull
    RecyclerAdapter getScope();
    @NonNull
    RecyclerAdapter getChatScope();

    final class DefaultImpls {
        public static void refreshBots(@NonNull DrariRioViewContract drariRioView) {
        }

        public static void clearBots(@NonNull DrariRioViewContract drariRioView) {
        }

        public static void hideLoading(@NonNull DrariRioViewContract drariRioView) {
        }

        /**
         * Bit 1 of mask resets clawBot to false and bit 2 resets hermesBot. For example, mask 3
         * calls addClawOrHermes(false, false) whatever was passed in. A non-null handler throws
         * instead.
         */
        public static void addClawOrHermes$default(DrariRioViewContract drariRioView, boolean clawBot, boolean hermesBot, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addClawOrHermes");
            }
            if ((mask & 1) != 0) {
                clawBot = false;
            }
            if ((mask & 2) != 0) {
                hermesBot = false;
            }
            drariRioView.addClawOrHermes(clawBot, hermesBot);
        }
    }
}
