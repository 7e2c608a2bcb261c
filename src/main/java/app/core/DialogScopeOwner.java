package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * A dialog's owner with a coroutine scope on the main thread; the scope is cancelled when the dialog
 * is dismissed (DismissHandler kinds 1 and 4).
 */
public abstract class DialogScopeOwner {
    public final CoroutineScope scope = CoroutineScopes.create(Dispatchers.getMain());
}
