// The arguments of a lowered composable that draw it again with a composer when its restart block runs
// (LambdaDispatch's compose kinds restart ComposeContent, ComposeSection and ComposeRow with them).
package app.core;

public interface StateContent {
    void render(ComposerHandle composer, int changed);
}
