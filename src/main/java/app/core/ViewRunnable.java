package app.core;

/** Posted by AdLoadTask. Kind 29: the load chose no ad, which is reported as no fill. */
public final class ViewRunnable implements Runnable {
    public final PoleAdView owner;
    public final int kind;

    public ViewRunnable(PoleAdView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new AdLoadTask(owner, 1).run();
    }
}
