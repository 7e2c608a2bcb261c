// Stands in for the binding a ReflectiveBinder creates (library not identified).
package app.core;

public interface Binding2 {
}
