package app.context;

import org.jetbrains.annotations.NotNull;

/**
 * Application configuration service interface.
 *
 * @see AppContext
 */
public interface ConfigService {

    /**
     * Get the base URL.
     *
     * @return Base URL string
     */
    @NotNull
    public abstract String getBaseUrl();
}
