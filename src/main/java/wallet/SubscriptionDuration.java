/*
 * Gson-mapped and Parcelable group of ComboInfo subscriptions that share a long duration type, a
 * required name and an optional DurationTag. The main constructor and copy reject a null name or
 * list, while the tag may be null. writeToParcel writes the type, the name, the list size, each
 * subscription, then a tag flag and the tag; SubscriptionDurationCreator reads the same sequence
 * to rebuild an equal object, so both must change together.
 */
package wallet;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionDuration implements Parcelable {
   @SerializedName("durationType")
   private final long durationType;
   @SerializedName("durationName")
   @NonNull
   private final String durationName;
   @SerializedName("subscriptions")
   @NonNull
   private final List<ComboInfo> subscriptions;
   @SerializedName("durationTag")
   @Nullable
   private final DurationTag durationTag;
   @NonNull
   public static final android.os.Parcelable.Creator<SubscriptionDuration> CREATOR = new SubscriptionDurationCreator();

   /**
    * Stores the given list reference as is, so later changes to that list show through
    * getSubscriptionList.
    */
   public SubscriptionDuration(long durationType, @NonNull String durationName, @NonNull List<ComboInfo> subscriptions, @Nullable DurationTag durationTag) {
      Intrinsics.checkNotNullParameter(durationName, "durationName");
      Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
      this.durationType = durationType;
      this.durationName = durationName;
      this.subscriptions = subscriptions;
      this.durationTag = durationTag;
   }

   /**
    * Mask bits 1, 2, 4 and 8 take the type, name, list and tag from source; mask 12 keeps the
    * source list and tag and uses the given type and name.
    */
   public static SubscriptionDuration copyWithDefaults(SubscriptionDuration source, long durationType, String durationName, List subscriptions, DurationTag durationTag, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         durationType = source.durationType;
      }

      if ((mask & 2) != 0) {
         durationName = source.durationName;
      }

      if ((mask & 4) != 0) {
         subscriptions = source.subscriptions;
      }

      if ((mask & 8) != 0) {
         durationTag = source.durationTag;
      }

      // copy repeats the null checks, so a null name with bit 2 clear throws here.
      return source.copy(durationType, durationName, subscriptions, durationTag);
   }

   /**
    * Returns the duration type, the first of four components in declaration order.
    */
   public final long component1() {
      return this.getDurationTypeValue();
   }

   @NonNull
   public final String component2() {
      return this.getDurationNameText();
   }

   @NonNull
   public final List<ComboInfo> component3() {
      return this.getSubscriptionList();
   }

   @Nullable
   public final DurationTag component4() {
      return this.getDurationTagValue();
   }

   @NonNull
   public final SubscriptionDuration copy(long durationType, @NonNull String durationName, @NonNull List<ComboInfo> subscriptions, @Nullable DurationTag durationTag) {
      Intrinsics.checkNotNullParameter(durationName, "durationName");
      Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
      return new SubscriptionDuration(durationType, durationName, subscriptions, durationTag);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Checks type, name, list and tag in that order; the lists compare through List.equals, element
    * by element.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubscriptionDuration)) {
         return false;
      } else {
         SubscriptionDuration that = (SubscriptionDuration)other;
         if (this.durationType != that.durationType) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationName, that.durationName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subscriptions, that.subscriptions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationTag, that.durationTag)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @NonNull
   public final String getDurationNameText() {
      return this.durationName;
   }

   @Nullable
   public final DurationTag getDurationTagValue() {
      return this.durationTag;
   }

   public final long getDurationTypeValue() {
      return this.durationType;
   }

   @NonNull
   public final List<ComboInfo> getSubscriptionList() {
      return this.subscriptions;
   }

   /**
    * Folds as ((type*31 + name)*31 + list)*31 + tag, with a null tag counted as 0, which keeps it
    * consistent with equals.
    */
   @Override
   public int hashCode() {
      int partial = (java.lang.Long.hashCode(this.durationType) * 31 + this.durationName.hashCode()) * 31 + this.subscriptions.hashCode();
      int tagHash = 0;
      int result = partial * 31;
      DurationTag tag = this.durationTag;
      if (tag != null) {
         tagHash = tag.hashCode();
      }

      return result + tagHash;
   }

   @Override
   @NonNull
   public String toString() {
      return "SubscriptionDuration(durationType=" + this.durationType + ", durationName=" + this.durationName + ", subscriptions=" + this.subscriptions + ", durationTag=" + this.durationTag + ")";
   }

   @Override
   public final void writeToParcel(@NonNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeLong(this.durationType);
      dest.writeString(this.durationName);
      Collection items = this.subscriptions;
      // The size goes first so the creator knows how many subscriptions to read back.
      dest.writeInt(items.size());
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ComboInfo item = (ComboInfo)iterator.next();
         // Elements get no presence flag, so each one must be non-null here.
         item.writeToParcel(dest, flags);
      }

      // Flag 0 means no tag; flag 1 is followed by the tag's own parcel data.
      if (this.durationTag == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         this.durationTag.writeToParcel(dest, flags);
      }

   }

   // Default-argument constructor: bit 3 of mask makes the duration tag default to null.
   public SubscriptionDuration(long durationType, String durationName, List subscriptions, DurationTag durationTag, int mask, DefaultConstructorMarker marker) {
      // Bits 0 to 2 are not tested, so the type, name and list always pass through unchanged.
      this(durationType, durationName, subscriptions, (mask & 8) != 0 ? null : durationTag);
   }

   public static final class SubscriptionDurationCreator implements android.os.Parcelable.Creator<SubscriptionDuration> {
      @Override
      public final SubscriptionDuration createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Fields are read in write order: type, name, count, items, then the tag flag.
         long durationType = parcel.readLong();
         String durationName = parcel.readString();
         int count = parcel.readInt();
         // Presized to the written count; the loop below then reads exactly that many ComboInfo
         // entries.
         ArrayList subscriptions = new ArrayList(count);

         for(int index = 0; index != count; ++index) {
            subscriptions.add(ComboInfo.CREATOR.createFromParcel(parcel));
         }

         DurationTag durationTag;
         // Any nonzero flag means a DurationTag follows, read through its CREATOR.
         if (parcel.readInt() == 0) {
            durationTag = null;
         } else {
            durationTag = DurationTag.CREATOR.createFromParcel(parcel);
         }

         return new SubscriptionDuration(durationType, durationName, (List)subscriptions, durationTag);
      }

      @Override
      public final SubscriptionDuration[] newArray(int size) {
         return new SubscriptionDuration[size];
      }
   }
}
