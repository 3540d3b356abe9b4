/*
 * Contract for the home page service: it exposes the session list and home status as observable
 * LiveData, opens the home page, binds session item views, tracks whether sessions have been read
 * and reports sources. The nested Defaults class holds default bodies that an implementation can
 * forward to. It also has a helper that resolves an omitted intent hook before calling
 * launchHomePage.
 */
package home.api;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.bot.Bot;
import app.model.AgentDetail;
import app.model.PinnedItemRef;
import app.model.SessionInfo;

import kotlin.Unit;

import java.util.List;

/**
 * Service interface for the main home page business module.
 */
public interface HomeApi {
  @NonNull LiveData<List<Bot>> getSessionList();

  @NonNull LiveData<AgentDetail> getHomeStatus();

  /**
   * Configured entry page type of the home page.
   */
  int getPageType();

  /**
   * Opens the home page.
   *
   * @param context caller context
   * @param modifyIntent optional intent customization hook
   */
  void launchHomePage(@Nullable Context context, @Nullable Function1<? super Intent, Unit> modifyIntent);

  void bindItemView(
      @NonNull View archon,
      @Nullable SessionInfo model,
      boolean currentTag,
      @NonNull Function3<? super Boolean, ? super Boolean, ? super SessionInfo,
          Unit> onUpdate
  );

  /**
   * Update session state
   *
   * @param sessionId session ID
   * @param isRead whether the session has been read
   */
  void updateSessionState(@NonNull String sessionId, boolean isRead);

  boolean canHandleIntent(@Nullable FragmentActivity loadingState);

  void reportSource(@Nullable Context context, @NonNull String source);

  boolean isSessionRead(@NonNull String sessionId);

  /**
   * Takes a Continuation, the compiled form of a Kotlin suspend function, so the returned Object
   * is either the result list or the coroutine suspension marker.
   */
  @Nullable
  Object fetchRecentSessions(@NonNull Continuation<? super List<PinnedItemRef>> continuation);

  static final class Defaults {
    public static void launchHomePageDefault(
        @NonNull HomeApi self,
        @Nullable Context context,
        @Nullable Function1<? super Intent, Unit> modifyIntent,
        int mask,
        Object obj
    ) {
      // A non-null marker stands for a super call with default arguments, which this helper
      // rejects by throwing.
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchHomePage");
      }
      // Bit 2 marks modifyIntent as omitted and replaces it with null; context has no default, so
      // bit 1 changes nothing.
      if ((mask & 2) != 0) {
        modifyIntent = null;
      }
      self.launchHomePage(context, modifyIntent);
    }

    /**
     * The default only checks that archon and onUpdate are non-null and does not touch the view.
     */
    public static void bindItemView(HomeApi $this, @NonNull View archon, @Nullable SessionInfo model, boolean currentTag, @NonNull Function3<? super Boolean,? super Boolean,? super SessionInfo,Unit> onUpdate) {
       Intrinsics.checkNotNullParameter(archon, "archon");
        Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
    }

    public static boolean canHandleIntent(HomeApi $this, @Nullable FragmentActivity loadingState) {
        return false;
    }

    @Nullable
    public static Object fetchRecentSessions(HomeApi $this, @NonNull Continuation<? super List<PinnedItemRef>> continuation) {
        return null;
    }

    /**
     * By default every session counts as unread.
     */
    public static boolean isSessionRead(HomeApi $this, @NonNull String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        return false;
    }

    public static void updateSessionState(HomeApi $this, @NonNull String sessionId, boolean isRead) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    }
  }
}
