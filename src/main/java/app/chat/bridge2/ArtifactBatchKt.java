/*
 * Runs a batch of artifact download requests that carry data URLs, and maps single hex and base64
 * characters to their numeric values. splitRequests caps the batch at maxCount. It then rejects
 * the whole batch if the summed URL lengths exceed the input budget. Finally it parses each URL
 * and hands it to the save callback, counting decoded bytes against the write budget.
 * shouldContinue is polled twice per item, so a caller can stop the batch midway.
 */
package app.chat.bridge2;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nNativeArtifactDataUrl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NativeArtifactDataUrl.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/bridge/impl/NativeArtifactDataUrlKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,489:1\n1872#2,3:490\n*S KotlinDebug\n*F\n+ 1 NativeArtifactDataUrl.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/bridge/impl/NativeArtifactDataUrlKt\n*L\n60#1:490,3\n*E\n"})
public final class ArtifactBatchKt {
    // 10 × 1024 × 1024 bytes (10 MiB).
    public static final int MAX_TOTAL_BYTES = 10485760;
    public static final int DEFAULT_MAX_COUNT = 10;
    // 16 × 1024 × 1024 bytes; splitRequests$default passes this same value as a literal when the
    // write limit is omitted.
    public static final long MAX_WRITE_BYTES = 16777216;
    public static final long MAX_INPUT_BYTES = 16777216;
    public static final int BUFFER_SIZE = 1024;
    public static final int EXTENDED_BUFFER_SIZE = 1030;
    public static final int MAX_ENCODED_LENGTH = 31458310;

    @NotNull
    public static final BatchResult splitRequests(@NotNull List<NativeArtifactDownloadRequest> requests, int maxCount, long maxWriteBytes, long maxInputBytes, @NotNull Function0<Boolean> shouldContinue, @NotNull Function2<? super DataUrl, ? super String, Boolean> save) {
        Intrinsics.checkNotNullParameter(requests, "requests");
        Intrinsics.checkNotNullParameter(shouldContinue, "shouldContinue");
        Intrinsics.checkNotNullParameter(save, "save");
        // maxCount is clamped to 0..requests.size(), so a negative count accepts nothing and a
        // large one accepts everything. Example: 12 requests with maxCount 10 accept the first 10.
        List<NativeArtifactDownloadRequest> accepted = CollectionsKt.take(requests, RangesKt.coerceAtMost(requests.size(), RangesKt.coerceAtLeast(maxCount, 0)));
        // Requests beyond the cap count as skipped from the start, so every return satisfies saved
        // + skipped == requests.size().
        int skipped = requests.size() - accepted.size();
        long totalSize = 0;
        for (NativeArtifactDownloadRequest request : accepted) {
            long inputSize = request.getUrl().length();
            // Comparing against the remaining budget instead of adding first keeps totalSize from
            // overflowing. A single breach rejects the whole batch with nothing saved, before any
            // parsing or save call.
            if (inputSize > maxInputBytes - totalSize) {
                return new BatchResult(0, requests.size());
            } else {
                totalSize += inputSize;
            }
        }
        long writeBytes = 0;
        int i = 0;
        int saved = 0;
        for (Object element : accepted) {
            int index = i + 1;
            // This guard only trips if the index wraps past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            NativeArtifactDownloadRequest request2 = (NativeArtifactDownloadRequest) element;
            if (!shouldContinue.invoke().booleanValue()) {
                // The current item and all later accepted items count as skipped. Example: 10
                // accepted, 2 capped, 3 saved, stopped at i=3 gives (3, 2 + 7), which still totals
                // 12.
                return new BatchResult(saved, skipped + (accepted.size() - i));
            }
            DataUrl artifact = DataUrl.Companion.parse(request2.getUrl());
            if (artifact == null) {
                // An unparseable URL is skipped without touching the write budget or calling save.
                skipped++;
            } else {
                writeBytes += (long) artifact.component2().length;
                // The limit is checked after adding the current item, so the item that crosses it
                // is not saved and counts as skipped.
                if (writeBytes > maxWriteBytes) {
                    return new BatchResult(saved, skipped + (accepted.size() - i));
                }
                // Polled again just before the save call, because parsing a large URL may take
                // long enough for the caller to cancel.
                if (!shouldContinue.invoke().booleanValue()) {
                    return new BatchResult(saved, skipped + (accepted.size() - i));
                }
                // The callback's boolean decides the count: false means the save was declined or
                // failed and the item is skipped.
                if (save.invoke(artifact, request2.getFileName()).booleanValue()) {
                    saved++;
                } else {
                    skipped++;
                }
            }
            i = index;
        }
        return new BatchResult(saved, skipped);
    }

    public static BatchResult splitRequests$default(List list, int maxCount, long maxWriteBytes, long maxInputBytes, Function0 shouldContinue, Function2 save, int mask, Object marker) {
        // Bits 2, 4, 8 and 16 select defaults for maxCount (10), write limit, input limit and
        // shouldContinue (always true). requests and save have no default.
        return splitRequests(list, (mask & 2) != 0 ? 10 : maxCount, (mask & 4) != 0 ? 16777216L : maxWriteBytes, (mask & 8) != 0 ? MAX_INPUT_BYTES : maxInputBytes, (mask & 16) != 0 ? new Function0() {
            @Override
            public final Object invoke() {
                return ArtifactBatchKt.alwaysTrue();
            }
        } : shouldContinue, save);
    }

    public static final boolean alwaysTrue() {
        return true;
    }

    // Returns 0–15 for 0-9, a-f and A-F, and null for anything else. Each range uses an exclusive
    // upper bound one past the last digit. Example: 'c' is 99 − 87 = 12 and 'C' is 67 − 55 = 12.
    public static final Integer hexValue(char ch) {
        if ('0' <= ch && ch < ':') {
            return Integer.valueOf(ch - '0');
        }
        if (!('a' <= ch && ch < 'g')) {
            return ('A' <= ch && ch < 'G') ? Integer.valueOf(ch - '7') : null;
        }
        return Integer.valueOf(ch - 'W');
    }

    // Calls action with each index and character from startIndex to the end. A startIndex at or
    // past the length makes no calls; a negative one makes charAt throw.
    public static final void forEachIndexed(String text, int startIndex, Function2<? super Integer, ? super Character, Unit> action) {
        int index = startIndex;
        int length = text.length();
        while (index < length) {
            int itemIndex = index;
            action.invoke(Integer.valueOf(itemIndex), Character.valueOf(text.charAt(itemIndex)));
            index++;
        }
    }

    // Uses the standard base64 alphabet: A-Z give 0–25, a-z give 26–51, 0-9 give 52–61, '+' gives
    // 62, '/' gives 63. Padding and other characters give null. Example: 'b' is 98 − 71 = 27 and
    // '0' is 48 + 4 = 52.
    public static final Integer base64Value(char ch) {
        if ('A' <= ch && ch < '[') {
            return Integer.valueOf(ch - 'A');
        }
        if ('a' <= ch && ch < '{') {
            return Integer.valueOf(ch - 'G');
        }
        if ('0' <= ch && ch < ':') {
            return Integer.valueOf(ch + 4);
        }
        if (ch == '+') {
            return 62;
        }
        return ch == '/' ? 63 : null;
    }

    // Gives exactly the same result as base64Value; no extra characters are accepted.
    public static final Integer base64ValueLenient(char ch) {
        return base64Value(ch);
    }

    public static final Integer hexValueLenient(char ch) {
        return hexValue(ch);
    }
}
