/*
 * Describes one permission-mode choice: a value string plus two text fields read from label_i18n
 * and description_i18n. All three may be null. The only constructor takes every value, so callers
 * pass nulls explicitly.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionModeOption {
   @SerializedName("value")
   @Nullable
   private final String value;
   @SerializedName("label_i18n")
   @Nullable
   private final String labelI18n;
   @SerializedName("description_i18n")
   @Nullable
   private final String descriptionI18n;

   /**
    * Arguments are stored unchecked, and any of them may be null.
    */
   public PermissionModeOption(@Nullable String value, @Nullable String labelI18n, @Nullable String descriptionI18n) {
      this.value = value;
      this.labelI18n = labelI18n;
      this.descriptionI18n = descriptionI18n;
   }

   @Nullable
   public final String getValue() {
      return this.value;
   }

   @Nullable
   public final String getLabelI18n() {
      return this.labelI18n;
   }

   @Nullable
   public final String getDescriptionI18n() {
      return this.descriptionI18n;
   }

   @NotNull
   public final PermissionModeOption copy(@Nullable String value, @Nullable String labelI18n, @Nullable String descriptionI18n) {
      return new PermissionModeOption(value, labelI18n, descriptionI18n);
   }

   // Bits set in mask select the values taken over from source.
   public static PermissionModeOption copy$default(PermissionModeOption source, String value, String labelI18n, String descriptionI18n, int mask, Object marker) {
      // Mask 7 takes all three fields from source, giving an equal but separate object. Mask 0
      // uses only the arguments.
      if ((mask & 1) != 0) {
         value = source.value;
      }

      if ((mask & 2) != 0) {
         labelI18n = source.labelI18n;
      }

      if ((mask & 4) != 0) {
         descriptionI18n = source.descriptionI18n;
      }

      return source.copy(value, labelI18n, descriptionI18n);
   }

   @Override
   @NotNull
   public String toString() {
      // The value is labelled v, so log lines show "v=" rather than "value=".
      return "PermissionModeOption(v=" + this.value + ", label=" + this.labelI18n + ", description=" + this.descriptionI18n + ")";
   }

   @Override
   public int hashCode() {
      // fieldHash is reused for the second and third fields. The result is (h(value) * 31 +
      // h(label)) * 31 + h(description), with 0 for each null.
      int result;
      if (this.value == null) {
         result = 0;
      } else {
         result = this.value.hashCode();
      }

      int fieldHash;
      if (this.labelI18n == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.labelI18n.hashCode();
      }

      result = result * 31 + fieldHash;
      if (this.descriptionI18n == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.descriptionI18n.hashCode();
      }

      return result * 31 + fieldHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PermissionModeOption)) {
         return false;
      } else {
         PermissionModeOption that = (PermissionModeOption)other;
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.labelI18n, that.labelI18n)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.descriptionI18n, that.descriptionI18n);
         }
      }
   }

   /**
    * getValueText, getLabel and getDescription read the same fields as getValue, getLabelI18n and
    * getDescriptionI18n.
    */
   @Nullable
   public final String getValueText() {
      return this.value;
   }

   @Nullable
   public final String getLabel() {
      return this.labelI18n;
   }

   @Nullable
   public final String getDescription() {
      return this.descriptionI18n;
   }
}
