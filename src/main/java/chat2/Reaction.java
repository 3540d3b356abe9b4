/*
 * Immutable reaction entry pairing an integer action with a text, read by Gson from "action" and
 * "text" and parcelled as an int followed by a string. SessionFeedback writes and reads lists of
 * these inline through writeToParcel and CREATOR, so the field order here is also part of that
 * class's parcel layout.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Reaction implements Parcelable {
   @SerializedName("action")
   private final int action;
   @SerializedName("text")
   @NonNull
   private final String text;
   @NonNull
   public static final Parcelable.Creator<Reaction> CREATOR = new Creator();

   public Reaction(int action, @NonNull String text) {
      super();
      this.action = action;
      this.text = text;
   }

   // Uses the default value for every parameter whose bit is set in mask
   public Reaction(int action, String text, int mask, DefaultConstructorMarker marker) {
      // The defaults are -1 for action and "" for text; the action default is -1, not 0.
      this((mask & 1) != 0 ? -1 : action, (mask & 2) != 0 ? "" : text);
   }

   public final int getAction() {
      return this.action;
   }

   @NonNull
   public final String getText() {
      return this.text;
   }

   /**
    * The 0 passed here is discarded because mask 3 has bit 1 set, so a default Reaction has action
    * -1 and empty text.
    */
   public Reaction() {
      this(0, (String)null, 3, (DefaultConstructorMarker)null);
   }

   public final int component1() {
      return this.action;
   }

   @NonNull
   public final String component2() {
      return this.text;
   }

   @NonNull
   public final Reaction copy(int action, @NonNull String text) {
      return new Reaction(action, text);
   }

   // Keeps the current value for every parameter whose bit is set in mask
   public static Reaction copy$default(Reaction reaction, int action, String text, int mask, Object marker) {
      // Mask 1 keeps the current action and takes the new text; mask 3 returns a copy equal to the
      // original.
      return reaction.copy((mask & 1) != 0 ? reaction.action : action, (mask & 2) != 0 ? reaction.text : text);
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
      if (!(o instanceof Reaction)) {
         return false;
      }
      Reaction other = (Reaction) o;
      if (this.action != other.action) {
         return false;
      }
      return Objects.equals(this.text, other.text);
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so action 2 contributes 2 * 31 = 62 before the
      // text's hash is added.
      return Integer.hashCode(this.action) * 31 + this.text.hashCode();
   }

   @NonNull
   @Override
   public String toString() {
      return "Reaction(action=" + this.action + ", text=" + this.text + ")";
   }

   @Override
   public void writeToParcel(@NonNull Parcel dest, int flags) {
      // The int goes first and the string second; createFromParcel calls readInt before readString
      // in the same order.
      dest.writeInt(this.action);
      dest.writeString(this.text);
   }

   public static final class Creator implements android.os.Parcelable.Creator<Reaction> {
      @Override
      public Reaction createFromParcel(Parcel parcel) {
         return new Reaction(parcel.readInt(), parcel.readString());
      }

      @Override
      public Reaction[] newArray(int size) {
         return new Reaction[size];
      }
   }
}
