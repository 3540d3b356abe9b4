/*
 * Keeps one process-wide countdown for resending a verification code, with all of its state in
 * static fields that INSTANCE's accessors read and write. A 60-second CountDownTimer, built once
 * in the static block, sets counting and publishes the remaining seconds to secondsLeft on each
 * tick, then clears counting and publishes 0 when it finishes. Nothing in this class starts or
 * cancels the timer; that is left to callers through getTimer.
 */
package app.login4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import app.util.LiveDataExtKt;

import kotlin.ranges.RangesKt;

public final class VerificationCountdown {
    @NotNull
    public static final VerificationCountdown INSTANCE = new VerificationCountdown();
    /**
     * Only becomes true on the first tick, not when the timer starts.
     */
    public static boolean counting;
    @NotNull
    public static final CountDownTimer timer;
    /**
     * Stored alongside the countdown; no code in this class reads it.
     */
    @Nullable
    public static String phoneNumber;
    /**
     * Reads 60 until the first tick arrives.
     */
    @NotNull
    public static final MutableLiveData<Integer> secondsLeft = new MutableLiveData<>(60);

    @NotNull
    public final CountDownTimer getTimer() {
        return timer;
    }

    @NotNull
    public final MutableLiveData<Integer> getSecondsLeft() {
        return secondsLeft;
    }

    @Nullable
    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(@Nullable String number) {
        phoneNumber = number;
    }

    public final boolean isCounting() {
        return counting;
    }

    public final void setCounting(boolean value) {
        counting = value;
    }

    static {
        // Counts down 60 seconds, publishing the remaining whole seconds every second.
        CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override // android.os.CountDownTimer
            public void onFinish() {
                VerificationCountdown.INSTANCE.setCounting(false);
                LiveDataExtKt.setValueSafely(VerificationCountdown.INSTANCE.getSecondsLeft(), 0);
            }

            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                VerificationCountdown.INSTANCE.setCounting(true);
                // Integer division truncates, so 59400 ms left publishes 59; coerceAtLeast keeps
                // the value from going below 0.
                LiveDataExtKt.setValueSafely(VerificationCountdown.INSTANCE.getSecondsLeft(), RangesKt.coerceAtLeast((int) (millisUntilFinished / 1000), 0));
            }
        };
        timer = countDownTimer;
    }
}
