/*
 * Parcelable holder for optional message metadata: a priority, a reason text and a count. All
 * three are nullable, and only count is mutable. Parcelling writes each nullable Integer as a
 * presence int (0 or 1), followed by the value only when it is present. The creator reads the same
 * sequence back in the same order.
 */
package chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class MessageExtra implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<MessageExtra> CREATOR = new MessageExtraCreator();


    @Nullable
    public final Integer priority;

    @Nullable
    public final String reason;

    @Nullable
    public Integer count;


    @Nullable
    public final Integer getCount() {
        return this.count;
    }

    @Nullable
    public final String getReason() {
        return this.reason;
    }

    @Nullable
    public final Integer getPriority() {
        return this.priority;
    }


    public final void setCount(@Nullable Integer count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order here (priority, reason, count) must match the reads in createFromParcel.
        Integer priority = this.priority;
        if (priority == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(priority.intValue());
        }

        dest.writeString(this.reason);
        Integer count = this.count;
        if (count == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(count.intValue());
        }

    }

    public MessageExtra(@Nullable Integer priority, @Nullable String reason, @Nullable Integer count) {
        this.priority = priority;
        this.reason = reason;
        this.count = count;
    }

    // Fills in the defaults for every argument whose bit is set in the mask
    public MessageExtra(Integer priority, String reason, Integer count, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls priority, bit 2 nulls reason and bit 4 nulls count; mask 5, for example,
        // keeps only reason.
        this((mask & 1) != 0 ? null : priority,
                (mask & 2) != 0 ? null : reason,
                (mask & 4) != 0 ? null : count);
    }

    public MessageExtra() {
        // Mask 7 sets all three bits, so every field starts null.
        this((Integer) null, (String) null, (Integer) null, 7, (DefaultConstructorMarker) null);
    }

    public static final class MessageExtraCreator implements Parcelable.Creator<MessageExtra> {
        @Override
        public MessageExtra createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each presence flag is read before its
            // value. A flag of 0 yields null and reads no value.
            return new MessageExtra(parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt());

        }


        @Override
        public MessageExtra[] newArray(int i) {
            return new MessageExtra[i];
        }
    }
}
