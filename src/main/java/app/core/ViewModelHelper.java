/*
 * Builds a ViewModelProvider from an owner that must also be a ViewModelStoreOwner; otherwise the
 * cast throws ClassCastException.
 */
package app.core;

public abstract class ViewModelHelper {
   public static ViewModelProvider createViewModelProvider(LifecycleOwner owner) {
      return new ViewModelProvider(owner, ((ViewModelStoreOwner)owner).getViewModelStore());
   }
}
