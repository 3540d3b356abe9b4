/*
 * Holds an immutable set of six tracking settings that Gson fills from JSON through the
 * @SerializedName keys and that Android passes between components as a Parcelable. Values come in
 * through the six-argument constructor, the mask constructor that swaps in defaults, copy or
 * copy$default, or createFromParcel. They go out through the getters, the componentN accessors,
 * writeToParcel and toString. All of these keep one field order: enable, durationTrackRate,
 * fpsTrackRate, fpsCacheCount, memoryTrackRate, networkTrackRate. writeToParcel and
 * createFromParcel must stay in step with that order. equals and hashCode cover all six fields, so
 * two configs with the same settings work alike as map keys.
 */
package app.config2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class ApmConfig implements Parcelable {
   /**
    * Rebuilds an ApmConfig by reading back six ints in the order writeToParcel wrote them.
    */
   public static final class ApmConfigCreator implements Parcelable.Creator<ApmConfig> {
      @Override
      public final ApmConfig createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // enable travels as an int, so any nonzero value reads back as true. Java evaluates the
         // arguments left to right, so each readInt lands in the constructor slot matching its
         // write order; reordering the reads here or the writes in writeToParcel would shift every
         // value into the wrong field.
         return new ApmConfig(parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
      }

      @Override
      public final ApmConfig[] newArray(int size) {
         return new ApmConfig[size];
      }
   }

   @NotNull
   public static final Parcelable.Creator<ApmConfig> CREATOR = new ApmConfigCreator();
   @SerializedName("enable")
   private final boolean enable;
   @SerializedName("durationTrackRate")
   private final int durationTrackRate;
   @SerializedName("fpsTrackRate")
   private final int fpsTrackRate;
   @SerializedName("fpsCacheCount")
   private final int fpsCacheCount;
   @SerializedName("memoryTrackRate")
   private final int memoryTrackRate;
   @SerializedName("networkTrackRate")
   private final int networkTrackRate;

   /**
    * Mask 63 sets all six default bits, so the false and zeros passed here are discarded. The
    * result has enable=true, durationTrackRate=10, fpsTrackRate=10, fpsCacheCount=20,
    * memoryTrackRate=10 and networkTrackRate=0. Gson calls a no-argument constructor when one
    * exists, so JSON that omits a key keeps these values.
    */
   public ApmConfig() {
      this(false, 0, 0, 0, 0, 0, 63, (DefaultConstructorMarker)null);
   }

   /**
    * Each set bit in mask means the caller gave no value for that parameter, so the value is taken
    * from config instead; bit 1 is enable and bit 32 is networkTrackRate. For example, mask 62
    * with enable=false returns a copy that differs from config only in enable. The trailing Object
    * is ignored.
    */
   public static ApmConfig copy$default(ApmConfig config, boolean enable, int durationTrackRate, int fpsTrackRate, int fpsCacheCount, int memoryTrackRate, int networkTrackRate, int mask, Object unused) {
      if ((mask & 1) != 0) {
         enable = config.enable;
      }

      if ((mask & 2) != 0) {
         durationTrackRate = config.durationTrackRate;
      }

      if ((mask & 4) != 0) {
         fpsTrackRate = config.fpsTrackRate;
      }

      if ((mask & 8) != 0) {
         fpsCacheCount = config.fpsCacheCount;
      }

      if ((mask & 16) != 0) {
         memoryTrackRate = config.memoryTrackRate;
      }

      if ((mask & 32) != 0) {
         networkTrackRate = config.networkTrackRate;
      }

      return config.copy(enable, durationTrackRate, fpsTrackRate, fpsCacheCount, memoryTrackRate, networkTrackRate);
   }

   public final boolean component1() {
      return this.enable;
   }

   public final int component2() {
      return this.durationTrackRate;
   }

   public final int component3() {
      return this.fpsTrackRate;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApmConfig)) {
         return false;
      } else {
         ApmConfig that = (ApmConfig)other;
         if (this.enable != that.enable) {
            return false;
         } else if (this.durationTrackRate != that.durationTrackRate) {
            return false;
         } else if (this.fpsTrackRate != that.fpsTrackRate) {
            return false;
         } else if (this.fpsCacheCount != that.fpsCacheCount) {
            return false;
         } else if (this.memoryTrackRate != that.memoryTrackRate) {
            return false;
         } else {
            return this.networkTrackRate == that.networkTrackRate;
         }
      }
   }

   public final int component4() {
      return this.fpsCacheCount;
   }

   public final int component5() {
      return this.memoryTrackRate;
   }

   public final int component6() {
      return this.networkTrackRate;
   }

   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31 and lets int overflow wrap.
      // Boolean.hashCode gives 1231 for true and 1237 for false, and Integer.hashCode returns the
      // value itself.
      return ((((Boolean.hashCode(this.enable) * 31 + Integer.hashCode(this.durationTrackRate)) * 31 + Integer.hashCode(this.fpsTrackRate)) * 31 + Integer.hashCode(this.fpsCacheCount)) * 31 + Integer.hashCode(this.memoryTrackRate)) * 31 + Integer.hashCode(this.networkTrackRate);
   }

   @NotNull
   public final ApmConfig copy(boolean enable, int durationTrackRate, int fpsTrackRate, int fpsCacheCount, int memoryTrackRate, int networkTrackRate) {
      return new ApmConfig(enable, durationTrackRate, fpsTrackRate, fpsCacheCount, memoryTrackRate, networkTrackRate);
   }

   public final int getDurationTrackRate() {
      return this.durationTrackRate;
   }

   public final boolean getEnable() {
      return this.enable;
   }

   public final int getFpsCacheCount() {
      return this.fpsCacheCount;
   }

   public final int getFpsTrackRate() {
      return this.fpsTrackRate;
   }

   public final int getMemoryTrackRate() {
      return this.memoryTrackRate;
   }

   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ApmConfig(enable=");
      builder.append(this.enable);
      builder.append(", durationTrackRate=");
      builder.append(this.durationTrackRate);
      builder.append(", fpsTrackRate=");
      builder.append(this.fpsTrackRate);
      builder.append(", fpsCacheCount=");
      builder.append(this.fpsCacheCount);
      builder.append(", memoryTrackRate=");
      builder.append(this.memoryTrackRate);
      builder.append(", networkTrackRate=");
      builder.append(this.networkTrackRate);
      builder.append(")");
      return builder.toString();
   }

   public final int getNetworkTrackRate() {
      return this.networkTrackRate;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Parcel gets enable as 1 or 0, which createFromParcel decodes with != 0.
      dest.writeInt(this.enable ? 1 : 0);
      dest.writeInt(this.durationTrackRate);
      dest.writeInt(this.fpsTrackRate);
      dest.writeInt(this.fpsCacheCount);
      dest.writeInt(this.memoryTrackRate);
      dest.writeInt(this.networkTrackRate);
   }

   public ApmConfig(boolean enable, int durationTrackRate, int fpsTrackRate, int fpsCacheCount, int memoryTrackRate, int networkTrackRate) {
      this.enable = enable;
      this.durationTrackRate = durationTrackRate;
      this.fpsTrackRate = fpsTrackRate;
      this.fpsCacheCount = fpsCacheCount;
      this.memoryTrackRate = memoryTrackRate;
      this.networkTrackRate = networkTrackRate;
   }

   /**
    * Each mask bit replaces its argument with a default before the main constructor runs. For
    * example, mask 4 alone keeps the caller's other values and sets fpsTrackRate to 10.
    */
   public ApmConfig(boolean enable, int durationTrackRate, int fpsTrackRate, int fpsCacheCount, int memoryTrackRate, int networkTrackRate, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? true : enable, (mask & 2) != 0 ? 10 : durationTrackRate, (mask & 4) != 0 ? 10 : fpsTrackRate, (mask & 8) != 0 ? 20 : fpsCacheCount, (mask & 16) != 0 ? 10 : memoryTrackRate, (mask & 32) != 0 ? 0 : networkTrackRate);
   }
}
