package app.context;

import Li.NotNull;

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
