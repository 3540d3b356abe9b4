/*
 * Holds the configuration reply: an optional permission mode, default model, beta browser
 * settings, the configuration as a raw JSON string, and the base response that is also passed to
 * BaseRespHolder. The resolve and parse helpers prefer the typed fields and fall back to reading
 * rawJson, returning null on absent, blank or unparsable data instead of throwing. isBetaEnabled
 * and isBetaFullyEnabled build on parseBeta to turn the nullable beta flags into plain booleans,
 * with a missing flag counting as false.
 */
package app.rc;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

@SourceDebugExtension("SMAP\nRcModels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RcModels.kt\ncom/example/app/common/bean/remote_control/RcGetConfigResp\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,631:1\n1#2:632\n*E\n")
public final class GetConfigResp extends BaseRespHolder {
   /**
    * Gson reads this field from either "permissionMode" or "permission_mode", and writes it back
    * as "permissionMode".
    */
   @SerializedName(alternate = "permission_mode", value = "permissionMode")
   @Nullable
   private final String permissionMode;
   @SerializedName("defaultModel")
   @Nullable
   private final String defaultModel;
   @SerializedName("beta")
   @Nullable
   private final BrowserConfigBeta beta;
   /**
    * Kept as an unparsed string; resolvePermissionMode and parseBeta read it only when the typed
    * fields are missing or blank.
    */
   @SerializedName("raw_json")
   @Nullable
   private final String rawJson;
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;

   public GetConfigResp() {
      // Mask 31 selects the default for all five fields, so every field starts null.
      this((String)null, (String)null, (BrowserConfigBeta)null, (String)null, (BaseResponse)null, 31, (DefaultConstructorMarker)null);
   }

   public GetConfigResp(@Nullable String permissionMode, @Nullable String defaultModel, @Nullable BrowserConfigBeta beta, @Nullable String rawJson, @Nullable BaseResponse baseResp) {
      super(baseResp);
      this.permissionMode = permissionMode;
      this.defaultModel = defaultModel;
      this.beta = beta;
      this.rawJson = rawJson;
      this.baseResp = baseResp;
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.baseResp;
   }

   @Nullable
   public final String getPermissionMode() {
      return this.permissionMode;
   }

   @Nullable
   public final String getDefaultModel() {
      return this.defaultModel;
   }

   @Nullable
   public final BrowserConfigBeta getBetaConfig() {
      return this.beta;
   }

   @Nullable
   public final String getRawJson() {
      return this.rawJson;
   }

   @Nullable
   public final String component1() {
      return this.permissionMode;
   }

   @Nullable
   public final String component2() {
      return this.defaultModel;
   }

   @Nullable
   public final BrowserConfigBeta component3() {
      return this.beta;
   }

   @Nullable
   public final String component4() {
      return this.rawJson;
   }

   @Nullable
   public final BaseResponse component5() {
      return this.baseResp;
   }

   @NotNull
   public final GetConfigResp copy(@Nullable String permissionMode, @Nullable String defaultModel, @Nullable BrowserConfigBeta beta, @Nullable String rawJson, @Nullable BaseResponse baseResp) {
      return new GetConfigResp(permissionMode, defaultModel, beta, rawJson, baseResp);
   }

   // Default-argument variant of copy: each set bit in mask keeps the current value.
   public static GetConfigResp copy$default(GetConfigResp source, String permissionMode, String defaultModel, BrowserConfigBeta beta, String rawJson, BaseResponse baseResp, int mask, Object marker) {
      if ((mask & 1) != 0) {
         permissionMode = source.permissionMode;
      }

      if ((mask & 2) != 0) {
         defaultModel = source.defaultModel;
      }

      if ((mask & 4) != 0) {
         beta = source.beta;
      }

      if ((mask & 8) != 0) {
         rawJson = source.rawJson;
      }

      if ((mask & 16) != 0) {
         baseResp = source.baseResp;
      }

      return source.copy(permissionMode, defaultModel, beta, rawJson, baseResp);
   }

   @Override
   @NotNull
   public String toString() {
      return "RcGetConfigResp(permissionMode=" + this.permissionMode + ", defaultModel=" + this.defaultModel + ", beta=" + this.beta + ", rawJson=" + this.rawJson + ", baseResp=" + this.baseResp + ')';
   }

   // Default-argument constructor: each set bit in mask selects the default value.
   public GetConfigResp(String permissionMode, String defaultModel, BrowserConfigBeta beta, String rawJson, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : permissionMode, (mask & 2) != 0 ? null : defaultModel, (mask & 4) != 0 ? null : beta,
            (mask & 8) != 0 ? null : rawJson, (mask & 16) != 0 ? null : baseResp);
   }

   @Override
   public int hashCode() {
      String permission = this.permissionMode;
      int baseRespHash = 0;
      int result;
      if (permission == null) {
         result = 0;
      } else {
         result = permission.hashCode();
      }

      result *= 31;
      String model = this.defaultModel;
      int modelHash;
      if (model == null) {
         modelHash = 0;
      } else {
         modelHash = model.hashCode();
      }

      // Each step multiplies the running total by 31 before the next field's hash is added, with
      // null counting as 0. The local names are reused as running totals, so the final value is
      // (((h1*31+h2)*31+h3)*31+h4)*31+h5.
      modelHash = (result + modelHash) * 31;
      BrowserConfigBeta betaValue = this.beta;
      int betaHash;
      if (betaValue == null) {
         betaHash = 0;
      } else {
         betaHash = betaValue.hashCode();
      }

      betaHash = (modelHash + betaHash) * 31;
      String raw = this.rawJson;
      int rawHash;
      if (raw == null) {
         rawHash = 0;
      } else {
         rawHash = raw.hashCode();
      }

      rawHash = (betaHash + rawHash) * 31;
      BaseResponse resp = this.baseResp;
      if (resp != null) {
         baseRespHash = resp.hashCode();
      }

      return rawHash + baseRespHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetConfigResp)) {
         return false;
      } else {
         GetConfigResp that = (GetConfigResp)other;
         if (!Intrinsics.areEqual(this.permissionMode, that.permissionMode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.defaultModel, that.defaultModel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.beta, that.beta)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rawJson, that.rawJson)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.baseResp, that.baseResp);
         }
      }
   }

   // Uses the declared permission mode if non-blank, else looks it up in the raw JSON; null if that fails.
   @Nullable
   public final String resolvePermissionMode() {
      // A non-null, non-blank typed value wins outright; a blank one such as "  " is treated like
      // null, and the raw JSON is consulted instead.
      String mode = this.permissionMode;
      if (mode != null) {
         if (!StringsKt.isBlank((CharSequence)mode)) {
            return mode;
         }
      }

      Object result;

      try {
         String raw = this.rawJson;
         String value;
         if (raw == null) {
            value = null;
         } else {
            // A malformed rawJson makes this constructor throw, which the catch below turns into a
            // null result.
            JSONObject root = new JSONObject(raw);
            // optString yields an empty string, not null, when the key is missing, so the blank
            // test below is what detects absence.
            value = root.optString("permissionMode");
            Intrinsics.checkNotNull(value);
            if (StringsKt.isBlank((CharSequence)value)) {
               value = null;
            }

            if (value == null) {
               // The snake_case key is tried only when the camelCase one is missing or blank.
               // Example: rawJson {"permission_mode":"ask"} with a null typed field returns "ask".
               value = root.optString("permission_mode");
               Intrinsics.checkNotNull(value);
               if (StringsKt.isBlank((CharSequence)value)) {
                  value = null;
               }
            }
         }

         result = value;
      } catch (Throwable e) {
         result = null;
      }

      return (String)result;
   }

   // Returns the declared beta config, or parses it from the raw JSON; null if that fails.
   @Nullable
   public final BrowserConfigBeta parseBeta() {
      // When the typed beta field is set it is returned as is and rawJson is not read.
      BrowserConfigBeta current = this.beta;
      if (current == null) {
         Object result;

         try {
            String raw = this.rawJson;
            RawConfig cfg;
            BrowserConfigBeta parsed;
            // Each call parses rawJson again with a new Gson, since the parsed value is not
            // stored. A JSON text of null makes fromJson return null, which also ends in a null
            // result.
            if (raw != null && (cfg = new Gson().fromJson(raw, RawConfig.class)) != null) {
               parsed = cfg.getBetaValue();
            } else {
               parsed = null;
            }

            result = parsed;
         } catch (Throwable e) {
            // Any parse failure, such as malformed JSON, is swallowed and reported as no beta
            // config.
            result = null;
         }

         current = (BrowserConfigBeta)result;
      }

      return current;
   }

   public final boolean isBetaEnabled() {
      BrowserConfigBeta betaConfig = this.parseBeta();
      if (betaConfig != null) {
         // The flag is a nullable Boolean; only an explicit true enables beta, while null or a
         // missing config gives false.
         Boolean filePanel = betaConfig.getFilePanelBrowserValue();
         if (filePanel != null) {
            return filePanel;
         }
      }

      return false;
   }

   public final boolean isBetaFullyEnabled() {
      boolean betaEnabled = this.isBetaEnabled();
      boolean fullyEnabled = false;
      if (betaEnabled) {
         // When beta is not set as a typed field, this is the second parse of rawJson in one call,
         // after the one inside isBetaEnabled.
         BrowserConfigBeta betaConfig = this.parseBeta();
         if (betaConfig != null) {
            Boolean tooling = betaConfig.getBrowserUseToolingValue();
            // Full enablement needs both getFilePanelBrowserValue and getBrowserUseToolingValue to
            // be explicitly true; null on either gives false.
            if (tooling != null && tooling) {
               fullyEnabled = true;
            }
         }
      }

      return fullyEnabled;
   }
}
