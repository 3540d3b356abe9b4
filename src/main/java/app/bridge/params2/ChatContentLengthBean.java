/*
 * Holds an optional id and name pair that Gson maps from the JSON keys id and name, and that
 * Android can pass between components as a Parcelable. Both fields can be changed through setters.
 * The equals, hashCode, toString, copy and component methods all cover exactly those two fields,
 * in the order id then name. writeToParcel writes the two strings, and the nested creator reads
 * them back in the same order.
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
public final class ChatContentLengthBean implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ChatContentLengthBean> CREATOR = new ChatContentLengthBeanCreator();

    @Nullable
    @SerializedName("id")
    private String id;

    @Nullable
    @SerializedName("name")
    private String name;

    public ChatContentLengthBean() {
        // Mask 3 sets bits 1 and 2, so both id and name start as null.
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

    public ChatContentLengthBean(@Nullable String id, @Nullable String name) {
        this.id = id;
        this.name = name;
    }

    // Applies the default value of every parameter whose bit is set in mask.
    public ChatContentLengthBean(String id, String name, int mask, DefaultConstructorMarker marker) {
        // For mask 2 only name is forced to null and the given id is kept; mask 1 does the
        // reverse.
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
    public final ChatContentLengthBean copy(@Nullable String id, @Nullable String name) {
        return new ChatContentLengthBean(id, name);
    }

    // Copies source, keeping its value for every parameter whose bit is set in mask.
    public static ChatContentLengthBean copy$default(ChatContentLengthBean source, String id, String name, int mask, Object ignored) {
        // Example: with mask 1 the result takes the source's id and the passed name, so
        // copy$default(bean, null, "x", 1, null) keeps the id and replaces name with "x".
        if ((mask & 1) != 0) {
            id = source.id;
        }

        if ((mask & 2) != 0) {
            name = source.name;
        }

        return source.copy(id, name);
    }

    @Override
    @NotNull
    public String toString() {
        return "ChatContentLengthBean(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as the id hash times 31 plus the name hash, with null counting
        // as 0. For id "a" and a null name this gives 97 * 31 = 3007.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatContentLengthBean)) {
            return false;
        } else {
            ChatContentLengthBean that = (ChatContentLengthBean)other;
            // areEqual treats two nulls as equal, so two beans with both fields null compare
            // equal.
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
        // Strings are written id first and name second. writeString accepts null, so either field
        // may be absent.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public static final class ChatContentLengthBeanCreator implements Parcelable.Creator<ChatContentLengthBean> {
        @Override
        public final ChatContentLengthBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills id and the
            // second fills name, matching the write order.
            return new ChatContentLengthBean(parcel.readString(), parcel.readString());
        }

        @Override
        public final ChatContentLengthBean[] newArray(int size) {
            return new ChatContentLengthBean[size];
        }
    }
}
