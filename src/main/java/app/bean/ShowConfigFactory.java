/*
 * Supplies a new ShowConfig on each getValue call, with mask 1 leaving show null.
 */
package app.bean;

import app.provider.ValueProvider;

import org.jetbrains.annotations.NotNull;

public final class ShowConfigFactory implements ValueProvider<ShowConfig> {

    @NotNull
    @Override
    public ShowConfig getValue() {
        return new ShowConfig(null, 1, null);
    }
}
