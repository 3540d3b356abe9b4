/*
 * Records one queued message: its id, status, session, agent name, source and content, an optional
 * attachment list and model, four timestamps and a failure reason. Gson maps all of these to
 * snake_case JSON keys. The no-argument constructor passes mask 8191, so each of the thirteen
 * fields starts at "", null or 0, and fields missing from the JSON keep those values. The seven
 * string fields are null-checked on construction and on copy, while attachments and model may be
 * null and are compared and hashed null-safely. Many getters are aliases that return the same
 * field under different names.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QueuedMessageItem {

    @SerializedName("item_id")
    @NotNull
    private final String itemId;

    @SerializedName("status")
    @NotNull
    private final String status;

    @SerializedName("session_id")
    @NotNull
    private final String sessionId;

    @SerializedName("agent_name")
    @NotNull
    private final String agentName;

    @SerializedName("source")
    @NotNull
    private final String source;

    @SerializedName("content")
    @NotNull
    private final String content;

    /**
     * Defaults to null. A null list and an empty list are not equal here, and they hash as 0 and 1
     * respectively under the List hashCode contract.
     */
    @SerializedName("attachments")
    @Nullable
    private final List<DradaviaAttachment> attachments;

    /**
     * Nullable like attachments; it is compared with its own equals and hashed as 0 when null.
     */
    @SerializedName("model")
    @Nullable
    private final ModelListItem model;

    /**
     * The four timestamps are plain longs that default to 0; nothing in this class checks their
     * order against each other.
     */
    @SerializedName("created_at")
    private final long createdAt;

    @SerializedName("expires_at")
    private final long expiresAt;

    @SerializedName("started_at")
    private final long startedAt;

    @SerializedName("finished_at")
    private final long finishedAt;

    /**
     * Non-null; defaults to "" rather than null when absent.
     */
    @SerializedName("failed_reason")
    @NotNull
    private final String failedReason;

    public QueuedMessageItem() {
        // 8191 is 2^13 - 1, setting bits 1 through 4096 with one bit per field, so every argument
        // here is replaced by its default.
        this(null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, null, 8191, null);
    }

    /**
     * Only the seven String parameters are null-checked; attachments and model are stored as
     * given, and the list reference is kept as passed in.
     */
    public QueuedMessageItem(@NotNull String itemId, @NotNull String status, @NotNull String sessionId, @NotNull String agentName, @NotNull String source, @NotNull String content, @Nullable List<DradaviaAttachment> attachments, @Nullable ModelListItem model, long createdAt, long expiresAt, long startedAt, long finishedAt, @NotNull String failedReason) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(failedReason, "failedReason");
        this.itemId = itemId;
        this.status = status;
        this.sessionId = sessionId;
        this.agentName = agentName;
        this.source = source;
        this.content = content;
        this.attachments = attachments;
        this.model = model;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.failedReason = failedReason;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public QueuedMessageItem(String itemId, String status, String sessionId, String agentName, String source, String content, List attachments, ModelListItem model, long createdAt, long expiresAt, long startedAt, long finishedAt, String failedReason, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 itemId, 2 status, 4 sessionId, 8 agentName, 16 source, 32
        // content, 64 attachments, 128 model, 256 createdAt, 512 expiresAt, 1024 startedAt, 2048
        // finishedAt, 4096 failedReason. Example: mask 4096 keeps every argument except
        // failedReason, which becomes "".
        this((mask & 1) != 0 ? "" : itemId, (mask & 2) != 0 ? "" : status, (mask & 4) != 0 ? "" : sessionId, (mask & 8) != 0 ? "" : agentName, (mask & 16) != 0 ? "" : source, (mask & 32) != 0 ? "" : content, (mask & 64) != 0 ? null : attachments, (mask & 128) == 0 ? model : null, (mask & 256) != 0 ? 0L : createdAt, (mask & 512) != 0 ? 0L : expiresAt, (mask & 1024) != 0 ? 0L : startedAt, (mask & 2048) == 0 ? finishedAt : 0L, (mask & 4096) == 0 ? failedReason : "");
    }

    /**
     * Returns startedAt, the same field as getStartTimestampValue.
     */
    public final long getStartedAtValue() {
        return this.startedAt;
    }

    /**
     * Returns expiresAt, the same field as getExpiresAtMillis.
     */
    public final long getExpiryTimestampValue() {
        return this.expiresAt;
    }

    public final long getStartTimestampValue() {
        return this.startedAt;
    }

    /**
     * Returns finishedAt, the same field as getFinishedAtMillis.
     */
    public final long getFinishTimestampValue() {
        return this.finishedAt;
    }

    /**
     * Returns failedReason, the same field as getFailedReasonText.
     */
    @NotNull
    public final String getErrorTextValue() {
        return this.failedReason;
    }

    /**
     * This getter and the next five return the same fields as getStatusText, getSessionIdText,
     * getAgentNameText, getSourceText and getContentText.
     */
    @NotNull
    public final String getStatusTextValue() {
        return this.status;
    }

    @NotNull
    public final String getSessionIdTextValue() {
        return this.sessionId;
    }

    @NotNull
    public final String getAgentNameTextValue() {
        return this.agentName;
    }

    @NotNull
    public final String getSourceTextValue() {
        return this.source;
    }

    @NotNull
    public final String getContentTextValue() {
        return this.content;
    }

    /**
     * May return null; a caller must check before iterating.
     */
    @Nullable
    public final List<DradaviaAttachment> getAttachmentListValue() {
        return this.attachments;
    }

    @Nullable
    public final ModelListItem getModelListItemValue() {
        return this.model;
    }

    public final long getCreatedAtValue() {
        return this.createdAt;
    }

    /**
     * Runs the same seven string null checks as the main constructor before building the new
     * instance.
     */
    @NotNull
    public final QueuedMessageItem copy(@NotNull String itemId, @NotNull String status, @NotNull String sessionId, @NotNull String agentName, @NotNull String source, @NotNull String content, @Nullable List<DradaviaAttachment> attachments, @Nullable ModelListItem model, long createdAt, long expiresAt, long startedAt, long finishedAt, @NotNull String failedReason) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(failedReason, "failedReason");
        return new QueuedMessageItem(itemId, status, sessionId, agentName, source, content, attachments, model, createdAt, expiresAt, startedAt, finishedAt, failedReason);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static QueuedMessageItem copy$default(QueuedMessageItem queuedMessageItem, String itemId, String status, String sessionId, String agentName, String source, String content, List attachments, ModelListItem model, long createdAt, long expiresAt, long startedAt, long finishedAt, String failedReason, int mask, Object marker) {
        // Example: mask 8189 (every bit except 2) keeps all fields and takes only the status
        // argument, producing the same item with a new status. The result goes through copy, so
        // the string fields are null-checked again.
        return queuedMessageItem.copy((mask & 1) != 0 ? queuedMessageItem.itemId : itemId, (mask & 2) != 0 ? queuedMessageItem.status : status, (mask & 4) != 0 ? queuedMessageItem.sessionId : sessionId, (mask & 8) != 0 ? queuedMessageItem.agentName : agentName, (mask & 16) != 0 ? queuedMessageItem.source : source, (mask & 32) != 0 ? queuedMessageItem.content : content, (mask & 64) != 0 ? queuedMessageItem.attachments : attachments, (mask & 128) != 0 ? queuedMessageItem.model : model, (mask & 256) != 0 ? queuedMessageItem.createdAt : createdAt, (mask & 512) != 0 ? queuedMessageItem.expiresAt : expiresAt, (mask & 1024) != 0 ? queuedMessageItem.startedAt : startedAt, (mask & 2048) != 0 ? queuedMessageItem.finishedAt : finishedAt, (mask & 4096) != 0 ? queuedMessageItem.failedReason : failedReason);
    }

    @NotNull
    public final String getItemIdText() {
        return this.itemId;
    }

    @NotNull
    public final String getStatusText() {
        return this.status;
    }

    @NotNull
    public final String getSessionIdText() {
        return this.sessionId;
    }

    @NotNull
    public final String getAgentNameText() {
        return this.agentName;
    }

    @NotNull
    public final String getSourceText() {
        return this.source;
    }

    @NotNull
    public final String getContentText() {
        return this.content;
    }

    @Nullable
    public final List<DradaviaAttachment> getAttachmentList() {
        return this.attachments;
    }

    @Nullable
    public final ModelListItem getModelValue() {
        return this.model;
    }

    public final long getCreatedAtMillis() {
        return this.createdAt;
    }

    public final long getExpiresAtMillis() {
        return this.expiresAt;
    }

    public final long getFinishedAtMillis() {
        return this.finishedAt;
    }

    @NotNull
    public final String getFailedReasonText() {
        return this.failedReason;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueuedMessageItem)) {
            return false;
        }
        QueuedMessageItem queuedMessageItem = (QueuedMessageItem) other;
        if (!Intrinsics.areEqual(this.itemId, queuedMessageItem.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, queuedMessageItem.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, queuedMessageItem.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentName, queuedMessageItem.agentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, queuedMessageItem.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, queuedMessageItem.content)) {
            return false;
        }
        // areEqual delegates to List.equals, so lists match when they hold equal elements in the
        // same order, and two nulls also match.
        if (!Intrinsics.areEqual(this.attachments, queuedMessageItem.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, queuedMessageItem.model)) {
            return false;
        }
        if (this.createdAt != queuedMessageItem.createdAt) {
            return false;
        }
        if (this.expiresAt != queuedMessageItem.expiresAt) {
            return false;
        }
        if (this.startedAt != queuedMessageItem.startedAt) {
            return false;
        }
        if (this.finishedAt != queuedMessageItem.finishedAt) {
            return false;
        }
        return Intrinsics.areEqual(this.failedReason, queuedMessageItem.failedReason);
    }

    /**
     * Returns the same field as getItemIdText.
     */
    @NotNull
    public final String getItemIdValue() {
        return this.itemId;
    }

    @Override
    public int hashCode() {
        // Folds the first six string hashes with factor 31; the trailing multiply prepares the
        // slot for the attachments hash.
        int hashCode = ((((((((((this.itemId.hashCode() * 31) + this.status.hashCode()) * 31) + this.sessionId.hashCode()) * 31) + this.agentName.hashCode()) * 31) + this.source.hashCode()) * 31) + this.content.hashCode()) * 31;
        List<DradaviaAttachment> list = this.attachments;
        // A null attachments list adds 0, matching the null-safe comparison in equals.
        int partialHash = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        ModelListItem modelListItem = this.model;
        // Continues the same 31-fold over model (0 when null), the four timestamps and
        // failedReason, in the field order equals uses.
        return ((((((((((partialHash + (modelListItem != null ? modelListItem.hashCode() : 0)) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.expiresAt)) * 31) + Long.hashCode(this.startedAt)) * 31) + Long.hashCode(this.finishedAt)) * 31) + this.failedReason.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        String itemId = this.itemId;
        String status = this.status;
        String sessionId = this.sessionId;
        String agentName = this.agentName;
        String source = this.source;
        String content = this.content;
        List<DradaviaAttachment> list = this.attachments;
        ModelListItem modelListItem = this.model;
        long createdAt = this.createdAt;
        long expiresAt = this.expiresAt;
        long startedAt = this.startedAt;
        long finishedAt = this.finishedAt;
        String failedReason = this.failedReason;
        // Attachments and model are printed through their own toString, or as "null" when absent.
        return "QueuedMessageItem(itemId=" + itemId + ", status=" + status + ", sessionId=" + sessionId + ", agentName=" + agentName + ", source=" + source + ", content=" + content + ", attachments=" + list + ", model=" + modelListItem + ", createdAt=" + createdAt + ", expiresAt=" + expiresAt + ", startedAt=" + startedAt + ", finishedAt=" + finishedAt + ", failedReason=" + failedReason + ")";
    }
}
