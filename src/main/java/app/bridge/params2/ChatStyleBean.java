/*
 * Pairs an optional id with an optional name, filled by Gson from the JSON keys id and name, and
 * sent between Android components as a Parcelable through the CREATOR field. The setters let both
 * fields change after construction. Every value method, from equals to copy, treats the pair in
 * the order id then name. writeToParcel and the nested creator must keep that same order so a
 * round trip puts each field back in its own slot.
 */
package app.bridge.params2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class ChatStyleBean implements Parcelable {
    /**
     * Android locates this creator through the CREATOR field name when unparceling.
     */
    @NotNull
    public static final Parcelable.Creator<ChatStyleBean> CREATOR = new ChatStyleBeanCreator();

    @Nullable
    @SerializedName("id")
    private String id;

    @Nullable
    @SerializedName("name")
    private String name;

    public ChatStyleBean() {
        // With mask 3 both bits are set, so a bean made this way has a null id and a null name.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public ChatStyleBean(@Nullable String id, @Nullable String name) {
        this.id = id;
        this.name = name;
    }

    // Applies the default value of every parameter whose bit is set in mask.
    public ChatStyleBean(String id, String name, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 nulls id and keeps the given name, while mask 0 passes both arguments
        // through unchanged.
        this((mask & 1) != 0 ? (String) null : id, (mask & 2) != 0 ? (String) null : name);
    }

    @Nullable
    public final String component1() {
        return this.id;
    }

    @Nullable
    public final String component2() {
        return this.name;
    }

    @NotNull
    public final ChatStyleBean copy(@Nullable String id, @Nullable String name) {
        return new ChatStyleBean(id, name);
    }

    // Copies source, keeping its value for every parameter whose bit is set in mask.
    public static ChatStyleBean copy$default(ChatStyleBean source, String id, String name, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            id = source.id;
        }

        // Mask 3 copies both fields from source, giving a new object equal to it.
        if ((mask & 2) != 0) {
            name = source.name;
        }

        return source.copy(id, name);
    }

    @Override
    @NotNull
    public String toString() {
        return "ChatStyleBean(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public int hashCode() {
        // Uses 31 as the multiplier, so swapping id and name usually changes the hash. With id
        // null and name "a" the result is 0 * 31 + 97 = 97.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatStyleBean)) {
            return false;
        } else {
            ChatStyleBean that = (ChatStyleBean)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, that.name);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeString takes null values, so absent fields round-trip as null.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public static final class ChatStyleBeanCreator implements Parcelable.Creator<ChatStyleBean> {
        @Override
        public final ChatStyleBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation makes the first read the id and the second the
            // name.
            return new ChatStyleBean(parcel.readString(), parcel.readString());
        }

        @Override
        public final ChatStyleBean[] newArray(int size) {
            return new ChatStyleBean[size];
        }
    }
}
