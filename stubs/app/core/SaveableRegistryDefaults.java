// Stands in for Compose saveable's default registry Saver (the holder the state saver's Saver falls back to).
package app.core;

public final class SaveableRegistryDefaults {
    public static final DialogHolder DEFAULT = new DialogHolder(28, SaverLambdas.SAVE, DefaultPlacement.INSTANCE, true);

    private SaveableRegistryDefaults() {
    }
}
