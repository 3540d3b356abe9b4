/*
 * Declares a single method that builds an Android Intent from a Context and login parameters.
 */
package app.login2;

import org.jetbrains.annotations.NotNull;

import robot.LoginParams;

import android.content.Context;
import android.content.Intent;

public interface LoginIntentFactory {
    @NotNull
    Intent createIntent(@NotNull Context context, @NotNull LoginParams<?> loginParams);
}
