// RxJava 2's Disposable as TaskScheduler hands it back for a direct task.
package app.core;

public interface TaskHandle extends io.reactivex.disposables.Disposable {
}
