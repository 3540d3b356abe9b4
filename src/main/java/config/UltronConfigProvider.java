package config;

/** Registered through @ClassValue(UltronConfigProvider.class); UltronRegistry makes one Ultron per category. */
public interface UltronConfigProvider {

    UltronConfig getConfig();
}
