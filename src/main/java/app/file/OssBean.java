/*
 * Holds credentials and a target location for object-storage uploads, mapped from JSON and kept as
 * eight strings: access key id and secret, expiration, server time, security token, directory,
 * endpoint and bucket name. No field is ever null. The full constructor and copy check each
 * argument, and the no-argument constructor fills all eight with empty strings. Equality and
 * hashing compare all eight fields, and each field has two getters that return the same value.
 * Instances are immutable, so copy and copy$default build changed versions instead of modifying
 * one.
 */
package app.file;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OssBean {
   @NonNull
   @SerializedName("accessKeyId")
   private final String accessKeyId;
   @NonNull
   @SerializedName("accessKeySecret")
   private final String accessKeySecret;
   @NonNull
   @SerializedName("expiration")
   private final String expiration;
   @NonNull
   @SerializedName("serverTime")
   private final String serverTime;
   @NonNull
   @SerializedName("securityToken")
   private final String securityToken;
   @NonNull
   @SerializedName("dir")
   private final String dir;
   @NonNull
   @SerializedName("endpoint")
   private final String endpoint;
   @NonNull
   @SerializedName("bucketName")
   private final String bucketName;

   /**
    * Every argument is checked before any field is assigned, so a null anywhere throws and no
    * partly built instance results.
    */
   public OssBean(@NonNull String accessKeyId, @NonNull String accessKeySecret, @NonNull String expiration, @NonNull String serverTime, @NonNull String securityToken, @NonNull String dir, @NonNull String endpoint, @NonNull String bucketName) {
      Intrinsics.checkNotNullParameter(accessKeyId, "accessKeyId");
      Intrinsics.checkNotNullParameter(accessKeySecret, "accessKeySecret");
      Intrinsics.checkNotNullParameter(expiration, "expiration");
      Intrinsics.checkNotNullParameter(serverTime, "serverTime");
      Intrinsics.checkNotNullParameter(securityToken, "securityToken");
      Intrinsics.checkNotNullParameter(dir, "dir");
      Intrinsics.checkNotNullParameter(endpoint, "endpoint");
      Intrinsics.checkNotNullParameter(bucketName, "bucketName");
      this.accessKeyId = accessKeyId;
      this.accessKeySecret = accessKeySecret;
      this.expiration = expiration;
      this.serverTime = serverTime;
      this.securityToken = securityToken;
      this.dir = dir;
      this.endpoint = endpoint;
      this.bucketName = bucketName;
   }

   // Default-arguments constructor: each set bit in mask replaces that argument with an empty string.
   public OssBean(String accessKeyId, String accessKeySecret, String expiration, String serverTime, String securityToken, String dir, String endpoint, String bucketName, int mask, DefaultConstructorMarker marker) {
      // Bit values follow parameter order: 1 accessKeyId, 2 accessKeySecret, 4 expiration, 8
      // serverTime, 16 securityToken, 32 dir, 64 endpoint, 128 bucketName. For example, mask 96
      // (32 + 64) blanks dir and endpoint and keeps the other six arguments.
      this((mask & 1) != 0 ? "" : accessKeyId,
           (mask & 2) != 0 ? "" : accessKeySecret,
           (mask & 4) != 0 ? "" : expiration,
           (mask & 8) != 0 ? "" : serverTime,
           (mask & 16) != 0 ? "" : securityToken,
           (mask & 32) != 0 ? "" : dir,
           (mask & 64) != 0 ? "" : endpoint,
           (mask & 128) != 0 ? "" : bucketName);
   }

   @NonNull
   public final String getAccessKeyId() {
      return this.accessKeyId;
   }

   @NonNull
   public final String getAccessKeySecret() {
      return this.accessKeySecret;
   }

   @NonNull
   public final String getExpiration() {
      return this.expiration;
   }

   @NonNull
   public final String getServerTime() {
      return this.serverTime;
   }

   @NonNull
   public final String getSecurityToken() {
      return this.securityToken;
   }

   @NonNull
   public final String getDir() {
      return this.dir;
   }

   @NonNull
   public final String getEndpoint() {
      return this.endpoint;
   }

   @NonNull
   public final String getBucketName() {
      return this.bucketName;
   }

   // Default-arguments copy: each set bit in mask keeps the current value of that field.
   public static OssBean copy$default(OssBean bean, String accessKeyId, String accessKeySecret, String expiration, String serverTime, String securityToken, String dir, String endpoint, String bucketName, int mask, Object unused) {
      // Uses the same bit order as the default-arguments constructor. For example, mask 3 takes
      // accessKeyId and accessKeySecret from bean and the other six values from the arguments. The
      // last parameter is ignored.
      if ((mask & 1) != 0) {
         accessKeyId = bean.accessKeyId;
      }

      if ((mask & 2) != 0) {
         accessKeySecret = bean.accessKeySecret;
      }

      if ((mask & 4) != 0) {
         expiration = bean.expiration;
      }

      if ((mask & 8) != 0) {
         serverTime = bean.serverTime;
      }

      if ((mask & 16) != 0) {
         securityToken = bean.securityToken;
      }

      if ((mask & 32) != 0) {
         dir = bean.dir;
      }

      if ((mask & 64) != 0) {
         endpoint = bean.endpoint;
      }

      if ((mask & 128) != 0) {
         bucketName = bean.bucketName;
      }

      // Routing through copy means any value still null after masking is rejected by copy's
      // checks.
      return bean.copy(accessKeyId, accessKeySecret, expiration, serverTime, securityToken, dir, endpoint, bucketName);
   }

   /**
    * getKeyId through getServerDate are second names for the same eight fields. getKeyId and
    * getKeySecret return the access key pair, getDirectory returns dir, getHost returns endpoint
    * and getBucket returns bucketName. getExpireTime returns expiration, getToken returns
    * securityToken and getServerDate returns serverTime.
    */
   @NonNull
   public final String getKeyId() {
      return this.accessKeyId;
   }

   @NonNull
   public final String getKeySecret() {
      return this.accessKeySecret;
   }

   @NonNull
   public final String getDirectory() {
      return this.dir;
   }

   @NonNull
   public final String getHost() {
      return this.endpoint;
   }

   @NonNull
   public final String getBucket() {
      return this.bucketName;
   }

   @NonNull
   public final String getExpireTime() {
      return this.expiration;
   }

   @NonNull
   public final String getToken() {
      return this.securityToken;
   }

   @NonNull
   public final String getServerDate() {
      return this.serverTime;
   }

   @NonNull
   public final OssBean copy(@NonNull String accessKeyId, @NonNull String accessKeySecret, @NonNull String expiration, @NonNull String serverTime, @NonNull String securityToken, @NonNull String dir, @NonNull String endpoint, @NonNull String bucketName) {
      Intrinsics.checkNotNullParameter(accessKeyId, "accessKeyId");
      Intrinsics.checkNotNullParameter(accessKeySecret, "accessKeySecret");
      Intrinsics.checkNotNullParameter(expiration, "expiration");
      Intrinsics.checkNotNullParameter(serverTime, "serverTime");
      Intrinsics.checkNotNullParameter(securityToken, "securityToken");
      Intrinsics.checkNotNullParameter(dir, "dir");
      Intrinsics.checkNotNullParameter(endpoint, "endpoint");
      Intrinsics.checkNotNullParameter(bucketName, "bucketName");
      return new OssBean(accessKeyId, accessKeySecret, expiration, serverTime, securityToken, dir, endpoint, bucketName);
   }

   @NonNull
   public String toString() {
      String accessKeyIdValue = this.accessKeyId;
      String accessKeySecretValue = this.accessKeySecret;
      String expirationValue = this.expiration;
      String serverTimeValue = this.serverTime;
      String securityTokenValue = this.securityToken;
      String dirValue = this.dir;
      String endpointValue = this.endpoint;
      String bucketNameValue = this.bucketName;
      return "OSSBean(accessKeyId=" + accessKeyIdValue + ", accessKeySecret=" + accessKeySecretValue + ", expiration=" + expirationValue + ", serverTime=" + serverTimeValue + ", securityToken=" + securityTokenValue + ", dir=" + dirValue + ", endpoint=" + endpointValue + ", bucketName=" + bucketNameValue + ")";
   }

   public int hashCode() {
      // Combines the eight strings in declaration order with multiplier 31. These are the same
      // fields equals compares, so equal beans hash alike.
      int result = this.accessKeyId.hashCode();
      result = result * 31 + this.accessKeySecret.hashCode();
      result = result * 31 + this.expiration.hashCode();
      result = result * 31 + this.serverTime.hashCode();
      result = result * 31 + this.securityToken.hashCode();
      result = result * 31 + this.dir.hashCode();
      result = result * 31 + this.endpoint.hashCode();
      result = result * 31 + this.bucketName.hashCode();
      return result;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OssBean)) {
         return false;
      } else {
         OssBean bean = (OssBean)other;
         // Compares fields in declaration order and returns false at the first mismatch.
         // Intrinsics.areEqual tolerates null, though the constructors never let one in.
         if (!Intrinsics.areEqual(this.accessKeyId, bean.accessKeyId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accessKeySecret, bean.accessKeySecret)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expiration, bean.expiration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serverTime, bean.serverTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.securityToken, bean.securityToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dir, bean.dir)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endpoint, bean.endpoint)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.bucketName, bean.bucketName);
         }
      }
   }

   public OssBean() {
      // Mask 255 sets all eight low bits, so every null here is replaced by an empty string before
      // the null checks run.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, (DefaultConstructorMarker)null);
   }
}
