/*
 * Implements the tracker by forwarding every call to the interface's defaults helper, which
 * null-checks the three arguments and records nothing.
 */
package app.login.track;

import android.content.Context;
import app.util.seq.ClassRef;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

@ClassRef(LoginTracker.class)
public final class LoginTrackerImpl implements LoginTracker {

    @Override 
    public void trackEvent(@NotNull Context context, @NotNull String name, @NotNull Map<String, String> params) {
        LoginTracker.LoginTrackerDefaults.trackEvent(this, context, name, params);
    }
}
