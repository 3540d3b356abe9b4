/*
 * Intercepts the chat WebView's resource requests and answers some of them locally.
 * interceptRequest tries three steps in order. Paths on the skip list return null so the WebView
 * fetches them normally. Bridge voice requests are served from the app's voicemsg directory.
 * Otherwise a request is answered from imageCache, which cacheLocalFile fills with local files
 * keyed by their online URL, and a concurrent map is used so the two can run on different threads.
 * createWebConfig builds the offline-page setup, and handlePreflight separately answers CORS
 * preflights for agent-stream hosts.
 */
package com.pelneren.yingshi.business.chat.impl.ui.chatx;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.context.AppContext;
import app.attachment.ChooseFileInfo;
import app.util.StringExtKt;
import log.Logger;
import app.util.seq.ServiceLocator;

import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.common.util.ContextExtKt;

import debugapi.DebugApi;
import debugapi.DebugH5Config;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import network.NetworkManager;
import webview.interceptor.InterceptContext;
import webview.interceptor.OfflineConfig;

/**
 * A utility class responsible for managing offline web resources, including local image caching and
 * handling image resource requests.
 */
public final class ChatWebOfflineLoader {

  /**
   * Size limit for imageCache; see cacheLocalFile for how the limit is applied.
   */
  public final int max_size = 200;

  public static final class LoaderUtils {

    public LoaderUtils(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final List<String> getApiPaths() {
      return ChatWebOfflineLoader.getSkippedApiPaths();
    }

    @NotNull
    public final String getVoiceDirPath() {
      return ChatWebOfflineLoader.getVoiceDir();
    }

    @NotNull
    public final String voiceFilePath(@NotNull String voiceId) {
      Intrinsics.checkNotNullParameter(voiceId, "voiceId");
      // VOICE_DIR already ends in a slash, so voice id "abc" gives the files directory plus
      // "/voicemsg/abc.wav".
      return getVoiceDirPath() + voiceId + ".wav";
    }

    public LoaderUtils() {
    }
  }

  @NotNull
  public static final String BRIDGE_PATH = "hailuo_bridge";

  @NotNull
  public static final String CHARSET_NAME = "UTF-8";

  @NotNull
  public static final LoaderUtils UTILS = new LoaderUtils((DefaultConstructorMarker) null);

  /**
   * Matched as substrings of the request path in isSkippedApi, so a path such as
   * "/v4/api/chat/msg_continue" matches on its first entry, "v4/api/chat/msg", as well as on its
   * own entry.
   */
  @NotNull
  public static final List<String> SKIPPED_API_PATHS = CollectionsKt.listOf("v4/api/chat/msg", "v4/api/chat/retry_msg", "v4/api/chat/msg_continue", "v2/api/chat/stop_generating", "v2/api/chat/history", "public/api/chat/feedback", "v1/api/chat/msg_tts");

  @NotNull
  public static final String VOICE_DIR = AppContext.instance.getAppInfo().getApplication().getFilesDir() + "/" + "voicemsg/";

  @NotNull
  public final ConcurrentHashMap<String, ChooseFileInfo> imageCache;

  public ChatWebOfflineLoader() {
    this.imageCache = new ConcurrentHashMap<>();
  }

  public static final List getSkippedApiPaths() {
    return SKIPPED_API_PATHS;
  }

  public static final String getVoiceDir() {
    return VOICE_DIR;
  }

  public final void cacheLocalFile(@NotNull String onlineUrl, @NotNull ChooseFileInfo localFile) {
    Intrinsics.checkNotNullParameter(onlineUrl, "onlineUrl");
    Intrinsics.checkNotNullParameter(localFile, "localFile");
    // The size is checked before inserting, so the map can reach 201 entries. At 201 the next call
    // clears it, then adds one, leaving 1.
    if (this.imageCache.size() > this.max_size) {
      this.imageCache.clear();
    }
    // An empty URL or a file without a uri is dropped, so loadCachedImage can rely on a stored
    // entry having a uri.
    if (onlineUrl.length() > 0 && localFile.getUri() != null) {
      this.imageCache.put(onlineUrl, localFile);
    }
  }

  @NotNull
  public final InterceptContext createWebConfig() {
    final String indexFile = "index.html";
    // Version code 1 selects "dradavia_android", anything else "chatcore_android". The same base URL
    // fills both URL arguments.
    OfflineConfig offlineConfig = new OfflineConfig(ServiceLocator.get(SettingApi.class).getVersionCode() == 1 ? "dradavia_android" : "chatcore_android", indexFile, NetworkManager.INSTANCE.getBaseUrl(), NetworkManager.INSTANCE.getBaseUrl());
    DebugH5Config h5Config = ServiceLocator.get(DebugApi.class).getH5Config();
    // Tells the page whether the app is in dark mode ("1") or not ("0").
    Map queryParams = MapsKt.mutableMapOf(TuplesKt.to("night_mode", ContextExtKt.isDarkMode() ? "1" : "0"));
    if (h5Config.getEnableH5Online() && !StringsKt.isBlank(h5Config.getUrl())) {
      // When debug online H5 is on with a non-blank URL, a timestamp that differs on every call is
      // added as a query value.
      queryParams.put("_native_reload", String.valueOf(System.currentTimeMillis()));
    }
    return new InterceptContext(null, offlineConfig, queryParams, ChatWebView.Companion.getHeaders());
  }

  public final WebResourceResponse resolveBridgeFile(final WebResourceRequest request) {
    boolean isBridgeRequest;
    WebResourceResponse webResourceResponse;
    Uri url;
    String path;
    if (request == null || (url = request.getUrl()) == null || (path = url.getPath()) == null) {
      isBridgeRequest = false;
    } else {
      // A case-sensitive substring test on the path; anything else falls through to the image
      // cache.
      isBridgeRequest = StringsKt.contains(path, BRIDGE_PATH, false);
    }
    if (!isBridgeRequest) {
      return null;
    }
    try {
      Logger.d$default(Logger.INSTANCE, "ChatWebView", null, new Function0<String>() {

        public final String invoke() {
          Uri requestUrl = request.getUrl();
          return "handleBridgeFile " + (requestUrl != null ? requestUrl.getPath() : null);
        }
      }, 2, null);
      Uri url2 = request.getUrl();
      // Only a last path segment of exactly "voice" is served. Other bridge paths return null and
      // also skip the image cache, because interceptRequest only moves on when this returns null.
      if (!Intrinsics.areEqual(url2 != null ? url2.getLastPathSegment() : null, "voice")) {
        return null;
      }
      String voiceId = ContextExtKt.runSafely(new Function0<String>() {

        public final String invoke() {
          return request.getUrl().getQueryParameter("id");
        }
      });
      if (!StringExtKt.isNotEmpty(voiceId)) {
        return null;
      }
      // Builds the path from the query id. isInVoiceDir then rejects ids whose canonical path
      // leaves the voice directory, such as one containing "../".
      File file = new File(UTILS.voiceFilePath(voiceId == null ? "" : voiceId));
      if (isInVoiceDir(file) && file.exists()) {
        webResourceResponse = new WebResourceResponse("audio/wav", CHARSET_NAME, new FileInputStream(file));
      } else {
        webResourceResponse = null;
      }
      return webResourceResponse;
    } catch (Throwable th) {
      // Rethrows the original throwable, such as a FileNotFoundException from opening the file,
      // unchanged and without wrapping it.
      throw sneakyThrow(th);
    }
  }

  /**
   * Answers CORS preflight requests to agent-stream hosts locally.
   */
  public final WebResourceResponse handlePreflight(WebResourceRequest webResourceRequest) {
    if (webResourceRequest == null) {
      return null;
    }
    Uri url = webResourceRequest.getUrl();
    if (url == null) {
      return null;
    }
    final String host = url.getHost();
    if (host == null) {
      return null;
    }
    // A case-sensitive substring test on the host; all other hosts are left to the WebView.
    if (!StringsKt.contains(host, "agent-stream", false)) {
      return null;
    }
    Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
    // Only requests carrying Access-Control-Request-Method, looked up by that exact key, count as
    // preflights.
    if ((requestHeaders != null ? requestHeaders.get("Access-Control-Request-Method") : null) == null) {
      return null;
    }
    Map<String, String> requestHeaders2 = webResourceRequest.getRequestHeaders();
    String origin = requestHeaders2 != null ? requestHeaders2.get("Origin") : null;
    if (origin == null) {
      origin = "";
    }
    final String logOrigin = origin;
    Logger.d$default(Logger.INSTANCE, "CORS_DEBUG", null, new Function0<String>() {

      public final String invoke() {
        return "preflight intercepted for " + host + ", origin: " + logOrigin;
      }
    }, 2, null);
    // An empty or missing Origin is answered with "*". Otherwise the origin is echoed back.
    // Max-Age 86400 lets the browser cache the preflight for one day.
    Map<String, String> corsHeaders = MapsKt.mapOf(TuplesKt.to("Access-Control-Allow-Origin", origin.length() == 0 ? "*" : origin), TuplesKt.to("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, OPTIONS"), TuplesKt.to("Access-Control-Allow-Headers", "*"), TuplesKt.to("Access-Control-Max-Age", "86400"));
    // Returns 204 No Content with an empty body, so no network request is made.
    return new WebResourceResponse("text/plain", CHARSET_NAME, 204, "No Content", corsHeaders, new ByteArrayInputStream(new byte[0]));
  }

  public final WebResourceResponse loadCachedImage(WebResourceRequest webResourceRequest) {
    Uri url;
    String requestUrl;
    // A null request or URL becomes the empty key, which is never stored because cacheLocalFile
    // skips empty URLs.
    if (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null || (requestUrl = url.toString()) == null) {
      requestUrl = "";
    }
    if (this.imageCache.get(requestUrl) != null) {
      try {
        final String imageUrl = requestUrl;
        Logger.d$default(Logger.INSTANCE, "ChatWebView", null, new Function0<String>() {

          public final String invoke() {
            return "handleImageOffline " + imageUrl;
          }
        }, 2, null);
        ChooseFileInfo chooseFileInfo = this.imageCache.get(requestUrl);
        Intrinsics.checkNotNull(chooseFileInfo);
        Uri contentUri = chooseFileInfo.getUri();
        ContentResolver contentResolver = AppContext.instance.getAppInfo().getApplication().getContentResolver();
        Intrinsics.checkNotNull(contentUri);
        // Opens the local content uri through the application's ContentResolver; the stream
        // becomes the response body.
        InputStream openInputStream = contentResolver.openInputStream(contentUri);
        ChooseFileInfo chooseFileInfo2 = this.imageCache.get(requestUrl);
        String mimeType;
        if (chooseFileInfo2 == null || (mimeType = chooseFileInfo2.getFileType()) == null) {
          mimeType = "image/*";
        }
        return new WebResourceResponse(mimeType, CHARSET_NAME, openInputStream);
      } catch (Exception e) {
        // Any failure, such as a uri that no longer opens, drops the entry so later requests go to
        // the network.
        this.imageCache.remove(requestUrl);
        return null;
      }
    }
    return null;
  }

  public final boolean isSkippedApi(WebResourceRequest webResourceRequest) {
    Uri url;
    String requestUrl;
    if (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null || (requestUrl = url.toString()) == null) {
      requestUrl = "";
    }
    Uri url2 = webResourceRequest != null ? webResourceRequest.getUrl() : null;
    String path = url2 != null ? url2.getPath() : null;
    try {
      List<String> apiPaths = UTILS.getApiPaths();
      for (String apiPath : apiPaths) {
        // A null path matches nothing, so the method returns false.
        if (path != null && StringsKt.contains(path, apiPath, false)) {
          final String skippedUrl = requestUrl;
          Logger.d$default(Logger.INSTANCE, "ChatWebView", null, new Function0<String>() {

            public final String invoke() {
              return "api " + skippedUrl + " skipped";
            }
          }, 2, null);
          // true makes interceptRequest return null, leaving the request to the WebView's own
          // network load.
          return true;
        }
      }
      return false;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  @Nullable
  public final WebResourceResponse interceptRequest(@Nullable WebResourceRequest webResourceRequest) {
    // The skip check runs first, so a skipped API path is never answered from the bridge or the
    // cache, even when the URL is cached.
    if (isSkippedApi(webResourceRequest)) {
      return null;
    }
    WebResourceResponse bridgeResponse = resolveBridgeFile(webResourceRequest);
    if (bridgeResponse != null) {
      return bridgeResponse;
    }
    return loadCachedImage(webResourceRequest);
  }

  private static boolean isInVoiceDir(File file) {
    try {
      // Compares canonical paths plus a trailing separator, so a sibling such as "voicemsg2" does
      // not match the prefix. Any IOException counts as outside.
      String base = new File(VOICE_DIR).getCanonicalPath() + File.separator;
      return file.getCanonicalPath().startsWith(base);
    } catch (IOException e) {
      return false;
    }
  }

  // Rethrows checked exceptions without declaring them, as the Kotlin callers expect.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Declared to return RuntimeException so callers can write "throw sneakyThrow(th)", but it
    // always throws its argument itself.
    throw (T) thrown;
  }
}
