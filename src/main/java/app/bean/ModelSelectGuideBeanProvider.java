/*
 * Returns a new ModelSelectGuideBean with mask 7, giving content "", version -1 and date -1, the
 * same as the bean's no-argument constructor.
 */
package app.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class ModelSelectGuideBeanProvider implements ValueProvider<ModelSelectGuideBean> {
    @Override
    @NotNull
    public ModelSelectGuideBean getValue() {
        return new ModelSelectGuideBean((String)null, 0, 0, 7, (DefaultConstructorMarker)null);
    }
}
