/*
 * Describes one model's option lists and costs: its id, per-video cost, membership flag, free
 * count and trial label, plus lists of ModelSetting choices and VideoCost entries, filled by Gson
 * from the SerializedName keys. Instances are immutable and cross Android components as
 * Parcelables. writeToParcel flattens the fields in a fixed order, and the nested
 * ModelControlCreator reads them back in that same order. The find*Value methods turn a chosen
 * option string into the Long type of the first matching ModelSetting in one list. copyWith and
 * copy$default build changed copies.
 */
package wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlinx.parcelize.Parcelize;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Parcelize
@SourceDebugExtension("SMAP\nUserEquityData.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserEquityData.kt\ncom/pelneren/yingshi/common/bean/wallet/ModelControl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,157:1\n1#2:158\n*E\n")
public final class ModelControl implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, so its reads
     * must mirror writeToParcel field for field.
     */
    @NotNull
    public static final Parcelable.Creator<ModelControl> CREATOR = new ModelControlCreator();

    /**
     * This list and the durations, modes and resolutions lists are what the find*Value lookups
     * scan. A null list makes its lookup return null, and in a Parcel it is kept apart from an
     * empty list.
     */
    @SerializedName("aspectRatios")
    @Nullable
    private final List<ModelSetting> aspectRatios;

    @SerializedName("durations")
    @Nullable
    private final List<ModelSetting> durations;

    @SerializedName("freeCount")
    private final int freeCount;

    @SerializedName("freeTrialLabel")
    @Nullable
    private final String freeTrialLabel;

    @SerializedName("isMember")
    private final boolean isMember;

    @SerializedName("modes")
    @Nullable
    private final List<ModelSetting> modes;

    @SerializedName("modelId")
    @Nullable
    private final String modelId;

    @SerializedName("resolutions")
    @Nullable
    private final List<ModelSetting> resolutions;

    @SerializedName("videoCost")
    private final int videoCost;

    /**
     * Parceled last, after the four ModelSetting lists, and rebuilt with VideoCost's own creator.
     */
    @SerializedName("videoCosts")
    @Nullable
    private final List<VideoCost> videoCosts;

    public ModelControl() {
        // Mask 1023 has all ten low bits set, so every field takes its default: null, 0 or false.
        this(null, 0, false, 0, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Mask bits run from 1 for modelId up to 512 for videoCosts, in parameter order, and a set bit
     * keeps the source's field instead of the argument. For example, mask 1022 takes only the new
     * modelId. The lists are passed on as references, so the copy shares them with the source.
     */
    public static ModelControl copy$default(ModelControl modelControl, String modelId, int videoCost, boolean isMember, int freeCount, String freeTrialLabel, List durations, List resolutions, List aspectRatios, List modes, List videoCosts, int mask, Object marker) {
        if ((mask & 1) != 0) {
            modelId = modelControl.modelId;
        }
        if ((mask & 2) != 0) {
            videoCost = modelControl.videoCost;
        }
        if ((mask & 4) != 0) {
            isMember = modelControl.isMember;
        }
        if ((mask & 8) != 0) {
            freeCount = modelControl.freeCount;
        }
        if ((mask & 16) != 0) {
            freeTrialLabel = modelControl.freeTrialLabel;
        }
        if ((mask & 32) != 0) {
            durations = modelControl.durations;
        }
        if ((mask & 64) != 0) {
            resolutions = modelControl.resolutions;
        }
        if ((mask & 128) != 0) {
            aspectRatios = modelControl.aspectRatios;
        }
        if ((mask & 256) != 0) {
            modes = modelControl.modes;
        }
        if ((mask & 512) != 0) {
            videoCosts = modelControl.videoCosts;
        }
        return modelControl.copyWith(modelId, videoCost, isMember, freeCount, freeTrialLabel, durations, resolutions, aspectRatios, modes, videoCosts);
    }

    @NotNull
    public final ModelControl copyWith(@Nullable String modelId, int videoCost, boolean isMember, int freeCount, @Nullable String freeTrialLabel, @Nullable List<ModelSetting> durations, @Nullable List<ModelSetting> resolutions, @Nullable List<ModelSetting> aspectRatios, @Nullable List<ModelSetting> modes, @Nullable List<VideoCost> videoCosts) {
        return new ModelControl(modelId, videoCost, isMember, freeCount, freeTrialLabel, durations, resolutions, aspectRatios, modes, videoCosts);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Nullable
    public final List<ModelSetting> getAspectRatios() {
        return this.aspectRatios;
    }

    public final int getFreeCount() {
        return this.freeCount;
    }

    @Nullable
    public final String getFreeTrialLabel() {
        return this.freeTrialLabel;
    }

    @Nullable
    public final String getModelId() {
        return this.modelId;
    }

    @Nullable
    public final List<ModelSetting> getModes() {
        return this.modes;
    }

    @Nullable
    public final List<ModelSetting> getResolutions() {
        return this.resolutions;
    }

    public final int getVideoCost() {
        return this.videoCost;
    }

    @Nullable
    public final List<VideoCost> getVideoCosts() {
        return this.videoCosts;
    }

    public final boolean isMember() {
        return this.isMember;
    }

    @Nullable
    public final List<ModelSetting> getDurations() {
        return this.durations;
    }

    @Nullable
    public final String component1() {
        return this.modelId;
    }

    public final int component2() {
        return this.videoCost;
    }

    public final boolean component3() {
        return this.isMember;
    }

    public final int component4() {
        return this.freeCount;
    }

    @Nullable
    public final String component5() {
        return this.freeTrialLabel;
    }

    @Nullable
    public final List<ModelSetting> component6() {
        return this.durations;
    }

    @Nullable
    public final List<ModelSetting> component7() {
        return this.resolutions;
    }

    @Nullable
    public final List<ModelSetting> component8() {
        return this.aspectRatios;
    }

    @Nullable
    public final List<ModelSetting> component9() {
        return this.modes;
    }

    @Nullable
    public final List<VideoCost> component10() {
        return this.videoCosts;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelControl)) {
            return false;
        }
        ModelControl modelControl = (ModelControl) other;
        if (!Intrinsics.areEqual(this.modelId, modelControl.modelId)) {
            return false;
        }
        if (this.videoCost != modelControl.videoCost) {
            return false;
        }
        if (this.isMember != modelControl.isMember) {
            return false;
        }
        if (this.freeCount != modelControl.freeCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freeTrialLabel, modelControl.freeTrialLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durations, modelControl.durations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolutions, modelControl.resolutions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aspectRatios, modelControl.aspectRatios)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modes, modelControl.modes)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoCosts, modelControl.videoCosts);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold in the field order of equals, with null counted as 0.
        // isMember goes through Boolean.hashCode, which gives 1231 for true and 1237 for false.
        int hash = (((((((((this.modelId == null ? 0 : this.modelId.hashCode()) * 31 + Integer.hashCode(this.videoCost)) * 31 + Boolean.hashCode(this.isMember)) * 31 + Integer.hashCode(this.freeCount)) * 31 + (this.freeTrialLabel == null ? 0 : this.freeTrialLabel.hashCode())) * 31 + (this.durations == null ? 0 : this.durations.hashCode())) * 31 + (this.resolutions == null ? 0 : this.resolutions.hashCode())) * 31 + (this.aspectRatios == null ? 0 : this.aspectRatios.hashCode())) * 31 + (this.modes == null ? 0 : this.modes.hashCode())) * 31;
        return hash + (this.videoCosts != null ? this.videoCosts.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ModelControl(modelId=" + this.modelId + ", videoCost=" + this.videoCost + ", isMember=" + this.isMember + ", freeCount=" + this.freeCount
                + ", freeTrialLabel=" + this.freeTrialLabel + ", durations=" + this.durations + ", resolutions=" + this.resolutions + ", aspectRatios=" + this.aspectRatios
                + ", modes=" + this.modes + ", videoCosts=" + this.videoCosts + ")";
    }

    public static final class ModelControlCreator implements Parcelable.Creator<ModelControl> {

        public ModelControlCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public final ModelControl createFromParcel(Parcel parcel) {
            // Throws at once if the parcel is null, before any read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String modelId = parcel.readString();
            int videoCost = parcel.readInt();
            // isMember arrives as an int, and any nonzero value reads as true.
            boolean isMember = parcel.readInt() != 0;
            int freeCount = parcel.readInt();
            String freeTrialLabel = parcel.readString();
            // Starts as null so that it stays null when the videoCosts presence flag is 0.
            ArrayList<VideoCost> videoCosts = null;
            ArrayList<ModelSetting> durations;
            // Each list is stored as a presence flag, followed, when nonzero, by a count and that
            // many ModelSetting records. For example, 1, 2 and then two records give a two-item
            // list, while a lone 0 gives null rather than an empty list.
            if (parcel.readInt() == 0) {
                durations = null;
            } else {
                int size = parcel.readInt();
                // Pre-sizes the list to the count read. A negative count makes the ArrayList
                // constructor throw.
                durations = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    durations.add(ModelSetting.CREATOR.createFromParcel(parcel));
                }
            }
            ArrayList<ModelSetting> resolutions;
            if (parcel.readInt() == 0) {
                resolutions = null;
            } else {
                int size = parcel.readInt();
                resolutions = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    resolutions.add(ModelSetting.CREATOR.createFromParcel(parcel));
                }
            }
            ArrayList<ModelSetting> aspectRatios;
            if (parcel.readInt() == 0) {
                aspectRatios = null;
            } else {
                int size = parcel.readInt();
                aspectRatios = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    aspectRatios.add(ModelSetting.CREATOR.createFromParcel(parcel));
                }
            }
            ArrayList<ModelSetting> modes;
            if (parcel.readInt() == 0) {
                modes = null;
            } else {
                int size = parcel.readInt();
                modes = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    modes.add(ModelSetting.CREATOR.createFromParcel(parcel));
                }
            }
            // Uses the same flag layout with the test inverted, and reads VideoCost records.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                videoCosts = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    videoCosts.add(VideoCost.CREATOR.createFromParcel(parcel));
                }
            }
            return new ModelControl(modelId, videoCost, isMember, freeCount, freeTrialLabel, durations, resolutions, aspectRatios, modes, videoCosts);
        }

        @Override // android.os.Parcelable.Creator
        public final ModelControl[] newArray(int size) {
            return new ModelControl[size];
        }
    }

    @Nullable
    public final Long findResolutionValue(@NotNull String valueStr) {
        ModelSetting next;
        Intrinsics.checkNotNullParameter(valueStr, "valueStr");
        List<ModelSetting> list = this.resolutions;
        if (list == null) {
            return null;
        }
        Iterator<ModelSetting> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Running off the end leaves next null, and the check below uses that as the
                // no-match signal.
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(next.getValue(), valueStr)) {
                break;
            }
        }
        if (next != null) {
            return next.getType();
        }
        return null;
    }

    @Nullable
    public final Long findDurationValue(@NotNull String valueStr) {
        ModelSetting next;
        Intrinsics.checkNotNullParameter(valueStr, "valueStr");
        List<ModelSetting> list = this.durations;
        if (list == null) {
            return null;
        }
        Iterator<ModelSetting> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(next.getValue(), valueStr)) {
                break;
            }
        }
        if (next != null) {
            return next.getType();
        }
        return null;
    }

    @Nullable
    public final Long findAspectRatioValue(@NotNull String valueStr) {
        ModelSetting next;
        Intrinsics.checkNotNullParameter(valueStr, "valueStr");
        List<ModelSetting> list = this.aspectRatios;
        if (list == null) {
            return null;
        }
        Iterator<ModelSetting> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // Aspect ratios are matched by getValueStr, not by getValue as in the other lookups.
            if (Intrinsics.areEqual(next.getValueStr(), valueStr)) {
                break;
            }
        }
        if (next != null) {
            return next.getType();
        }
        return null;
    }

    @Nullable
    public final Long findModeValue(@NotNull String valueStr) {
        ModelSetting next;
        Intrinsics.checkNotNullParameter(valueStr, "valueStr");
        List<ModelSetting> list = this.modes;
        if (list == null) {
            return null;
        }
        Iterator<ModelSetting> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(next.getValue(), valueStr)) {
                break;
            }
        }
        if (next != null) {
            return next.getType();
        }
        return null;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.modelId);
        dest.writeInt(this.videoCost);
        // The boolean is stored as 1 or 0, to match the nonzero test in createFromParcel.
        dest.writeInt(this.isMember ? 1 : 0);
        dest.writeInt(this.freeCount);
        dest.writeString(this.freeTrialLabel);
        List<ModelSetting> durations = this.durations;
        if (durations == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(durations.size());
            Iterator<ModelSetting> it = durations.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(dest, flags);
            }
        }
        List<ModelSetting> resolutions = this.resolutions;
        if (resolutions == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(resolutions.size());
            Iterator<ModelSetting> it2 = resolutions.iterator();
            while (it2.hasNext()) {
                it2.next().writeToParcel(dest, flags);
            }
        }
        List<ModelSetting> aspectRatios = this.aspectRatios;
        if (aspectRatios == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(aspectRatios.size());
            Iterator<ModelSetting> it3 = aspectRatios.iterator();
            while (it3.hasNext()) {
                it3.next().writeToParcel(dest, flags);
            }
        }
        List<ModelSetting> modes = this.modes;
        if (modes == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(modes.size());
            Iterator<ModelSetting> it4 = modes.iterator();
            while (it4.hasNext()) {
                it4.next().writeToParcel(dest, flags);
            }
        }
        List<VideoCost> videoCosts = this.videoCosts;
        if (videoCosts == null) {
            dest.writeInt(0);
            // The early return skips nothing, because videoCosts is the last value written.
            return;
        }
        dest.writeInt(1);
        dest.writeInt(videoCosts.size());
        Iterator<VideoCost> it5 = videoCosts.iterator();
        while (it5.hasNext()) {
            it5.next().writeToParcel(dest, flags);
        }
    }

    public ModelControl(@Nullable String modelId, int videoCost, boolean isMember, int freeCount, @Nullable String freeTrialLabel, @Nullable List<ModelSetting> durations, @Nullable List<ModelSetting> resolutions, @Nullable List<ModelSetting> aspectRatios, @Nullable List<ModelSetting> modes, @Nullable List<VideoCost> videoCosts) {
        this.modelId = modelId;
        this.videoCost = videoCost;
        this.isMember = isMember;
        this.freeCount = freeCount;
        this.freeTrialLabel = freeTrialLabel;
        this.durations = durations;
        this.resolutions = resolutions;
        this.aspectRatios = aspectRatios;
        this.modes = modes;
        this.videoCosts = videoCosts;
    }

    /**
     * Each set mask bit swaps in that argument's default: null, 0 or false. Bits 8 and 512 are
     * tested in the == 0 form with the branches swapped, to the same effect. The marker is unused.
     */
    public ModelControl(String modelId, int videoCost, boolean isMember, int freeCount, String freeTrialLabel, List durations, List resolutions, List aspectRatios, List modes, List videoCosts, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : modelId, (mask & 2) != 0 ? 0 : videoCost, (mask & 4) != 0 ? false : isMember, (mask & 8) == 0 ? freeCount : 0,
                (mask & 0x10) != 0 ? null : freeTrialLabel, (mask & 0x20) != 0 ? null : durations, (mask & 0x40) != 0 ? null : resolutions,
                (mask & 0x80) != 0 ? null : aspectRatios, (mask & 0x100) != 0 ? null : modes, (mask & 0x200) == 0 ? videoCosts : null);
    }
}
