/*
 * Carries a single immutable boolean that Gson reads from and writes to the JSON key select,
 * defaulting to false, with value-based equals, hashCode and toString.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectRecentParams {
   @SerializedName("select")
   private final boolean select;

   public SelectRecentParams() {
      // Mask 1 selects the default, so a bare instance has select false, the value Gson leaves
      // when the key is absent.
      this(false, 1, (DefaultConstructorMarker)null);
   }

   public SelectRecentParams(boolean select) {
      super();
      this.select = select;
   }

   // Kotlin default-arguments constructor: bit 1 of mask picks the default.
   public SelectRecentParams(boolean select, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : select);
   }

   public final boolean component1() {
      return this.select;
   }

   @NotNull
   public final SelectRecentParams copy(boolean select) {
      return new SelectRecentParams(select);
   }

   // Kotlin default-arguments copy: bit 1 of mask keeps the source's value.
   public static SelectRecentParams copy$default(SelectRecentParams source, boolean select, int mask, Object marker) {
      // Mask 1 ignores the passed flag and returns a copy equal to the source.
      if ((mask & 1) != 0) {
         select = source.select;
      }

      return source.copy(select);
   }

   @Override
   @NotNull
   public String toString() {
      boolean select = this.select;
      return "SelectRecentParams(select=" + select + ")";
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible instances
      // always hash differently.
      return Boolean.hashCode(this.select);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectRecentParams)) {
         return false;
      } else {
         SelectRecentParams that = (SelectRecentParams)other;
         return this.select == that.select;
      }
   }

   /**
    * Returns the same value as component1.
    */
   public final boolean isSelect() {
      return this.select;
   }
}
