/*
 * Runnable that hands its stored argument to a Dispatcher's dispatch method when run.
 */
package app.core;

public final class DispatchRunnable implements Runnable {
    public final int caseId;
    public final Dispatcher target;
    public final Argument argument;

    public DispatchRunnable(Dispatcher target, Argument command, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = command;
    }

    @Override
    public void run() {
        // Both branches make the same call, so caseId does not change what run does.
        switch (caseId) {
            case 0:
                this.target.dispatch(this.argument);
                return;
            default:
                this.target.dispatch(this.argument);
                return;
        }
    }
}
