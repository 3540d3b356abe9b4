/*
 * Returns a CipherConfig built through its mask-and-marker constructor. Mask 7 sets three bits,
 * matching the three leading arguments false, null and null.
 */
package app.bean;

import app.config2.CipherConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class StringFlagConfigProvider implements ValueProvider<CipherConfig> {
    @Override
    @NotNull
    public CipherConfig getValue() {
        return new CipherConfig(false, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }
}
