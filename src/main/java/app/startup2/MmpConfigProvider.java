/*
 * Lets a feature contribute an optional multiplatform Module; null means no module.
 */
package app.startup2;

import app.multiplatform.Module;

import org.jetbrains.annotations.Nullable;

public interface MmpConfigProvider {
    @Nullable
    public Module<?> createMmpConfig();
}
