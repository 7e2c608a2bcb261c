// Compose ui's Composer.materialize(modifier) under the name the Crossfade item's lowered body calls.
package app.core;

public final class ModifierMaterializer {
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ChainRunner.materialize(composer, modifier);
    }
}
