package app.core;

/**
 * Holds one ConfigData reference, fixed at construction.
 */
public final class ConfigHolder {
    public final ConfigData config;

    /** Told of a wrong configuration (WrongConfigNotifier); none until one is set. */
    public AdListener listener;

    public ConfigHolder(ConfigData config) {
        this.config = config;
    }
}
