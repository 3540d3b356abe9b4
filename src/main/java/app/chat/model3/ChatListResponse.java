/*
 * Wraps one page of a chat list parsed from JSON: a list of Chat records, a long read from
 * "next_page_index_id", a list of BriefMessage lists and an optional BaseResponse. The masked and
 * no-argument constructors fill in defaults for omitted values. equals and hashCode combine all
 * four fields, so two responses are equal only when their chats, nested message lists, page value
 * and status all match element by element.
 */
package app.chat.model3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * chats and briefMessages are never null. When omitted, each is set to a result of
 * CollectionsKt.emptyList().
 */
public final class ChatListResponse {
    @SerializedName("chats")@NotNull
    private final List<Chat> chats;
    @SerializedName("next_page_index_id")
    private final long nextPageIndexId;
    /**
     * Nested: each element is itself a list of BriefMessage, and equality compares both levels
     * element by element.
     */
    @SerializedName("brief_messages")@NotNull
    private final List<List<BriefMessage>> briefMessages;
    @SerializedName("base_resp")@Nullable
    private final BaseResponse baseResponse;

    /**
     * Both lists are checked before any field is assigned, so a null list throws and no partly
     * built object results. baseResponse may be null.
     */
    public ChatListResponse(@NotNull List<Chat> chats, long nextPage, @NotNull List<? extends List<BriefMessage>> briefMessages, @Nullable BaseResponse resp) {
        Intrinsics.checkNotNullParameter(chats, "chats");
        Intrinsics.checkNotNullParameter(briefMessages, "briefMessages");
        List<Chat> chatList = chats;
        this.chats = chatList;
        this.nextPageIndexId = nextPage;
        // The double cast through a raw List turns List<? extends List<BriefMessage>> into the
        // field's exact type without copying, so the caller's list is stored as is.
        this.briefMessages = (List<List<BriefMessage>>) (List) briefMessages;
        this.baseResponse = resp;
    }

    // Each set bit of mask marks an omitted argument that falls back to its default
    public ChatListResponse(List chats, long nextPage, List briefMessages, BaseResponse resp, int mask, DefaultConstructorMarker marker) {
        // Bit 2 sets nextPageIndexId to 0, and bit 8 leaves baseResponse null. Bits 1 and 4
        // replace the two lists with CollectionsKt.emptyList() results, keeping them non-null.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : chats,
                (mask & 2) != 0 ? 0L : nextPage,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : briefMessages,
                (mask & 8) != 0 ? null : resp);
    }

    // copy() with default arguments: each set bit of mask keeps the current value
    public static ChatListResponse copy$default(ChatListResponse response, List chats, long nextPage, List briefMessages, BaseResponse resp, int mask, Object marker) {
        // For example, mask 14 keeps nextPageIndexId, briefMessages and baseResponse and takes
        // only the passed chats, while mask 15 returns an equal copy.
        if ((mask & 1) != 0) {
            chats = response.chats;
        }
        if ((mask & 2) != 0) {
            nextPage = response.nextPageIndexId;
        }
        if ((mask & 4) != 0) {
            briefMessages = response.briefMessages;
        }
        if ((mask & 8) != 0) {
            resp = response.baseResponse;
        }
        // copy checks both lists again, so passing null for chats or briefMessages with its bit
        // clear throws.
        return response.copy(chats, nextPage, briefMessages, resp);
    }

    @NotNull
    public final List<Chat> getChats() {
        return this.chats;
    }
    public final long getNextPageIndexId() {
        return this.nextPageIndexId;
    }

    @NotNull
    public final List<List<BriefMessage>> getBriefMessages() {
        return this.briefMessages;
    }

    @Nullable
    public final BaseResponse getBaseResponse() {
        return this.baseResponse;
    }

    @NotNull
    public final ChatListResponse copy(@NotNull List<Chat> chats, long nextPageIndexId,
                                       @NotNull List<? extends List<BriefMessage>> briefMessages, @Nullable BaseResponse baseResponse) {
        Intrinsics.checkNotNullParameter(chats, "chats");
        Intrinsics.checkNotNullParameter(briefMessages, "briefMessages");
        return new ChatListResponse(chats, nextPageIndexId, briefMessages, baseResponse);
    }

    /**
     * The read accessors return the same fields as the get accessors above.
     */
    @Nullable
    public final BaseResponse readBaseResponse() {
        return this.baseResponse;
    }

    @NotNull
    public final List<List<BriefMessage>> readBriefMessages() {
        return this.briefMessages;
    }

    @NotNull
    public final List<Chat> readChats() {
        return this.chats;
    }

    public final long readNextPageIndexId() {
        return this.nextPageIndexId;
    }

    @Override
    @NotNull
    public String toString() {
        List chats = this.chats;

        long nextPageIndexId = this.nextPageIndexId;

        List briefMessages = this.briefMessages;

        BaseResponse baseResponse = this.baseResponse;

        return "ChatListResponse(chats=" + chats + ", nextPageIndexId=" + nextPageIndexId + ", briefMessages=" + briefMessages + ", baseResponse=" + baseResponse + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares chats, then the page value, then the nested message lists, then the status, and
        // stops at the first difference. Each list comparison runs through Chat.equals or
        // BriefMessage.equals.
        if (this != other) {
            if (!(other instanceof ChatListResponse)) {
                return false;
            }

            ChatListResponse response = (ChatListResponse)other;
            if (!Intrinsics.areEqual(this.chats, response.chats)) {
                return false;
            }

            if (this.nextPageIndexId != response.nextPageIndexId) {
                return false;
            }

            if (!Intrinsics.areEqual(this.briefMessages, response.briefMessages)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.baseResponse, response.baseResponse)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The lists need no null test because construction rejects null for them. With empty lists
        // (hash 1 each), nextPageIndexId 0 and a null baseResponse the result is ((1 * 31 + 0) *
        // 31 + 1) * 31 + 0 = 29822.
        int result = (this.chats.hashCode() * 31 + Long.hashCode(this.nextPageIndexId)) * 31 + this.briefMessages.hashCode();
        BaseResponse response = this.baseResponse;

        return result * 31 + (response == null ? 0 : response.hashCode());
    }

    public ChatListResponse() {
        // Mask 15 sets all four bits: both lists come from CollectionsKt.emptyList(), nextPageIndexId is 0
        // and baseResponse is null. Gson can instantiate the class through this constructor.
        this((List)null, 0L, (List)null, (BaseResponse)null, 15, (DefaultConstructorMarker)null);
    }
}
