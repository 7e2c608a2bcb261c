// kotlin.coroutines.CoroutineContext.Element's shape under another name: its key and the type it reports.
package app.core;

public interface KeyedElement {
    ElementKey getKey();

    ElementKey getType();
}
