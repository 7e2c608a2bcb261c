// Compose animation's Slide (slideIn/slideOut's part of a transition) under a shrunk name: a maps the full size
// (F80) to the slide offset (y80).
package app.core;

import kotlin.jvm.functions.Function1;

public final class oZ0 {
    public final Function1 a;

    public oZ0(Function1 slideOffset) {
        this.a = slideOffset;
    }
}
