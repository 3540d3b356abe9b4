/*
 * A final UiState that carries a text and a flag for showing an icon. The constructor overloads
 * fill a missing text with "" and a missing flag with false.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * App层状态支持
 */
final public class ContentState extends UiState {

    @NotNull
    public final String content;

    public final boolean showIcon;

    @JvmOverloads
    public ContentState(@NotNull String content, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.showIcon = z;
    }

    @JvmOverloads
    public ContentState() {
        // Mask 3 sets both bits, so content becomes "" and showIcon becomes false.
        this(null, false, 3, null);
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    public final boolean isShowIcon() {
        return this.showIcon;
    }

    @JvmOverloads
    public ContentState(@NotNull String str) {
        this(str, false, 2, null);
    }

    public ContentState(String str, boolean z, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the text with "" and bit 2 forces the flag to false. For example, mask 2
        // keeps the given str and sets showIcon to false.
        this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? false : z);
    }
}
