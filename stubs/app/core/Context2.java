// Stands in for kotlin.coroutines.CoroutineContext as the app.core code names it; a Context2 is a CoroutineContext.
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface Context2 extends CoroutineContext {
}
