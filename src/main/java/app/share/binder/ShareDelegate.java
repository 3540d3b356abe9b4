/*
 * Contract for two share actions: sharing one item with a content type and optional event params,
 * and opening a share sheet for an activity with optional image content and a callback.
 * ShareChatRvBinder implements it by forwarding both actions to a ShareActionHandlerDelegate.
 */
package app.share.binder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

import app.share.model.ImmutableShareEventParamsModel;
import app.share.model.ShareItem;

import com.pelneren.yingshi.business.share.api.ShareRequest;

import kotlin.Unit;

public interface ShareDelegate {
    public void shareItem(@NotNull ShareItem shareItem, @NotNull String defaultShareContentType, @Nullable ImmutableShareEventParamsModel immutableShareEventParamsModel);

    void openShareSheet(@NotNull FragmentActivity activity, @Nullable ShareRequest.ImageContent imageContent, @NotNull Function0<Unit> callback);
}
