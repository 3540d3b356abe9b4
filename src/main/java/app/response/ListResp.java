/*
 * Wraps a list reply: an optional StatusInfo and a list of T, which Gson reads from the keys
 * statusInfo and data. Success and error text come only from StatusInfo. There is no BaseResponse
 * fallback, and the usable flag is never checked. equals, hashCode, copy and componentN cover both
 * fields.
 */
package app.response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SourceDebugExtension("SMAP\nResponse.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Response.kt\ncom/pelneren/yingshi/common/bean/ListResp\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,144:1\n1#2:145\n*E\n")
public final class ListResp<T> {

    @SerializedName("data")
    @Nullable
    private final List<T> data;

    @SerializedName("statusInfo")
    @Nullable
    private final StatusInfo statusInfo;

    /**
     * Mask 3 nulls both arguments.
     */
    public ListResp() {
        this(null, null, 3, null);
    }

    public ListResp(@Nullable StatusInfo statusInfo, @Nullable List<? extends T> data) {
        this.statusInfo = statusInfo;
        // The list is stored by reference, so later changes to the caller's list show through
        // getItems.
        this.data = (List<T>) data;
    }

    // Default-argument constructor: each set bit in i selects the default (null) for that argument.
    public ListResp(StatusInfo statusInfo, List data, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : statusInfo, (i & 2) != 0 ? null : data);
    }

    /**
     * Bit 1 reuses the old status and bit 2 the old list. For example, i = 1 replaces only the
     * list. obj is not read.
     */
    public static ListResp copy$default(ListResp listResp, StatusInfo statusInfo2, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            statusInfo2 = listResp.statusInfo;
        }
        if ((i & 2) != 0) {
            list = listResp.data;
        }
        return listResp.copy(statusInfo2, list);
    }

    @Nullable
    public final StatusInfo component1() {
        return this.statusInfo;
    }

    @Nullable
    public final List<T> component2() {
        return this.data;
    }

    @NotNull
    public final ListResp<T> copy(@Nullable StatusInfo statusInfo2, @Nullable List<? extends T> list) {
        return new ListResp<>(statusInfo2, list);
    }

    /**
     * A null status, a null message and "" all give null, so this method never returns an empty
     * string, unlike BaseResp, which returns "" for an unusable status. Example: message "timeout"
     * returns "timeout".
     */
    @Nullable
    public final String getErrorMessage() {
        String str;
        String messageText;
        StatusInfo statusInfo2 = this.statusInfo;
        if (statusInfo2 != null) {
            messageText = statusInfo2.getMessageText();
        } else {
            messageText = null;
        }
        if (messageText != null && messageText.length() > 0) {
            str = messageText;
        } else {
            str = null;
        }
        return str;
    }

    @Nullable
    public final List<T> getItems() {
        return this.data;
    }

    @Nullable
    public final StatusInfo getStatus() {
        return this.statusInfo;
    }

    /**
     * True only for a present StatusInfo whose code is exactly 0. A missing code counts as
     * failure.
     */
    public final boolean isSuccess() {
        boolean z;
        StatusInfo statusInfo2 = this.statusInfo;
        if (statusInfo2 == null || statusInfo2.getStatusCode() == null || statusInfo2.getStatusCode().intValue() != 0) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListResp)) {
            return false;
        }
        ListResp listResp = (ListResp) obj;
        return Intrinsics.areEqual(this.statusInfo, listResp.statusInfo) && Intrinsics.areEqual(this.data, listResp.data);
    }

    /**
     * Combines both fields with multiplier 31, with nulls counting as 0, matching equals.
     */
    public int hashCode() {
        StatusInfo statusInfo2 = this.statusInfo;
        int i = 0;
        int hashCode = (statusInfo2 == null ? 0 : statusInfo2.hashCode()) * 31;
        List<T> list = this.data;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @NotNull
    public String toString() {
        return "ListResp(statusInfo=" + this.statusInfo + ", data=" + this.data + ')';
    }
}
