// Stands in for kotlinx.coroutines' SafeCollector as the copies name it: the collector and the context it collects in.
package app.core;

public final class SafeFlowCollector {
    public final Context2 collectContext;

    public SafeFlowCollector(Context2 collectContext) {
        this.collectContext = collectContext;
    }
}
