/*
 * Receives a string-keyed result with a Bundle, delivered against a BaseFragment.
 */
package app.keyboard;

import org.jetbrains.annotations.NotNull;

import app.paging.BaseFragment;

import android.os.Bundle;

public interface ResultHandler {
    void onResult(@NotNull BaseFragment baseFragment, @NotNull String str, @NotNull Bundle bundle);
}
