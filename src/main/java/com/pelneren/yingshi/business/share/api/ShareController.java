/*
 * Declares the share operations a controller offers: building panel settings and share item lists
 * from a ShareSession, showing share panels through a FragmentManager, and filling a share list in
 * a RecyclerView. It also declares two calls that take a Continuation and return Object, so they
 * run as suspending calls. DefaultImpls holds a static body for each operation, taking the
 * controller as its first argument. These bodies only check their non-null parameters and return
 * new empty values, null or Unit.INSTANCE, with no other work. ShareControllerImpl forwards every
 * method to them.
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

import chat2.ChatMessageShareUrl;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface ShareController {
   /**
    * The default body ignores flag and returns a new setting built with the same arguments as
    * createPanelSetting.
    */
   @NotNull
   SharePanelSetting createPanelSettingForFlag(boolean flag, @NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventParamsModel);

   void showSharePanel(@NotNull SharePanelSetting sharePanelSetting, @NotNull FragmentManager fragmentManager, @NotNull ImmutableShareEventParamsModel eventParamsModel);

   @NotNull
   SharePanelSetting createPanelSettingForContent(@NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventParamsModel);

   @NotNull
   SharePanelSetting createPanelSetting(@NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventParamsModel);

   @NotNull
   List<ShareItem> getShareItems(@NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventParamsModel);

   /**
    * eventParamsModel is the only nullable parameter here; showShareUrlPanel$default passes null
    * for it when the mask says it was left out.
    */
   void showShareUrlPanel(@NotNull ShareSession generator, @NotNull FragmentManager fragmentManager, @Nullable ImmutableShareEventParamsModel eventParamsModel);

   /**
    * Suspending call: the Object result carries the Long id when the call completes without
    * suspending.
    */
   @Nullable
   Object getShareChatId(@NotNull String chatId, @NotNull Continuation<? super Long> continuation);

   void setupShareList(@NotNull FragmentActivity activity, @NotNull RecyclerView recyclerView, @NotNull ShareSession contentGenerator, @NotNull String defaultShareContentType, @NotNull ImmutableShareEventParamsModel immutableShareEventParamsModel, @NotNull Function0<Boolean> itemClickable, @NotNull Function0<Unit> exitFunc);

   /**
    * Suspending call whose block takes a ChatMessageShareUrl. The default body returns
    * Unit.INSTANCE at once and never calls block.
    */
   @Nullable
   Object runImageTask(@NotNull UserAiChatMessages messages, int position, @NotNull Function1<? super ChatMessageShareUrl, Unit> block, @NotNull Continuation<? super Unit> continuation);

   /**
    * Static default bodies. Each receives the controller explicitly, but none of them reads it.
    */
   public static final class DefaultImpls {
      public static void setupShareList(@NotNull ShareController controller, @NotNull FragmentActivity activity, @NotNull RecyclerView recyclerView, @NotNull ShareSession contentGenerator, @NotNull String defaultShareContentType, @NotNull ImmutableShareEventParamsModel immutableShareEventParamsModel, @NotNull Function0<Boolean> itemClickable, @NotNull Function0<Unit> exitFunc) {
         // The seven checks throw on any null argument. After them, nothing is set on the
         // RecyclerView and neither itemClickable nor exitFunc is called.
         Intrinsics.checkNotNullParameter(activity, "activity");
         Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
         Intrinsics.checkNotNullParameter(contentGenerator, "contentGenerator");
         Intrinsics.checkNotNullParameter(defaultShareContentType, "defaultShareContentType");
         Intrinsics.checkNotNullParameter(immutableShareEventParamsModel, "immutableShareEventParamsModel");
         Intrinsics.checkNotNullParameter(itemClickable, "itemClickable");
         Intrinsics.checkNotNullParameter(exitFunc, "exitFunc");
      }

      @Nullable
      public static Object runImageTask(@NotNull ShareController controller, @NotNull UserAiChatMessages messages, int position, @NotNull Function1<? super ChatMessageShareUrl, Unit> block, @NotNull Continuation<? super Unit> continuation) {
         // Returning Unit.INSTANCE instead of a suspension marker completes the call immediately.
         // messages, position and block are neither checked nor used.
         return Unit.INSTANCE;
      }

      @NotNull
      public static SharePanelSetting createPanelSettingForFlag(@NotNull ShareController controller, boolean flag, @NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventPramsModel) {
         Intrinsics.checkNotNullParameter(contentGenerator, "contentGenerator");
         Intrinsics.checkNotNullParameter(eventPramsModel, "eventPramsModel");
         // flag does not affect the result, and each call creates a new SharePanelSetting.
         return new SharePanelSetting(null, null, null, null, null, 31, null);
      }

      @NotNull
      public static SharePanelSetting createPanelSettingForContent(@NotNull ShareController controller, @NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventPramsModel) {
         Intrinsics.checkNotNullParameter(contentGenerator, "contentGenerator");
         Intrinsics.checkNotNullParameter(eventPramsModel, "eventPramsModel");
         return new SharePanelSetting(null, null, null, null, null, 31, null);
      }

      @Nullable
      public static Object getShareChatId(@NotNull ShareController controller, @NotNull String chatId, @NotNull Continuation<? super Long> continuation) {
         // Returning null completes the suspend call at once with no share id.
         return null;
      }

      @NotNull
      public static List<ShareItem> getShareItems(@NotNull ShareController controller, @NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventPramsModel) {
         Intrinsics.checkNotNullParameter(contentGenerator, "contentGenerator");
         Intrinsics.checkNotNullParameter(eventPramsModel, "eventPramsModel");
         // A new ArrayList is returned on each call, so a caller that adds items does not change
         // what the next caller receives.
         return new ArrayList<>();
      }

      @NotNull
      public static SharePanelSetting createPanelSetting(@NotNull ShareController controller, @NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventPramsModel) {
         Intrinsics.checkNotNullParameter(contentGenerator, "contentGenerator");
         Intrinsics.checkNotNullParameter(eventPramsModel, "eventPramsModel");
         return new SharePanelSetting(null, null, null, null, null, 31, null);
      }

      public static void showSharePanel(@NotNull ShareController controller, @NotNull SharePanelSetting sharePanelSetting, @NotNull FragmentManager fragmentManager, @NotNull ImmutableShareEventParamsModel eventParamsModel) {
         // Only checks its arguments; no panel is shown through fragmentManager.
         Intrinsics.checkNotNullParameter(sharePanelSetting, "sharePanelSetting");
         Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
         Intrinsics.checkNotNullParameter(eventParamsModel, "eventParamsModel");
      }

      public static void showShareUrlPanel(@NotNull ShareController controller, @NotNull ShareSession generator, @NotNull FragmentManager fragmentManager, @Nullable ImmutableShareEventParamsModel eventParamsModel) {
         // eventParamsModel is not checked because the interface allows it to be null.
         Intrinsics.checkNotNullParameter(generator, "generator");
         Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      }

      // Applies the default argument (null event params) when bit 4 of the mask is set.
      public static void showShareUrlPanel$default(ShareController controller, ShareSession generator, FragmentManager fragmentManager, ImmutableShareEventParamsModel eventParamsModel, int mask, Object handler) {
         // A non-null handler is rejected before any argument is looked at.
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showShareUrlPanel");
         } else {
            if ((mask & 4) != 0) {
               eventParamsModel = null;
            }

            // The call goes through the controller, so an implementation that overrides
            // showShareUrlPanel receives it. Example: with mask 4, a model that was passed in is
            // still replaced by null.
            controller.showShareUrlPanel(generator, fragmentManager, eventParamsModel);
         }
      }
   }
}
