/*
 * Pairs a required deviceID string with a nullable Integer isNewDevice, using the JSON keys
 * "deviceID" and "isNewDevice". There is neither a no-argument constructor nor a default-filling
 * one, so any instance built in code must be given a non-null deviceID. The constructor and copy
 * both check this, and hashCode relies on it. The getter for isNewDevice is named getNewDevice and
 * returns the Integer as stored, possibly null.
 */
package app.config2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceRegisterBean {
   @SerializedName("deviceID")
   @NotNull
   private final String deviceID;
   @SerializedName("isNewDevice")
   @Nullable
   private final Integer isNewDevice;

   /**
    * checkNotNullParameter throws before any field is set when deviceID is null. isNewDevice is
    * kept as an Integer, so an absent value (null) stays distinct from 0.
    */
   public DeviceRegisterBean(@NotNull String deviceID, @Nullable Integer isNewDevice) {
      Intrinsics.checkNotNullParameter(deviceID, "deviceID");
      this.deviceID = deviceID;
      this.isNewDevice = isNewDevice;
   }

   /**
    * Bit 1 keeps deviceID and bit 2 keeps isNewDevice from bean. For example, mask 1 with
    * isNewDevice=1 changes only that field.
    */
   public static DeviceRegisterBean copy$default(DeviceRegisterBean bean, String deviceID, Integer isNewDevice, int mask, Object unused) {
      if ((mask & 1) != 0) {
         deviceID = bean.deviceID;
      }

      if ((mask & 2) != 0) {
         isNewDevice = bean.isNewDevice;
      }

      return bean.copy(deviceID, isNewDevice);
   }

   @NotNull
   public final String component1() {
      return this.deviceID;
   }

   @Nullable
   public final Integer component2() {
      return this.isNewDevice;
   }

   @NotNull
   public final DeviceRegisterBean copy(@NotNull String deviceID, @Nullable Integer isNewDevice) {
      Intrinsics.checkNotNullParameter(deviceID, "deviceID");
      return new DeviceRegisterBean(deviceID, isNewDevice);
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceRegisterBean)) {
         return false;
      } else {
         DeviceRegisterBean that = (DeviceRegisterBean)other;
         if (!Intrinsics.areEqual(this.deviceID, that.deviceID)) {
            return false;
         } else {
            // Intrinsics.areEqual compares the Integers by value and counts null as equal only to
            // null, so null and 0 are different.
            return Intrinsics.areEqual(this.isNewDevice, that.isNewDevice);
         }
      }
   }

   @NotNull
   public final String getDeviceID() {
      return this.deviceID;
   }

   @Nullable
   public final Integer getNewDevice() {
      return this.isNewDevice;
   }

   /**
    * Integer.hashCode is the value itself, so deviceID "a" with isNewDevice 1 hashes to 97*31+1 =
    * 3008, and a null isNewDevice contributes 0.
    */
   public int hashCode() {
      int deviceIdHash = this.deviceID.hashCode();
      Integer newDevice = this.isNewDevice;
      int newDeviceHash;
      if (newDevice == null) {
         newDeviceHash = 0;
      } else {
         newDeviceHash = newDevice.hashCode();
      }

      return deviceIdHash * 31 + newDeviceHash;
   }

   @NotNull
   public String toString() {
      String deviceID = this.deviceID;
      Integer isNewDevice = this.isNewDevice;
      StringBuilder builder = new StringBuilder();
      builder.append("DeviceRegisterBean(deviceID=");
      builder.append(deviceID);
      builder.append(", isNewDevice=");
      builder.append(isNewDevice);
      builder.append(")");
      return builder.toString();
   }
}
