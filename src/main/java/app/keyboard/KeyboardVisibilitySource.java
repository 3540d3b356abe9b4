/*
 * Exposes keyboard visibility as mutable LiveData that observers and writers can share.
 */
package app.keyboard;

import org.jetbrains.annotations.NotNull;

public interface KeyboardVisibilitySource {
    @NotNull
    androidx.lifecycle.MutableLiveData<Boolean> getKeyboardVisible();
}
