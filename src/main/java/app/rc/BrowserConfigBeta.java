/*
 * Carries two optional flags, filePanelBrowser and browserUseTooling, each of which may be true,
 * false or null when the JSON leaves it out. No argument is checked, so null is an ordinary value
 * here. equals and hashCode treat null as a third state, distinct from false.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrowserConfigBeta {
   @SerializedName("filePanelBrowser")
   @Nullable
   private final Boolean filePanelBrowser;
   @SerializedName("browserUseTooling")
   @Nullable
   private final Boolean browserUseTooling;

   public BrowserConfigBeta() {
      // Mask 3 resets both flags to null, the same state a JSON object with neither key leaves
      // behind.
      this((Boolean)null, (Boolean)null, 3, (DefaultConstructorMarker)null);
   }

   public BrowserConfigBeta(@Nullable Boolean filePanelBrowser, @Nullable Boolean browserUseTooling) {
      this.filePanelBrowser = filePanelBrowser;
      this.browserUseTooling = browserUseTooling;
   }

   @Nullable
   public final Boolean getFilePanelBrowser() {
      return this.filePanelBrowser;
   }

   @Nullable
   public final Boolean getBrowserUseTooling() {
      return this.browserUseTooling;
   }

   @NotNull
   public final BrowserConfigBeta copy(@Nullable Boolean filePanelBrowser, @Nullable Boolean browserUseTooling) {
      return new BrowserConfigBeta(filePanelBrowser, browserUseTooling);
   }

   // Bits set in mask select the values taken over from source.
   public static BrowserConfigBeta copy$default(BrowserConfigBeta source, Boolean filePanelBrowser, Boolean browserUseTooling, int mask, Object marker) {
      // Example: mask 1 takes filePanelBrowser from source while browserUseTooling comes from the
      // argument, which may itself be null.
      if ((mask & 1) != 0) {
         filePanelBrowser = source.filePanelBrowser;
      }

      if ((mask & 2) != 0) {
         browserUseTooling = source.browserUseTooling;
      }

      return source.copy(filePanelBrowser, browserUseTooling);
   }

   @Override
   @NotNull
   public String toString() {
      Boolean filePanelBrowser = this.filePanelBrowser;
      Boolean browserUseTooling = this.browserUseTooling;
      return "RcBrowserConfigBeta(filePanelBrowser=" + filePanelBrowser + ", browserUseTooling=" + browserUseTooling + ")";
   }

   @Override
   public int hashCode() {
      // A null flag adds 0; Boolean.TRUE hashes to 1231 and FALSE to 1237. With filePanelBrowser
      // true and browserUseTooling null, the result is 1231 * 31 + 0 = 38161.
      int result;
      if (this.filePanelBrowser == null) {
         result = 0;
      } else {
         result = this.filePanelBrowser.hashCode();
      }

      int toolingHash;
      if (this.browserUseTooling == null) {
         toolingHash = 0;
      } else {
         toolingHash = this.browserUseTooling.hashCode();
      }

      return result * 31 + toolingHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BrowserConfigBeta)) {
         return false;
      } else {
         BrowserConfigBeta that = (BrowserConfigBeta)other;
         // Intrinsics.areEqual treats null as equal only to null, so a null flag and a false flag
         // differ here.
         if (!Intrinsics.areEqual(this.filePanelBrowser, that.filePanelBrowser)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.browserUseTooling, that.browserUseTooling);
         }
      }
   }

   @Nullable
   public final Boolean getFilePanelBrowserValue() {
      // Returns the same fields as getFilePanelBrowser and, below, getBrowserUseTooling.
      return this.filePanelBrowser;
   }

   @Nullable
   public final Boolean getBrowserUseToolingValue() {
      return this.browserUseTooling;
   }

   // Bits set in mask select the parameters that fall back to their defaults.
   public BrowserConfigBeta(Boolean filePanelBrowser, Boolean browserUseTooling, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : filePanelBrowser, (mask & 2) != 0 ? null : browserUseTooling);
   }
}
