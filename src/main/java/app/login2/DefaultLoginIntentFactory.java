/*
 * Implements LoginIntentFactory by null-checking both arguments and returning a new, empty Intent
 * with no action, component or extras.
 */
package app.login2;

import org.jetbrains.annotations.NotNull;

import robot.LoginParams;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import app.util.seq.ClassRef;

@ClassRef(LoginIntentFactory.class)
public final class DefaultLoginIntentFactory implements LoginIntentFactory {
    @Override
    @NotNull
    public Intent createIntent(@NotNull Context context, @NotNull LoginParams<?> loginParams) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginParams, "loginParams");
        // context and loginParams are otherwise unused.
        return new Intent();
    }
}
