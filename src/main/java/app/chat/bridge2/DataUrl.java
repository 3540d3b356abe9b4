/*
 * Parses data: URLs into a MIME type and decoded bytes, and saves those bytes to the app cache or
 * the public Downloads folder. parseDataUrl checks size limits and the header, then picks
 * decodeBase64 or decodePercent by the base64 parameter; either decoder's failure becomes a null
 * result. File names pass through sanitizeFileName and fileExtension before any write.
 * writeToDownloads picks MediaStore from API level Q (29) on, or a temp-file-then-rename path
 * before that, and takes a writer callback, so in-memory bytes and existing files share one save
 * path.
 */
package app.chat.bridge2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nNativeArtifactDataUrl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NativeArtifactDataUrl.kt\ncom/example/app/business/chat/impl/ui/chatx/bridge/impl/NativeArtifactDataUrl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,489:1\n1#2:490\n*E\n")
public final class DataUrl {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /** Companion.parse for Kotlin callers, which reach a Java class's statics only. */
    @Nullable
    public static DataUrl parse(@NotNull String source) {
        return Companion.parse(source);
    }
    /**
     * MIME type exactly as written in the data URL header, or application/octet-stream when the
     * header's first field is blank; it is not trimmed or lowercased.
     */
    @NotNull
    public final String mimeType;
    /**
     * Decoded payload; the constructor stores the given array and getBytes and component2 return
     * that same reference.
     */
    @NotNull
    public final byte[] bytes;

    public DataUrl(@NotNull String mimeType, @NotNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.mimeType = mimeType;
        this.bytes = bytes;
    }

    /**
     * Bit 1 keeps this mimeType and bit 2 keeps these bytes, so mask 3 returns a copy equal to the
     * original; the trailing Object is not read.
     */
    public static DataUrl copy$default(DataUrl dataUrl, String mimeType, byte[] bytes, int mask, Object o) {
        if ((mask & 1) != 0) {
            mimeType = dataUrl.mimeType;
        }
        if ((mask & 2) != 0) {
            bytes = dataUrl.bytes;
        }
        return dataUrl.copy(mimeType, bytes);
    }

    /**
     * Only bit 2 is checked, replacing prefix with "download"; fileName is always passed through
     * as given.
     */
    public static String resolveFileName$default(DataUrl dataUrl, String fileName, String prefix, int mask, Object o) {
        if ((mask & 2) != 0) {
            prefix = "download";
        }
        return dataUrl.resolveFileName(fileName, prefix);
    }

    /**
     * Writer callback for saveToDownloads that writes the whole array in one call; an IOException
     * leaves through sneakyThrow unchecked to fit the Function1 signature, and both download save
     * paths catch it as an Exception and report false.
     */
    public static final Unit writeBytesTo$lambda$0(DataUrl dataUrl, OutputStream outputStream) {
        try {
            Intrinsics.checkNotNullParameter(dataUrl, "this$0");
            Intrinsics.checkNotNullParameter(outputStream, "outputStream");
            outputStream.write(dataUrl.bytes);
            return Unit.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @NotNull
    public final String getMimeType() {
        return mimeType;
    }

    @NotNull
    public final byte[] getBytes() {
        return bytes;
    }

    @NotNull
    public final DataUrl copy(@NotNull String mimeType, @NotNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return new DataUrl(mimeType, bytes);
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataUrl other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bytes, other.bytes)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String fileNameWithPrefix(@NotNull String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        // Always appends an extension, even when prefix already has one: prefix "report" with
        // mimeType "application/pdf" gives "report.pdf".
        return prefix + "." + Companion.fileExtension(this.mimeType);
    }

    @NotNull
    public final byte[] component2() {
        return bytes;
    }

    @NotNull
    public final String component1() {
        return mimeType;
    }

    /**
     * Hashes the array contents, so two instances holding arrays with the same bytes get the same
     * hash.
     */
    public int hashCode() {
        return (this.mimeType.hashCode() * 31) + Arrays.hashCode(this.bytes);
    }

    @NotNull
    public final String resolveFileName(@Nullable String suggestedName, @NotNull String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        // sanitizeFileName returns "download" for null, blank, "." or ".." names, so that value
        // here means no usable name was given.
        String fileName = Companion.sanitizeFileName(suggestedName);
        // A usable name that already has a non-blank extension is returned unchanged:
        // "docs/report.pdf" becomes "report.pdf" whatever the MIME type.
        if (!Intrinsics.areEqual(fileName, "download") && !StringsKt.isBlank(StringsKt.substringAfterLast(fileName, '.', ""))) {
            return fileName;
        }
        // Otherwise the extension comes from the MIME type, added to the usable name or else to
        // prefix: null with prefix "download" and "image/png" gives "download.png", and "notes"
        // with "text/markdown" gives "notes.md".
        String obj = Intrinsics.areEqual(fileName, "download") ? null : fileName;
        if (obj == null) {
            obj = prefix;
        }
        String base = obj;
        return base + "." + Companion.fileExtension(this.mimeType);
    }

    public final boolean saveToDownloads(@NotNull Context context, @Nullable String suggestedName) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 2 fills in the default "download" prefix.
        String fileName = resolveFileName$default(this, suggestedName, null, 2, null);
        DataUrl dataUrl = this;
        // The lambda captures this instance so the writer streams its bytes; any failure inside
        // writeToDownloads comes back as false.
        return Companion.writeToDownloads(context, this.mimeType, fileName, outputStream -> writeBytesTo$lambda$0(dataUrl, outputStream));
    }

    @Nullable
    public final File writeToCache(@NotNull Context context, @Nullable String suggestedName) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A fresh random subdirectory per call keeps two writes with the same file name from
        // overwriting each other.
        File dir = new File(context.getCacheDir(), "nativeArtifacts/" + UUID.randomUUID());
        File file = null;
        try {
            // mkdirs also returns false when the directory already exists, so only a false result
            // with no directory present counts as failure.
            if (!dir.mkdirs()) {
                if (!dir.isDirectory()) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            File outputFile = new File(dir, resolveFileName$default(this, suggestedName, null, 2, null));
            FilesKt.writeBytes(outputFile, this.bytes);
            file = outputFile;
        } catch (Exception e) {
            // Any failure, including the check above, deletes the whole subdirectory and leaves
            // file null, so the caller gets null and no partial file remains.
            FilesKt.deleteRecursively(dir);
        }
        return file;
    }

    @NotNull
    public String toString() {
        return "NativeArtifactDataUrl(mimeType=" + this.mimeType + ", bytes=" + Arrays.toString(this.bytes) + ")";
    }

    // Rethrows a checked exception without declaring it, as the Kotlin callers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception propagates unchanged; the
        // method never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    @SourceDebugExtension("SMAP\nNativeArtifactDataUrl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NativeArtifactDataUrl.kt\ncom/example/app/business/chat/impl/ui/chatx/bridge/impl/NativeArtifactDataUrl$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n+ 5 NativeArtifactDataUrl.kt\ncom/example/app/business/chat/impl/ui/chatx/bridge/impl/NativeArtifactDataUrlKt\n*L\n1#1,489:1\n1#2:490\n1755#3,3:491\n1069#4,2:494\n437#5,6:496\n*S KotlinDebug\n*F\n+ 1 NativeArtifactDataUrl.kt\ncom/example/app/business/chat/impl/ui/chatx/bridge/impl/NativeArtifactDataUrl$Companion\n*L\n143#1:491,3\n186#1:494,2\n217#1:496,6\n*E\n")
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Writer callback for saveFile: streams sourceFile into the target with an 8192-byte
         * buffer and closes the input stream on success and on failure, rethrowing IOException
         * unchecked as writeBytesTo$lambda$0 does.
         */
        public static final Unit copyFileInto$lambda$0(File sourceFile, OutputStream outputStream) {
            try {
                Intrinsics.checkNotNullParameter(sourceFile, "$sourceFile");
                Intrinsics.checkNotNullParameter(outputStream, "outputStream");
                FileInputStream inputStream = new FileInputStream(sourceFile);
                try {
                    ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(inputStream, e);
                    throw e;
                }
                CloseableKt.closeFinally(inputStream, null);
                return Unit.INSTANCE;
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }

        @Nullable
        public final DataUrl parse(@NotNull String source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // Fixed cap of 10485760 decoded bytes; callers needing another cap call parseDataUrl
            // directly.
            return parseDataUrl(source, 10485760);
        }

        /**
         * Decodes standard base64 from payloadIndex to the end of text, padded or unpadded. Bad
         * characters or misplaced '=' throw IllegalArgumentException, while an impossible length
         * or a result over maxBytes returns null.
         */
        public final byte[] decodeBase64(String text, int payloadIndex, int maxBytes) {
            int remaining = text.length() - payloadIndex;
            int padding = 0;
            // Validate the alphabet; '=' may only appear as up to two trailing characters
            for (int index = payloadIndex; index < text.length(); index++) {
                char value = text.charAt(index);
                boolean isStandard = value >= 'A' && value < '[' || value >= 'a' && value < '{' || value >= '0' && value < ':';
                boolean valueIsValidBase64Char = isStandard || value == '+' || value == '/';
                if (value == '=') {
                    padding++;
                    // '=' may appear at most twice and only in the last two positions; any other
                    // character after a '=' fails in the branch below.
                    if (padding > 2 || index < StringsKt.getLastIndex(text) - 1) {
                        throw new IllegalArgumentException("Invalid base64 padding");
                    }
                } else if (!valueIsValidBase64Char || padding > 0) {
                    throw new IllegalArgumentException("Invalid base64 payload");
                }
            }
            // A remainder of 1 can never be valid base64, and padded input must be a whole number
            // of four-character groups, so "QQ=" (three characters, one pad) returns null.
            int equals = remaining % 4;
            if (equals == 1 || padding > 0 && equals != 0) {
                return null;
            }
            // Each full group of four yields three bytes, a trailing 2 or 3 characters yield 1 or
            // 2, and each '=' removes one: "QUJD" gives 3, "QUI=" gives 3 - 1 = 2, and unpadded
            // "QQ" gives 0 + 1 = 1.
            int decodedBytes = remaining / 4 * 3 + (equals == 2 ? 1 : equals == 3 ? 2 : 0) - padding;
            if (decodedBytes < 0 || decodedBytes > maxBytes) {
                return null;
            }
            byte[] output = new byte[decodedBytes];
            int inputIndex = payloadIndex;
            int outputIndex = 0;
            // The loop is driven by the output size, so it reads only the characters it needs and
            // never reaches the trailing '=' signs, which the validation above already accounted
            // for.
            while (outputIndex < output.length) {
                Integer numBase64ValueLenient = ArtifactBatchKt.base64ValueLenient(text.charAt(inputIndex));
                if (numBase64ValueLenient == null) {
                    return null;
                }
                int first = numBase64ValueLenient;
                inputIndex++;
                Integer numBase64ValueLenient2 = ArtifactBatchKt.base64ValueLenient(text.charAt(inputIndex));
                if (numBase64ValueLenient2 == null) {
                    return null;
                }
                int second = numBase64ValueLenient2;
                inputIndex++;
                // Each byte joins two 6-bit values: all of first with the top 2 bits of second,
                // then the low 4 of second with the top 4 of third, then the low 2 of third with
                // all of fourth; the (byte) casts drop bits above the low eight.
                output[outputIndex++] = (byte) ((first << 2) | (second >> 4));
                if (outputIndex < output.length) {
                    Integer numBase64ValueLenient3 = ArtifactBatchKt.base64ValueLenient(text.charAt(inputIndex));
                    if (numBase64ValueLenient3 == null) {
                        return null;
                    }
                    int third = numBase64ValueLenient3;
                    inputIndex++;
                    output[outputIndex++] = (byte) ((second << 4) | (third >> 2));
                    if (outputIndex < output.length) {
                        Integer numBase64ValueLenient4 = ArtifactBatchKt.base64ValueLenient(text.charAt(inputIndex));
                        if (numBase64ValueLenient4 == null) {
                            return null;
                        }
                        int fourth = numBase64ValueLenient4;
                        inputIndex++;
                        output[outputIndex++] = (byte) (fourth | (third << 6));
                    }
                }
            }
            return output;
        }

        /**
         * Two passes: percentDecodedLength validates the whole payload and gives the exact size
         * before anything is written, then this loop writes literal characters by code point and
         * each %XX as one byte. A null from either helper, a failed write or a lone surrogate
         * makes the whole result null.
         */
        public final byte[] decodePercent(String text, int payloadIndex, int maxBytes) {
            Integer decodedLength = percentDecodedLength(text, payloadIndex, maxBytes);
            if (decodedLength == null) {
                return null;
            }
            int decodedLength2 = decodedLength.intValue();
            BoundedByteWriter decoded = new BoundedByteWriter(maxBytes, decodedLength2);
            int inputIndex = payloadIndex;
            while (inputIndex < text.length()) {
                char value = text.charAt(inputIndex);
                if (value != '%') {
                    boolean hasLowSurrogate = false;
                    int codePoint = value;
                    // A high surrogate must be followed by a low one; the pair becomes one code
                    // point and inputIndex is left on the low half, which the increment below
                    // steps past.
                    if (Character.isHighSurrogate(value)) {
                        inputIndex++;
                        if (inputIndex < text.length() && Character.isLowSurrogate(text.charAt(inputIndex))) {
                            hasLowSurrogate = true;
                        }
                        if (!hasLowSurrogate) {
                            return null;
                        }
                        codePoint = Character.toCodePoint(value, text.charAt(inputIndex));
                    } else {
                        if (Character.isLowSurrogate(value)) {
                            return null;
                        }
                    }
                    if (!decoded.writeCodePoint(codePoint)) {
                        return null;
                    }
                    inputIndex++;
                } else {
                    // Two characters must follow '%', so "%4" at the end of the payload returns
                    // null.
                    if (inputIndex + 2 >= text.length()) {
                        return null;
                    }
                    Integer numHexValueLenient = ArtifactBatchKt.hexValueLenient(text.charAt(inputIndex + 1));
                    if (numHexValueLenient == null) {
                        return null;
                    }
                    int high = numHexValueLenient;
                    Integer numHexValueLenient2 = ArtifactBatchKt.hexValueLenient(text.charAt(inputIndex + 2));
                    if (numHexValueLenient2 == null) {
                        return null;
                    }
                    int low = numHexValueLenient2;
                    // The first hex digit is the high half: "%2F" gives (2 << 4) | 15 = 47.
                    if (!decoded.writeByte((high << 4) | low)) {
                        return null;
                    }
                    inputIndex += 3;
                }
            }
            return decoded.toByteArray();
        }

        @Nullable
        public final DataUrl parseDataUrl(@NotNull String source, int maxBytes) {
            Intrinsics.checkNotNullParameter(source, "source");
            // The raw length limit is checked before any scanning, and a negative maxBytes is
            // rejected outright.
            if (maxBytes < 0 || source.length() > 31458310) {
                return null;
            }
            // The prefix match is case-sensitive, so "DATA:" is rejected; the comma search starts
            // right after the five prefix characters.
            if (!StringsKt.startsWith(source, "data:", false)) {
                return null;
            }
            int comma = StringsKt.indexOf(source, ',', 5, false);
            // The header between "data:" and the first comma may hold at most 1024 characters; the
            // payload starts after that comma, so any later commas belong to the payload.
            if (comma < 0 || comma - 5 > 1024) {
                return null;
            }
            String header = source.substring(5, comma);
            Intrinsics.checkNotNullExpressionValue(header, "substring(...)");
            // "image/png;base64" splits into "image/png" and "base64"; only the first field
            // becomes the MIME type.
            List<String> metadata = StringsKt.split(header, new char[]{';'}, false, 0);
            String mimeType = CollectionsKt.firstOrNull(metadata);
            if (mimeType == null || StringsKt.isBlank(mimeType)) {
                mimeType = "application/octet-stream";
            }
            Iterable<String> parameters = CollectionsKt.drop(metadata, 1);
            boolean parametersIncludeBase64 = false;
            // Any later field equal to "base64", ignoring case, selects base64 decoding; other
            // parameters such as charset have no effect.
            if (!(parameters instanceof Collection) || !((Collection<?>) parameters).isEmpty()) {
                Iterator<String> it = parameters.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String parameter = it.next();
                    if (StringsKt.equals(parameter, "base64", true)) {
                        parametersIncludeBase64 = true;
                        break;
                    }
                }
            }
            int payloadIndex = comma + 1;
            int encodedLength = source.length() - payloadIndex;
            // Longest payload that can still decode to at most maxBytes
            long decodedBytesUpperBound = parametersIncludeBase64 ? ((maxBytes + 2L) / 3L) * 4L : maxBytes * 3L;
            // With maxBytes 10, base64 payloads over ((10 + 2) / 3) * 4 = 16 characters and
            // percent payloads over 30 are refused before decoding; the long arithmetic keeps
            // maxBytes * 3 from overflowing int.
            if (((long) encodedLength) > decodedBytesUpperBound) {
                return null;
            }
            byte[] bytes = null;
            try {
                // decodeBase64 reports bad characters or padding by throwing
                // IllegalArgumentException and other problems by returning null; the catch below
                // folds both into a null result.
                if (parametersIncludeBase64) {
                    bytes = decodeBase64(source, payloadIndex, maxBytes);
                } else {
                    bytes = decodePercent(source, payloadIndex, maxBytes);
                }
            } catch (IllegalArgumentException e) {
                // malformed payload
            }
            if (bytes == null) {
                return null;
            }
            return new DataUrl(mimeType, bytes);
        }

        @NotNull
        public final String fileExtension(@NotNull String mimeType) {
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            // Parameters after ';' are dropped and case is ignored for the fixed table, so
            // "IMAGE/JPEG;q=1" gives "jpg".
            String lowerCase = StringsKt.substringBefore(mimeType, ';', mimeType).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String lower = lowerCase;
            switch (lower) {
                case "image/jpeg":
                    return "jpg";
                case "application/pdf":
                    return "pdf";
                case "text/html":
                    return "html";
                case "text/markdown":
                    return "md";
                case "image/svg+xml":
                    return "svg";
                case "application/json":
                    return "json";
                case "text/x-markdown":
                    return "md";
                default:
                    break;
            }
            // Otherwise the subtype before any '+' becomes the extension if it is 1 to 16 Unicode
            // letters or digits: "image/png" gives "png", "application/vnd.foo+json" gives
            // "vnd.foo", rejected for the dot, so "bin"; a type with no '/' also ends as "bin".
            String afterSlash = StringsKt.substringAfter(mimeType, '/', "bin");
            String subtype = StringsKt.substringBefore(afterSlash, '+', afterSlash);
            Locale locale = Locale.ROOT;
            String candidate = subtype.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(candidate, "toLowerCase(...)");
            String extension = (1 <= candidate.length() && candidate.length() < 17) ? candidate : null;
            if (extension != null) {
                int index = 0;
                while (true) {
                    if (index >= extension.length()) {
                        break;
                    }
                    boolean allow = Character.isLetterOrDigit(extension.charAt(index));
                    if (!allow) {
                        extension = null;
                        break;
                    }
                    index++;
                }
            }
            return extension == null ? "bin" : extension;
        }

        /**
         * Counts the UTF-8 size of the decoded payload without allocating: 1 per %XX or ASCII
         * character, 2 up to U+07FF, 3 for other BMP characters and 4 per surrogate pair, so
         * "a%20é" counts 1 + 1 + 2 = 4. Returns null on a malformed escape, a lone surrogate, or
         * once the count passes maxBytes.
         */
        public final Integer percentDecodedLength(String text, int payloadIndex, int maxBytes) {
            long maxBytesLong = maxBytes;
            long length = 0;
            int inputIndex = payloadIndex;
            while (inputIndex < text.length()) {
                char value = text.charAt(inputIndex);
                if (value == '%') {
                    if (inputIndex + 2 >= text.length() || ArtifactBatchKt.hexValueLenient(text.charAt(inputIndex + 1)) == null || ArtifactBatchKt.hexValueLenient(text.charAt(inputIndex + 2)) == null) {
                        return null;
                    }
                    inputIndex += 3;
                    length++;
                } else if (value <= 127) {
                    inputIndex++;
                    length++;
                } else if (Character.isHighSurrogate(value)) {
                    inputIndex++;
                    if (inputIndex >= text.length() || !Character.isLowSurrogate(text.charAt(inputIndex))) {
                        return null;
                    }
                    inputIndex++;
                    length += 4;
                } else if (Character.isLowSurrogate(value)) {
                    return null;
                } else {
                    if (value <= 2047) {
                        inputIndex++;
                        length += 2;
                    } else {
                        inputIndex++;
                        length += 3;
                    }
                }
                // Checked after every character, so an oversized payload stops early, and the
                // final int cast is exact because length never exceeds maxBytes when the loop
                // ends.
                if (length > maxBytesLong) {
                    return null;
                }
            }
            return Integer.valueOf((int) length);
        }

        @NotNull
        public final String sanitizeFileName(@Nullable String suggestedName) {
            // Backslashes become slashes so both separators are stripped and only the last segment
            // is kept: "..\dir\a.txt" gives "a.txt", while null, blank, "." and ".." give
            // "download".
            String replaced = StringsKt.replace(suggestedName == null ? "" : suggestedName, '\\', '/', false);
            String segment = StringsKt.substringAfterLast(replaced, '/', replaced);
            return StringsKt.isBlank(segment) || Intrinsics.areEqual(segment, ".") || Intrinsics.areEqual(segment, "..") ? "download" : segment;
        }

        public final boolean saveFile(@NotNull Context context, @NotNull File sourceFile, @NotNull String mimeType, @Nullable String suggestedName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sourceFile, "sourceFile");
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            String sanitizeFileName = sanitizeFileName(suggestedName);
            String fileName = sanitizeFileName;
            // Same rule as resolveFileName with a fixed "download" base: a name without an
            // extension gets one from mimeType, so "scan" with "application/pdf" gives "scan.pdf".
            if (StringsKt.isBlank(StringsKt.substringAfterLast(fileName, '.', ""))) {
                String obj = Intrinsics.areEqual(sanitizeFileName, "download") ? null : sanitizeFileName;
                if (obj == null) {
                    obj = "download";
                }
                String base = obj;
                fileName = base + "." + fileExtension(mimeType);
            }
            return writeToDownloads(context, mimeType, fileName, outputStream -> copyFileInto$lambda$0(sourceFile, outputStream));
        }

        public final boolean writeToDownloads(Context context, String mimeType, String fileName, Function1<? super OutputStream, Unit> writer) {
            // API level Q (29) and later go through MediaStore; older versions write straight into
            // a subfolder of the public Downloads directory.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? saveToMediaStore(context, mimeType, fileName, writer) : saveToLegacyDownloads(fileName, writer);
        }

        public final boolean saveToLegacyDownloads(String fileName, Function1<? super OutputStream, Unit> writer) {
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File directory = new File(downloads, "ExampleApp");
            File targetFile = new File(directory, fileName);
            // Data goes to a hidden, randomly named temp file in the same folder and is renamed
            // onto the target only after the stream is closed, so the target name never holds
            // partial data.
            File tempFile = new File(directory, "." + UUID.randomUUID() + ".partial");
            try {
                if (!directory.mkdirs()) {
                    if (!directory.isDirectory()) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                OutputStream outputStream = new FileOutputStream(tempFile);
                try {
                    writer.invoke(outputStream);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(outputStream, e);
                    throw e;
                }
                CloseableKt.closeFinally(outputStream, null);
                // A failed rename returns false, and the finally block still removes the temp
                // file.
                boolean renamed = tempFile.renameTo(targetFile);
                if (!renamed) {
                    return false;
                }
                return true;
            } catch (Exception e) {
                // Directory, stream and writer failures, including IOExceptions rethrown unchecked
                // by the writer callbacks, all end here as false.
                return false;
            } finally {
                // The partial file is gone after a successful rename; otherwise clean it up
                tempFile.delete();
            }
        }

        @RequiresApi(Build.VERSION_CODES.Q)
        public final boolean saveToMediaStore(Context context, String mimeType, String fileName, Function1<? super OutputStream, Unit> writer) {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = null;
            try {
                ContentValues values = new ContentValues();
                values.put("_display_name", fileName);
                values.put("mime_type", mimeType);
                values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/ExampleApp");
                // is_pending 1 keeps the new Downloads entry hidden from other apps until the
                // write finishes and the flag is cleared below.
                values.put("is_pending", (Integer) 1);
                // insert can return null, which ends with false and nothing to clean up.
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                OutputStream output = resolver.openOutputStream(uri);
                if (output == null) {
                    try {
                        // The entry already exists at this point, so it is deleted before
                        // reporting failure; a failing delete is ignored so false is still
                        // returned.
                        resolver.delete(uri, null, null);
                    } catch (Exception ignored) {
                        // ignore
                    }
                    return false;
                }
                try {
                    writer.invoke(output);
                } catch (Throwable error) {
                    CloseableKt.closeFinally(output, error);
                    throw error;
                }
                CloseableKt.closeFinally(output, null);
                // Clearing is_pending publishes the file; if no row was updated, the entry is
                // deleted and false is returned.
                ContentValues pendingValues = new ContentValues();
                pendingValues.put("is_pending", (Integer) 0);
                if (resolver.update(uri, pendingValues, null, null) > 0) {
                    return true;
                }
                try {
                    resolver.delete(uri, null, null);
                } catch (Exception ignored) {
                    // ignore
                }
                return false;
            } catch (Exception exception) {
                // Any Exception after a successful insert deletes the entry so no pending row is
                // left behind.
                if (uri != null) {
                    try {
                        resolver.delete(uri, null, null);
                    } catch (Exception e) {
                        // ignore
                    }
                }
                return false;
            } catch (Throwable th) {
                // Throwables that are not Exceptions get the same cleanup but are rethrown instead
                // of becoming false.
                if (uri != null) {
                    try {
                        resolver.delete(uri, null, null);
                    } catch (Exception e) {
                        // ignore
                    }
                }
                throw th;
            }
        }
    }
}
