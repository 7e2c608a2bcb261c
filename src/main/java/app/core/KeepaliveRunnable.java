/*
 * Keepalive task for an ue0 owner, whose kind is set by the constructor used. The time constructor
 * gives kind 0, which touches nothing but the owner's class. The reason constructor gives kind 1,
 * which fails the connection.
 */
package app.core;

public final class KeepaliveRunnable implements Runnable {

    public final int kind;
    public final ue0 owner;

    public KeepaliveRunnable(ue0 owner, long time) {
        this.kind = 0;
        this.owner = owner;
    }

    public KeepaliveRunnable(ue0 owner, w21 reason) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.getClass();

                break;
            // v21.l.h builds a status carrying the keepalive message, and that status is passed to
            // q on the owner's Jx0.
            default:
                ((Jx0) this.owner.a.n).q(v21.l.h("Keepalive failed. The connection is likely gone"));
        }
    }
}
