// Stands in for a composable laying a content out by a model under a modifier: composes the content.
package app.core;

public final class LayoutComposables {
    public static void styledLayout(LayoutModel model, Style style, vw content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, changed);
    }
}
