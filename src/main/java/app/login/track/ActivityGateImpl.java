/*
 * Implements the gate by passing each call to the interface's defaults helper, so it refuses every
 * non-null activity.
 */
package app.login.track;

import android.app.Activity;
import app.util.seq.ClassRef;

import org.jetbrains.annotations.NotNull;

@ClassRef(ActivityGate.class)
public final class ActivityGateImpl implements ActivityGate {

    @Override 
    public boolean isAllowed(@NotNull Activity activity) {
        return ActivityGate.ActivityGateDefaults.isAllowed(this, activity);
    }
}
