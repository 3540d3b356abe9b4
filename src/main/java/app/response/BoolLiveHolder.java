/*
 * Identifiable item that exposes a mutable LiveData Boolean for its enabled state.
 */
package app.response;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.MutableLiveData;

public interface BoolLiveHolder extends Identifiable {

    @NotNull
    MutableLiveData<Boolean> getEnabledLive();
}
