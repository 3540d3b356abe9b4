/*
 * Turns a push message into analytics events and an in-app route, and provides helpers that map
 * push event types and classify push errors. handlePushMessage resolves event type, session id,
 * push id and chat type from the message extras, falling back to query parameters of the extra
 * url. It passes the resolved push id to parsePushClick so attribution and analytics share one id.
 * It then tracks the click, opens the url with an entrance parameter through the Router, and
 * reports whether routing succeeded. classifyError buckets error text by keyword and tags it with
 * a short SHA-256 fingerprint.
 */
package push;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import app.chat.event.RemotePushAttribution;
import app.event2.Event;
import app.event2.RemotePushTracker;
import app.router.Router;
import app.util.seq.ServiceLocator;
import com.umeng.message.entity.UMessage;
import com.pelneren.yingshi.common.util.ContextExtKt;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import log.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nPushInitHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PushInitHelper.kt\ncom/pelneren/yingshi/business/router/impl/mainland/PushInitHelperKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,598:1\n1#2:599\n25#3:600\n*S KotlinDebug\n*F\n+ 1 PushInitHelper.kt\ncom/pelneren/yingshi/business/router/impl/mainland/PushInitHelperKt\n*L\n558#1:600\n*E\n"})
public final class PushInitHelper {

    // Matches keys such as error_code, errcode or code in any case, then ':' or '='. Group 1
    // captures up to 32 letters, digits, '_', '.' or '-'. Example: "errCode=E42 timeout" yields
    // "E42".
    @NotNull
    public static final Regex ERROR_CODE_PATTERN = new Regex("(?:error_?code|err_?code|code)\\s*[:=]\\s*([A-Za-z0-9_.-]{1,32})", RegexOption.IGNORE_CASE);
    public static final boolean DEBUG = false;

    public static final void handlePushMessage(@NotNull Context context, @NotNull UMessage msg, @Nullable Function0<Unit> callback) {
        Uri parsedUri;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        String rawText = msg.getRaw().toString();
        Intrinsics.checkNotNullExpressionValue(rawText, "toString(...)");
        // Only whether a body exists is logged, never the body text.
        Logger.info$default(Logger.INSTANCE, "Push", null, () -> describeReceived(rawText), 2, null);
        // An empty body returns before any tracking or routing, and the callback is not invoked
        // either.
        if (TextUtils.isEmpty(rawText)) {
            return;
        }
        String url = (String) msg.extra.get("url");
        if (url == null) {
            url = "";
        }
        try {
            // A missing url becomes "" before parsing. Any parse failure leaves pushUri null, so
            // every query-parameter fallback below yields null.
            parsedUri = Uri.parse(url);
        } catch (Throwable throwable) {
            parsedUri = null;
        }
        Uri pushUri = parsedUri;
        String eventType = (String) msg.extra.get("event_type");
        // A blank extra counts as absent, so the url's query parameter is used instead. chat_type
        // below has no such blank check.
        if (eventType != null && StringsKt.isBlank(eventType)) {
            eventType = null;
        }
        if (eventType == null) {
            eventType = pushUri != null ? pushUri.getQueryParameter("event_type") : null;
        }
        String sessionId = (String) msg.extra.get("session_id");
        if (sessionId != null && StringsKt.isBlank(sessionId)) {
            sessionId = null;
        }
        if (sessionId == null) {
            sessionId = pushUri != null ? pushUri.getQueryParameter("session_id") : null;
            if (sessionId == null) {
                sessionId = pushUri != null ? pushUri.getQueryParameter("chatId") : null;
            }
        }
        String pushId = (String) msg.extra.get("push_id");
        if (pushId != null && StringsKt.isBlank(pushId)) {
            pushId = null;
        }
        if (pushId == null) {
            pushId = pushUri != null ? pushUri.getQueryParameter("message_id") : null;
            if (pushId == null) {
                // The message id is the last fallback after the push_id extra and the message_id
                // query parameter.
                pushId = msg.msg_id;
            }
        }
        // parsePushClick receives the already resolved push id so attribution and the result event
        // carry the same id.
        RemotePushAttribution attribution = parsePushClick(msg, pushId);
        String chatType = (String) msg.extra.get("chat_type");
        if (chatType == null) {
            chatType = pushUri != null ? pushUri.getQueryParameter("chat_type") : null;
        }
        // Throws NullPointerException if none of the three push id sources supplied a value.
        Intrinsics.checkNotNull(pushId);
        Map<String, Object> pushParams = buildPushParams(eventType, sessionId, chatType, pushId);
        Ref.ObjectRef urlRef = new Ref.ObjectRef();
        urlRef.element = url;
        // The lambda replaces urlRef.element, which is why the url is held in a Ref; the local url
        // keeps its original value.
        ContextExtKt.runSafely(() -> appendEntranceParam(urlRef));
        if (attribution != null) {
            RemotePushTracker.INSTANCE.trackView(attribution);
            RemotePushTracker.INSTANCE.trackClick(attribution);
        } else {
            // This fallback event records the url before the entrance parameter was appended.
            new Event("push_click", MapsKt.mapOf(TuplesKt.to("link", url), TuplesKt.to("push_id", pushId))).send();
        }
        Logger.info$default(Logger.INSTANCE, "Push", null, () -> describeRoute(urlRef), 2, null);
        boolean routeHandled = false;
        // routeHandled stays false for an empty url or when openSchema throws; routing errors are
        // logged, not rethrown.
        if (((String) urlRef.element).length() > 0) {
            String target = (String) urlRef.element;
            try {
                ((Router) ServiceLocator.get(Router.class)).openSchema(context, target);
                routeHandled = true;
            } catch (Throwable routeError) {
                Logger.error$default(Logger.INSTANCE, "Push", null, () -> describeRouteFailure(routeError), 2, null);
            }
        }
        // pushParams is null when the event type has no mapping, and then no result event is sent.
        // fail_reasons is always sent empty.
        if (pushParams != null) {
            Map<String, Object> resultParams = MapsKt.toMutableMap(pushParams);
            resultParams.put("result_type", routeHandled ? "1" : "0");
            resultParams.put("fail_reasons", "");
            new Event("push_click_result", resultParams).send();
        }
        // The callback runs last, whether or not routing succeeded.
        if (callback != null) {
            callback.invoke();
        }
    }

    // Bit 2 drops the callback.
    public static void handlePushMessage$default(Context context, UMessage uMessage, Function0 callback, int mask, Object obj) {
        if ((mask & 2) != 0) {
            callback = null;
        }
        handlePushMessage(context, uMessage, callback);
    }

    public static final String describeRouteFailure(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "$error");
        return "route push message failed: " + error.getMessage();
    }

    public static final String describeReceived(String body) {
        Intrinsics.checkNotNullParameter(body, "$body");
        return "receive message hasBody=" + (body.length() > 0);
    }

    public static final Unit appendEntranceParam(Ref.ObjectRef urlRef) {
        Intrinsics.checkNotNullParameter(urlRef, "$url");
        if (((CharSequence) urlRef.element).length() > 0) {
            urlRef.element = Uri.parse((String) urlRef.element).buildUpon().appendQueryParameter("entrance", "push_enter").build().toString();
        }
        return Unit.INSTANCE;
    }

    public static final String describeRoute(Ref.ObjectRef urlRef) {
        Intrinsics.checkNotNullParameter(urlRef, "$url");
        return "route message hasUrl=" + (((CharSequence) urlRef.element).length() > 0);
    }

    @Nullable
    public static final Map<String, Object> buildPushParams(@Nullable String eventType, @Nullable String chatId, @Nullable String chatType, @NotNull String pushId) {
        Intrinsics.checkNotNullParameter(pushId, "pushId");
        // Only event types that mapPushStatus recognises produce parameters.
        String mappedEventType = mapPushStatus(eventType);
        if (mappedEventType == null) {
            return null;
        }
        // A null or empty chat type reports as "chat", and a null chat id reports as "".
        String it = chatType == null || chatType.length() == 0 ? "chat" : chatType;
        return MapsKt.mapOf(TuplesKt.to("page", "remote_chat_page"), TuplesKt.to("chat_type", it), TuplesKt.to("chat_id", chatId == null ? "" : chatId), TuplesKt.to("push_id", pushId), TuplesKt.to("push_type", mappedEventType));
    }

    // Hashes the UTF-8 bytes and keeps a 12-character lowercase hex prefix. Any exception is
    // rethrown unchecked through sneakyThrow.
    public static final String sha256Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
            // only the first 6 bytes of the digest are used
            return CollectionsKt.joinToString(ArraysKt.take(hash, 6), "", "", "", -1, "...", (Function1<Byte, CharSequence>) b -> toHex(b));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final CharSequence toHex(byte value) {
        // Formatting a Byte with %x treats negatives as unsigned, so −1 prints "ff" and 10 prints
        // "0a".
        String string = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
        Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        return string;
    }

    // Lowercasing with Locale.ROOT first makes "Timeout" and "TIMEOUT" hash alike, independent of
    // the device locale.
    public static final String sha256HexLowercase(String text) {
        String lowered = text.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
        return sha256Hex(lowered);
    }

    @NotNull
    public static final String classifyError(@Nullable Object error, boolean success) {
        if (success) {
            return "none";
        }
        String rawText = error == null ? null : error.toString();
        // A null error, or one whose text is blank after trimming, reports "missing".
        String raw = rawText != null ? StringsKt.trim((CharSequence) rawText).toString() : null;
        String error2 = raw != null ? raw : "";
        if (error2.length() == 0) {
            return "missing";
        }
        MatchResult match = ERROR_CODE_PATTERN.find(error2, 0);
        String rawCode = match == null ? null : CollectionsKt.getOrNull(match.getGroupValues(), 1);
        // "unknown" is used when the pattern finds no code.
        String code = rawCode == null ? "unknown" : rawCode;
        // Keywords are tested in this order and the first hit wins. Example: "invalid token" is
        // registration, not parameter. The fingerprint hashes the trimmed text with its case kept.
        if (StringsKt.contains(error2, "timeout", true) || StringsKt.contains(error2, "network", true)) {
            return "category=network code=" + code + " fingerprint=" + sha256Hex(error2);
        }
        if (StringsKt.contains(error2, "registration", true) || StringsKt.contains(error2, "token", true)) {
            return "category=registration code=" + code + " fingerprint=" + sha256Hex(error2);
        }
        if (StringsKt.contains(error2, "parameter", true) || StringsKt.contains(error2, "invalid", true)) {
            return "category=parameter code=" + code + " fingerprint=" + sha256Hex(error2);
        }
        if (StringsKt.contains(error2, "limit", true)) {
            return "category=rate_limit code=" + code + " fingerprint=" + sha256Hex(error2);
        }
        if (StringsKt.contains(error2, "alias", true)) {
            return "category=alias code=" + code + " fingerprint=" + sha256Hex(error2);
        }
        return "category=unknown code=" + code + " fingerprint=" + sha256Hex(error2);
    }

    public static final boolean shouldRegister(boolean enabled, @NotNull String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // A whitespace-only device id also blocks registration.
        return enabled && !StringsKt.isBlank(deviceId);
    }

    public static final String fingerprint(String text) {
        // Case-insensitive fingerprint; rawFingerprint below hashes the text as is.
        return sha256HexLowercase(text);
    }

    public static final String rawFingerprint(String text) {
        return sha256Hex(text);
    }

    @Nullable
    public static final String mapPushStatus(@Nullable String eventType) {
        String value;
        // Input is trimmed and lowercased before matching, so " Ask_User " maps to "ask_user".
        // Null or unlisted values give null.
        String trimmed = eventType != null ? StringsKt.trim((CharSequence) eventType).toString() : null;
        if (trimmed != null) {
            String lowered = trimmed.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
            switch (lowered) {
                case "questionnaire_required":
                case "ask_user":
                case "ask_user_required":
                    value = "ask_user";
                    break;
                case "permission_required":
                case "permission_request":
                    value = "permission_request";
                    break;
                default:
                    value = null;
                    break;
            }
            return value;
        }
        return null;
    }

    // Resolves attribution fields like handlePushMessage, with two differences: blank extras are
    // kept as values, not treated as absent, and request_id is also read. A non-null
    // resolvedPushId wins over every other push id source.
    public static final RemotePushAttribution parsePushClick(UMessage message, String resolvedPushId) {
        Uri parsedUri;
        String url = (String) message.extra.get("url");
        String uriText = url == null ? "" : url;
        try {
            parsedUri = Uri.parse(uriText);
        } catch (Throwable throwable) {
            parsedUri = null;
        }
        Uri pushUri = parsedUri;
        String eventType = (String) message.extra.get("event_type");
        if (eventType == null) {
            eventType = pushUri != null ? pushUri.getQueryParameter("event_type") : null;
        }
        String pushId = resolvedPushId;
        if (pushId == null) {
            pushId = (String) message.extra.get("push_id");
            if (pushId == null) {
                pushId = pushUri != null ? pushUri.getQueryParameter("message_id") : null;
                if (pushId == null) {
                    pushId = message.msg_id;
                }
            }
        }
        String sessionId = (String) message.extra.get("session_id");
        if (sessionId == null) {
            sessionId = pushUri != null ? pushUri.getQueryParameter("session_id") : null;
            if (sessionId == null) {
                sessionId = pushUri != null ? pushUri.getQueryParameter("chatId") : null;
            }
        }
        String chatType = (String) message.extra.get("chat_type");
        if (chatType == null) {
            chatType = pushUri != null ? pushUri.getQueryParameter("chat_type") : null;
        }
        String requestId = (String) message.extra.get("request_id");
        if (requestId == null) {
            requestId = pushUri != null ? pushUri.getQueryParameter("request_id") : null;
        }
        return RemotePushAttribution.Companion.create(eventType, pushId, sessionId, chatType, requestId);
    }

    public static RemotePushAttribution parsePushClick$default(UMessage uMessage, String resolvedPushId, int mask, Object obj) {
        // Bit 1 makes the method resolve the push id itself.
        if ((mask & 1) != 0) {
            resolvedPushId = null;
        }
        return parsePushClick(uMessage, resolvedPushId);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return only lets callers write "throw sneakyThrow(e)"; the
        // method always throws.
        throw (T) thrown;
    }
}
