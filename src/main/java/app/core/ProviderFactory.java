/*
 * Stateless singleton ViewModel factory: createChannel maps the requested Kotlin class to its Java
 * class, passes it to CursorUtil.createViewModel, and ignores the creation extras.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ProviderFactory implements ViewModelFactory {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    @Override
    public final ViewModel createChannel(kotlin.reflect.KClass<? extends ViewModel> modelClass, CreationExtras creationExtras) {
        return CursorUtil.createViewModel(JvmClassMappingKt.toJavaClass(modelClass));
    }
}
