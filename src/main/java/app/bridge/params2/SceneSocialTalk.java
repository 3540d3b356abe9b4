/*
 * Holds a mutable list of style strings from the JSON key styles and a length string from the key
 * length, both declared non-null. Constructors, copy and setters reject null through Intrinsics
 * checks. getStyle returns the stored list itself, so adding to it changes this object and its
 * hash. The two fields travel through an Android Parcel as a string list followed by a string, the
 * order in which SceneSocialTalkCreator reads them back. Equality, hashing and toString cover both
 * fields.
 */
package app.bridge.params2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.parcelize.Parcelize
public final class SceneSocialTalk implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<SceneSocialTalk> CREATOR = new SceneSocialTalkCreator();
   /**
    * The field name differs from its JSON key: Gson reads and writes it as styles.
    */
   @NotNull
   @SerializedName("styles")
   private List<String> style;
   @NotNull
   @SerializedName("length")
   private String length;

   public SceneSocialTalk() {
      // Mask 3 picks both defaults: a new empty ArrayList for the styles and an empty length
      // string.
      this((List)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   public SceneSocialTalk(@NotNull List<String> style, @NotNull String length) {
      Intrinsics.checkNotNullParameter(style, "style");
      Intrinsics.checkNotNullParameter(length, "length");
      // Stores the caller's list reference as is, so later changes to that list are visible
      // through getStyle and affect equals and hashCode.
      this.style = style;
      this.length = length;
   }

   // Kotlin default-arguments constructor: each bit set in mask picks that parameter's default.
   public SceneSocialTalk(List<String> style, String length, int mask, DefaultConstructorMarker marker) {
      // Each default call creates its own ArrayList, so two default-built instances do not share
      // one style list.
      this((mask & 1) != 0 ? new ArrayList<String>() : style, (mask & 2) != 0 ? "" : length);
   }

   @NotNull
   public final List<String> getStyle() {
      return this.style;
   }

   public final void setStyle(@NotNull List<String> style) {
      Intrinsics.checkNotNullParameter(style, "<set-?>");
      this.style = style;
   }

   @NotNull
   public final List<String> component1() {
      return this.style;
   }

   @NotNull
   public final String getLength() {
      return this.length;
   }

   public final void setLength(@NotNull String length) {
      Intrinsics.checkNotNullParameter(length, "<set-?>");
      this.length = length;
   }

   @NotNull
   public final String component2() {
      return this.length;
   }

   @NotNull
   public final SceneSocialTalk copy(@NotNull List<String> style, @NotNull String length) {
      Intrinsics.checkNotNullParameter(style, "style");
      Intrinsics.checkNotNullParameter(length, "length");
      return new SceneSocialTalk(style, length);
   }

   // Kotlin default-arguments copy: each bit set in mask keeps that property of the source.
   public static SceneSocialTalk copy$default(SceneSocialTalk source, List<String> style, String length, int mask, Object marker) {
      // Example: mask 1 keeps the source's style list reference and takes the passed length, so
      // the copy and the source then share one mutable list.
      if ((mask & 1) != 0) {
         style = source.style;
      }

      if ((mask & 2) != 0) {
         length = source.length;
      }

      return source.copy(style, length);
   }

   @Override
   @NotNull
   public String toString() {
      List<String> style = this.style;
      String length = this.length;
      return "SceneSocialTalk(style=" + style + ", length=" + length + ")";
   }

   @Override
   public int hashCode() {
      int styleHash = this.style.hashCode();
      // Example: an empty style list hashes to 1 under the List contract, so with length "a" (hash
      // 97) the result is 1 * 31 + 97 = 128.
      return styleHash * 31 + this.length.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SceneSocialTalk)) {
         return false;
      } else {
         SceneSocialTalk that = (SceneSocialTalk)other;
         if (!Intrinsics.areEqual(this.style, that.style)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.length, that.length);
         }
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The creator reads the string list first and then the string, so both sides must change
      // together.
      dest.writeStringList(this.style);
      dest.writeString(this.length);
   }

   public static final class SceneSocialTalkCreator implements Parcelable.Creator<SceneSocialTalk> {
      @Override
      public final SceneSocialTalk createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads in the same order writeToParcel wrote them: the style list, then the length.
         return new SceneSocialTalk(parcel.createStringArrayList(), parcel.readString());
      }

      @Override
      public final SceneSocialTalk[] newArray(int size) {
         return new SceneSocialTalk[size];
      }
   }
}
