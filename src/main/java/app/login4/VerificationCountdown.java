package app.login4;

import Li.l_2;
import Li.m_2;

import android.os.CountDownTimer;

import androidx.lifecycle.Y_2;

import app.util.LiveDataExtKt;

import cg.u_2;

public final class VerificationCountdown {
    @l_2
    public static final VerificationCountdown INSTANCE = new VerificationCountdown();
    public static boolean counting;
    @l_2
    public static final CountDownTimer timer;
    @m_2
    public static String phoneNumber;
    /**
     * Starts at 60 to match the 60000 ms timer below; change both together.
     */
    @l_2
    public static final Y_2<Integer> secondsLeft = new Y_2<>(60);

    @l_2
    public final CountDownTimer getTimer() {
        return timer;
    }

    @l_2
    public final Y_2<Integer> getSecondsLeft() {
        return secondsLeft;
    }

    @m_2
    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(@m_2 String str) {
        phoneNumber = str;
    }

    public final boolean isCounting() {
        return counting;
    }

    public final void setCounting(boolean z) {
        counting = z;
    }

    static {
        // Counts down 60 seconds, publishing the remaining whole seconds every second.
        CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override // android.os.CountDownTimer
            public void onFinish() {
                // Finishing publishes 0 and clears the flag, so observers never stay on the last
                // tick's value.
                VerificationCountdown.INSTANCE.setCounting(false);
                LiveDataExtKt.updateValue(VerificationCountdown.INSTANCE.getSecondsLeft(), 0, null, 2, null);
            }

            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                // Counting turns true only when a tick arrives, not when start() is called.
                VerificationCountdown.INSTANCE.setCounting(true);
                // Whole seconds, rounded down: 59500 ms left publishes 59.
                LiveDataExtKt.updateValue(VerificationCountdown.INSTANCE.getSecondsLeft(), u_2.u((int) (millisUntilFinished / 1000), 0), null, 2, null);
            }
        };
        timer = countDownTimer;
    }
}
