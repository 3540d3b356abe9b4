/*
 * Holds the reply to a migrate request as an immutable value: a status code, an optional group id
 * and message, and the shared base response, each bound to a JSON key through Gson's
 * SerializedName. The base response goes both to the BaseRespHolder superclass and to a local
 * field, which getBaseResp returns. copyWith builds a changed copy. copy$default does the same,
 * with a bit mask that picks which fields keep the source's values. equals, hashCode and toString
 * cover all four fields.
 */
package wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

public final class MigrateToOpResp extends BaseRespHolder {

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    @SerializedName("group_id")
    @Nullable
    private final String groupId;

    @SerializedName("message")
    @Nullable
    private final String message;

    @SerializedName("status")
    private final int status;

    public MigrateToOpResp() {
        // Mask 15 sets all four bits, so status becomes 0 and the three references become null.
        this(0, null, null, null, 15, null);
    }

    @Override // app.response.BaseRespHolder
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    /**
     * Each set bit in mask makes the copy keep the source's field instead of the argument: 1 is
     * status, 2 is groupId, 4 is message and 8 is baseResp. For example, mask 6 takes the given
     * status and baseResp but copies groupId and message from the source. The marker argument is
     * never read.
     */
    public static MigrateToOpResp copy$default(MigrateToOpResp migrateToOpResp, int status, String groupId, String message, BaseResponse baseResp, int mask, Object marker) {
        if ((mask & 1) != 0) {
            status = migrateToOpResp.status;
        }
        if ((mask & 2) != 0) {
            groupId = migrateToOpResp.groupId;
        }
        if ((mask & 4) != 0) {
            message = migrateToOpResp.message;
        }
        if ((mask & 8) != 0) {
            baseResp = migrateToOpResp.baseResp;
        }
        return migrateToOpResp.copyWith(status, groupId, message, baseResp);
    }

    public final int getStatus() {
        return this.status;
    }

    @Nullable
    public final String getGroupId() {
        return this.groupId;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final int component1() {
        return this.status;
    }

    @Nullable
    public final String component2() {
        return this.groupId;
    }

    @Nullable
    public final String component3() {
        return this.message;
    }

    @Nullable
    public final BaseResponse component4() {
        return this.baseResp;
    }

    @NotNull
    public final MigrateToOpResp copyWith(int status, @Nullable String groupId, @Nullable String message, @Nullable BaseResponse baseResp) {
        return new MigrateToOpResp(status, groupId, message, baseResp);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0. For
        // example, status 1 with all references null gives 31, then 961, then 29791.
        int statusHash = Integer.hashCode(this.status) * 31;
        String groupId = this.groupId;
        int groupIdHash = (statusHash + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String message = this.message;
        int messageHash = (groupIdHash + (message == null ? 0 : message.hashCode())) * 31;
        BaseResponse baseResp = this.baseResp;
        return messageHash + (baseResp != null ? baseResp.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a cast.
        if (!(other instanceof MigrateToOpResp)) {
            return false;
        }
        MigrateToOpResp migrateToOpResp = (MigrateToOpResp) other;
        if (this.status != migrateToOpResp.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, migrateToOpResp.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, migrateToOpResp.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.baseResp, migrateToOpResp.baseResp);
    }

    @Override
    @NotNull
    public String toString() {
        return "MigrateToOpResp(status=" + this.status + ", groupId=" + this.groupId + ", message=" + this.message + ", baseResp=" + this.baseResp + ")";
    }

    /**
     * A set mask bit swaps in the default for that argument: 0 for status and null for the other
     * three. The marker is unused.
     */
    public MigrateToOpResp(int status, String groupId, String message, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : status, (mask & 2) != 0 ? null : groupId, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : baseResp);
    }

    public MigrateToOpResp(int status, @Nullable String groupId, @Nullable String message, @Nullable BaseResponse baseResp) {
        // Java requires the super call first, so the superclass receives baseResp before any local
        // field is assigned.
        super(baseResp);
        this.status = status;
        this.groupId = groupId;
        this.message = message;
        this.baseResp = baseResp;
    }
}
