/*
 * Immutable status message and numeric code, read by Gson from "status" and "statusCode" into
 * fields named statusMsg and code, and parcelled as a string followed by an int. Unset fields
 * default to "" and 0, and copy$default builds changed copies through copy.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchStatus implements Parcelable {
   /**
    * The JSON key "status" maps to the message field; the numeric value comes from "statusCode".
    */
   @SerializedName("status")
   @NonNull
   private final String statusMsg;
   @SerializedName("statusCode")
   private final int code;
   @NonNull
   public static final Parcelable.Creator<SearchStatus> CREATOR = new Creator();

   public SearchStatus(@NonNull String statusMsg, int code) {
      super();
      this.statusMsg = statusMsg;
      this.code = code;
   }

   // Uses the default value for every parameter whose bit is set in mask
   public SearchStatus(String statusMsg, int code, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : statusMsg, (mask & 2) != 0 ? 0 : code);
   }

   @NonNull
   public final String getStatusMsg() {
      return this.statusMsg;
   }

   public final int getCode() {
      return this.code;
   }

   public SearchStatus() {
      // Mask 3 replaces both arguments, giving statusMsg "" and code 0.
      this((String)null, 0, 3, (DefaultConstructorMarker)null);
   }

   @NonNull
   public final String component1() {
      return this.statusMsg;
   }

   public final int component2() {
      return this.code;
   }

   @NonNull
   public final SearchStatus copy(@NonNull String statusMsg, int code) {
      return new SearchStatus(statusMsg, code);
   }

   // Keeps the current value for every parameter whose bit is set in mask
   public static SearchStatus copy$default(SearchStatus status, String statusMsg, int code, int mask, Object marker) {
      // Mask 1 keeps the message and takes the new code, so copy$default(s, null, 5, 1, null)
      // gives s's message with code 5.
      return status.copy((mask & 1) != 0 ? status.statusMsg : statusMsg, (mask & 2) != 0 ? status.code : code);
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
      if (!(o instanceof SearchStatus)) {
         return false;
      }
      SearchStatus other = (SearchStatus) o;
      if (!Objects.equals(this.statusMsg, other.statusMsg)) {
         return false;
      }
      return this.code == other.code;
   }

   @Override
   public int hashCode() {
      // The message hash is multiplied by 31 and the code added, so code 3 adds 3 to that mixed
      // value.
      return this.statusMsg.hashCode() * 31 + Integer.hashCode(this.code);
   }

   @NonNull
   @Override
   public String toString() {
      return "SearchStatus(statusMsg=" + this.statusMsg + ", code=" + this.code + ")";
   }

   @Override
   public void writeToParcel(@NonNull Parcel dest, int flags) {
      // String first, then int; createFromParcel reads them in this order.
      dest.writeString(this.statusMsg);
      dest.writeInt(this.code);
   }

   public static final class Creator implements android.os.Parcelable.Creator<SearchStatus> {
      @Override
      public SearchStatus createFromParcel(Parcel parcel) {
         // readString runs before readInt because arguments are evaluated left to right, matching
         // the write order.
         return new SearchStatus(parcel.readString(), parcel.readInt());
      }

      @Override
      public SearchStatus[] newArray(int size) {
         return new SearchStatus[size];
      }
   }
}
