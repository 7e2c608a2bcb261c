// Compose animation's ChangeSize (expandIn/shrinkOut's part of a transition) under a shrunk name: a is the
// alignment the content is clipped to, b maps the full size (F80) to the size at the transition's end.
package app.core;

import kotlin.jvm.functions.Function1;

public final class qq {
    public final K4 a;
    public final Function1 b;

    public qq(K4 alignment, Function1 size) {
        this.a = alignment;
        this.b = size;
    }
}
