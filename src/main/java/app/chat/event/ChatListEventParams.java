package app.chat.event;

import app.keyboard.ParcelableData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.parcelize.Parcelize;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

@Parcelize
public final class ChatListEventParams extends ParcelableData {
    @NotNull
    public static final Parcelable.Creator<ChatListEventParams> CREATOR = new ParcelCreator();
    @NotNull
    public final String fromPage;
    @NotNull
    public final String fromTab;
    /**
     * The only mutable field; changing it alters equals and hashCode, so don't mutate an instance
     * used as a hash key.
     */
    @NotNull
    public String trackName;
    @NotNull
    public final String pageName;

    // 未指定的参数使用默认值
    public ChatListEventParams(String fromPage, String fromTab, String trackName, String pageName, int mask,
            DefaultConstructorMarker marker) {
        // Each set mask bit applies a default: 2 gives fromTab "", 4 gives trackName "", 8 gives
        // pageName "chat_page". Bit 1 is not checked, so fromPage is always taken as passed.
        // Example: mask 12 keeps fromTab, sets trackName "" and pageName "chat_page".
        this(fromPage, (mask & 2) != 0 ? "" : fromTab, (mask & 4) != 0 ? "" : trackName,
                (mask & 8) != 0 ? "chat_page" : pageName);
    }

    public ChatListEventParams(@NotNull String fromPage, @NotNull String fromTab, @NotNull String trackName,
            @NotNull String pageName) {
        super();
        this.fromPage = fromPage;
        this.fromTab = fromTab;
        this.trackName = trackName;
        this.pageName = pageName;
    }

    // 未指定的参数沿用当前对象的值
    public static ChatListEventParams copy$default(ChatListEventParams params, String fromPage, String fromTab,
            String trackName, String pageName, int mask, Object marker) {
        // Here a set bit keeps this object's value instead. Example: mask 1 keeps fromPage and
        // takes the other three from the arguments.
        return params.copy((mask & 1) != 0 ? params.fromPage : fromPage, (mask & 2) != 0 ? params.fromTab : fromTab,
                (mask & 4) != 0 ? params.trackName : trackName, (mask & 8) != 0 ? params.pageName : pageName);
    }

    @NotNull
    public final String component1() {
        return fromPage;
    }

    @NotNull
    public final String component2() {
        return fromTab;
    }

    @NotNull
    public final String component3() {
        return trackName;
    }

    @NotNull
    public final String component4() {
        return pageName;
    }

    @NotNull
    public final ChatListEventParams copy(@NotNull String fromPage, @NotNull String fromTab,
            @NotNull String trackName, @NotNull String pageName) {
        return new ChatListEventParams(fromPage, fromTab, trackName, pageName);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatListEventParams)) {
            return false;
        }
        ChatListEventParams params = (ChatListEventParams) other;
        if (!Objects.equals(fromPage, params.fromPage)) {
            return false;
        }
        if (!Objects.equals(fromTab, params.fromTab)) {
            return false;
        }
        if (!Objects.equals(trackName, params.trackName)) {
            return false;
        }
        if (!Objects.equals(pageName, params.pageName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines all four fields with multiplier 31, matching the fields compared in equals.
        return ((fromPage.hashCode() * 31 + fromTab.hashCode()) * 31 + trackName.hashCode()) * 31
                + pageName.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "ChatListEventParams(fromPage=" + fromPage + ", fromTab=" + fromTab + ", trackName=" + trackName
                + ", pageName=" + pageName + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        // Write order must match the read order in createFromParcel: fromPage, fromTab, trackName,
        // pageName.
        dest.writeString(fromPage);
        dest.writeString(fromTab);
        dest.writeString(trackName);
        dest.writeString(pageName);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @NotNull
    public final String getFromPageValue() {
        return fromPage;
    }

    @NotNull
    public final String getFromTabValue() {
        return fromTab;
    }

    @NotNull
    public final String getPageNameValue() {
        return pageName;
    }

    @NotNull
    public final String getTrackName() {
        return trackName;
    }

    public final void setTrackName(@NotNull String trackName) {
        this.trackName = trackName;
    }

    public static final class ParcelCreator implements Parcelable.Creator<ChatListEventParams> {

        @Override
        public final ChatListEventParams createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so reads follow the order of writeToParcel.
            return new ChatListEventParams(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final ChatListEventParams[] newArray(int size) {
            return new ChatListEventParams[size];
        }
    }
}
