/*
 * Models one skill entry as Gson reads it from twelve JSON keys, from id through updated_at: text
 * fields, numeric counters and timestamps, an optional creator, and an added flag. The five string
 * fields are non-null and are checked in the public constructor and in copy, while creatorInfo
 * alone may be null. The no-arg constructor and copy$default both work through twelve-bit masks
 * whose bits follow parameter order. Every other method reads the same twelve fields: getters and
 * componentN return them, equals compares them, hashCode folds them and toString prints them.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SkillHubItem {
   @SerializedName("id")
   private final long id;
   @SerializedName("name")
   @NotNull
   private final String name;
   @SerializedName("display_name")
   @NotNull
   private final String displayName;
   @SerializedName("description")
   @NotNull
   private final String description;
   @SerializedName("content")
   @NotNull
   private final String content;
   @SerializedName("source_url")
   @NotNull
   private final String sourceUrl;
   /**
    * sourceType is an int code while the other numeric fields are long, and this class gives its
    * values no meaning.
    */
   @SerializedName("source_type")
   private final int sourceType;
   @SerializedName("creator_info")
   @Nullable
   private final CreatorInfo creatorInfo;
   @SerializedName("use_count")
   private final long useCount;
   /**
    * added is a plain boolean, so a missing added key leaves it false through the default
    * constructor.
    */
   @SerializedName("added")
   private final boolean added;
   @SerializedName("created_at")
   private final long createdAt;
   @SerializedName("updated_at")
   private final long updatedAt;

   public SkillHubItem() {
      // Mask 4095 is 2^12 - 1, so all twelve bits are set and every field takes its default: 0 for
      // the numbers, empty strings for the text, a null creator and false for added.
      this(0L, (String)null, (String)null, (String)null, (String)null, (String)null, 0, (CreatorInfo)null, 0L, false, 0L, 0L, 4095, (DefaultConstructorMarker)null);
   }

   // Each bit set in mask keeps the matching value of source instead of the given argument.
   public static SkillHubItem copy$default(SkillHubItem source, long id, String name, String displayName, String description, String content, String sourceUrl, int sourceType, CreatorInfo creatorInfo, long useCount, boolean added, long createdAt, long updatedAt, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = source.id;
      }

      if ((mask & 2) != 0) {
         name = source.name;
      }

      if ((mask & 4) != 0) {
         displayName = source.displayName;
      }

      if ((mask & 8) != 0) {
         description = source.description;
      }

      if ((mask & 16) != 0) {
         content = source.content;
      }

      if ((mask & 32) != 0) {
         sourceUrl = source.sourceUrl;
      }

      if ((mask & 64) != 0) {
         sourceType = source.sourceType;
      }

      if ((mask & 128) != 0) {
         creatorInfo = source.creatorInfo;
      }

      if ((mask & 256) != 0) {
         useCount = source.useCount;
      }

      if ((mask & 512) != 0) {
         added = source.added;
      }

      if ((mask & 1024) != 0) {
         createdAt = source.createdAt;
      }

      if ((mask & 2048) != 0) {
         updatedAt = source.updatedAt;
      }

      // Bit values double with each parameter, from 1 for id up to 2048 for updatedAt. For
      // example, mask 4095 - 512 = 3583 keeps everything from source except added, which comes
      // from the argument.
      return source.copy(id, name, displayName, description, content, sourceUrl, sourceType, creatorInfo, useCount, added, createdAt, updatedAt);
   }

   public final long getId() {
      return this.id;
   }

   public final boolean isAdded() {
      return this.added;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   @NotNull
   public final String getDisplayName() {
      return this.displayName;
   }

   @NotNull
   public final String getDescription() {
      return this.description;
   }

   @NotNull
   public final String getContent() {
      return this.content;
   }

   @NotNull
   public final String getSourceUrl() {
      return this.sourceUrl;
   }

   public final int getSourceType() {
      return this.sourceType;
   }

   @Nullable
   public final CreatorInfo getCreatorInfo() {
      return this.creatorInfo;
   }

   public final long getUseCount() {
      return this.useCount;
   }

   /**
    * All twelve fields are assigned directly, and numeric values such as useCount or createdAt are
    * taken as given with no range checks.
    */
   public SkillHubItem(long id, @NotNull String name, @NotNull String displayName, @NotNull String description, @NotNull String content, @NotNull String sourceUrl, int sourceType, @Nullable CreatorInfo creatorInfo, long useCount, boolean added, long createdAt, long updatedAt) {
      // Every string check runs before any assignment, so a null for name, displayName,
      // description, content or sourceUrl throws with that parameter's name and no instance is
      // built.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
      this.id = id;
      this.name = name;
      this.displayName = displayName;
      this.description = description;
      this.content = content;
      this.sourceUrl = sourceUrl;
      this.sourceType = sourceType;
      this.creatorInfo = creatorInfo;
      this.useCount = useCount;
      this.added = added;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public SkillHubItem(long id, String name, String displayName, String description, String content, String sourceUrl, int sourceType, CreatorInfo creatorInfo, long useCount, boolean added, long createdAt, long updatedAt, int mask, DefaultConstructorMarker marker) {
      // Strings default to empty rather than null because the delegated constructor rejects null.
      // sourceType defaults to the int 0, while the other numbers default to 0L.
      this((mask & 1) != 0 ? 0L : id,
           (mask & 2) != 0 ? "" : name,
           (mask & 4) != 0 ? "" : displayName,
           (mask & 8) != 0 ? "" : description,
           (mask & 16) != 0 ? "" : content,
           (mask & 32) != 0 ? "" : sourceUrl,
           (mask & 64) != 0 ? 0 : sourceType,
           (mask & 128) != 0 ? null : creatorInfo,
           (mask & 256) != 0 ? 0L : useCount,
           (mask & 512) != 0 ? false : added,
           (mask & 1024) != 0 ? 0L : createdAt,
           (mask & 2048) != 0 ? 0L : updatedAt);
   }

   /**
    * componentN numbering follows declaration order, not the order these methods appear in the
    * file: component10 is added, component11 is createdAt and component12 is updatedAt.
    */
   public final long component1() {
      return this.id;
   }

   public final boolean component10() {
      return this.added;
   }

   public final long component11() {
      return this.createdAt;
   }

   public final long component12() {
      return this.updatedAt;
   }

   @NotNull
   public final String component2() {
      return this.name;
   }

   @NotNull
   public final String component3() {
      return this.displayName;
   }

   @NotNull
   public final String component4() {
      return this.description;
   }

   @NotNull
   public final String component5() {
      return this.content;
   }

   @NotNull
   public final String component6() {
      return this.sourceUrl;
   }

   public final int component7() {
      return this.sourceType;
   }

   @Nullable
   public final CreatorInfo component8() {
      return this.creatorInfo;
   }

   public final long component9() {
      return this.useCount;
   }

   /**
    * The checks here run before the constructor's own identical checks, so copy rejects the same
    * null strings.
    */
   @NotNull
   public final SkillHubItem copy(long id, @NotNull String name, @NotNull String displayName, @NotNull String description, @NotNull String content, @NotNull String sourceUrl, int sourceType, @Nullable CreatorInfo creatorInfo, long useCount, boolean added, long createdAt, long updatedAt) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
      // Returns a new instance, but creatorInfo is passed by reference, so the original and the
      // copy share the same CreatorInfo object.
      return new SkillHubItem(id, name, displayName, description, content, sourceUrl, sourceType, creatorInfo, useCount, added, createdAt, updatedAt);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SkillHubItem)) {
         return false;
      } else {
         SkillHubItem that = (SkillHubItem)other;
         // Primitive fields are compared with == and object fields with the null-safe areEqual.
         // Checking starts with id, and the first mismatch returns false.
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceUrl, that.sourceUrl)) {
            return false;
         } else if (this.sourceType != that.sourceType) {
            return false;
         } else if (!Intrinsics.areEqual(this.creatorInfo, that.creatorInfo)) {
            return false;
         } else if (this.useCount != that.useCount) {
            return false;
         } else if (this.added != that.added) {
            return false;
         } else if (this.createdAt != that.createdAt) {
            return false;
         } else {
            // All twelve fields must match, so two items with the same id but a different useCount
            // or updatedAt are not equal.
            return this.updatedAt == that.updatedAt;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Long.hashCode(this.id);
      CreatorInfo currentCreatorInfo = this.creatorInfo;
      // creatorInfo is the only field that can be null here, so it alone needs a guard and
      // contributes 0 when absent.
      int creatorInfoHash = currentCreatorInfo == null ? 0 : currentCreatorInfo.hashCode();
      // Fields are folded in declaration order, each step being result * 31 + next hash, with int
      // overflow wrapping silently. A new field must be added both here and in equals so that
      // equal items keep hashing alike.
      result = ((((((((result * 31 + this.name.hashCode()) * 31 + this.displayName.hashCode()) * 31 + this.description.hashCode()) * 31 + this.content.hashCode()) * 31 + this.sourceUrl.hashCode()) * 31 + Integer.hashCode(this.sourceType)) * 31 + creatorInfoHash) * 31 + Long.hashCode(this.useCount)) * 31 + Boolean.hashCode(this.added);
      int createdAtHash = Long.hashCode(this.createdAt);
      int updatedAtHash = Long.hashCode(this.updatedAt);
      // The two timestamps complete the fold. For example, if the running result is 1 and both
      // createdAt and updatedAt are 0, this returns (31 + 0) * 31 + 0 = 961.
      return (result * 31 + createdAtHash) * 31 + updatedAtHash;
   }

   @Override
   @NotNull
   public String toString() {
      // Every field is read into a local first and then appended in declaration order, so the
      // string includes the full content and description text.
      long id = this.id;
      String name = this.name;
      String displayName = this.displayName;
      String description = this.description;
      String content = this.content;
      String sourceUrl = this.sourceUrl;
      int sourceType = this.sourceType;
      CreatorInfo creatorInfo = this.creatorInfo;
      long useCount = this.useCount;
      boolean added = this.added;
      long createdAt = this.createdAt;
      long updatedAt = this.updatedAt;
      return (new StringBuilder()).append("SkillHubItem(id=").append(id).append(", name=").append(name).append(", displayName=").append(displayName).append(", description=").append(description).append(", content=").append(content).append(", sourceUrl=").append(sourceUrl).append(", sourceType=").append(sourceType).append(", creatorInfo=").append(creatorInfo).append(", useCount=").append(useCount).append(", added=").append(added).append(", createdAt=").append(createdAt).append(", updatedAt=").append(updatedAt).append(")").toString();
   }
}
