// An entry of ValueHolder's value list that can be empty (ValueHolder merges several library roles, among them
// kotlin-reflect's annotation argument list). A marker with isEmpty; no real class has this role alone.
package app.core;

public interface ScopeEntry {
    boolean isEmpty();
}
