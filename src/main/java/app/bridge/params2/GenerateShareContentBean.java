/*
 * Immutable Gson-mapped holder for generated share content: a url, a title, the ids of the shared
 * messages and the last message, each of which may be null. The full constructor stores the four
 * values as passed, and copy, copy$default and the bitmask constructor all build new instances, so
 * a bean never changes after construction. equals, hashCode and toString cover the same four
 * fields in the same order.
 */
package app.bridge.params2;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description 对话生成分享内容
 **/
public final class GenerateShareContentBean {

    @com.google.gson.annotations.SerializedName("url")
    @Nullable
    private final String url;

    @com.google.gson.annotations.SerializedName("title")
    @Nullable
    private final String title;

    /**
     * Stored as the list passed in, not copied, so a caller that later edits its list changes what
     * this bean holds.
     */
    @com.google.gson.annotations.SerializedName("msgIds")
    @Nullable
    private final List<String> msgIds;

    @com.google.gson.annotations.SerializedName("lastMsg")
    @Nullable
    private final ShareMsg lastMsg;

    public GenerateShareContentBean() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every field falls back to null.
        this(null, null, null, null, 15, null);
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final List<String> getMsgIds() {
        return this.msgIds;
    }

    @Nullable
    public final ShareMsg getLastMsg() {
        return this.lastMsg;
    }

    @NotNull
    public final GenerateShareContentBean copy(@Nullable String url, @Nullable String title, @Nullable List<String> msgIds, @Nullable ShareMsg lastMsg) {
        return new GenerateShareContentBean(url, title, msgIds, lastMsg);
    }

    /**
     * A set mask bit keeps that field from $this: bit 1 url, 2 title, 4 msgIds, 8 lastMsg. For
     * example, mask 13 (1+4+8) keeps everything but the title, which comes from the argument.
     */
    public static GenerateShareContentBean copy$default(GenerateShareContentBean $this, String url, String title, List msgIds, ShareMsg lastMsg, int mask, Object ignored) {
        if ((mask & 1) != 0) url = $this.url;
        if ((mask & 2) != 0) title = $this.title;
        if ((mask & 4) != 0) msgIds = $this.msgIds;
        if ((mask & 8) != 0) lastMsg = $this.lastMsg;
        return $this.copy(url, title, msgIds, lastMsg);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GenerateShareContentBean)) return false;
        GenerateShareContentBean o = (GenerateShareContentBean) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses the field's own equals.
        if (!Intrinsics.areEqual(this.url, o.url)) return false;
        if (!Intrinsics.areEqual(this.title, o.title)) return false;
        if (!Intrinsics.areEqual(this.msgIds, o.msgIds)) return false;
        if (!Intrinsics.areEqual(this.lastMsg, o.lastMsg)) return false;
        return true;
    }

    @Nullable
    public final ShareMsg readLastMsg() { return this.lastMsg; }

    @Nullable
    public final List<String> readMsgIds() { return this.msgIds; }

    @Nullable
    public final String readTitle() { return this.title; }

    @Nullable
    public final String readUrl() { return this.url; }

    @Override
    public int hashCode() {
        String url = this.url;
        // Folds as ((h(url)*31 + h(title))*31 + h(msgIds))*31 + h(lastMsg), with null counting as
        // 0, so an all-null bean hashes to 0.
        int result = (url == null ? 0 : url.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        List<String> msgIds = this.msgIds;
        result = (result + (msgIds == null ? 0 : msgIds.hashCode())) * 31;
        ShareMsg lastMsg = this.lastMsg;
        result += lastMsg == null ? 0 : lastMsg.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        String url = this.url;
        String title = this.title;
        List<String> msgIds = this.msgIds;
        ShareMsg lastMsg = this.lastMsg;
        return "GenerateShareContentBean(url=" + url + ", title=" + title + ", msgIds=" + msgIds + ", lastMsg=" + lastMsg + ")";
    }

    public GenerateShareContentBean(@Nullable String url, @Nullable String title, @Nullable List<String> msgIds, @Nullable ShareMsg lastMsg) {
        super();
        this.url = url;
        this.title = title;
        this.msgIds = msgIds;
        this.lastMsg = lastMsg;
    }

    public GenerateShareContentBean(String url, String title, List msgIds, ShareMsg lastMsg, int mask, DefaultConstructorMarker $constructor_marker) {
        // A set bit replaces that argument with null whatever was passed; the marker argument only
        // gives this constructor its own signature.
        this((mask & 1) != 0 ? null : url, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : msgIds,
                (mask & 8) != 0 ? null : lastMsg);
    }

}
