// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under a shrunk name (arguments in the
// shrunk order: key, block, tracked); every call hands on to a real ComposableLambdaImpl.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda2 implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
    public final ComposableLambdaImpl impl;

    public ComposableLambda2(int key, Object block, boolean tracked) {
        this.impl = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        this.impl.invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Composer composer, Integer changed) {
        this.impl.invoke(p1, composer, changed);
        return Unit.INSTANCE;
    }

    public Object invoke(Object p1, Object p2, Composer composer, int changed) {
        return this.impl.invoke(p1, p2, composer, changed);
    }
}
