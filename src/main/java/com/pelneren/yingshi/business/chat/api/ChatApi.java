/*
 * Declares the chat feature's service contract together with shared constants and fallback
 * behaviour. Implementations hand most calls to the static methods of ChatApiDefaults, passing
 * themselves as the first argument. ChatApiConstants holds one brand robot whose attachment rules
 * come from attachmentRules. That list is declared first so it already exists when brandBot is
 * built during class loading. The defaults check their non-null arguments and otherwise return at
 * once, or return objects whose methods do little beyond the interface's default behaviour.
 */
package com.pelneren.yingshi.business.chat.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.attachment.Attachment;
import app.attachment.ImageAttachment;
import app.chat.event.ChatParams;
import handler.ChatHandler;
import app.feedback.RobotBean;
import app.feedback.SupportedModal;
import app.response.BaseResp;

import callback.Loader;

import chatui.ChatContainerFragment;

import chat2.PreUploadFileBean;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.business.chat.impl.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface ChatApi {

  /**
   * Singleton instance, so callers reach the constants through the interface as ChatApi.CONSTANTS.
   */
  @NotNull
  ChatApiConstants CONSTANTS = ChatApiConstants.INSTANCE;

  void initialize(@NotNull Context context);

  void release(@NotNull Context context);

  @NotNull
  ChatHandler createHandler(@NotNull ChatParams chatParams);

  void open(@NotNull Context context, @NotNull ChatParams chatParams);

  /** The chat container a host screen embeds, showing the chat of chatParams. */
  @NotNull
  ChatContainerFragment createChatContainer(@NotNull ChatParams chatParams);

  /**
   * Takes a Kotlin Continuation, so Kotlin callers use it as a suspend function whose result is a
   * BaseResp wrapping a PreUploadFileBean.
   */
  @Nullable
  Object fetchChat(@NotNull Attachment attachment, @NotNull Continuation<? super BaseResp<PreUploadFileBean>> continuation);

  void stopGenerating(@NotNull String chatId, @NotNull Function0<Unit> onEnd);

  @NotNull
  Loader<ImageAttachment> createPicker(
      @NotNull Fragment fragment,
      @NotNull Loader.Callback<List<ImageAttachment>> callback
  );

  final class ChatApiConstants {

    public static final ChatApiConstants INSTANCE = new ChatApiConstants();

    /**
     * Two rules. The first pairs the value 2 with the extensions png, jpeg, jpg and webp, and the
     * second pairs the value 6 with an empty extension list. It must stay above brandBot, whose
     * constructor reads it during static initialisation.
     */
    @NotNull
    public static final List<SupportedModal> attachmentRules = CollectionsKt.listOf(new SupportedModal[]{new SupportedModal(2, CollectionsKt.listOf("png", "jpeg", "jpg", "webp")), new SupportedModal(6, CollectionsKt.emptyList())});

    /**
     * Robot with id 1, named from the brand_name string resource and given attachmentRules as one
     * of its arguments. It is built once, when the class loads, and every caller shares the same
     * instance.
     */
    @NotNull
    public static final RobotBean brandBot = new RobotBean(1L, ContextExtKt.getStringWithArgs(R.string.brand_name), null, null, null, 0, null, null, null, null, null, 0L, 0, false, "", null, Boolean.TRUE, null, null, null, 0L, false, null, attachmentRules, null, null, 0, null, null, 528400380, null);

    @NotNull
    public final RobotBean getBrandBot() {
      return brandBot;
    }

    @NotNull
    public final List<SupportedModal> getAttachmentRules() {
      return attachmentRules;
    }
  }

  final class ChatApiDefaults {

    /**
     * Builds a new anonymous handler on each call. chatParams is only null-checked and not kept,
     * so getChatParams returns null. canHandle, interceptTouch and matches forward to
     * ChatHandler.DefaultImpls.
     */
    @NotNull
    public static ChatHandler createHandler(@NotNull ChatApi chatApi, @NotNull ChatParams chatParams) {
      Intrinsics.checkNotNullParameter(chatParams, "chatParams");
      return new ChatHandler() {
        @Override
        public boolean canHandle(ChatParams params) {
          return ChatHandler.DefaultImpls.canHandle(this, params);
        }

        @Override
        public boolean interceptTouch(float x, float y, boolean flag) {
          return ChatHandler.DefaultImpls.interceptTouch(this, x, y, flag);
        }

        @Override
        public ChatParams getChatParams() {
          return null;
        }

        @Override
        public boolean matches(ChatParams params) {
          return ChatHandler.DefaultImpls.matches(this, params);
        }
      };
    }

    @NotNull
    public static Loader<ImageAttachment> createPicker(@NotNull ChatApi chatApi, @NotNull Fragment fragment, @NotNull Loader.Callback<List<ImageAttachment>> callback) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(callback, "callback");
      return new Loader<ImageAttachment>() {
        @Override
        public void load(SupportedModal modal) {
          Intrinsics.checkNotNullParameter(modal, "modal");
        }
      };
    }

    /**
     * open, initialize and release only validate their arguments and have no other effect.
     */
    public static void open(@NotNull ChatApi chatApi, @NotNull Context context, @NotNull ChatParams chatParams) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(chatParams, "chatParams");
    }

    public static void initialize(@NotNull ChatApi chatApi, @NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
    }

    public static void release(@NotNull ChatApi chatApi, @NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
    }

    @Nullable
    public static Object fetchChat(@NotNull ChatApi chatApi, @NotNull Attachment attachment, @NotNull Continuation<? super BaseResp<PreUploadFileBean>> continuation) {
      return null;
    }

    public static void stopGenerating(@NotNull ChatApi chatApi, @NotNull String chatId, @NotNull Function0<Unit> onEnd) {
      // Neither stops anything nor calls onEnd; it only checks both arguments.
      Intrinsics.checkNotNullParameter(chatId, "chatId");
      Intrinsics.checkNotNullParameter(onEnd, "onEnd");
    }
  }
}
