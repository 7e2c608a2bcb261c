// Shrunk name of RxAndroid's AndroidSchedulers.MainHolder as SchedulerHolder (the copy of AndroidSchedulers) reads it:
// its scheduler is the main-thread one that MainThreadExecutor, the copy of that holder, builds.
package app.core;

public final class MainSchedulerHolder {
    public static final Scheduler scheduler = MainThreadExecutor.mainThreadExecutor;

    private MainSchedulerHolder() {
    }
}
