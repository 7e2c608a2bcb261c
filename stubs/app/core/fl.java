// Stands in for kotlin-reflect's JvmFunctionSignature (a function's JVM signature as a string) under a shrunk name.
package app.core;

public abstract class fl {
    /** The signature as a string (asString). */
    public abstract String j();
}
