// Stands in for kotlin.reflect.KMutableProperty2.Setter under a shrunk name, as FunctionCaller hands out its one
// caller for it.
package app.core;

public interface fe0 {
}
