/*
 * Wraps one optional, mutable SceneSocialTalk that Gson maps under the key socialTalk and that
 * Android Parcel transport carries through writeToParcel and SceneCreator. The parcel form is an
 * int presence flag followed, when that flag is 1, by the nested object's own fields, so writing
 * and reading must keep this order. Equality and hashing depend only on the nested object. copy
 * builds a new wrapper that holds the same nested instance rather than a clone.
 */
package app.bridge.params2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.parcelize.Parcelize
public final class Scene implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<Scene> CREATOR = new SceneCreator();
   @Nullable
   @SerializedName("socialTalk")
   private SceneSocialTalk socialTalk;

   public Scene() {
      // Unlike new Scene(null), this no-argument form fills socialTalk with a fresh
      // SceneSocialTalk holding an empty style list and an empty length. A bare instance therefore
      // starts non-null.
      this((SceneSocialTalk)null, 1, (DefaultConstructorMarker)null);
   }

   public Scene(@Nullable SceneSocialTalk socialTalk) {
      this.socialTalk = socialTalk;
   }

   // Kotlin default-arguments constructor: bit 1 of mask picks a fresh default social talk.
   public Scene(SceneSocialTalk socialTalk, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new SceneSocialTalk((List)null, (String)null, 3, (DefaultConstructorMarker)null) : socialTalk);
   }

   @Nullable
   public final SceneSocialTalk getSocialTalk() {
      return this.socialTalk;
   }

   public final void setSocialTalk(@Nullable SceneSocialTalk socialTalk) {
      // Accepts null. After that, hashCode returns 0 and writeToParcel writes only the 0 flag.
      this.socialTalk = socialTalk;
   }

   @Nullable
   public final SceneSocialTalk component1() {
      return this.socialTalk;
   }

   @NotNull
   public final Scene copy(@Nullable SceneSocialTalk socialTalk) {
      return new Scene(socialTalk);
   }

   // Kotlin default-arguments copy: bit 1 of mask keeps the source's social talk.
   public static Scene copy$default(Scene source, SceneSocialTalk socialTalk, int mask, Object marker) {
      // With mask 1, the copy shares the source's SceneSocialTalk object, so a later change
      // through either wrapper's nested setters shows in both.
      if ((mask & 1) != 0) {
         socialTalk = source.socialTalk;
      }

      return source.copy(socialTalk);
   }

   @Override
   @NotNull
   public String toString() {
      SceneSocialTalk socialTalk = this.socialTalk;
      return "Scene(socialTalk=" + socialTalk + ")";
   }

   @Override
   public int hashCode() {
      SceneSocialTalk socialTalk = this.socialTalk;
      // A null social talk hashes to 0. Otherwise the nested hash is returned unchanged.
      return socialTalk == null ? 0 : socialTalk.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Scene)) {
         return false;
      } else {
         Scene that = (Scene)other;
         return Intrinsics.areEqual(this.socialTalk, that.socialTalk);
      }
   }

   @Override
   public final int describeContents() {
      // 0 declares that the flattened form contains no file descriptors or other special objects.
      return 0;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      SceneSocialTalk socialTalk = this.socialTalk;
      // Writes 0 alone for null, or 1 followed by the nested fields. SceneCreator reads this flag
      // first to decide whether the nested fields follow.
      if (socialTalk == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         socialTalk.writeToParcel(dest, flags);
      }

   }

   /**
    * Rebuilds Scene instances from a Parcel in the layout writeToParcel produces. Android finds it
    * through the static CREATOR field.
    */
   public static final class SceneCreator implements Parcelable.Creator<Scene> {
      @Override
      public final Scene createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // A leading 0 marks an absent social talk.
         return new Scene(parcel.readInt() == 0 ? null : SceneSocialTalk.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final Scene[] newArray(int size) {
         // Returns an array of nulls of the requested length, as Parcelable.Creator expects.
         return new Scene[size];
      }
   }
}
