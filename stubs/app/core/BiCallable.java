// Compose ui-text's text inclusion lambda ((RectF, RectF) -> Boolean) under a shrunk name.
package app.core;

import android.graphics.RectF;
import kotlin.jvm.functions.Function2;

public interface BiCallable extends Function2<RectF, RectF, Boolean> {
}
