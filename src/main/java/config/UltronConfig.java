package config;

import java.util.concurrent.ExecutorService;

/**
 * One remote settings category of the Ultron settings: its key, how often it may reload, the
 * store it lands in, where it runs and how it fetches (the config itself is its fetcher: a
 * blocking fetchConfig that answers the category's JSON object as text, "" when none).
 */
public interface UltronConfig {

    String getConfigKey();

    long getUpdateInterval();

    String getRepositoryName();

    ExecutorService getExecutor();

    String fetchConfig();

    void log(int level, String tag, String msg);

    default String getCategory() {
        return getConfigKey();
    }

    default long getMinLoadInterval() {
        return getUpdateInterval();
    }

    default UltronConfig getFetcher() {
        return this;
    }
}
