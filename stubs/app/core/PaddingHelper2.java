// Material3 Surface's pointer input block (`Modifier.pointerInput(Unit) {}`: the surface takes pointer events so
// they don't reach what lies below it) as a lowered suspend lambda under the name the Surface body builds it by;
// its body does nothing and returns Unit.
package app.core;

import kotlin.Unit;

public final class PaddingHelper2 implements c00 {
    public PaddingHelper2(int arity, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
