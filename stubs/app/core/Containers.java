// Box(modifier, contentAlignment, propagateMinConstraints, content) of Compose foundation-layout, for Kotlin
// callers that hold the composer themselves (CoroutineBuilders.container).
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class Containers {
    private Containers() {
    }

    @SuppressWarnings("unchecked")
    public static void box(Modifier modifier, Alignment alignment, Object content, Composer composer, int changed, int mask) {
        BoxKt.Box(modifier, alignment, false, (Function3<BoxScope, Composer, Integer, Unit>) content, composer, changed, mask);
    }
}
