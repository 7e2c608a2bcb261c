// Stands in for the save lambda of Compose saveable's SaveableStateHolderImpl.Saver (the registry's saved map).
package app.core;

public final class SaverLambdas {
    public static final SaverLambdas SAVE = new SaverLambdas();

    private SaverLambdas() {
    }
}
