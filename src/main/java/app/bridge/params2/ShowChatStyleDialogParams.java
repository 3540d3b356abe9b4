/*
 * Carries a message id plus optional Scene and AvailableOptions values. Gson maps them from the
 * keys msgId, scene and availableOptions, and Android passes them between components as a
 * Parcelable. msgId is final and checked for null at construction, while scene and
 * availableOptions can be replaced through setters. writeToParcel writes the string and then each
 * nested object behind a presence marker, and the nested creator reads them back in that exact
 * order. Equality, hashing and toString cover all three fields.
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
public final class ShowChatStyleDialogParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ShowChatStyleDialogParams> CREATOR = new ShowChatStyleDialogParamsCreator();

    /**
     * Declared non-null: the main constructor and copy reject null, and the default path uses an
     * empty string instead.
     */
    @NotNull
    @SerializedName("msgId")
    private final String msgId;

    @Nullable
    @SerializedName("scene")
    private Scene scene;

    @Nullable
    @SerializedName("availableOptions")
    private AvailableOptions availableOptions;

    public ShowChatStyleDialogParams() {
        // Mask 7 sets bits 1, 2 and 4, so all three parameters take defaults: an empty msgId plus
        // freshly built default Scene and AvailableOptions objects, not nulls.
        this((String) null, (Scene) null, (AvailableOptions) null, 7, (DefaultConstructorMarker) null);
    }

    @NotNull
    public final String getMsgId() {
        return this.msgId;
    }

    @Nullable
    public final Scene getScene() {
        return this.scene;
    }

    @Nullable
    public final AvailableOptions getAvailableOptions() {
        return this.availableOptions;
    }

    public final void setAvailableOptions(@Nullable AvailableOptions availableOptions) {
        this.availableOptions = availableOptions;
    }

    public final void setScene(@Nullable Scene scene) {
        this.scene = scene;
    }

    public ShowChatStyleDialogParams(@NotNull String msgId, @Nullable Scene scene, @Nullable AvailableOptions availableOptions) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        this.msgId = msgId;
        this.scene = scene;
        this.availableOptions = availableOptions;
    }

    // Applies the default value of every parameter whose bit is set in mask.
    public ShowChatStyleDialogParams(String msgId, Scene scene, AvailableOptions availableOptions, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to msgId, bit 2 to scene and bit 4 to availableOptions. For example, mask 5
        // gives an empty msgId and a default AvailableOptions but keeps the passed scene. Each
        // nested default is built through that type's own mask constructor.
        this((mask & 1) != 0 ? "" : msgId,
                (mask & 2) != 0 ? new Scene((SceneSocialTalk) null, 1, (DefaultConstructorMarker) null) : scene,
                (mask & 4) != 0 ? new AvailableOptions((SocialTalk) null, 1, (DefaultConstructorMarker) null) : availableOptions);
    }

    @NotNull
    public final String component1() {
        return this.msgId;
    }

    @Nullable
    public final Scene component2() {
        return this.scene;
    }

    @Nullable
    public final AvailableOptions component3() {
        return this.availableOptions;
    }

    @NotNull
    public final ShowChatStyleDialogParams copy(@NotNull String msgId, @Nullable Scene scene, @Nullable AvailableOptions availableOptions) {
        // The check runs here before the constructor call, so a null msgId fails before any object
        // is created.
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        return new ShowChatStyleDialogParams(msgId, scene, availableOptions);
    }

    // Copies source, keeping its value for every parameter whose bit is set in mask.
    public static ShowChatStyleDialogParams copy$default(ShowChatStyleDialogParams source, String msgId, Scene scene, AvailableOptions availableOptions, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            msgId = source.msgId;
        }

        if ((mask & 2) != 0) {
            scene = source.scene;
        }

        // Worked example: mask 6 keeps the source's scene and availableOptions and takes msgId
        // from the argument.
        if ((mask & 4) != 0) {
            availableOptions = source.availableOptions;
        }

        return source.copy(msgId, scene, availableOptions);
    }

    @Override
    @NotNull
    public String toString() {
        return "ShowChatStyleDialogParams(msgId=" + this.msgId + ", scene=" + this.scene + ", availableOptions=" + this.availableOptions + ")";
    }

    @Override
    public int hashCode() {
        // msgId is hashed directly because the constructor rejects null. The nullable fields count
        // as 0 when absent.
        int result = this.msgId.hashCode();
        result = result * 31 + (this.scene == null ? 0 : this.scene.hashCode());
        result = result * 31 + (this.availableOptions == null ? 0 : this.availableOptions.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowChatStyleDialogParams)) {
            return false;
        } else {
            ShowChatStyleDialogParams that = (ShowChatStyleDialogParams)other;
            if (!Intrinsics.areEqual(this.msgId, that.msgId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scene, that.scene)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.availableOptions, that.availableOptions);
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
        // Layout: the msgId string, then an int marker and the Scene data, then an int marker and
        // the AvailableOptions data. A marker of 0 means null and 1 means present.
        dest.writeString(this.msgId);
        Scene scene = this.scene;
        if (scene == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            scene.writeToParcel(dest, flags);
        }

        AvailableOptions availableOptions = this.availableOptions;
        if (availableOptions == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            availableOptions.writeToParcel(dest, flags);
        }

    }

    public static final class ShowChatStyleDialogParamsCreator implements Parcelable.Creator<ShowChatStyleDialogParams> {
        @Override
        public final ShowChatStyleDialogParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads follow the write order: string,
            // then scene marker and body, then options marker and body. A nonzero marker triggers
            // the nested creator.
            return new ShowChatStyleDialogParams(parcel.readString(), parcel.readInt() == 0 ? (Scene)null : Scene.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? (AvailableOptions)null : AvailableOptions.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ShowChatStyleDialogParams[] newArray(int size) {
            return new ShowChatStyleDialogParams[size];
        }
    }
}
