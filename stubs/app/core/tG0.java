// Stands in for kotlin-reflect's PropertyDescriptor under a shrunk name, as FunctionCaller's property (ie0) is built
// from one: the property's name and the JVM signature of its getter.
package app.core;

public interface tG0 {
    String getName();

    String getSignature();
}
