/*
 * Holds four integer playback buffer settings that Gson fills from JSON keys of the same names;
 * they cannot change afterwards. The mask constructor supplies the defaults 3000, 50000, 500 and
 * 500, and the no-argument constructor asks for all four, so keys missing from the JSON fall back
 * to them. copy and copy$default build new instances. equals and hashCode compare all four fields
 * in declaration order.
 */
package app.config2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioPlayerConfig {
   @SerializedName("minBufferDuration")
   private final int minBufferDuration;
   @SerializedName("maxBufferDuration")
   private final int maxBufferDuration;
   @SerializedName("minPlaybackResumeBuffer")
   private final int minPlaybackResumeBuffer;
   @SerializedName("minPlaybackStartBuffer")
   private final int minPlaybackStartBuffer;

   public AudioPlayerConfig() {
      // Mask 15 sets all four bits, so the zeros passed here are replaced. The result has
      // minBufferDuration=3000, maxBufferDuration=50000, minPlaybackResumeBuffer=500 and
      // minPlaybackStartBuffer=500.
      this(0, 0, 0, 0, 15, (DefaultConstructorMarker)null);
   }

   /**
    * A set bit takes that field from config instead of the argument: 1 is minBufferDuration, 2 is
    * maxBufferDuration, 4 is minPlaybackResumeBuffer and 8 is minPlaybackStartBuffer. For example,
    * mask 14 with minBufferDuration=2000 returns config with only the minimum changed.
    */
   public static AudioPlayerConfig copy$default(AudioPlayerConfig config, int minBufferDuration, int maxBufferDuration, int minPlaybackResumeBuffer, int minPlaybackStartBuffer, int mask, Object unused) {
      if ((mask & 1) != 0) {
         minBufferDuration = config.minBufferDuration;
      }

      if ((mask & 2) != 0) {
         maxBufferDuration = config.maxBufferDuration;
      }

      if ((mask & 4) != 0) {
         minPlaybackResumeBuffer = config.minPlaybackResumeBuffer;
      }

      if ((mask & 8) != 0) {
         minPlaybackStartBuffer = config.minPlaybackStartBuffer;
      }

      return config.copy(minBufferDuration, maxBufferDuration, minPlaybackResumeBuffer, minPlaybackStartBuffer);
   }

   public final int component1() {
      return this.minBufferDuration;
   }

   public final int component2() {
      return this.maxBufferDuration;
   }

   public final int component3() {
      return this.minPlaybackResumeBuffer;
   }

   public final int component4() {
      return this.minPlaybackStartBuffer;
   }

   @NotNull
   public final AudioPlayerConfig copy(int minBufferDuration, int maxBufferDuration, int minPlaybackResumeBuffer, int minPlaybackStartBuffer) {
      return new AudioPlayerConfig(minBufferDuration, maxBufferDuration, minPlaybackResumeBuffer, minPlaybackStartBuffer);
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AudioPlayerConfig)) {
         return false;
      } else {
         AudioPlayerConfig that = (AudioPlayerConfig)other;
         if (this.minBufferDuration != that.minBufferDuration) {
            return false;
         } else if (this.maxBufferDuration != that.maxBufferDuration) {
            return false;
         } else if (this.minPlaybackResumeBuffer != that.minPlaybackResumeBuffer) {
            return false;
         } else {
            return this.minPlaybackStartBuffer == that.minPlaybackStartBuffer;
         }
      }
   }

   public final int getMaxBufferDuration() {
      return this.maxBufferDuration;
   }

   public final int getMinBufferDuration() {
      return this.minBufferDuration;
   }

   public int hashCode() {
      // Chains the four values with multiplier 31 in declaration order. For the defaults this is
      // ((3000*31+50000)*31+500)*31+500, which gives 137439000.
      return ((Integer.hashCode(this.minBufferDuration) * 31 + Integer.hashCode(this.maxBufferDuration)) * 31 + Integer.hashCode(this.minPlaybackResumeBuffer)) * 31 + Integer.hashCode(this.minPlaybackStartBuffer);
   }

   public final int getMinPlaybackResumeBuffer() {
      return this.minPlaybackResumeBuffer;
   }

   public final int getMinPlaybackStartBuffer() {
      return this.minPlaybackStartBuffer;
   }

   @NotNull
   public String toString() {
      int minBufferDuration = this.minBufferDuration;
      int maxBufferDuration = this.maxBufferDuration;
      int minPlaybackResumeBuffer = this.minPlaybackResumeBuffer;
      int minPlaybackStartBuffer = this.minPlaybackStartBuffer;
      StringBuilder builder = new StringBuilder();
      builder.append("AudioPlayerConfig(minBufferDuration=");
      builder.append(minBufferDuration);
      builder.append(", maxBufferDuration=");
      builder.append(maxBufferDuration);
      builder.append(", minPlaybackResumeBuffer=");
      builder.append(minPlaybackResumeBuffer);
      builder.append(", minPlaybackStartBuffer=");
      builder.append(minPlaybackStartBuffer);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Values are stored as given. Nothing checks that the minimum stays at or below the maximum or
    * that any value is positive.
    */
   public AudioPlayerConfig(int minBufferDuration, int maxBufferDuration, int minPlaybackResumeBuffer, int minPlaybackStartBuffer) {
      this.minBufferDuration = minBufferDuration;
      this.maxBufferDuration = maxBufferDuration;
      this.minPlaybackResumeBuffer = minPlaybackResumeBuffer;
      this.minPlaybackStartBuffer = minPlaybackStartBuffer;
   }

   public AudioPlayerConfig(int minBufferDuration, int maxBufferDuration, int minPlaybackResumeBuffer, int minPlaybackStartBuffer, int mask, DefaultConstructorMarker marker) {
      // Each mask bit swaps its argument for the default. For example, mask 2 alone keeps the
      // caller's other three values and sets maxBufferDuration to 50000.
      this((mask & 1) != 0 ? 3000 : minBufferDuration, (mask & 2) != 0 ? 50000 : maxBufferDuration, (mask & 4) != 0 ? 500 : minPlaybackResumeBuffer, (mask & 8) != 0 ? 500 : minPlaybackStartBuffer);
   }
}
