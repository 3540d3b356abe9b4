/*
 * Wraps the list of Bot records from the JSON key bot_info together with a BaseResponse from
 * base_resp. The bot list is required, while the base response may be null; the base response is
 * passed to the BaseRespHolder constructor and also kept in a field that getBaseResp returns.
 * Equality and hashing cover both fields.
 */
package app.bot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ListBotResp extends BaseRespHolder {
    @SerializedName("bot_info")
    @NotNull
    private final List<Bot> botInfo;
    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    /**
     * Throws when botInfo is null; the check comes after super(baseResp) because the super call
     * must come first, and it lets hashCode call botInfo.hashCode without a null test.
     */
    public ListBotResp(@NotNull List<Bot> botInfo, @Nullable BaseResponse baseResp) {
        super(baseResp);
        Intrinsics.checkNotNullParameter(botInfo, "botInfo");
        this.botInfo = botInfo;
        this.baseResp = baseResp;
    }

    /**
     * Bit 1 keeps this object's botInfo and bit 2 keeps its baseResp; with bit 1 set, a null
     * botInfo argument is ignored rather than rejected.
     */
    public static ListBotResp copy$default(ListBotResp listBotResp, List botInfo, BaseResponse baseResp, int mask, Object unused) {
        return listBotResp.copy((mask & 1) != 0 ? listBotResp.botInfo : botInfo, (mask & 2) != 0 ? listBotResp.baseResp : baseResp);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @NotNull
    public final List<Bot> component1() {
        return this.botInfo;
    }

    @Nullable
    public final BaseResponse component2() {
        return this.baseResp;
    }

    @NotNull
    public final List<Bot> getBotInfo() {
        return this.botInfo;
    }

    /**
     * Rejects a null botInfo before building the new instance.
     */
    @NotNull
    public final ListBotResp copy(@NotNull List<Bot> botInfo, @Nullable BaseResponse baseResp) {
        Intrinsics.checkNotNullParameter(botInfo, "botInfo");
        return new ListBotResp(botInfo, baseResp);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListBotResp)) {
            return false;
        }
        ListBotResp listBotResp = (ListBotResp) obj;
        if (!Intrinsics.areEqual(this.botInfo, listBotResp.botInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.baseResp, listBotResp.baseResp);
    }

    @Override
    public int hashCode() {
        // A null baseResp adds 0, which leaves 31 * botInfo.hashCode().
        int hashCode = this.botInfo.hashCode() * 31;
        BaseResponse baseResponse = this.baseResp;
        return hashCode + (baseResponse == null ? 0 : baseResponse.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        List<Bot> botInfo = this.botInfo;
        BaseResponse baseResponse = this.baseResp;
        return "ListBotResp(botInfo=" + botInfo + ", baseResp=" + baseResponse + ")";
    }
}
