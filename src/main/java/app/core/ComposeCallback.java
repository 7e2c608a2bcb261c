/*
 * A two-argument function that captures a Style, a Holder, content, width, height, duration and a
 * config function. On each invoke it forwards all of them, with the Composer and the int from
 * v90.r0(28033), to v90.g, and returns Unit.
 */
package app.core;

import app.core.SizedContent.Holder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallback implements Function2 {
    public final ContentSpec content;
    public final long duration;
    public final float height;
    public final Style scope;
    public final Function1 config;
    public final Holder state;
    public final float width;

    public ComposeCallback(Style scope, Holder holder, ContentSpec content, float width, float height, long duration, Function1 config, int i) {
        this.scope = scope;
        this.state = holder;
        this.content = content;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = v90.r0(28033);
        v90.g(this.scope, this.state, this.content, this.width, this.height, this.duration, this.config, composer, i);
        return Unit.INSTANCE;
    }
}
