/*
 * Declares the SMS steps of login. smsSend requests a code for a phone number and business type
 * and answers through a three-value callback; sendSmsCode submits the received code and delivers
 * the login response. Both are marked for worker threads.
 */
package app.login;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.WorkerThread;

import account.net.AccountEnvironment;

import app.model2.LoginResultBean;

import app.response.BaseResp;

import kotlin.Unit;

public interface SmsSender extends Dependent {

    /**
     * WorkerThread marks these as calls not to be made on the main thread.
     */
    @WorkerThread
    void smsSend(@Nullable String phone, @Nullable String areaCode, @NotNull String businessType, @NotNull Function3<? super Boolean, ? super String, ? super Integer, Unit> callback);

    @WorkerThread
    void sendSmsCode(@NotNull String phone, @NotNull String code, @NotNull String areaCode, @NotNull Function1<? super BaseResp<LoginResultBean>, Unit> callback);

    final class SmsSenderKt {
        public static void attachDepend(@NotNull SmsSender smsSender, @NotNull AccountEnvironment depend) {
            Intrinsics.checkNotNullParameter(depend, "depend");
            Dependent.DependentKt.attachDepend(smsSender, depend);
        }

        // Applies the default value of areaCode (bit 2 of the mask).
        public static void smsSend(SmsSender smsSender, String phone, String areaCode, String businessType, Function3 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: smsSend");
            }
            // Only bit 2 is honored: mask 2 passes null for areaCode whatever was given, and the
            // other arguments go through unchanged.
            smsSender.smsSend(phone, (mask & 2) != 0 ? null : areaCode, businessType, callback);
        }
    }
}
