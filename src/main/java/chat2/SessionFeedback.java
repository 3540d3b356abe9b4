/*
 * Feedback record with a mutable finish-or-skip flag, an info text and a list of Reaction entries,
 * read by Gson from "finishOrSkip", "info" and "reaction" and passed between Android components as
 * a Parcelable. The parcel layout is the flag as an int, the info string, the list size, then each
 * Reaction written inline by its own writeToParcel. Creator reads the same sequence back and
 * builds each entry with Reaction.CREATOR. The constructor stores the list reference it is given,
 * and getReaction returns that same reference.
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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionFeedback implements Parcelable {
   @SerializedName("finishOrSkip")
   private boolean finishOrSkip;
   @SerializedName("info")
   @NonNull
   private final String info;
   @SerializedName("reaction")
   @NonNull
   private final List<Reaction> reaction;
   @NonNull
   public static final Parcelable.Creator<SessionFeedback> CREATOR = new Creator();

   public SessionFeedback(boolean finishOrSkip, @NonNull String info, @NonNull List<Reaction> reaction) {
      super();
      this.finishOrSkip = finishOrSkip;
      this.info = info;
      this.reaction = reaction;
   }

   // Uses the default value for every parameter whose bit is set in mask
   public SessionFeedback(boolean finishOrSkip, String info, List<Reaction> reaction, int mask, DefaultConstructorMarker marker) {
      // Bit 1 defaults the flag to false, bit 2 the info to "", and bit 4 the list to the Kotlin
      // standard library's empty list.
      this((mask & 1) != 0 ? false : finishOrSkip,
         (mask & 2) != 0 ? "" : info,
         (mask & 4) != 0 ? CollectionsKt.<Reaction>emptyList() : reaction);
   }

   public final boolean getFinishOrSkip() {
      return this.finishOrSkip;
   }

   public final void setFinishOrSkip(boolean finishOrSkip) {
      this.finishOrSkip = finishOrSkip;
   }

   @NonNull
   public final String getInfo() {
      return this.info;
   }

   @NonNull
   public final List<Reaction> getReaction() {
      return this.reaction;
   }

   public SessionFeedback() {
      // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced: false, "" and an empty
      // list.
      this(false, (String)null, (List<Reaction>)null, 7, (DefaultConstructorMarker)null);
   }

   public final boolean component1() {
      return this.finishOrSkip;
   }

   @NonNull
   public final String component2() {
      return this.info;
   }

   @NonNull
   public final List<Reaction> component3() {
      return this.reaction;
   }

   @NonNull
   public final SessionFeedback copy(boolean finishOrSkip, @NonNull String info, @NonNull List<Reaction> reaction) {
      return new SessionFeedback(finishOrSkip, info, reaction);
   }

   // Keeps the current value for every parameter whose bit is set in mask
   public static SessionFeedback copy$default(SessionFeedback feedback, boolean finishOrSkip, String info, List<Reaction> reaction, int mask, Object marker) {
      // Each bit keeps one current field, so mask 6 keeps info and the list and takes only the new
      // flag.
      return feedback.copy((mask & 1) != 0 ? feedback.finishOrSkip : finishOrSkip,
         (mask & 2) != 0 ? feedback.info : info,
         (mask & 4) != 0 ? feedback.reaction : reaction);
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
      if (!(o instanceof SessionFeedback)) {
         return false;
      }
      SessionFeedback other = (SessionFeedback) o;
      if (this.finishOrSkip != other.finishOrSkip) {
         return false;
      }
      if (!Objects.equals(this.info, other.info)) {
         return false;
      }
      return Objects.equals(this.reaction, other.reaction);
   }

   @Override
   public int hashCode() {
      // Mixes flag, info and list in declaration order, multiplying by 31 at each step;
      // Boolean.hashCode(false) is 1237, so a false flag starts at 1237 * 31 = 38347 before info's
      // hash is added.
      return (Boolean.hashCode(this.finishOrSkip) * 31 + this.info.hashCode()) * 31 + this.reaction.hashCode();
   }

   @NonNull
   @Override
   public String toString() {
      return "SessionFeedback(finishOrSkip=" + this.finishOrSkip + ", info=" + this.info + ", reaction=" + this.reaction + ")";
   }

   @Override
   public void writeToParcel(@NonNull Parcel dest, int flags) {
      // The flag travels as 1 or 0 and createFromParcel reads any non-zero value as true.
      dest.writeInt(this.finishOrSkip ? 1 : 0);
      dest.writeString(this.info);
      List<Reaction> reactions = this.reaction;
      // The size is written before the items so the reader knows how many Reaction records follow,
      // since entries carry only their own int and string.
      dest.writeInt(reactions.size());

      for (Reaction item : reactions) {
         // Each Reaction appends its int and string directly to this parcel, right after the
         // previous entry.
         item.writeToParcel(dest, flags);
      }

   }

   public static final class Creator implements android.os.Parcelable.Creator<SessionFeedback> {
      @Override
      public SessionFeedback createFromParcel(Parcel parcel) {
         boolean finishOrSkip = parcel.readInt() != 0;
         String info = parcel.readString();
         int count = parcel.readInt();
         // The capacity is the size read just before; a count of 0 yields an empty list.
         ArrayList<Reaction> reactions = new ArrayList<>(count);

         // Runs count times, each pass consuming one Reaction's int and string in write order.
         for (int i = 0; i != count; ++i) {
            reactions.add(Reaction.CREATOR.createFromParcel(parcel));
         }

         return new SessionFeedback(finishOrSkip, info, reactions);
      }

      @Override
      public SessionFeedback[] newArray(int size) {
         return new SessionFeedback[size];
      }
   }
}
