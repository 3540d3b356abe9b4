/*
 * Immutable record of a URL, its title and an integer status, read by Gson from "url", "title" and
 * "status" and parcelled as two strings followed by an int. UrlStatus holds a list of these and
 * writes and reads each one inline through writeToParcel and CREATOR, so the field order here is
 * also part of that class's parcel layout. Unset fields default to "", "" and 0.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UrlLoadStatus implements Parcelable {
   @SerializedName("url")
   @NonNull
   private final String url;
   @SerializedName("title")
   @NonNull
   private final String title;
   @SerializedName("status")
   private final int status;
   @NonNull
   public static final Parcelable.Creator<UrlLoadStatus> CREATOR = new Creator();

   public UrlLoadStatus(@NonNull String url, @NonNull String title, int status) {
      this.url = url;
      this.title = title;
      this.status = status;
   }

   // Uses the default value for every parameter whose bit is set in mask
   public UrlLoadStatus(String url, String title, int status, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? 0 : status);
   }

   @NonNull
   public final String getUrl() {
      return this.url;
   }

   @NonNull
   public final String getTitle() {
      return this.title;
   }

   public final int getStatus() {
      return this.status;
   }

   public UrlLoadStatus() {
      // Mask 7 replaces all three arguments, so the default has empty url and title and status 0.
      this((String)null, (String)null, 0, 7, (DefaultConstructorMarker)null);
   }

   @NonNull
   public final String component1() {
      return this.url;
   }

   @NonNull
   public final String component2() {
      return this.title;
   }

   public final int component3() {
      return this.status;
   }

   @NonNull
   public final UrlLoadStatus copy(@NonNull String url, @NonNull String title, int status) {
      return new UrlLoadStatus(url, title, status);
   }

   // Keeps the current value for every parameter whose bit is set in mask
   public static UrlLoadStatus copy$default(UrlLoadStatus loadStatus, String url, String title, int status, int mask, Object marker) {
      // Each bit keeps one current field: 1 for url, 2 for title, 4 for status; mask 6 keeps title
      // and status and takes only the new url.
      return loadStatus.copy((mask & 1) != 0 ? loadStatus.url : url,
         (mask & 2) != 0 ? loadStatus.title : title,
         (mask & 4) != 0 ? loadStatus.status : status);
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
      if (!(o instanceof UrlLoadStatus)) {
         return false;
      }
      UrlLoadStatus other = (UrlLoadStatus) o;
      if (!Objects.equals(this.url, other.url)) {
         return false;
      }
      if (!Objects.equals(this.title, other.title)) {
         return false;
      }
      return this.status == other.status;
   }

   @Override
   public int hashCode() {
      // Two rounds of multiply-by-31 mix url, then title, then status; a status of 0 adds nothing
      // after the last multiplication.
      return (this.url.hashCode() * 31 + this.title.hashCode()) * 31 + Integer.hashCode(this.status);
   }

   @NonNull
   @Override
   public String toString() {
      return "UrlLoadStatus(url=" + this.url + ", title=" + this.title + ", status=" + this.status + ")";
   }

   @Override
   public void writeToParcel(@NonNull Parcel dest, int flags) {
      // The order is url, title, status; UrlStatus relies on each entry consuming exactly these
      // three values so the next entry starts in the right place.
      dest.writeString(this.url);
      dest.writeString(this.title);
      dest.writeInt(this.status);
   }

   public static final class Creator implements android.os.Parcelable.Creator<UrlLoadStatus> {
      @Override
      public UrlLoadStatus createFromParcel(Parcel parcel) {
         // Arguments are evaluated left to right, so the first string read becomes url, the second
         // title, then the int becomes status.
         return new UrlLoadStatus(parcel.readString(), parcel.readString(), parcel.readInt());
      }

      @Override
      public UrlLoadStatus[] newArray(int size) {
         return new UrlLoadStatus[size];
      }
   }
}
