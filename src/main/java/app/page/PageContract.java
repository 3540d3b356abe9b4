/*
 * Groups the callback interfaces a page and its host implement, split by concern: actions and
 * state, subscription launching, skills, skins, panels, playback, footer, header, item clicks,
 * URLs and sharing. Most methods take a ChatXFragment or a params object and return nothing. The
 * nested DefaultImpls and SubscribeViewDefaults classes hold static fallbacks that take the
 * contract as their first argument. These are empty bodies, or false for PanelContract.isExpanded,
 * for implementers that call them instead of writing their own.
 */
package app.page;

import app.bridge.model.RevokeInfo;
import app.bridge.params2.BridgeEvent;
import app.bridge.params2.DeleteChatParams;
import app.bridge.params2.ShowModelSelectPopupParams;
import app.chat.AttachmentChooserContract;
import app.chat.bridge.ChatXFragment;
import app.chat.bridge2.SessionRemoveFromProjectParams;
import app.chat.container.ChatShareSession;
import app.model.SkillInfo;
import adapter.RecyclerAdapter;

import com.pelneren.yingshi.business.share.api.ShareRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

/**
* 页面契约接口，定义页面相关的所有接口
 */
public interface PageContract {
    /**
     * No fallbacks exist for these methods, so every implementer supplies all of them; getState
     * must return a non-null MutableLiveData that callers can observe or set.
     */
    interface ActionContract {
        void onDismiss();

        @NotNull
        MutableLiveData<Integer> getState();

        void onBack();

        void onRetry2();

        void onStop2();

        void onStart2();

        void onRefresh();

        void onSelect(@NotNull ChatXFragment holder);

        void setProgress(int progress);

        void insertSkill(@NotNull SkillInfo skillInfo, boolean dismiss);

        void showMessage(@NotNull String message);
    }

    /**
     * launchSubscribePage, onLeave and onAppear have no-op versions in SubscribeViewDefaults.
     * registerSubscribe has none.
     */
    interface LaunchContract {
        void onLeave();

        void onAppear();

        void launchSubscribePage(@Nullable RevokeInfo revokeInfo, @Nullable String title);

        void registerSubscribe(@NotNull ChatXFragment fragment);

        // 默认实现
        final class SubscribeViewDefaults {
            /**
             * Bit 1 of mask leaves out revokeInfo, which then defaults to null; the call goes to
             * the contract's own launchSubscribePage.
             */
            public static void launchSubscribePage$default(@NotNull LaunchContract contract, @Nullable RevokeInfo revokeInfo, @Nullable String title, int mask, @Nullable Object marker) {
                contract.launchSubscribePage((mask & 1) != 0 ? null : revokeInfo, title);
            }

            /**
             * Empty body, so a contract delegating here does nothing and ignores both arguments.
             */
            public static void launchSubscribePage(@NotNull LaunchContract contract, @Nullable RevokeInfo revokeInfo, @Nullable String title) {
            }

            /**
             * Empty fallbacks for onLeave and onAppear, matching launchSubscribePage above.
             */
            public static void onLeave(@NotNull LaunchContract contract) {
            }

            public static void onAppear(@NotNull LaunchContract contract) {
            }
        }
    }
    /**
     * Has no fallbacks, unlike LaunchContract, PanelContract and ShareContract.
     */
    interface SkillContract {
        void onItem(@NotNull ChatXFragment holder);

        void onSessionEvent(@NotNull BridgeEvent params);

        void onLoad();
    }
    interface SkinContract {
        void onSkinLoad();

        void onSkinReset();

        void onSkin(@NotNull ShowModelSelectPopupParams params);

        void onSkinItem(@NotNull ChatXFragment holder);
    }
    /**
     * onExpand and onAction have no fallback; isExpanded, onCollapse and showParams have one in
     * DefaultImpls.
     */
    interface PanelContract {
        void onExpand();

        boolean isExpanded();

        void onCollapse();

        void onAction(@NotNull ChatXFragment holder);

        void showParams(@NotNull SessionRemoveFromProjectParams params);

        // 默认实现
        final class DefaultImpls {
            /**
             * Holds no state, so this fallback returns false however often onExpand has been
             * called.
             */
            public static boolean isExpanded(@NotNull PanelContract contract) {
                return false;
            }

            public static void onCollapse(@NotNull PanelContract contract) {
            }

            public static void showParams(@NotNull PanelContract contract, @NotNull SessionRemoveFromProjectParams params) {
            }
        }
    }
    /**
     * No fallbacks exist, so every implementer defines all six methods, release and setVisible
     * included.
     */
    interface PlayerContract {

        void onPlay();

        void onPause();

        void onEnd();

        void release();
        void onTrack(@NotNull ChatXFragment holder);

        void setVisible(@NotNull View view, boolean visible);

    }
    interface FooterContract {
        void onFooterShow();

        void registerWatermark(@NotNull ChatXFragment fragment);
    }
    interface HeaderContract {
        void setSkillData(@NotNull DeleteChatParams params);

        boolean isVisible();

        @NotNull
        RecyclerAdapter getDialogHost();

        void showItem(@NotNull ChatXFragment holder);
    }
    interface ItemContract {
        void onItemClick(@NotNull ChatXFragment holder);
    }
    interface UrlContract {
        void openUrl(@NotNull String url);
    }

    interface ShareContract {
        void setShareData(@NotNull ChatShareSession session);

        @NotNull
        ChatShareSession getShareData();

        boolean isSharing();

        void onShareStart();

        void shareResult(@NotNull Function1<? super ShareRequest.ImageContent, Unit> result);

        void onShareItem(@NotNull ChatXFragment holder);

        void shareUrl(@NotNull String url, @Nullable String fromPage);

        // 默认实现
        final class DefaultImpls {
            /**
             * The fallback never invokes result, so a caller waiting on it gets no callback.
             */
            public static void shareResult(@NotNull ShareContract contract,
                    @NotNull Function1<? super ShareRequest.ImageContent, Unit> result) {
            }

            /**
             * Empty fallbacks for onShareStart and shareUrl; shareUrl ignores both url and
             * fromPage.
             */
            public static void onShareStart(@NotNull ShareContract contract) {
            }

            public static void shareUrl(@NotNull ShareContract contract, @NotNull String url, @Nullable String fromPage) {
            }
        }
    }

    /**
     * Declares nothing of its own; it only gathers the attachment chooser callbacks under the page
     * contract.
     */
    interface ActivityHost extends AttachmentChooserContract.AttachmentChooserCallbacks {
    }
}
