// Shrunk name of androidx.loader's LoaderManagerImpl (what LoaderManager.getInstance makes for an owner): the real
// loader manager of the owner's lifecycle and the given view-model store (LoaderManagerImpl's own constructor is
// package-private, so it is had through LoaderManager.getInstance).
package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.loader.app.LoaderManager;

public final class ViewModelProvider {
    public final LoaderManager loaderManager;

    public ViewModelProvider(androidx.lifecycle.LifecycleOwner owner, ViewModelStore store) {
        this.loaderManager = LoaderManager.getInstance(new Owner(owner, store));
    }

    private static final class Owner implements androidx.lifecycle.LifecycleOwner, androidx.lifecycle.ViewModelStoreOwner {
        private final androidx.lifecycle.LifecycleOwner owner;
        private final ViewModelStore store;

        Owner(androidx.lifecycle.LifecycleOwner owner, ViewModelStore store) {
            this.owner = owner;
            this.store = store;
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return owner.getLifecycle();
        }

        @NonNull
        @Override
        public ViewModelStore getViewModelStore() {
            return store;
        }
    }
}
