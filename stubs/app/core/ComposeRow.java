// Stands in for the row composable that LambdaDispatch's kind 6 restarts, whose body no file holds: its arguments
// draw it again.
package app.core;

public final class ComposeRow {
    private ComposeRow() {
    }

    public static void render(RowState state, ComposerHandle composer, int changed) {
        state.render(composer, changed);
    }
}
