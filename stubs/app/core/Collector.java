// Stands in for kotlinx.coroutines' internal ThreadState (its fields are private), which SwitchInvoker's case 3
// fills: for each thread context element of context, its value and itself at the next index.
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class Collector {
    public final CoroutineContext context;
    public final Object[] values;
    public final Leaf[] elements;
    public int index;

    public Collector(CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new Leaf[size];
    }
}
