/*
 * Declares what a share flow exposes: a result callback taking ImageContent, a dismiss callback
 * taking LinkShare.Content, the mutable event parameters and an optional pending RobotBean.
 * ShareSessionKt supplies static default bodies that store neither callback, return a new
 * event-parameter model on every call and report no pending task.
 */
package com.pelneren.yingshi.business.share.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.feedback.RobotBean;
import app.share.model.MutableShareEventParamsModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface ShareSession {
   void setResultCallback(@NotNull Function1<? super ShareRequest.ImageContent, Unit> result);

   void setDismissCallback(@NotNull Function1<? super LinkShare.Content, Unit> result);

   @NotNull
   MutableShareEventParamsModel getShareEventParams();

   @Nullable
   RobotBean getPendingTask();

   public static final class ShareSessionKt {
      public static void resultCallback(@NotNull ShareSession session, @NotNull Function1<? super ShareRequest.ImageContent, Unit> result) {
         // Only checks result. The callback is dropped, so this body never calls it.
         Intrinsics.checkNotNullParameter(result, "result");
      }

      public static void dismissCallback(@NotNull ShareSession session, @NotNull Function1<? super LinkShare.Content, Unit> result) {
         Intrinsics.checkNotNullParameter(result, "result");
      }

      @NotNull
      public static MutableShareEventParamsModel getShareEventParams(@NotNull ShareSession session) {
         return new MutableShareEventParamsModel(null, null, null, null, 15, null);
      }

      @Nullable
      public static RobotBean getPendingTask(@NotNull ShareSession session) {
         return null;
      }
   }
}
