// Shrunk name of androidx.lifecycle's ViewModelStoreOwner in app.core: the real interface under that name.
package app.core;

public interface ViewModelStoreOwner extends androidx.lifecycle.ViewModelStoreOwner {
}
