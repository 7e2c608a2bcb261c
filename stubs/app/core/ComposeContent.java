// Stands in for the lowered content composables that LambdaDispatch's kinds 0 and 1 restart, whose bodies no file
// holds: their arguments draw them again.
package app.core;

public final class ComposeContent {
    private ComposeContent() {
    }

    public static void render(ContentState state, ComposerHandle composer, int changed) {
        ((StateContent) state).render(composer, changed);
    }

    public static void renderItem(ItemState item, ComposerHandle composer, int changed) {
        ((StateContent) item).render(composer, changed);
    }
}
