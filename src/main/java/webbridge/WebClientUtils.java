/*
 * Builds the network parameters sent to the page and makes the client session id.
 * buildNetCommonParams works on copies of its input maps, so the caller's maps stay unchanged, and
 * adds session and lane headers to the copy.
 */
package webbridge;

import bridgeparams.NetCommonParams;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class WebClientUtils {

   @NotNull
   public static final NetCommonParams buildNetCommonParams(@NotNull String h5ClientSessionId, @NotNull Map<String,String> commonParams, @NotNull Map<String,String> remoteControlHeaders, @NotNull Pair<Boolean,String> laneConfig, @NotNull String domain) {
      Intrinsics.checkNotNullParameter(h5ClientSessionId, "h5ClientSessionId");
      Intrinsics.checkNotNullParameter(commonParams, "commonParams");
      Intrinsics.checkNotNullParameter(remoteControlHeaders, "remoteControlHeaders");
      Intrinsics.checkNotNullParameter(laneConfig, "laneConfig");
      Intrinsics.checkNotNullParameter(domain, "domain");
      // domain without its scheme
      String host = StringsKt.removePrefix(StringsKt.removePrefix(domain, "https://"), "http://");
      Map params = MapsKt.toMutableMap(commonParams);
      params.remove("resolution");
      Map headers = MapsKt.toMutableMap(remoteControlHeaders);
      // Put after the copy, so it replaces any X-Client-Session-Id already present in the
      // remote-control headers.
      headers.put("X-Client-Session-Id", h5ClientSessionId);
      // When the lane flag is true, the lane value is sent under both spellings of the header.
      // When it is false, neither spelling is added.
      if (laneConfig.getFirst()) {
         String lane = laneConfig.getSecond();
         headers.put("BEDROCK_LANE", lane);
         headers.put("bedrock-lane", lane);
      }

      return new NetCommonParams(params, headers, host, host);
   }

   @NotNull
   public static final String generateClientSessionId() {
      String id = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
      // UUID.toString gives 36 chars with 4 hyphens. Removing them leaves 32 lowercase hex chars.
      id = StringsKt.replace(id, "-", "", false).toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(id, "toLowerCase(...)");
      return id;
   }
}
