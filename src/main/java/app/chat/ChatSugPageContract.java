/*
 * Defines the contract between the chat suggestion page model and its presenter. The model exposes
 * LiveData for suggestion visibility, the banner, wide layout and the starter list, and can attach
 * to a ChatSession. The presenter wires a ChatXFragment to a model in registerSug, supplies the
 * list adapter, handles banner clicks and also acts as a HomeViewStateController.
 */
package app.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bean.UiTextBanner;

import com.drakeet.multitype.MultiTypeAdapter;

import home.HomeViewStateController;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import session.ChatSession;

import app.chat.bridge.ChatXFragment;

public interface ChatSugPageContract {
    @NotNull
    String CONTRACT_NAME = "ChatSugPageContract";
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Holds the same contract name as the interface constant, reached through its single INSTANCE.
     */
    final class Companion {
        @NotNull
        public static final String CONTRACT_NAME = "ChatSugPageContract";
        public static final Companion INSTANCE = new Companion();
    }

    interface ChatSugPageModel {
        @NotNull
        LiveData<Boolean> getSugVisible();

        @NotNull
        MutableLiveData<UiTextBanner> getBannerInfo();

        void attach(@NotNull ChatSession session);

        @NotNull
        MutableLiveData<Boolean> getWideLayout();

        @NotNull
        MutableLiveData<List<HomeStarterAdapter.HomeStarterItem>> getSugList();
    }

    interface ChatSugPresenter extends HomeViewStateController {
        void registerSug(@NotNull ChatXFragment fragment, @NotNull ChatSugPageModel model);

        @NotNull
        MultiTypeAdapter getAdapter();

        void onBannerClick();

        /**
         * Static default bodies that implementers call explicitly. All of them except onStart
         * forward to HomeViewStateController's defaults with the same presenter.
         */
        final class DefaultImpls {
            /**
             * Starting needs no work by default.
             */
            public static void onStart(@NotNull ChatSugPresenter presenter) {
            }

            public static boolean isEnabled(@NotNull ChatSugPresenter presenter) {
                return HomeViewStateController.DefaultImpls.isEnabled(presenter);
            }

            public static boolean canScrollUp(@NotNull ChatSugPresenter presenter) {
                return HomeViewStateController.DefaultImpls.canScrollUp(presenter);
            }

            public static boolean canScrollDown(@NotNull ChatSugPresenter presenter) {
                return HomeViewStateController.DefaultImpls.canScrollDown(presenter);
            }

            public static boolean isFullscreen(@NotNull ChatSugPresenter presenter) {
                return HomeViewStateController.DefaultImpls.isFullscreen(presenter);
            }
        }
    }
}
