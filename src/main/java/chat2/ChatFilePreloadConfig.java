/*
 * Holds file-upload preload settings as an immutable value bound to JSON keys: an on/off switch, a
 * maximum size, a timeout, a pattern string and a list of supported type strings. The no-argument
 * constructor sets all five mask bits. That gives upload enabled, a maximum size of 10485760, a
 * timeout of 10, an empty pattern and no supported types. supportsType checks a given type against
 * the list by substring. The remaining methods are accessors, copyWith, value equality and
 * toString.
 */
package chat2;

import kotlin.jvm.internal.SourceDebugExtension;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nChatFilePreloadConfig.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatFilePreloadConfig.kt\ncom/pelneren/yingshi/common/bean/chat/ChatFilePreloadConfig\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,32:1\n1863#2,2:33\n*S KotlinDebug\n*F\n+ 1 ChatFilePreloadConfig.kt\ncom/pelneren/yingshi/common/bean/chat/ChatFilePreloadConfig\n*L\n24#1:33,2\n*E\n")
public final class ChatFilePreloadConfig {

    @SerializedName("enable_file_upload")
    private final boolean enableFileUpload;

    /**
     * No unit is given. The value is a long and defaults to 10485760.
     */
    @SerializedName("file_max_size")
    private final long fileMaxSize;

    /**
     * No unit is given. The value defaults to 10.
     */
    @SerializedName("file_preload_timeout")
    private final int filePreloadTimeout;

    @SerializedName("regexp")
    @NotNull
    private final String regexp;

    /**
     * The JSON key is support_type, while the constructor and copyWith call the parameter
     * supportType. supportsType reads this list.
     */
    @SerializedName("support_type")
    @NotNull
    private final List<String> supportTypes;

    /**
     * Mask 31 sets all five bits, so the passed false, 0, 0 and nulls are all replaced by the
     * defaults.
     */
    public ChatFilePreloadConfig() {
        this(false, 0L, 0, null, null, 31, null);
    }

    // Copies this instance, replacing only the values whose bit is not set in the mask
    public static ChatFilePreloadConfig copy$default(ChatFilePreloadConfig chatFilePreloadConfig, boolean enableFileUpload, long fileMaxSize, int filePreloadTimeout, List supportTypes, String regexp, int mask, Object marker) {
        // Bits 1, 2, 4, 8 and 16 map to enableFileUpload, fileMaxSize, filePreloadTimeout,
        // supportTypes and regexp, which is the copyWith parameter order. That order puts
        // supportTypes before regexp, the reverse of the field declarations.
        if ((mask & 1) != 0) {
            enableFileUpload = chatFilePreloadConfig.enableFileUpload;
        }
        if ((mask & 2) != 0) {
            fileMaxSize = chatFilePreloadConfig.fileMaxSize;
        }
        if ((mask & 4) != 0) {
            filePreloadTimeout = chatFilePreloadConfig.filePreloadTimeout;
        }
        if ((mask & 8) != 0) {
            supportTypes = chatFilePreloadConfig.supportTypes;
        }
        if ((mask & 16) != 0) {
            regexp = chatFilePreloadConfig.regexp;
        }
        return chatFilePreloadConfig.copyWith(enableFileUpload, fileMaxSize, filePreloadTimeout, supportTypes, regexp);
    }

    public final boolean getEnableFileUpload() {
        return this.enableFileUpload;
    }

    /**
     * Returns the same value as getMaxFileSize.
     */
    public final long component2$yingshi_common_release() {
        return this.fileMaxSize;
    }

    /**
     * Returns the same value as getPreloadTimeout.
     */
    public final int component3$yingshi_common_release() {
        return this.filePreloadTimeout;
    }

    @NotNull
    public final List<String> getSupportType$yingshi_common_release() {
        return this.supportTypes;
    }

    @NotNull
    public final String getRegexp$yingshi_common_release() {
        return this.regexp;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatFilePreloadConfig)) {
            return false;
        }
        ChatFilePreloadConfig chatFilePreloadConfig = (ChatFilePreloadConfig) obj;
        // Compares the primitives with == and the list and pattern with the null-safe areEqual. A
        // list matches only when it holds equal elements in the same order.
        return this.enableFileUpload == chatFilePreloadConfig.enableFileUpload && this.fileMaxSize == chatFilePreloadConfig.fileMaxSize && this.filePreloadTimeout == chatFilePreloadConfig.filePreloadTimeout && Intrinsics.areEqual(this.supportTypes, chatFilePreloadConfig.supportTypes) && Intrinsics.areEqual(this.regexp, chatFilePreloadConfig.regexp);
    }

    @NotNull
    public final ChatFilePreloadConfig copyWith(boolean enableFileUpload, long fileMaxSize, int filePreloadTimeout, @NotNull List<String> supportType, @NotNull String regexp) {
        // Only the list and the pattern are checked, because the boolean and the numbers cannot be
        // null.
        Intrinsics.checkNotNullParameter(supportType, "supportType");
        Intrinsics.checkNotNullParameter(regexp, "regexp");
        return new ChatFilePreloadConfig(enableFileUpload, fileMaxSize, filePreloadTimeout, supportType, regexp);
    }

    /**
     * Returns the same flag as getEnableFileUpload.
     */
    public final boolean isEnableFileUpload() {
        return this.enableFileUpload;
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order equals compares them, multiplying by 31 at each
        // step.
        return (((Boolean.hashCode(this.enableFileUpload) * 31 + Long.hashCode(this.fileMaxSize)) * 31 + Integer.hashCode(this.filePreloadTimeout)) * 31 + this.supportTypes.hashCode()) * 31 + this.regexp.hashCode();
    }

    public final long getMaxFileSize() {
        return this.fileMaxSize;
    }

    public final int getPreloadTimeout() {
        return this.filePreloadTimeout;
    }

    @NotNull
    public final String getPattern() {
        return this.regexp;
    }

    @NotNull
    public final List<String> getTypes() {
        return this.supportTypes;
    }

    // True when the given type contains any of the supported type strings
    public final boolean supportsType(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        boolean z = true;
        // With an empty list the loop is skipped and execution falls through to the false result.
        if (!this.supportTypes.isEmpty()) {
            for (String str : this.supportTypes) {
                if (StringsKt.contains((CharSequence) type, (CharSequence) str, false)) {
                    return z;
                }
            }
        }
        z = false;
        return z;
    }

    @Override
    @NotNull
    public String toString() {
        boolean z = this.enableFileUpload;
        long j = this.fileMaxSize;
        int i = this.filePreloadTimeout;
        List<String> list = this.supportTypes;
        String str = this.regexp;
        StringBuilder sb = new StringBuilder("ChatFilePreloadConfig(enableFileUpload=");
        sb.append(z);
        sb.append(", fileMaxSize=");
        sb.append(j);
        sb.append(", filePreloadTimeout=");
        sb.append(i);
        sb.append(", supportType=");
        sb.append(list);
        sb.append(", regexp=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    public ChatFilePreloadConfig(boolean enableFileUpload, long fileMaxSize, int filePreloadTimeout, @NotNull List<String> supportType, @NotNull String regexp) {
        Intrinsics.checkNotNullParameter(supportType, "supportType");
        Intrinsics.checkNotNullParameter(regexp, "regexp");
        this.enableFileUpload = enableFileUpload;
        this.fileMaxSize = fileMaxSize;
        this.filePreloadTimeout = filePreloadTimeout;
        this.supportTypes = supportType;
        this.regexp = regexp;
    }

    // Uses the default value for every parameter whose bit is set in the mask
    public ChatFilePreloadConfig(boolean enableFileUpload, long fileMaxSize, int filePreloadTimeout, List supportTypes, String regexp, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults apply per set bit: true, 10485760, 10, an empty list and an empty pattern.
        this((mask & 1) != 0 ? true : enableFileUpload, (mask & 2) != 0 ? 10485760L : fileMaxSize, (mask & 4) != 0 ? 10 : filePreloadTimeout, (mask & 8) != 0 ? CollectionsKt.emptyList() : supportTypes, (mask & 16) != 0 ? "" : regexp);
    }
}
