/*
 * Builds one coroutine scope per ChainRecord. It combines the shared default config with the
 * default dispatcher element, adds an empty context and then a new ScopeJob with a null argument.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

// Fields: source, scope, DEFAULT_CONFIG
public final class CoroutineScopeHolder {
    public static final BaseContext DEFAULT_CONFIG = new BaseContext(ErrorCallback.DEFAULT);
    public final ChainRecord source;
    public final CoroutineScope scope;

    public CoroutineScopeHolder(ChainRecord src) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        this.source = src;
        ContextDispatcher contextElement = ContextDispatchers.DEFAULT;
        BaseContext coroutineContext = DEFAULT_CONFIG;
        // Dereferences the config so that a null DEFAULT_CONFIG fails here with a
        // NullPointerException before any scope is built.
        coroutineContext.getClass();
        // A new ScopeJob is created on each construction, so two holders never share a job through
        // this line.
        this.scope = CoroutineScopes.create(Comparisons.combine(coroutineContext, contextElement).plus(context).plus(new ScopeJob(null)));
    }
}
