/*
 * Models a bound desktop with the same JSON keys and parcel layout as the binding view, and adds
 * display helpers that turn the raw host name and platform into a user-facing label.
 * getDisplayLabel builds on getNormalizedName, which trims the raw name and passes it through
 * normalizeDisplayName. The raw values stay untouched and are still what equals, hashCode,
 * toString and the parcel use. writeToParcel and DesktopDeviceCreator must keep the same field
 * order.
 */
package app.rc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Locale;

@Parcelize
public final class DesktopDevice implements Parcelable {
   @SerializedName("binding_id")
   private final long bindingId;
   @SerializedName("display_name")
   @NotNull
   private final String displayName;
   @SerializedName("platform")
   @NotNull
   private final String platform;
   @SerializedName("bound_at_ms")
   private final long boundAtMs;
   @SerializedName("online")
   private final boolean online;
   @NotNull
   public static final Creator<DesktopDevice> CREATOR = new DesktopDeviceCreator();

   public DesktopDevice() {
      this(0L, (String)null, (String)null, 0L, false, 31, (DefaultConstructorMarker)null);
   }

   public DesktopDevice(long bindingId, @NotNull String displayName, @NotNull String platform, long boundAtMs, boolean online) {
      super();
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(platform, "platform");
      this.bindingId = bindingId;
      this.displayName = displayName;
      this.platform = platform;
      this.boundAtMs = boundAtMs;
      this.online = online;
   }

   /**
    * Exposes the binding id under a shorter name; it is the same value that component1 returns.
    */
   public final long getId() {
      return this.bindingId;
   }

   public final long getBoundAtTime() {
      return this.boundAtMs;
   }

   // A desktop's host name as the agent reports it may end in ".local" (mDNS); the label drops it.
   private static String normalizeDisplayName(String name) {
      // regionMatches compares case-insensitively from max(0, length - 6), so a name shorter than
      // six characters can never match. The length > 6 test keeps a bare ".local" unchanged rather
      // than returning an empty string. Example: "Studio.LOCAL" (12 chars) matches at offset 6 and
      // becomes "Studio".
      return name.regionMatches(true, Math.max(0, name.length() - 6), ".local", 0, 6) && name.length() > 6 ? name.substring(0, name.length() - 6) : name;
   }

   @NotNull
   public final String getNormalizedName() {
      // Trimming happens before the suffix check, so "  box.local  " becomes "box"; a blank raw
      // name yields an empty string.
      return normalizeDisplayName(StringsKt.trim((CharSequence)this.displayName).toString());
   }

   // Appends a platform suffix ("Mac" / "Windows") to the normalized name when the platform is known.
   @NotNull
   public final String getDisplayLabel() {
      String normalized = this.getNormalizedName();
      // The platform is trimmed and lower-cased with Locale.ROOT, so surrounding spaces and case
      // don't matter and no locale-specific case rules apply; " MacOS " lands on the "macos" case.
      String pf = StringsKt.trim((CharSequence)this.platform).toString().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(pf, "toLowerCase(...)");
      String suffix;
      // Only the five listed spellings are recognized; any other platform, including an empty one,
      // leaves suffix null and the label is just the normalized name.
      switch (pf) {
         case "darwin":
            suffix = "Mac";
            break;
         case "mac":
            suffix = "Mac";
            break;
         case "macos":
            suffix = "Mac";
            break;
         case "win32":
            suffix = "Windows";
            break;
         case "windows":
            suffix = "Windows";
            break;
         default:
            suffix = null;
            break;
      }

      // The suffix is joined with a dot, so name "box.local" on "win32" gives "box.Windows". A
      // blank normalized name gets no suffix, so a label is never just ".Mac" or ".Windows".
      return suffix != null && !StringsKt.isBlank((CharSequence)normalized) ? normalized + '.' + suffix : normalized;
   }

   @NotNull
   public final String getRawName() {
      // Returns the name exactly as received, without trimming or removal of ".local".
      return this.displayName;
   }

   @NotNull
   public final String getPlatformName() {
      return this.platform;
   }

   public final boolean isOnlineStatus() {
      return this.online;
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
   public final DesktopDevice copy(long bindingId, @NotNull String displayName, @NotNull String platform, long boundAtMs, boolean online) {
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(platform, "platform");
      return new DesktopDevice(bindingId, displayName, platform, boundAtMs, online);
   }

   // Default-argument variant of copy: each set bit in mask keeps the current value.
   public static DesktopDevice copy$default(DesktopDevice source, long bindingId, String displayName, String platform, long boundAtMs, boolean online, int mask, Object marker) {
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

   @Override
   @NotNull
   public String toString() {
      return "RcDesktopDevice(bindingId=" + this.bindingId + ", displayName=" + this.displayName + ", platform=" + this.platform + ", boundAtMs=" + this.boundAtMs + ", online=" + this.online + ')';
   }

   @Override
   public int hashCode() {
      // Uses the raw name and platform, so two devices whose labels match but whose raw strings
      // differ are not equal.
      return (((Long.hashCode(this.bindingId) * 31 + this.displayName.hashCode()) * 31 + this.platform.hashCode()) * 31 + Long.hashCode(this.boundAtMs)) * 31 + Boolean.hashCode(this.online);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DesktopDevice)) {
         return false;
      } else {
         DesktopDevice that = (DesktopDevice)other;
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
      return 0;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeLong(this.bindingId);
      dest.writeString(this.displayName);
      dest.writeString(this.platform);
      dest.writeLong(this.boundAtMs);
      dest.writeInt(this.online ? 1 : 0);
   }

   // Default-argument constructor: each set bit in mask selects the default value.
   public DesktopDevice(long bindingId, String displayName, String platform, long boundAtMs, boolean online, int mask, DefaultConstructorMarker marker) {
      // Set bits choose 0, empty strings and false; boundAtMs tests bit 8 the other way round but
      // gives the same result.
      this((mask & 1) != 0 ? 0L : bindingId, (mask & 2) != 0 ? "" : displayName, (mask & 4) != 0 ? "" : platform, (mask & 8) == 0 ? boundAtMs : 0L,
            (mask & 16) != 0 ? false : online);
   }

   public static final class DesktopDeviceCreator implements Creator<DesktopDevice> {
      @Override
      public final DesktopDevice createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads must follow the write order of writeToParcel: long, string, string, long, then an
         // int where any non-zero value means online.
         return new DesktopDevice(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0);
      }

      @Override
      public final DesktopDevice[] newArray(int size) {
         return new DesktopDevice[size];
      }
   }
}
