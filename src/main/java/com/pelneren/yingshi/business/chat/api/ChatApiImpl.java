/*
 * Supplies the concrete ChatApi that the service registry hands out through its ServiceImpl
 * annotation. Each delegating method passes this as the first argument, followed by its own
 * arguments unchanged, so the defaults see the calling instance. Behaviour therefore matches the
 * defaults exactly, apart from building the container fragment.
 */
package com.pelneren.yingshi.business.chat.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.attachment.Attachment;
import app.attachment.ImageAttachment;
import app.chat.event.ChatParams;
import handler.ChatHandler;
import app.response.BaseResp;

import callback.Loader;

import chatui.ChatContainerFragment;

import chat2.PreUploadFileBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.util.seq.ServiceImpl;

/**
 * Registered as the ChatApi service. Every method below but createChatContainer delegates to
 * ChatApiDefaults, so changing behaviour means changing those defaults.
 */
@ServiceImpl(ChatApi.class)
public final class ChatApiImpl implements ChatApi {

  @Override
  @Nullable
  public Object fetchChat(@NotNull Attachment attachment, @NotNull Continuation<? super BaseResp<PreUploadFileBean>> continuation) {
    // Returns whatever the default returns, which is null, so a suspending caller gets null as its
    // result.
    return ChatApi.ChatApiDefaults.fetchChat(this, attachment, continuation);
  }

  @Override
  public void stopGenerating(@NotNull String chatId, @NotNull Function0<Unit> onEnd) {
    ChatApi.ChatApiDefaults.stopGenerating(this, chatId, onEnd);
  }

  @Override
  public void initialize(@NotNull Context context) {
    ChatApi.ChatApiDefaults.initialize(this, context);
  }

  @Override
  public void release(@NotNull Context context) {
    ChatApi.ChatApiDefaults.release(this, context);
  }

  @Override
  @NotNull
  public ChatHandler createHandler(@NotNull ChatParams chatParams) {
    // Creates a fresh handler per call, so two calls with equal params yield distinct objects.
    return ChatApiDefaults.createHandler(this, chatParams);
  }

  @Override
  @NotNull
  public ChatContainerFragment createChatContainer(@NotNull ChatParams chatParams) {
    // Each call builds a new fragment instance from chatParams through the companion factory.
    return ChatContainerFragment.Companion.newInstance(chatParams);
  }

  @Override
  @NotNull
  public Loader<ImageAttachment> createPicker(
      @NotNull Fragment fragment,
      @NotNull Loader.Callback<List<ImageAttachment>> callback
  ) {
    // The loader returned here does nothing on load and never reports to callback.
    return ChatApiDefaults.createPicker(this, fragment, callback);
  }

  @Override
  public void open(@NotNull Context context, @NotNull ChatParams chatParams) {
    ChatApiDefaults.open(this, context, chatParams);
  }
}
