/*
 * Wraps an optional list of UrlLoadStatus entries with a copywriting string, read by Gson from
 * "urlLoadStatus" and "copywriting". The parcel layout is a presence marker for the list, then its
 * size and each entry inline, and finally the string; Creator reads the same sequence back. A null
 * list and an empty list stay distinct through a parcel round trip.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UrlStatus implements Parcelable {
   @SerializedName("urlLoadStatus")
   @Nullable
   private final List<UrlLoadStatus> urlLoadStatus;
   @SerializedName("copywriting")
   @NonNull
   private final String copyWriting;
   @NonNull
   public static final Parcelable.Creator<UrlStatus> CREATOR = new Creator();

   public UrlStatus(@Nullable List<UrlLoadStatus> urlLoadStatus, @NonNull String copyWriting) {
      super();
      this.urlLoadStatus = urlLoadStatus;
      this.copyWriting = copyWriting;
   }

   // Uses the default value for every parameter whose bit is set in mask
   public UrlStatus(List<UrlLoadStatus> urlLoadStatus, String copyWriting, int mask, DefaultConstructorMarker marker) {
      // The string defaults to "", but the list defaults to null, not to an empty list.
      this((mask & 1) != 0 ? null : urlLoadStatus, (mask & 2) != 0 ? "" : copyWriting);
   }

   @Nullable
   public final List<UrlLoadStatus> getUrlLoadStatus() {
      return this.urlLoadStatus;
   }

   @NonNull
   public final String getCopyWriting() {
      return this.copyWriting;
   }

   public UrlStatus() {
      // Mask 3 gives a null list and an empty copywriting string.
      this((List<UrlLoadStatus>)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   @Nullable
   public final List<UrlLoadStatus> component1() {
      return this.urlLoadStatus;
   }

   @NonNull
   public final String component2() {
      return this.copyWriting;
   }

   @NonNull
   public final UrlStatus copy(@Nullable List<UrlLoadStatus> urlLoadStatus, @NonNull String copyWriting) {
      return new UrlStatus(urlLoadStatus, copyWriting);
   }

   // Keeps the current value for every parameter whose bit is set in mask
   public static UrlStatus copy$default(UrlStatus status, List<UrlLoadStatus> urlLoadStatus, String copyWriting, int mask, Object marker) {
      return status.copy((mask & 1) != 0 ? status.urlLoadStatus : urlLoadStatus, (mask & 2) != 0 ? status.copyWriting : copyWriting);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof UrlStatus)) {
         return false;
      }
      UrlStatus other = (UrlStatus) o;
      // Objects.equals on the lists compares them element by element through UrlLoadStatus.equals,
      // treats two null lists as equal, and treats a null list and an empty one as different.
      if (!Objects.equals(this.urlLoadStatus, other.urlLoadStatus)) {
         return false;
      }
      return Objects.equals(this.copyWriting, other.copyWriting);
   }

   @Override
   public int hashCode() {
      List<UrlLoadStatus> statuses = this.urlLoadStatus;
      // A null list counts as 0, so the hash is then 0 * 31 plus copyWriting's hash, which is just
      // the string's hash.
      return (statuses == null ? 0 : statuses.hashCode()) * 31 + this.copyWriting.hashCode();
   }

   @NonNull
   @Override
   public String toString() {
      return "UrlStatus(urlLoadStatus=" + this.urlLoadStatus + ", copyWriting=" + this.copyWriting + ")";
   }

   @Override
   public void writeToParcel(@NonNull Parcel dest, int flags) {
      List<UrlLoadStatus> statuses = this.urlLoadStatus;
      // The leading 0 or 1 records whether a list exists; a null list writes only that 0, while an
      // empty list writes 1 and then a size of 0.
      if (statuses == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(statuses.size());

         for (UrlLoadStatus item : statuses) {
            item.writeToParcel(dest, flags);
         }
      }

      // The string comes after the list, so a reader must consume the whole list before reading
      // it.
      dest.writeString(this.copyWriting);
   }

   public static final class Creator implements android.os.Parcelable.Creator<UrlStatus> {
      @Override
      public UrlStatus createFromParcel(Parcel parcel) {
         List<UrlLoadStatus> statuses;
         // A marker of 0 means no size or entries follow, so the next value read is the
         // copywriting string.
         if (parcel.readInt() == 0) {
            statuses = null;
         } else {
            int count = parcel.readInt();
            statuses = new ArrayList<>(count);

            // Runs count times, each pass consuming one entry's two strings and int.
            for (int i = 0; i != count; ++i) {
               statuses.add(UrlLoadStatus.CREATOR.createFromParcel(parcel));
            }
         }

         // Read only after the list so its position matches where writeToParcel put the string.
         String copyWriting = parcel.readString();
         return new UrlStatus(statuses, copyWriting);
      }

      @Override
      public UrlStatus[] newArray(int size) {
         return new UrlStatus[size];
      }
   }
}
