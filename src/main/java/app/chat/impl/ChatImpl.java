/*
 * Implements ChatApi by passing each call on to another chat component. File and chat preloading
 * go to the ChatRepository singleton, and screens start through the activity companions. Handlers
 * and containers come from the ChatXFragment and ChatContainerFragment factories, and a web page
 * opens through a WebNavigator looked up in ServiceLocator. The only state is the constant tag, so
 * the calls need no particular order. Every method with parameters except fetchChat null-checks
 * them with Intrinsics first.
 */
package app.chat.impl;

import kotlin.coroutines.Continuation;

import attachment.SelectPhotoBehavior;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import chat.repository.ChatRepository;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.chat.bridge.ChatXFragment;

import chat2.PreUploadFileBean;

import app.attachment.Attachment;
import app.attachment.ImageAttachment;

import handler.ChatHandler;

import app.response.BaseResp;

import callback.Loader;

import app.chat.event.ChatParams;

import chatui.ChatContainerFragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.pelneren.yingshi.business.chat.api.ChatApi;
import com.pelneren.yingshi.business.chat.impl.ui.list.ChatActivity;
import com.pelneren.yingshi.business.chat.impl.ui.search.SearchSessionActivity;

import java.util.List;

import app.util.seq.ClassValue;
import app.util.seq.ServiceLocator;

import kotlin.Unit;

import toast.ToastUtil;

import app.web2.WebNavigator;

/**
 * 聊天模块实现类
 * <p>
 * 对外暴露的服务实现
 */
@SourceDebugExtension("SMAP\nChatImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatImpl.kt\ncom/pelneren/yingshi/business/chat/impl/ChatImpl\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,64:1\n25#2:65\n*S KotlinDebug\n*F\n+ 1 ChatImpl.kt\ncom/pelneren/yingshi/business/chat/impl/ChatImpl\n*L\n49#1:65\n*E\n")
@ClassValue(ChatApi.class)
public final class ChatImpl implements ChatApi {

    /**
     * Fixed tag string, read back only through getTag.
     */
    @NonNull
    public final String tag = "ChatImpl";

    /**
     * Hands the attachment to ChatRepository.preloadFile and returns its Object, which under the
     * Kotlin suspend convention is either the response or the suspension marker.
     */
    @Override // com.pelneren.yingshi.business.chat.api.ChatApi
    @Nullable
    public Object fetchChat(@NonNull Attachment attachment, @NonNull Continuation<? super BaseResp<PreUploadFileBean>> continuation) {
        // No progress listener: the upload progress is not reported to this caller.
        return ChatRepository.INSTANCE.preloadFile(attachment, progress -> Unit.INSTANCE, continuation);
    }

    @Override // com.pelneren.yingshi.business.chat.api.ChatApi
    public void stopGenerating(@NonNull String chatId, @NonNull Function0<Unit> onEnd) {
        // Throws at once if a Java caller passes null, before the repository sees the id.
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        // The id and callback go unchanged to ChatRepository.preloadChat, which decides when onEnd
        // runs.
        ChatRepository.INSTANCE.preloadChat(chatId, onEnd);
    }

    @Override // com.pelneren.yingshi.business.chat.api.ChatApi
    @NonNull
    public Loader<ImageAttachment> createPicker(@NonNull Fragment fragment, @NonNull Loader.Callback<List<ImageAttachment>> callback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Single choice, no picked callback, and a failure shows the toast the behaviour names.
        return new SelectPhotoBehavior(fragment, false, callback, null, resId -> {
            // Receives a string resource id from the behaviour and shows it; returning Unit
            // satisfies the Kotlin function type.
            ToastUtil.show(resId);
            return Unit.INSTANCE;
        });
    }

    @Override // com.pelneren.yingshi.business.chat.api.ChatApi
    public void initialize(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Starts SearchSessionActivity with the given context; the context is not kept.
        SearchSessionActivity.Companion.start(context);
    }

    @Override // com.pelneren.yingshi.business.chat.api.ChatApi
    public void open(@NonNull Context context, @NonNull ChatParams chatParams) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatParams, "chatParams");
        // Launches ChatActivity with the params unchanged.
        ChatActivity.Companion.start(context, chatParams);
    }

    @Override // com.pelneren.yingshi.business.chat.api.ChatApi
    @NonNull
    public ChatHandler createHandler(@NonNull ChatParams chatParams) {
        Intrinsics.checkNotNullParameter(chatParams, "chatParams");
        // The handler returned is whatever the ChatXFragment factory builds for these params.
        return ChatXFragment.INSTANCE.newInstance(chatParams);
    }

    @Override // com.pelneren.yingshi.business.chat.api.ChatApi
    @NonNull
    public ChatContainerFragment createChatContainer(@NonNull ChatParams chatParams) {
        Intrinsics.checkNotNullParameter(chatParams, "chatParams");
        return ChatContainerFragment.Companion.newInstance(chatParams);
    }

    /**
     * Looks WebNavigator up in ServiceLocator on every call and opens a page with fixed arguments,
     * so the context is the only caller value used.
     */
    @Override // com.pelneren.yingshi.business.chat.api.ChatApi
    public void release(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // mask 760: the omitted arguments keep their default values
        ServiceLocator.get(WebNavigator.class).openBizWebPage(context, "111", "video", "", 0, "", "", "", 0, null);
    }

    @NonNull
    public final String getTag() {
        return this.tag;
    }
}
