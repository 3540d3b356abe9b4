/*
 * Supplies what the fps tracking needs from a screen: extra event fields, a lifecycle owner, an
 * activity that may be absent, and a scene name.
 */
package app.fps;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

public interface FpsHost {
    @NotNull
    Map<String, Object> getExtras();

    @NotNull
    LifecycleOwner getLifecycle();

    @Nullable
    ComponentActivity getActivity2();

    @NotNull
    String getSceneName();
}
