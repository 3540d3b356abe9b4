/*
 * Implements the home service with two LiveData holders that start out holding null. Most other
 * operations forward to HomeApi.Defaults or return a constant.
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
import androidx.lifecycle.MutableLiveData;

import app.bot.Bot;
import app.model.AgentDetail;
import app.model.PinnedItemRef;
import app.model.SessionInfo;
import app.util.seq.ClassRef;

import kotlin.Unit;

import java.util.List;

/**
 * Default implementation of the main home page service.
 */
@ClassRef(HomeApi.class)
public final class HomeApiImpl implements HomeApi {


  /**
   * Both holders are created with null as the initial value, so getValue() returns null until a
   * value is set.
   */
  @NonNull
  public final MutableLiveData<List<Bot>> sessionListState = new MutableLiveData<>(null);

  @NonNull
  public final MutableLiveData<AgentDetail> homeStatusState = new MutableLiveData<>(null);

  /**
   * Returns the mutable holder itself, which narrows the interface's LiveData return type, so code
   * that holds HomeApiImpl can set new values while interface callers can only observe.
   */
  @Override
  public @NonNull MutableLiveData<List<Bot>> getSessionList() {
    return sessionListState;
  }

  @Override
  public @NonNull MutableLiveData<AgentDetail> getHomeStatus() {
    return homeStatusState;
  }

  @Override
  public void bindItemView(
      @NonNull View archon,
      @Nullable SessionInfo model,
      boolean currentTag,
      @NonNull Function3<? super Boolean, ? super Boolean, ? super SessionInfo, Unit> onUpdate
  ) {
    HomeApi.Defaults.bindItemView(this, archon, model, currentTag, onUpdate);
  }

  /**
   * Delegates to the default, so every session reports as unread.
   */
  @Override
  public boolean isSessionRead(@NonNull String sessionId) {
    return HomeApi.Defaults.isSessionRead(this, sessionId);
  }

  @Override
  public boolean canHandleIntent(@Nullable FragmentActivity loadingState) {
    return HomeApi.Defaults.canHandleIntent(this, loadingState);
  }

  @Override
  public void updateSessionState(@NonNull String sessionId, boolean isRead) {
    HomeApi.Defaults.updateSessionState(this, sessionId, isRead);
  }

  /**
   * Constant page type that no other state affects.
   */
  @Override
  public  int getPageType(){
   return 5;
  }

  @Override
  public void launchHomePage(
      @Nullable Context context,
      @Nullable Function1<? super Intent, Unit> modifyIntent
  ) {
  }

  @Nullable
  @Override
  public Object fetchRecentSessions(@NonNull Continuation<? super List<PinnedItemRef>> continuation) {
    return HomeApi.Defaults.fetchRecentSessions(this, continuation);
  }



  /**
   * Only rejects a null source; context is not read.
   */
  @Override
  public void reportSource(@Nullable Context context, @NonNull String source) {
    Intrinsics.checkNotNullParameter(source, "source");
  }
}
