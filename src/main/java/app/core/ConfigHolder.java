package app.core;

/**
 * Holds one ConfigData reference, fixed at construction.
 */
public final class ConfigHolder {
    public final ConfigData config;

    public ConfigHolder(ConfigData config) {
        this.config = config;
    }
}
