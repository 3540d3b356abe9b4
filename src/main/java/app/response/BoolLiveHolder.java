package app.response;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.Y_2;

/**
 * Identifiable item that also exposes its enabled state through getEnabledLive.
 */
public interface BoolLiveHolder extends Identifiable {

    @NotNull
    Y_2<Boolean> getEnabledLive();
}
