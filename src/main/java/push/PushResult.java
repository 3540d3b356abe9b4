/*
 * Result of a push registration attempt: Success carries the device token, Failure a reason and an
 * optional error code. Both are immutable values with field-based equality, so results can be
 * compared or used as map keys.
 */
package push;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PushResult {

    public static final class Success implements PushResult {

        /**
         * Non-null; both constructor and copy reject null.
         */
        @NotNull
        public final String deviceToken;

        public Success(@NotNull String deviceToken) {
            Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
            this.deviceToken = deviceToken;
        }

        /**
         * Bit 1 keeps the current token.
         */
        public static Success copy$default(Success success, String deviceToken, int mask, Object obj) {
            if ((mask & 1) != 0) {
                deviceToken = success.deviceToken;
            }
            return success.copy(deviceToken);
        }

        @NotNull
        public final String component1() {
            return this.deviceToken;
        }

        @NotNull
        public final Success copy(@NotNull String deviceToken) {
            Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
            return new Success(deviceToken);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Equality depends only on the token, so two successes with the same token are
            // interchangeable.
            return (other instanceof Success) && Intrinsics.areEqual(this.deviceToken, ((Success) other).deviceToken);
        }

        @NotNull
        public final String getDeviceToken() {
            return this.deviceToken;
        }

        @Override
        public int hashCode() {
            return this.deviceToken.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(deviceToken=" + this.deviceToken + ")";
        }
    }

    public static final class Failure implements PushResult {

        /**
         * Null when the failure has no code.
         */
        @Nullable
        public final String errorCode;

        @NotNull
        public final String reason;

        /**
         * Bit 2 defaults errorCode to null; reason has no default and is always taken from the
         * argument.
         */
        public Failure(String reason, String errorCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(reason, (mask & 2) != 0 ? null : errorCode);
        }

        /**
         * Bit 1 keeps reason and bit 2 keeps errorCode, so copy$default(f, "x", null, 2, null)
         * changes only the reason.
         */
        public static Failure copy$default(Failure failure, String reason, String errorCode, int mask, Object obj) {
            if ((mask & 1) != 0) {
                reason = failure.reason;
            }
            if ((mask & 2) != 0) {
                errorCode = failure.errorCode;
            }
            return failure.copy(reason, errorCode);
        }

        @NotNull
        public final String component1() {
            return this.reason;
        }

        @Nullable
        public final String component2() {
            return this.errorCode;
        }

        @NotNull
        public final Failure copy(@NotNull String reason, @Nullable String errorCode) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            return new Failure(reason, errorCode);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            // Both reason and errorCode must match; two null codes count as equal.
            return Intrinsics.areEqual(this.reason, failure.reason) && Intrinsics.areEqual(this.errorCode, failure.errorCode);
        }

        @Nullable
        public final String getErrorCode() {
            return this.errorCode;
        }

        @NotNull
        public final String getReason() {
            return this.reason;
        }

        @Override
        public int hashCode() {
            // Combines as reason.hashCode() × 31 + code hash, with a null code contributing 0,
            // matching equals.
            int iHashCode = this.reason.hashCode() * 31;
            String str = this.errorCode;
            return iHashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        @NotNull
        public String toString() {
            return "Failure(reason=" + this.reason + ", errorCode=" + this.errorCode + ")";
        }

        public Failure(@NotNull String reason, @Nullable String errorCode) {
            // A null reason throws here; errorCode may be null.
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
            this.errorCode = errorCode;
        }
    }
}
