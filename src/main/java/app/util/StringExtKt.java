/*
 * Provides null-aware emptiness checks, JSON pretty printing, first-link extraction and MD5 hex
 * digests. bodyToString and stringToMd5 both feed bytes into md5Hex, which uses toHexString to
 * turn the digest into lowercase hex.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okio.Buffer;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.Charsets;

import kotlin.collections.CollectionsKt;

public final class StringExtKt {

    public static final int charToInt(char c) {
        // Widens the char to its UTF-16 code unit, so 'A' returns 65.
        return c;
    }

    public static final boolean isNotBlank(@Nullable String text) {
        // Null, empty and whitespace-only text all give false.
        return !(text == null || kotlin.text.StringsKt.isBlank(text));
    }

    public static final boolean isNotEmpty(@Nullable String text) {
        return !(text == null || text.length() == 0);
    }

    /**
     * Serializes the body into an okio Buffer and returns the MD5 hex of those bytes rather than
     * the body text; if writing fails it hashes "{}" instead, so every failing body maps to the
     * same digest.
     */
    @NonNull
    public static final String bodyToString(@NonNull okhttp3.RequestBody body) {
        Buffer buffer = new Buffer();

        try {
            body.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            byte[] bytes = "{}".getBytes(Charsets.UTF_8);
            return md5Hex(bytes);
        }

        return md5Hex(buffer.readByteArray());
    }

    @NonNull
    public static final String stringToMd5(@NonNull String text) {
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        return md5Hex(bytes);
    }

    /**
     * Only text whose first character is '{' or '[' is parsed, with no trimming first, and it is
     * re-serialized with four-space indentation; other text, or text that fails to parse, comes
     * back unchanged.
     */
    @Nullable
    public static final String prettyPrintJson(@NonNull String response) {
        try {
            if (kotlin.text.StringsKt.startsWith(response, "{", false)) {
                return new JSONObject(response).toString(4);
            }

            if (kotlin.text.StringsKt.startsWith(response, "[", false)) {
                return new JSONArray(response).toString(4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * 返回文本中第一个匹配的链接；文本为 null 时返回空串，无匹配时返回 null。
     */
    @Nullable
    public static final String extractUrl(@Nullable String text) {
        if (text == null) {
            return "";
        }

        // The pattern accepts an http, https or ftp scheme, or a www-prefixed host, followed by a
        // host ending in a two to four letter suffix, an optional port and an optional path.
        kotlin.sequences.Sequence matchResult = new kotlin.text.Regex("((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)").findAll(text, 0);
        try {
            Iterator iterator = matchResult.iterator();
            while (iterator.hasNext()) {
                kotlin.text.MatchResult element = (kotlin.text.MatchResult) iterator.next();
                // The first group of a Kotlin match is the whole match, so the loop returns the
                // first match it finds.
                kotlin.text.MatchGroup urlMatcher = CollectionsKt.firstOrNull(element.getGroups());
                String url;
                if (urlMatcher != null) {
                    url = urlMatcher.getValue();
                } else {
                    url = null;
                }

                if (url != null) {
                    return url;
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    @NonNull
    public static final String md5Hex(@NonNull byte[] bytes) {
        String result;
        try {
            // On success the result is 32 hex characters; any exception, such as MD5 being
            // unavailable, yields an empty string.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(bytes);
            result = toHexString(digest);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    @NonNull
    public static final String toHexString(@NonNull byte[] src) {
        StringBuilder sb = new StringBuilder("");

        for (byte b : src) {
            // Masking with 255 maps a signed byte to 0..255, so -1 becomes ff, and single digits
            // are left-padded, so 10 becomes 0a.
            String hex = Integer.toHexString(b & 255);

            if (hex.length() == 1) {
                hex = "0" + hex;
            }

            sb.append(hex);
        }

        String result = sb.toString();
        // 去掉首尾空白字符
        int start = 0;
        int end = result.length() - 1;
        int startFound = 0;

        // Scans from the front past characters at or below space, then from the back; an empty
        // digest gives end -1, skips the loop and returns an empty string.
        while (start <= end) {
            int index = startFound == 0 ? start : end;
            boolean isWhitespace = result.charAt(index) <= ' ';
            if (startFound == 0) {
                if (isWhitespace) {
                    ++start;
                    continue;
                }
                ++startFound;
            } else {
                if (!isWhitespace) {
                    break;
                }
                --end;
            }
        }

        return result.subSequence(start, end + 1).toString();
    }
}
