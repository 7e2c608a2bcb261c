// Stands in for Compose runtime's GlobalSnapshot under its shrunk name: the root snapshot, whose read observer (e) the
// snapshot copies fall back to; it has no parent, records nothing and cannot be disposed.
package app.core;

public final class k20 extends WZ0 {
    /** readObserver */
    public RZ e;

    public k20(int id, a01 invalid) {
        super(id, invalid);
    }

    @Override public void c() {
        throw new IllegalStateException("Cannot dispose the global snapshot");
    }

    @Override public int d() {
        return b;
    }

    @Override public a01 e() {
        return a;
    }

    @Override public RZ f() {
        return e;
    }

    @Override public boolean g() {
        return false;
    }

    @Override public RZ i() {
        return null;
    }

    @Override public void k() {
        throw new UnsupportedOperationException();
    }

    @Override public void l() {
        throw new UnsupportedOperationException();
    }

    @Override public void m() {
    }

    @Override public void n(c21 state) {
    }

    @Override public WZ0 t(RZ readObserver) {
        return b01.h(this, readObserver, false);
    }
}
