package app.core;

/** Completed when a push dialog has been shown. */
public interface DialogHandle {
    void complete();

    boolean isCompleted();
}
