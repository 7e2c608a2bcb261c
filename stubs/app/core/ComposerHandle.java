// Stands in for Compose's Composer as the restart blocks of the lowered composables receive it (LambdaDispatch).
package app.core;

public interface ComposerHandle {
}
