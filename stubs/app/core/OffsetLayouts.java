// Stands in for a composable placing a content at a provided offset: composes the content.
package app.core;

public final class OffsetLayouts {
    public static void offsetContent(OffsetPositionProvider provider, OZ onDismiss, CompositeCallback content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
