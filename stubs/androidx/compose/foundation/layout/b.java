// Stands in for the shrunk ColumnScopeInstance of Compose foundation-layout (androidx.compose.foundation.layout.b):
// a(modifier, alignment) = ColumnScope.align, the HorizontalAlignElement the library adds; with a two-dimensional
// Alignment, BoxScope.align (BoxScopeInstance).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b {
    public static final b a = new b();

    private b() {
    }

    public Modifier a(Modifier modifier, Alignment.Horizontal alignment) {
        return modifier.then(new HorizontalAlignElement(alignment));
    }

    /** BoxScope.align(modifier, alignment), for a two-dimensional alignment (the theme card's badge). */
    public Modifier a(Modifier modifier, Alignment alignment) {
        Alignment real = alignment instanceof app.core.BoxAlign ? ((app.core.BoxAlign) alignment).real : alignment;
        return BoxScopeInstance.INSTANCE.align(modifier, real);
    }
}
