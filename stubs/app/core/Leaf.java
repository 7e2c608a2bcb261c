// Stands in for kotlinx.coroutines' ThreadContextElement as SwitchInvoker's context folds (cases 1 to 3) read it:
// updateContext(context) hands on to its updateThreadContext.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public interface Leaf extends ThreadContextElement<Object> {
    default Object updateContext(CoroutineContext context) {
        return updateThreadContext(context);
    }
}
