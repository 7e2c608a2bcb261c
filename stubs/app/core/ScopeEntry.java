// Stands in for an entry of ValueHolder's value list that can be empty (kotlin-reflect, not served).
package app.core;

public interface ScopeEntry {
    boolean isEmpty();
}
