/*
 * Pairs one WorkspaceDetail with a BaseResponse, which Gson reads from "workspace_detail" and
 * "base_resp" and which can pass through an Android Parcel. The public constructor and copy both
 * require non-null fields, so equals, hashCode and the Parcel code use them directly.
 * writeToParcel lets each part write itself, detail first and BaseResponse second. The nested
 * creator reads them back through their own CREATOR fields in that same order.
 */
package wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.chat.model3.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class GetWorkspaceDetailResp implements Parcelable {
    @NotNull
        public static final Creator<GetWorkspaceDetailResp> CREATOR = new GetWorkspaceDetailRespCreator();
        @SerializedName("base_resp")
    @NotNull
        private final BaseResponse baseResp;
        @SerializedName("workspace_detail")
    @NotNull
        private final WorkspaceDetail workspaceDetail;

    public GetWorkspaceDetailResp() {
        // Mask 3 sets both bits, so both fields take the defaults built in the mask constructor.
        this(null, null, 3, null);
    }

    public GetWorkspaceDetailResp(@NotNull WorkspaceDetail workspaceDetail2, @NotNull BaseResponse baseResponse) {
        // A null for either argument makes Intrinsics throw before any field is assigned.
        Intrinsics.checkNotNullParameter(workspaceDetail2, "workspaceDetail");
        Intrinsics.checkNotNullParameter(baseResponse, "baseResp");
        this.workspaceDetail = workspaceDetail2;
        this.baseResp = baseResponse;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public GetWorkspaceDetailResp(WorkspaceDetail workspaceDetail2, BaseResponse baseResponse, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 2047 is eleven set bits (2^11 − 1), so every one of the eleven WorkspaceDetail
        // arguments takes its default; the BaseResponse default likewise uses mask 3 for its two
        // arguments.
        this((i & 1) != 0 ? new WorkspaceDetail(0, null, 0, false, 0, 0, 0, 0, 0, 0, false, 2047, null) : workspaceDetail2, (i & 2) != 0 ? new BaseResponse(0, null, 3, null) : baseResponse);
    }

    // Each set bit in i keeps the current value of the matching field.
    public static GetWorkspaceDetailResp copy$default(GetWorkspaceDetailResp getWorkspaceDetailResp, WorkspaceDetail workspaceDetail2, BaseResponse baseResponse, int i, Object obj) {
        if ((i & 1) != 0) {
            workspaceDetail2 = getWorkspaceDetailResp.workspaceDetail;
        }
        if ((i & 2) != 0) {
            baseResponse = getWorkspaceDetailResp.baseResp;
        }
        return getWorkspaceDetailResp.copy(workspaceDetail2, baseResponse);
    }

    @NotNull
    public final WorkspaceDetail getWorkspaceDetail() {
        return this.workspaceDetail;
    }

    @NotNull
    public final BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @NotNull
    public final GetWorkspaceDetailResp copy(@NotNull WorkspaceDetail workspaceDetail2, @NotNull BaseResponse baseResponse) {
        // These are the same null checks as in the constructor, so copy$default, which goes
        // through copy, cannot produce an instance with a null field.
        Intrinsics.checkNotNullParameter(workspaceDetail2, "workspaceDetail");
        Intrinsics.checkNotNullParameter(baseResponse, "baseResp");
        return new GetWorkspaceDetailResp(workspaceDetail2, baseResponse);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetWorkspaceDetailResp)) {
            return false;
        }
        GetWorkspaceDetailResp getWorkspaceDetailResp = (GetWorkspaceDetailResp) obj;
        // For a non-null value, Intrinsics.areEqual delegates to WorkspaceDetail.equals.
        if (!Intrinsics.areEqual(this.workspaceDetail, getWorkspaceDetailResp.workspaceDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseResp, getWorkspaceDetailResp.baseResp)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final BaseResponse getBaseResp2() {
        return this.baseResp;
    }

    @NotNull
    public final WorkspaceDetail getWorkspaceDetail2() {
        return this.workspaceDetail;
    }

    @Override
    public int hashCode() {
        // Example: if the two parts hash to 3 and 4, the result is 3 * 31 + 4 = 97.
        return (this.workspaceDetail.hashCode() * 31) + this.baseResp.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "GetWorkspaceDetailResp(workspaceDetail=" + this.workspaceDetail + ", baseResp=" + this.baseResp + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Order matters: the detail's data must come before the BaseResponse's, because
        // createFromParcel reads them in that order.
        this.workspaceDetail.writeToParcel(parcel, i);
        this.baseResp.writeToParcel(parcel, i);
    }
public static final class GetWorkspaceDetailRespCreator implements Creator<GetWorkspaceDetailResp> {
@Override
        public final GetWorkspaceDetailResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the detail is read from the parcel before
            // the BaseResponse.
            return new GetWorkspaceDetailResp(WorkspaceDetail.CREATOR.createFromParcel(parcel), BaseResponse.CREATOR.createFromParcel(parcel));
        }
@Override
        public final GetWorkspaceDetailResp[] newArray(int size) {
            return new GetWorkspaceDetailResp[size];
        }
    }
}
