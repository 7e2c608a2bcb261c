// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a context menu item's action (kind 0 cut, 1 copy, 2 paste, 3 select all).
package app.core;

public final class c81 implements kotlin.jvm.functions.Function0<Object> {
    public final Object menu;
    public final Y71 state;
    public final int kind;

    public c81(Object menu, Y71 state, int kind) {
        this.menu = menu;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
