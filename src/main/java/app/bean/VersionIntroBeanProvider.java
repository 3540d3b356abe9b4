/*
 * Returns a new VersionIntroBean with mask 127, so every field takes its default. This is the same
 * result as the bean's no-argument constructor, including a fresh content list.
 */
package app.bean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class VersionIntroBeanProvider implements ValueProvider<VersionIntroBean> {
    @Override
    @NotNull
    public VersionIntroBean getValue() {
        return new VersionIntroBean((List)null, 0, (String)null, 0, (String)null, (String)null, (List)null, 127, (DefaultConstructorMarker)null);
    }
}
