// androidx.lifecycle's ViewModelProvider.Factory under a shrunk name: createChannel is its create(KClass, CreationExtras).
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public interface ViewModelFactory {
    ViewModel createChannel(KClass<? extends ViewModel> modelClass, CreationExtras creationExtras);
}
