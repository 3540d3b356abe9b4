/*
 * Immutable pair of nullable strings, a timbre value and its name, read by Gson from
 * "bot_tts_timbre" and "bot_tts_timbre_name" and passed between Android components as a
 * Parcelable. Both fields may be null, but the no-argument constructor fills them with empty
 * strings instead. equals and hashCode handle null fields, and the parcel order is botTtsTimbre
 * then botTtsTimbreName in both directions.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatBotTtsTimbreSetting implements Parcelable {
   @SerializedName("bot_tts_timbre")
   @Nullable
   private final String botTtsTimbre;
   @SerializedName("bot_tts_timbre_name")
   @Nullable
   private final String botTtsTimbreName;
   @NonNull
   public static final Parcelable.Creator<ChatBotTtsTimbreSetting> CREATOR = new Creator();

   public ChatBotTtsTimbreSetting(@Nullable String botTtsTimbre, @Nullable String botTtsTimbreName) {
      this.botTtsTimbre = botTtsTimbre;
      this.botTtsTimbreName = botTtsTimbreName;
   }

   // Uses the default value for every parameter whose bit is set in mask
   public ChatBotTtsTimbreSetting(String botTtsTimbre, String botTtsTimbreName, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : botTtsTimbre, (mask & 2) != 0 ? "" : botTtsTimbreName);
   }

   @Nullable
   public final String getBotTtsTimbre() {
      return this.botTtsTimbre;
   }

   @Nullable
   public final String getBotTtsTimbreName() {
      return this.botTtsTimbreName;
   }

   /**
    * Mask 3 replaces both passed nulls with "", so a default instance does not equal new
    * ChatBotTtsTimbreSetting(null, null).
    */
   public ChatBotTtsTimbreSetting() {
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   @Nullable
   public final String component1() {
      return this.botTtsTimbre;
   }

   @Nullable
   public final String component2() {
      return this.botTtsTimbreName;
   }

   @NonNull
   public final ChatBotTtsTimbreSetting copy(@Nullable String botTtsTimbre, @Nullable String botTtsTimbreName) {
      return new ChatBotTtsTimbreSetting(botTtsTimbre, botTtsTimbreName);
   }

   // Keeps the current value for every parameter whose bit is set in mask
   public static ChatBotTtsTimbreSetting copy$default(ChatBotTtsTimbreSetting setting, String botTtsTimbre, String botTtsTimbreName, int mask, Object marker) {
      // With mask 1 the current timbre is kept and the name comes from the argument, which may be
      // null.
      return setting.copy((mask & 1) != 0 ? setting.botTtsTimbre : botTtsTimbre,
         (mask & 2) != 0 ? setting.botTtsTimbreName : botTtsTimbreName);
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
      if (!(o instanceof ChatBotTtsTimbreSetting)) {
         return false;
      }
      ChatBotTtsTimbreSetting other = (ChatBotTtsTimbreSetting) o;
      // Objects.equals counts two nulls as equal, so two instances built with null fields compare
      // equal.
      if (!Objects.equals(this.botTtsTimbre, other.botTtsTimbre)) {
         return false;
      }
      return Objects.equals(this.botTtsTimbreName, other.botTtsTimbreName);
   }

   @Override
   public int hashCode() {
      // A null field counts as 0 before mixing, so an instance with both fields null hashes to 0 *
      // 31 + 0 = 0.
      String timbre = this.botTtsTimbre;
      int result = (timbre == null ? 0 : timbre.hashCode()) * 31;
      String timbreName = this.botTtsTimbreName;
      return result + (timbreName != null ? timbreName.hashCode() : 0);
   }

   @NonNull
   @Override
   public String toString() {
      return "ChatBotTtsTimbreSetting(botTtsTimbre=" + this.botTtsTimbre + ", botTtsTimbreName=" + this.botTtsTimbreName + ")";
   }

   @Override
   public void writeToParcel(@NonNull Parcel dest, int flags) {
      // writeString accepts null and readString returns it as null, so a null field comes back as
      // null after the round trip.
      dest.writeString(this.botTtsTimbre);
      dest.writeString(this.botTtsTimbreName);
   }

   public static final class Creator implements android.os.Parcelable.Creator<ChatBotTtsTimbreSetting> {
      @Override
      public ChatBotTtsTimbreSetting createFromParcel(Parcel parcel) {
         // Reads in the order writeToParcel wrote: timbre first, then name.
         return new ChatBotTtsTimbreSetting(parcel.readString(), parcel.readString());
      }

      @Override
      public ChatBotTtsTimbreSetting[] newArray(int size) {
         return new ChatBotTtsTimbreSetting[size];
      }
   }
}
