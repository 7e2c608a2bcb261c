// Stands in for Compose ui-graphics' GraphicsLayer (its constructor is internal there) under a shrunk name: a layer over
// its recording (impl); r is isReleased, b discards the recorded drawing.
package app.core;

public final class G20 {
    public final H20 impl;
    public boolean r;

    public G20(H20 impl) {
        this.impl = impl;
    }

    public final void b() {
        impl.discard();
    }
}
