// Shrunk name of RxAndroid's HandlerScheduler (io.reactivex.rxjava2:rxandroid; package-private there), as the copy of
// AndroidSchedulers' main holder (MainThreadExecutor) builds it: an RxJava scheduler that runs work on a Handler's
// looper, handed on to AndroidSchedulers.from(looper).
package app.core;

import android.os.Handler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class Scheduler extends io.reactivex.Scheduler {
    private final io.reactivex.Scheduler scheduler;

    public Scheduler(Handler handler) {
        this.scheduler = AndroidSchedulers.from(handler.getLooper());
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return scheduler.scheduleDirect(run, delay, unit);
    }

    // The load steps that DeferredRunnable runs under this name: the source loads on the looper; the fallback, when
    // one is set, runs there in its place.
    public Runnable fallback;

    public void load(LoadSource source, LoadParams params, LoadOptions options) {
        scheduleDirect(() -> source.load(params, options));
    }

    public void loadFallback() {
        if (fallback != null) {
            scheduleDirect(fallback);
        }
    }
}
