// RxJava 2's CompositeDisposable under a shrunk name, as PooledWorker and its pool read it: n is the disposed flag,
// a(d) adds, b() disposes all. A small working class: the copies read its flag as a field, which the served final
// class keeps private.
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.HashSet;
import java.util.Set;

public final class dx implements Disposable, DisposableContainer {
    public volatile boolean n;
    private final Set<Disposable> resources = new HashSet<>();

    public dx(int unused) {
    }

    public boolean a(Disposable disposable) {
        return add(disposable);
    }

    public void b() {
        dispose();
    }

    @Override
    public boolean add(Disposable disposable) {
        synchronized (this) {
            if (!n) {
                resources.add(disposable);
                return true;
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        synchronized (this) {
            return !n && resources.remove(disposable);
        }
    }

    @Override
    public void dispose() {
        Set<Disposable> toDispose;
        synchronized (this) {
            if (n) {
                return;
            }
            n = true;
            toDispose = new HashSet<>(resources);
            resources.clear();
        }
        for (Disposable disposable : toDispose) {
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return n;
    }
}
