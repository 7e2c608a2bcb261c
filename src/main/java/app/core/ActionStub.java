/*
 * Runnable holding an int code fixed at construction; its run method only copies that code into a
 * local variable.
 */
package app.core;

public final class ActionStub implements Runnable {
    public final int code;

    public ActionStub(int i) {
        this.code = i;
    }

    private final void release() {
    }

    private final void pause() {
    }

    private final void resume() {
    }

    @Override
    public final void run() {
        int code = this.code;
    }
}
