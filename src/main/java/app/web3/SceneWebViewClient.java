package app.web3;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import app.http.RequestInterceptor;
import app.router.Router;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelneren.yingshi.business.web.impl.ui.WebPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.seq.ServiceLocator;

import network.NetworkManager;

public class SceneWebViewClient extends WebViewClient {

	public static final String TAG = "WebviewScene";
	/**
	 * Extra headers for every intercepted request; they are put after the request's own, so an
	 * entry with the exact same key replaces the WebView's value.
	 */
	public final Map<String, String> headers;

	/**
	 * A null map becomes an empty one; a non-null map is kept by reference, so later changes by
	 * the caller show up in later requests.
	 */
	public SceneWebViewClient(Map<String, String> headers) {
		if (headers == null) {
			headers = new HashMap<>();
		}
		this.headers = headers;
	}

	public SceneWebViewClient() {
		this.headers = new HashMap<>();
	}


	/**
	 * Client for intercepted requests. Its cookie jar reads cookies for each URL from the WebView
	 * CookieManager, writes cookies passed to saveFromResponse back there and flushes them, so both share one
	 * cookie store.
	 */
	public final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor())
			.cookieJar(new CookieJar() {
				@NonNull
				@Override
				public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
					String cookieHeader = CookieManager.getInstance().getCookie(url.toString());
					if (cookieHeader == null || cookieHeader.isEmpty()) {
						return Collections.emptyList();
					}

					List<Cookie> cookies = new ArrayList<>();
					// A header like "a=1; b=2" is split and each part is parsed alone. Parts that
					// Cookie.parse turns into null are dropped.
					String[] cookieStrings = cookieHeader.split(";");
					for (String cookieStr : cookieStrings) {
						Cookie cookie = Cookie.parse(url, cookieStr.trim());
						if (cookie != null) {
							cookies.add(cookie);
						}
					}
					return cookies;
				}

				@Override
				public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
					CookieManager cookieManager = CookieManager.getInstance();
					for (Cookie cookie : cookies) {
						cookieManager.setCookie(url.toString(), cookie.toString());
					}
					cookieManager.flush();
				}
			})
			.followRedirects(true)
			.followSslRedirects(true)
			.build();

	/**
	 * Returns what follows the first '=' in the second ';'-separated piece. Example: "text/html;
	 * charset=utf-8" splits into "text/html" and " charset=utf-8", giving "utf-8". Returns null
	 * for null input, input without ';', or a second piece without '='; any pieces after the
	 * second are ignored.
	 */
	public final String getCookieValue(String cookieHeaderValue) {
		if (cookieHeaderValue == null) {
			return null;
		}
		String[] split = cookieHeaderValue.split(";");
		if (split.length <= 1) {
			return null;
		}
		String s = split[1];
		if (!s.contains("=")) {
			return null;
		}
		return s.substring(s.indexOf("=") + 1);
	}

	/**
	 * Returns the text before the first ';', untrimmed: "text/html; charset=utf-8" gives
	 * "text/html", and "" gives "" because splitting an empty string yields one empty piece.
	 */
	public final String getCookieName(String cookieHeaderValue) {
		if (cookieHeaderValue == null) {
			return null;
		}
		String[] split = cookieHeaderValue.split(";");
		return split[0];
	}

	/**
	 * Fetches url synchronously through client, blocking the calling thread until the response
	 * arrives, and wraps the response for the WebView. Returns null, so the caller falls back to
	 * default loading, when there is no Content-Type, when the status is 3xx, or when anything
	 * throws.
	 */
	@Nullable
	public final WebResourceResponse interceptWithOkHttp(String url, Map<String, String> requestHeaders) {
		try {
			Request.Builder builder = new Request.Builder()
					.url(url);
			for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
				// The WebView's Cookie header is not copied; cookies for the URL come from
				// CookieManager through the client's cookie jar.
				if ("Cookie".equalsIgnoreCase(entry.getKey())) {
					continue;
				}
				// Conditional headers are not copied either, so the host sends a full response.
				if ("If-None-Match".equalsIgnoreCase(entry.getKey())
						|| "If-Modified-Since".equalsIgnoreCase(entry.getKey())) {
					continue;
				}
				builder.addHeader(entry.getKey(), entry.getValue());
			}
			Request request = builder.build();

			Response response = client.newCall(request).execute();

			// A missing Content-Type becomes "", which yields an empty mime type and the early
			// null return below.
			String contentType = response.header("Content-Type", "");
			String mimeType = getCookieName(contentType);
			String encoding = getCookieValue(contentType);

			if (TextUtils.isEmpty(mimeType)) {
				response.close();
				return null;
			}

			Map<String, String> responseHeaders = new HashMap<>();
			// OkHttp's header(name) gives the last value of a repeated header, so for names such
			// as Set-Cookie only one value reaches the WebView.
			for (String name : response.headers().names()) {
				responseHeaders.put(name, response.header(name));
			}

			// WebResourceResponse does not accept 3xx codes; the WebView loads such URLs itself.
			if (response.code() >= 300 && response.code() < 400) {
				response.close();
				return null;
			}

			String reasonPhrase = response.message();
			// setStatusCodeAndReasonPhrase throws on an empty reason phrase, which HTTP/2
			// responses have, so "OK" is used instead whatever the code.
			if (TextUtils.isEmpty(reasonPhrase)) {
				reasonPhrase = "OK";
			}

			// The body stream is handed over open; the WebView reads from it after this method
			// returns.
			WebResourceResponse webResponse = new WebResourceResponse(
					mimeType,
					encoding,
					response.body().byteStream()
			);
			webResponse.setStatusCodeAndReasonPhrase(response.code(), reasonPhrase);
			webResponse.setResponseHeaders(responseHeaders);
			return webResponse;
		} catch (Exception e) {
			Log.w(TAG, "interceptWithOkHttp failed: " + url, e);
			return null;
		}
	}

	/**
	 * True when host equals one of the three domains or is a subdomain of one, ignoring case.
	 * Example: "cdn.site-b.example" matches through ".site-b.example", while "xsite-b.example"
	 * does not, since the suffix check needs the leading dot.
	 */
	public final boolean isTrustedHost(String host) {
		return matchesDomain(host, "site-a.example")
				|| matchesDomain(host, "site-b.example")
				|| matchesDomain(host, "site-c.example");
	}

	/**
	 * host must be non-null; lowercasing with Locale.ROOT keeps the suffix check independent of
	 * the device language, and the domain literals are already lowercase.
	 */
	private static boolean matchesDomain(String host, String domain) {
		return host.equalsIgnoreCase(domain)
				|| host.toLowerCase(java.util.Locale.ROOT).endsWith("." + domain);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		try {
			// Exceptions from the check or the script call are caught below, so page handling is
			// unaffected; the callback only logs the script's result.
			if (WebPage.Companion.shouldInjectClientData(url)) {
				String jsToExecute = "window.LocalClientData=\"hailuowenwen\"";
				view.evaluateJavascript(jsToExecute, new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String s) {
						//此处为 js 返回的结果
						Log.i("webview", "evaluateJavascript onReceiveValue: " + s);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	@Nullable
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		// A missing scheme becomes "", which then fails the http/https check below.
		String scheme = request.getUrl().getScheme();
		if (TextUtils.isEmpty(scheme)) {
			scheme = "";
		} else {
			scheme = scheme.trim();
		}
		String method = request.getMethod();
		Map<String, String> requestHeaders = request.getRequestHeaders();
		String url = request.getUrl().toString();
		// Merged before the host check; entries from headers override request headers that have
		// the same key.
		Map<String, String> mergedHeaders = new HashMap<>(requestHeaders);
		mergedHeaders.putAll(headers);

		String host = request.getUrl().getHost();
		boolean sameAsApiHost = false;
		String baseUrl = NetworkManager.INSTANCE.getBaseUrl();
		Uri uri = Uri.parse(baseUrl);
		String configHost = uri.getHost();
		// The comparison is exact and case-sensitive; if the base URL has no host, only the domain
		// list can admit the request.
		if (configHost != null) {
			sameAsApiHost = configHost.equals(host);
		}
		boolean trustedHost = host != null && isTrustedHost(host);
		// Checks run in order: host, then scheme, then method. Each miss returns the default
		// result, so the WebView loads the resource itself.
		if (!sameAsApiHost && !trustedHost) {
			return super.shouldInterceptRequest(view, request);
		}

		if (!(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
			return super.shouldInterceptRequest(view, request);
		}

		// Only GET is refetched, since a WebResourceRequest carries no request body to forward.
		if (!method.equalsIgnoreCase("get")) {
			return super.shouldInterceptRequest(view, request);
		}

		Log.d(TAG, "interceptRequest url: " + url);

		// A null from the fetch also falls through to default loading, so a failed refetch does
		// not block the resource.
		WebResourceResponse response = interceptWithOkHttp(url, mergedHeaders);
		if (response != null) {
			return response;
		}

		return super.shouldInterceptRequest(view, request);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		String url = request.getUrl().toString();
		if (!TextUtils.isEmpty(url)
				&& url.startsWith("yingshi://")) {
			Router router = ServiceLocator.get(Router.class);
			router.openSchema(view.getContext(), url);
			return true;
		} else if (url.startsWith("http")) {
			return super.shouldOverrideUrlLoading(view, request);
		}
		// If no app handles the intent, the exception is printed and true is still returned, so
		// the WebView does not try to load the URL.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			ContextCompat.startActivity(view.getContext(), intent, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}
}
