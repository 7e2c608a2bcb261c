// Stands in for Compose runtime's Snapshot under its shrunk name (Compose's own is sealed, its constructor out of reach
// from Java): the base of the first commit's snapshot copies, with the members they override and the flag they set.
package app.core;

public abstract class WZ0 {
    /** The snapshot's id. */
    public int b;
    /** The ids this snapshot treats as invalid. */
    public a01 a;
    /** disposed */
    public boolean c;

    public WZ0(int id, a01 invalid) {
        this.b = id;
        this.a = invalid;
    }

    /** dispose() */
    public abstract void c();

    /** getId() */
    public abstract int d();

    /** getInvalid() */
    public abstract a01 e();

    /** getReadObserver() */
    public abstract RZ f();

    /** hasPendingChanges() */
    public abstract boolean g();

    /** getWriteObserver() */
    public abstract RZ i();

    /** nestedActivated(snapshot) */
    public abstract void k();

    /** nestedDeactivated(snapshot) */
    public abstract void l();

    /** notifyObjectsInitialized() */
    public abstract void m();

    /** recordModified(state) */
    public abstract void n(c21 state);

    /** takeNestedSnapshot(readObserver) */
    public abstract WZ0 t(RZ readObserver);
}
