/*
 * Carries a page link and a dark-mode flag into a voice-selection page, plus the chosen Voice as
 * its result, all final and set at construction. As a Parcelable, writeToParcel and
 * VoiceSelectArgsCreator.createFromParcel share one order: a presence int for eventParams with the
 * link written inline, then the flag, then the Voice. The mask constructor fills omitted
 * parameters with defaults, and copy$default fills omitted copy arguments from a source instance.
 */
package app.pagelink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import voice.Voice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 入参
 * <p>
 * [基础]
 * ·inEventParams：页面埋点参数 - 默认null（非必要）
 * ·inForceDarkMode：强制深色模式 - 默认false（非必要）
 * <p>
 * 出参
 * <p>
 * [基础]
 * ·Voice?：音色 - 默认null（非必要）
 */
@kotlin.Metadata
public final class VoiceSelectArgs implements Parcelable {

    @NonNull
    public static final Parcelable.Creator<VoiceSelectArgs> CREATOR = new VoiceSelectArgsCreator();
    @Nullable
    public final PageLink eventParams;
    public final boolean forceDarkMode;
    @Nullable
    public final Voice outVoice;

    public VoiceSelectArgs() {
        // Mask 7 sets the 1, 2 and 4 bits, so all three parameters take their defaults: null,
        // false and null.
        this(null, false, null, 7, null);
    }

    public VoiceSelectArgs(@Nullable PageLink inEventParams, boolean inForceDarkMode, @Nullable Voice outVoice) {
        this.eventParams = inEventParams;
        this.forceDarkMode = inForceDarkMode;
        this.outVoice = outVoice;
    }

    public VoiceSelectArgs(PageLink eventParams, boolean forceDarkMode, Voice outVoice, int mask, DefaultConstructorMarker marker) {
        // The 1 bit defaults eventParams to null, the 2 bit defaults forceDarkMode to false, and
        // the 4 bit defaults outVoice to null; the marker argument is not read.
        this((mask & 1) != 0 ? null : eventParams, (mask & 2) != 0 ? false : forceDarkMode, (mask & 4) != 0 ? null : outVoice);
    }

    @Nullable
    public final PageLink getEventParams() {
        return this.eventParams;
    }

    public final boolean getForceDarkMode() {
        return this.forceDarkMode;
    }

    @Nullable
    public final Voice getOutVoice() {
        return this.outVoice;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The link is written inline through its own writeToParcel after a 1 or 0 presence int, so
        // the reader must call PageLink.CREATOR directly rather than readParcelable.
        PageLink eventParams = this.eventParams;
        if (eventParams == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            eventParams.writeToParcel(parcel, flags);
        }

        parcel.writeInt(this.forceDarkMode ? 1 : 0);
        // writeParcelable records the Voice's class with its data, which lets the reader use
        // readParcelable.
        parcel.writeParcelable(this.outVoice, flags);
    }

    /**
     * Each set bit copies that field from source. For example, mask 4 takes outVoice from source
     * and the other two values from the arguments.
     */
    public static VoiceSelectArgs copy$default(VoiceSelectArgs source, PageLink eventParams, boolean forceDarkMode, Voice outVoice, int mask, Object unused) {
        if ((mask & 1) != 0) {
            eventParams = source.eventParams;
        }

        if ((mask & 2) != 0) {
            forceDarkMode = source.forceDarkMode;
        }

        if ((mask & 4) != 0) {
            outVoice = source.outVoice;
        }

        return source.copy(eventParams, forceDarkMode, outVoice);
    }

    /**
     * All three values may be null or are primitive, so nothing is checked before the new instance
     * is built.
     */
    @NonNull
    public final VoiceSelectArgs copy(@Nullable PageLink inEventParams, boolean inForceDarkMode, @Nullable Voice outVoice) {
        return new VoiceSelectArgs(inEventParams, inForceDarkMode, outVoice);
    }

    @Override
    @NonNull
    public String toString() {
        return "VoiceSelectArgs(inEventParams=" + this.eventParams + ", inForceDarkMode=" + this.forceDarkMode + ", outVoice=" + this.outVoice + ')';
    }

    @Override
    public int hashCode() {
        // Chains the three fields with a multiplier of 31, with null counting as 0. All defaults
        // give (0 * 31 + Boolean.hashCode(false)) * 31 + 0 = 1237 * 31 = 38347.
        PageLink eventParamsValue = this.eventParams;
        int hash = eventParamsValue == null ? 0 : eventParamsValue.hashCode();
        hash = (hash * 31 + Boolean.hashCode(this.forceDarkMode)) * 31;
        Voice voice = this.outVoice;
        return hash + (voice == null ? 0 : voice.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object anotherObj) {
        if (this == anotherObj) {
            return true;
        }

        if (!(anotherObj instanceof VoiceSelectArgs)) {
            return false;
        } else {
            VoiceSelectArgs other = (VoiceSelectArgs) anotherObj;
            if (!Intrinsics.areEqual(this.eventParams, other.eventParams)) {
                return false;
            } else if (this.forceDarkMode != other.forceDarkMode) {
                return false;
            } else {
                return Intrinsics.areEqual(this.outVoice, other.outVoice);
            }
        }
    }

    /**
     * This and the two accessors below return the same fields as the getters above.
     */
    @Nullable
    public final PageLink getEventParamsRef() {
        return this.eventParams;
    }

    public final boolean getForceDarkModeFlag() {
        return this.forceDarkMode;
    }

    @Nullable
    public final Voice getOutVoiceRef() {
        return this.outVoice;
    }

    public static final class VoiceSelectArgsCreator implements Parcelable.Creator<VoiceSelectArgs> {

        @Override
        public final VoiceSelectArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the presence int and the link are read
            // before the dark-mode int, as they were written. A zero presence int uses up a single
            // int and leaves eventParams null.
            return new VoiceSelectArgs(parcel.readInt() == 0 ? null : PageLink.CREATOR.createFromParcel(parcel), parcel.readInt() != 0,
                    (Voice) parcel.readParcelable(VoiceSelectArgs.class.getClassLoader()));
        }

        @Override
        public final VoiceSelectArgs[] newArray(int size) {
            return new VoiceSelectArgs[size];
        }
    }
}
