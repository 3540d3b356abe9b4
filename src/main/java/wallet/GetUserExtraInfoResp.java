/*
 * Pairs a list of WorkspaceMeta entries with a BaseResponse, which Gson reads from "workspaces"
 * and "base_resp" and which can pass through an Android Parcel. The public constructor and copy
 * both require non-null values, which lets hashCode and the Parcel code use them without null
 * checks. The Parcel format is a count, then each workspace written by WorkspaceMeta itself, then
 * the BaseResponse. The nested creator reads them back in exactly that order, so both sides must
 * change together.
 */
package wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.chat.model3.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class GetUserExtraInfoResp implements Parcelable {
    @NotNull
        public static final Creator<GetUserExtraInfoResp> CREATOR = new GetUserExtraInfoRespCreator();
        @SerializedName("base_resp")
    @NotNull
        private final BaseResponse baseResp;
        @SerializedName("workspaces")
    @NotNull
        private final List<WorkspaceMeta> workspaces;

    public GetUserExtraInfoResp() {
        // Mask 3 sets both bits, so both fields take the defaults chosen in the mask constructor.
        this(null, null, 3, null);
    }

    public GetUserExtraInfoResp(@NotNull List<WorkspaceMeta> list, @NotNull BaseResponse baseResponse) {
        // A null argument makes Intrinsics throw before either field is assigned.
        Intrinsics.checkNotNullParameter(list, "workspaces");
        Intrinsics.checkNotNullParameter(baseResponse, "baseResp");
        this.workspaces = list;
        this.baseResp = baseResponse;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public GetUserExtraInfoResp(List list, BaseResponse baseResponse, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // CollectionsKt.emptyList gives an immutable list, so callers cannot add to the default
        // workspaces; the default BaseResponse is built with its own default mask 3.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? new BaseResponse(0, null, 3, null) : baseResponse);
    }

    // Each set bit in i keeps the current value of the matching field.
    public static GetUserExtraInfoResp copy$default(GetUserExtraInfoResp getUserExtraInfoResp, List list, BaseResponse baseResponse, int i, Object obj) {
        if ((i & 1) != 0) {
            list = getUserExtraInfoResp.workspaces;
        }
        if ((i & 2) != 0) {
            baseResponse = getUserExtraInfoResp.baseResp;
        }
        return getUserExtraInfoResp.copy(list, baseResponse);
    }

    @NotNull
    public final List<WorkspaceMeta> getWorkspaces() {
        return this.workspaces;
    }

    @NotNull
    public final BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @NotNull
    public final GetUserExtraInfoResp copy(@NotNull List<WorkspaceMeta> list, @NotNull BaseResponse baseResponse) {
        Intrinsics.checkNotNullParameter(list, "workspaces");
        Intrinsics.checkNotNullParameter(baseResponse, "baseResp");
        return new GetUserExtraInfoResp(list, baseResponse);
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
        if (!(obj instanceof GetUserExtraInfoResp)) {
            return false;
        }
        GetUserExtraInfoResp getUserExtraInfoResp = (GetUserExtraInfoResp) obj;
        if (!Intrinsics.areEqual(this.workspaces, getUserExtraInfoResp.workspaces)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseResp, getUserExtraInfoResp.baseResp)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final BaseResponse getBaseResp2() {
        return this.baseResp;
    }

    @NotNull
    public final List<WorkspaceMeta> getWorkspaces2() {
        return this.workspaces;
    }

    @Override
    public int hashCode() {
        // No null checks are needed because the constructor rejects null for both fields.
        return (this.workspaces.hashCode() * 31) + this.baseResp.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "GetUserExtraInfoResp(workspaces=" + this.workspaces + ", baseResp=" + this.baseResp + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        List<WorkspaceMeta> list = this.workspaces;
        // The size goes first so the reader knows how many WorkspaceMeta entries follow before the
        // BaseResponse.
        parcel.writeInt(list.size());
        for (WorkspaceMeta workspaceMeta : list) {
            // Each entry writes itself with the same flags, so WorkspaceMeta owns its own part of
            // the format.
            workspaceMeta.writeToParcel(parcel, i);
        }
        this.baseResp.writeToParcel(parcel, i);
    }
public static final class GetUserExtraInfoRespCreator implements Creator<GetUserExtraInfoResp> {
@Override
        public final GetUserExtraInfoResp createFromParcel(Parcel parcel) {
            int readInt;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Example: a stored count of 2 presizes the list to 2 and reads two WorkspaceMeta
            // entries, leaving the parcel positioned at the BaseResponse. A count of 0 reads no
            // entries and yields an empty ArrayList.
            int readInt2 = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt2);
            for (readInt = 0; readInt != readInt2; readInt++) {
                arrayList.add(WorkspaceMeta.CREATOR.createFromParcel(parcel));
            }
            // The BaseResponse is read only after all list entries, matching writeToParcel.
            return new GetUserExtraInfoResp(arrayList, BaseResponse.CREATOR.createFromParcel(parcel));
        }
@Override
        public final GetUserExtraInfoResp[] newArray(int size) {
            return new GetUserExtraInfoResp[size];
        }
    }
}
