/*
 * Runs one Alipay app payment for a signed order string and turns the SDK's answer into a
 * PaymentResult. Companion.pay first checks connectivity, then hands the string to PayTask.payV2
 * and reads the returned map. The resultStatus entry alone decides success or cancellation. For
 * any other status the "result" entry is parsed with Gson into AlipayResult, so its nested
 * response code and msg can become the error code and message. When that JSON is absent or lacks a
 * usable field, the map's resultStatus and memo entries, or fixed defaults, fill in.
 */
package alipay;

import app.wallet.PaymentResult;

import app.util.GsonProvider;

import com.alipay.sdk.app.PayTask;

import com.google.gson.reflect.TypeToken;

import com.pelneren.yingshi.common.util.ContextExtKt;

import android.app.Activity;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class AlipayHandler {
    /**
     * Shared instance through which callers reach pay; the enclosing class holds no other state.
     */
    @NotNull
    public static final AlipayHandler.Companion Companion = new AlipayHandler.Companion((DefaultConstructorMarker)null);

    @SourceDebugExtension("SMAP\nAlipayHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlipayHandler.kt\ncom/pelneren/yingshi/business/wallet/impl/mainland/AlipayHandler$Companion\n+ 2 GsonUtils.kt\ncom/pelneren/yingshi/common/util/GsonUtilsKt\n*L\n1#1,65:1\n24#2:66\n*S KotlinDebug\n*F\n+ 1 AlipayHandler.kt\ncom/pelneren/yingshi/business/wallet/impl/mainland/AlipayHandler$Companion\n*L\n53#1:66\n*E\n")
    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes the marker only to match the synthetic constructor signature, ignores it and
         * delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final PaymentResult pay(@NotNull Activity activity, @NotNull String sign) {
            // Without a network the SDK is never called, and the caller gets code 1004.
            if (!ContextExtKt.isNetworkConnected()) {
                return new PaymentResult(false, 1004, "No network");
            }
            Map<String, String> resultMap = new PayTask(activity).payV2(sign, true);
            // 9000: paid, 6001: cancelled by the user
            if (Intrinsics.areEqual(resultMap.get("resultStatus"), "9000")) {
                // code and message keep their default values
                return new PaymentResult(true, 0, null, 6, null);
            }
            // Cancellation is reported with code 1000, not the SDK's 6001, and returns before any
            // JSON parsing.
            if (Intrinsics.areEqual(resultMap.get("resultStatus"), "6001")) {
                return new PaymentResult(false, 1000, "User canceled payment");
            }
            String result = resultMap.get("result");
            String message = "";
            // A missing result becomes the empty string, for which Gson returns null. That makes
            // alipayResult null, so both fallbacks below apply.
            String json = result == null ? "" : result;
            AlipayResult alipayResult = (AlipayResult) GsonProvider.getInstance().fromJson(json, new AlipayResultToken().getType());

            // Error code: the response code from the result JSON, else resultStatus, else 999
            AlipayTradeAppPayResponse response;
            String code;
            Integer parsedCode;
            int errorCode;
            // For example, code "40004" yields 40004. A non-numeric code falls back to
            // resultStatus, so a status of "4000" yields 4000. With neither parseable the code is
            // 999.
            if (alipayResult != null && (response = alipayResult.getResp()) != null && (code = response.getCode()) != null
                    && (parsedCode = StringsKt.toIntOrNull(code)) != null) {
                errorCode = parsedCode;
            } else {
                String status = resultMap.get("resultStatus");
                Integer parsedStatus;
                if (status != null) {
                    parsedStatus = StringsKt.toIntOrNull(status);
                } else {
                    parsedStatus = null;
                }
                errorCode = parsedStatus != null ? parsedStatus.intValue() : 999;
            }

            // Message: the response msg from the result JSON, else memo, else empty
            AlipayTradeAppPayResponse msgResponse;
            String msg;
            // If the response or its msg is null, memo is used instead; if memo is also null,
            // message stays "".
            if (alipayResult != null && (msgResponse = alipayResult.getResp()) != null && (msg = msgResponse.getMsg()) != null) {
                message = msg;
            } else {
                String memo = resultMap.get("memo");
                if (memo != null) {
                    message = memo;
                }
            }
            return new PaymentResult(false, errorCode, message);
        }

        /**
         * Subclassing TypeToken records AlipayResult as the target type passed to fromJson.
         */
        public static final class AlipayResultToken extends TypeToken<AlipayResult> {
        }
    }
}
