/*
 * Describes one bound desktop as an immutable value that Gson fills from snake_case JSON keys and
 * that can move between Android components as a Parcelable. The five fields are written by
 * writeToParcel and read back by DesktopBindingViewCreator in one fixed order, so any change to
 * the field list must be made in both places alike. Besides getters it offers data-class style
 * componentN accessors, copy with a masked default variant, and equals, hashCode and toString over
 * all five fields.
 */
package app.rc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class DesktopBindingView implements Parcelable {
   @SerializedName("binding_id")
   private final long bindingId;
   @SerializedName("display_name")
   @NotNull
   private final String displayName;
   @SerializedName("platform")
   @NotNull
   private final String platform;
   /**
    * Stored exactly as received; nothing here checks its range.
    */
   @SerializedName("bound_at_ms")
   private final long boundAtMs;
   @SerializedName("online")
   private final boolean online;
   @NotNull
   public static final Creator<DesktopBindingView> CREATOR = new DesktopBindingViewCreator();

   public DesktopBindingView() {
      // Mask 31 covers all five bits, so every field takes its default: id and time 0, both
      // strings empty, online false.
      this(0L, (String)null, (String)null, 0L, false, 31, (DefaultConstructorMarker)null);
   }

   public DesktopBindingView(long bindingId, @NotNull String displayName, @NotNull String platform, long boundAtMs, boolean online) {
      super();
      // Both strings must be non-null; a null throws here before any field is set, whether it
      // comes from a caller, copy or the parcel creator.
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(platform, "platform");
      this.bindingId = bindingId;
      this.displayName = displayName;
      this.platform = platform;
      this.boundAtMs = boundAtMs;
      this.online = online;
   }

   public final long component1() {
      return this.bindingId;
   }

   @NotNull
   public final String component2() {
      return this.displayName;
   }

   @NotNull
   public final String component3() {
      return this.platform;
   }

   public final long component4() {
      return this.boundAtMs;
   }

   public final boolean component5() {
      return this.online;
   }

   @NotNull
   public final DesktopBindingView copy(long bindingId, @NotNull String displayName, @NotNull String platform, long boundAtMs, boolean online) {
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(platform, "platform");
      return new DesktopBindingView(bindingId, displayName, platform, boundAtMs, online);
   }

   // Default-argument variant of copy: each set bit in mask keeps the current value.
   public static DesktopBindingView copy$default(DesktopBindingView source, long bindingId, String displayName, String platform, long boundAtMs, boolean online, int mask, Object marker) {
      if ((mask & 1) != 0) {
         bindingId = source.bindingId;
      }

      if ((mask & 2) != 0) {
         displayName = source.displayName;
      }

      if ((mask & 4) != 0) {
         platform = source.platform;
      }

      if ((mask & 8) != 0) {
         boundAtMs = source.boundAtMs;
      }

      if ((mask & 16) != 0) {
         online = source.online;
      }

      return source.copy(bindingId, displayName, platform, boundAtMs, online);
   }

   public final long getBindingId() {
      return this.bindingId;
   }

   public final long getBoundAtMs() {
      return this.boundAtMs;
   }

   @NotNull
   public final String getDisplayName() {
      return this.displayName;
   }

   public final boolean isOnline() {
      return this.online;
   }

   @NotNull
   public final String getPlatform() {
      return this.platform;
   }

   @Override
   @NotNull
   public String toString() {
      return "RcDesktopBindingView(bindingId=" + this.bindingId + ", displayName=" + this.displayName + ", platform=" + this.platform + ", boundAtMs=" + this.boundAtMs + ", online=" + this.online + ')';
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31; both strings are non-null, so no
      // null branch is needed.
      return (((Long.hashCode(this.bindingId) * 31 + this.displayName.hashCode()) * 31 + this.platform.hashCode()) * 31 + Long.hashCode(this.boundAtMs)) * 31 + Boolean.hashCode(this.online);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DesktopBindingView)) {
         return false;
      } else {
         DesktopBindingView that = (DesktopBindingView)other;
         // Fields are compared in declaration order and the first mismatch returns false.
         if (this.bindingId != that.bindingId) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.platform, that.platform)) {
            return false;
         } else if (this.boundAtMs != that.boundAtMs) {
            return false;
         } else {
            return this.online == that.online;
         }
      }
   }

   @Override
   public final int describeContents() {
      // Nothing written holds a file descriptor, so the contents flags are 0.
      return 0;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeLong(this.bindingId);
      dest.writeString(this.displayName);
      dest.writeString(this.platform);
      dest.writeLong(this.boundAtMs);
      // The boolean goes out as the int 1 or 0; the creator maps any non-zero int back to true.
      dest.writeInt(this.online ? 1 : 0);
   }

   // Default-argument constructor: each set bit in mask selects the default value.
   public DesktopBindingView(long bindingId, String displayName, String platform, long boundAtMs, boolean online, int mask, DefaultConstructorMarker marker) {
      // boundAtMs uses the inverted test: bit 8 clear keeps the argument and bit 8 set gives 0L,
      // the same outcome as the other fields get from their bits.
      this((mask & 1) != 0 ? 0L : bindingId, (mask & 2) != 0 ? "" : displayName, (mask & 4) != 0 ? "" : platform, (mask & 8) == 0 ? boundAtMs : 0L,
            (mask & 16) != 0 ? false : online);
   }

   public static final class DesktopBindingViewCreator implements Creator<DesktopBindingView> {
      @Override
      public final DesktopBindingView createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the reads consume the parcel in exactly the
         // order writeToParcel produced: long, string, string, long, int.
         return new DesktopBindingView(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0);
      }

      @Override
      public final DesktopBindingView[] newArray(int size) {
         // Returns an array of nulls of the requested size, used when Android reads Parcelable
         // arrays.
         return new DesktopBindingView[size];
      }
   }
}
