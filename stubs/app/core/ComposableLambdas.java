// A ComposableSingletons holder under another name: DEFAULT_CONTENT is the default content lambda, which emits
// nothing (composer, changed flags).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas implements Function2<Object, Object, Unit> {
    public static final ComposableLambdas DEFAULT_CONTENT = new ComposableLambdas();

    private ComposableLambdas() {
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
