// Compose's ColorMatrixColorFilter (a color filter of a 4x5 color matrix) over the platform filter built for it,
// under the name the lowered code creates it by; matrix is the matrix it was built from.
package app.core;

public final class MatrixColorFilter extends androidx.compose.ui.graphics.ColorFilter {
    public float[] matrix;

    public MatrixColorFilter(android.graphics.ColorMatrixColorFilter nativeColorFilter) {
        super(nativeColorFilter);
    }
}
