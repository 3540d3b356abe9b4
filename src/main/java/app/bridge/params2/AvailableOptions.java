/*
 * Wraps one optional SocialTalk value so it can travel as JSON through Gson under the key
 * socialTalk, and between Android components as a Parcelable. The constructors, copy helpers and
 * equality methods follow Kotlin data-class conventions, and equality and hashing depend only on
 * that one field. Writing and reading go through writeToParcel and the nested creator, which must
 * agree on the same null-marker layout.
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
public final class AvailableOptions implements Parcelable {
    /**
     * Android finds this creator by the field name CREATOR when it rebuilds an instance from a
     * parcel.
     */
    @NotNull
    public static final Parcelable.Creator<AvailableOptions> CREATOR = new AvailableOptionsCreator();

    @Nullable
    @SerializedName("socialTalk")
    private SocialTalk socialTalk;

    /**
     * Passes mask 1, so the no-arg constructor ends up holding a freshly built default SocialTalk,
     * not null.
     */
    public AvailableOptions() {
        this((SocialTalk) null, 1, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final SocialTalk getSocialTalk() {
        return this.socialTalk;
    }

    public final void setSocialTalk(@Nullable SocialTalk socialTalk) {
        this.socialTalk = socialTalk;
    }

    public AvailableOptions(@Nullable SocialTalk socialTalk) {
        this.socialTalk = socialTalk;
    }

    // Applies the default value of every parameter whose bit is set in mask.
    public AvailableOptions(SocialTalk socialTalk, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask covers socialTalk. With mask 1 the argument is ignored and a
        // SocialTalk built through its own mask-3 constructor is used instead.
        this((mask & 1) != 0 ? new SocialTalk(null, null, 3, (DefaultConstructorMarker)null) : socialTalk);
    }

    @Nullable
    public final SocialTalk component1() {
        return this.socialTalk;
    }

    @NotNull
    public final AvailableOptions copy(@Nullable SocialTalk socialTalk) {
        return new AvailableOptions(socialTalk);
    }

    // Copies source, keeping its value for every parameter whose bit is set in mask.
    public static AvailableOptions copy$default(AvailableOptions source, SocialTalk socialTalk, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            socialTalk = source.socialTalk;
        }

        return source.copy(socialTalk);
    }

    @Override
    @NotNull
    public String toString() {
        return "AvailableOptions(socialTalk=" + this.socialTalk + ")";
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, so an instance with no SocialTalk hashes the same as one whose
        // SocialTalk hashes to 0.
        return this.socialTalk == null ? 0 : this.socialTalk.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AvailableOptions)) {
            return false;
        } else {
            AvailableOptions that = (AvailableOptions)other;
            return Intrinsics.areEqual(this.socialTalk, that.socialTalk);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        SocialTalk socialTalk = this.socialTalk;
        // A leading int marks presence: 0 means null, and 1 is followed by the SocialTalk's own
        // parcel data. The creator reads these back in the same order.
        if (socialTalk == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            socialTalk.writeToParcel(dest, flags);
        }

    }

    public static final class AvailableOptionsCreator implements Parcelable.Creator<AvailableOptions> {
        @Override
        public final AvailableOptions createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero marker counts as present. The nested read must consume exactly what
            // SocialTalk.writeToParcel wrote, so later data in the parcel stays aligned.
            return new AvailableOptions(parcel.readInt() == 0 ? (SocialTalk)null : SocialTalk.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final AvailableOptions[] newArray(int size) {
            return new AvailableOptions[size];
        }
    }
}
