// Stands in for kotlin.Lazy's read side under another name: the value it holds.
package app.core;

public interface KSerializer2 {
    Object getValue();
}
