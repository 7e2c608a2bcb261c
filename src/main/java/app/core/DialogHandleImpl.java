package app.core;

/** A push dialog's handle: completes once. */
public final class DialogHandleImpl implements DialogHandle {
    private volatile boolean completed;

    @Override
    public void complete() {
        completed = true;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }
}
