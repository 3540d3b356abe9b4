/*
 * Implements ShareController by forwarding each method, with this as the controller argument, to
 * the matching static body in ShareController.DefaultImpls. It keeps no state of its own, so its
 * behaviour is exactly those defaults: null checks, empty panel settings and item lists, no panel
 * shown and no list filled.
 */
package com.pelneren.yingshi.business.share.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model4.UserAiChatMessages;
import app.share.model.ImmutableShareEventParamsModel;
import app.share.model.ShareItem;
import app.util.seq.ClassRef;

import chat2.ChatMessageShareUrl;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@ClassRef(ShareController.class)
public final class ShareControllerImpl implements ShareController {
   @Override
   @NotNull
   public SharePanelSetting createPanelSetting(@NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventParamsModel) {
      return ShareController.DefaultImpls.createPanelSetting(this, contentGenerator, eventParamsModel);
   }

   @Override
   @NotNull
   public SharePanelSetting createPanelSettingForFlag(boolean flag, @NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventParamsModel) {
      // flag is passed along, but the default body ignores it.
      return ShareController.DefaultImpls.createPanelSettingForFlag(this, flag, contentGenerator, eventParamsModel);
   }

   @Override
   public void showSharePanel(@NotNull SharePanelSetting sharePanelSetting, @NotNull FragmentManager fragmentManager, @NotNull ImmutableShareEventParamsModel eventParamsModel) {
      // Nothing is displayed; the call returns after its null checks.
      ShareController.DefaultImpls.showSharePanel(this, sharePanelSetting, fragmentManager, eventParamsModel);
   }

   @Override
   @NotNull
   public SharePanelSetting createPanelSettingForContent(@NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventParamsModel) {
      return ShareController.DefaultImpls.createPanelSettingForContent(this, contentGenerator, eventParamsModel);
   }

   @Override
   @NotNull
   public List<ShareItem> getShareItems(@NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventParamsModel) {
      // Each call returns a new, empty list that the caller may change.
      return ShareController.DefaultImpls.getShareItems(this, contentGenerator, eventParamsModel);
   }

   @Override
   public void showShareUrlPanel(@NotNull ShareSession generator, @NotNull FragmentManager fragmentManager, @Nullable ImmutableShareEventParamsModel eventParamsModel) {
      // A null eventParamsModel passes through unchecked.
      ShareController.DefaultImpls.showShareUrlPanel(this, generator, fragmentManager, eventParamsModel);
   }

   @Override
   @Nullable
   public Object getShareChatId(@NotNull String chatId, @NotNull Continuation<? super Long> continuation) {
      // DefaultImpls returns null, which completes this suspend call immediately with no share id
      // and no suspension.
      return ShareController.DefaultImpls.getShareChatId(this, chatId, continuation);
   }

   @Override
   public void setupShareList(@NotNull FragmentActivity activity, @NotNull RecyclerView recyclerView, @NotNull ShareSession contentGenerator, @NotNull String defaultShareContentType, @NotNull ImmutableShareEventParamsModel immutableShareEventParamsModel, @NotNull Function0<Boolean> itemClickable, @NotNull Function0<Unit> exitFunc) {
      // The RecyclerView is left untouched, and exitFunc and itemClickable are never called.
      ShareController.DefaultImpls.setupShareList(this, activity, recyclerView, contentGenerator, defaultShareContentType, immutableShareEventParamsModel, itemClickable, exitFunc);
   }

   @Override
   @Nullable
   public Object runImageTask(@NotNull UserAiChatMessages messages, int position, @NotNull Function1<? super ChatMessageShareUrl, Unit> block, @NotNull Continuation<? super Unit> continuation) {
      // Completes without suspending and never runs block.
      return ShareController.DefaultImpls.runImageTask(this, messages, position, block, continuation);
   }
}
